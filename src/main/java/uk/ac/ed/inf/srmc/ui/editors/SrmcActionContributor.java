/*
 * Adds an "SRMC" menu with an "Analysis..." action that opens the analysis wizard on the model of
 * the active editor. `setActiveEditor` caches that editor and its model whenever the part adapts
 * to `ISrmcModel`, and clears both otherwise. A model-change listener, registered in the
 * constructor and removed in `dispose`, refreshes the action for the cached model only.
 */
package uk.ac.ed.inf.srmc.ui.editors;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.texteditor.BasicTextEditorActionContributor;

import uk.ac.ed.inf.srmc.eclipse.core.IModelChangeEvent;
import uk.ac.ed.inf.srmc.eclipse.core.IModelChangeListener;
import uk.ac.ed.inf.srmc.eclipse.core.ISrmcModel;
import uk.ac.ed.inf.srmc.eclipse.core.Srmc;
import uk.ac.ed.inf.srmc.ui.wizards.SrmcAnalysisWizard;

public class SrmcActionContributor extends BasicTextEditorActionContributor {
	
	/**
	 * Set and cleared together with `fCachedModel` in `setActiveEditor`; the wizard action reads
	 * both.
	 */
	private SrmcModelEditor fCachedEditor = null;
	private ISrmcModel fCachedModel = null;
	/**
	 * Kept so that `dispose` can remove exactly the listener instance the constructor added.
	 */
	private IModelChangeListener fListener;
	
	private Action launchWizardAction = new Action() {
		public void run() {
			// Parents the dialog on the cached editor's shell and hands the wizard the cached
			// model.
			WizardDialog dialog = new WizardDialog(fCachedEditor.getEditorSite().getShell(), new SrmcAnalysisWizard(fCachedModel));
			dialog.open();
		}
	};
	
	public SrmcActionContributor() {
		launchWizardAction.setText("Analysis...");
		Srmc.getDefault().getModelManager().addModelChangeListener(fListener = new IModelChangeListener() {
			public void modelChanged(IModelChangeEvent event) {
				// Compares by identity, so events for models of editors that are not active are
				// ignored.
				if (event.getModel() == fCachedModel) {
					updateActionStatus();
				}
			}
		});
	}
	
	@Override
	public void contributeToMenu(IMenuManager menuManager) {
		super.contributeToMenu(menuManager);
		MenuManager mng = new MenuManager("SRMC");
		menuManager.prependToGroup("additions", mng);
		mng.add(launchWizardAction);
	}
	
	@Override
	public void setActiveEditor(IEditorPart part) {
		super.setActiveEditor(part);
		// The adapter lookup decides whether the part is an SRMC editor; any part that returns a
		// model is cast to `SrmcModelEditor`.
		ISrmcModel model = part.getAdapter(ISrmcModel.class); 	
		if (model != null) {
			fCachedModel = model;
			fCachedEditor = (SrmcModelEditor)part;
			updateActionStatus();
		} else {
			// Clearing the model here means later change events match nothing and leave the action
			// alone.
			fCachedModel = null;
			fCachedEditor = null;
		}
	}
	
	@Override
	public void dispose() {
		Srmc.getDefault().getModelManager().removeModelChangeListener(fListener);
		super.dispose();
	}
	
	private void updateActionStatus() {
		// Enables the action unconditionally; nothing in this class disables it.
		launchWizardAction.setEnabled(true);
	}

}
