/*
 * Shows the syntax tree of an editor's model in the outline view, using the AST content and label
 * providers. The constructor looks up the model through the editor's adapter and registers a
 * change listener, and `dispose` removes that listener. Whenever the tracked model changes, the
 * viewer's input is replaced by the model's current AST.
 */
package uk.ac.ed.inf.srmc.ui.editors;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.contentoutline.ContentOutlinePage;

import uk.ac.ed.inf.srmc.eclipse.core.IModelChangeEvent;
import uk.ac.ed.inf.srmc.eclipse.core.IModelChangeListener;
import uk.ac.ed.inf.srmc.eclipse.core.ISrmcModel;
import uk.ac.ed.inf.srmc.eclipse.core.Srmc;

public class SrmcContentOutlinePage extends ContentOutlinePage {
	
	private SrmcModelEditor fEditor;
	private ISrmcModel fModel;
	
	private final IModelChangeListener listener = new IModelChangeListener() {

		@Override
		public void modelChanged(IModelChangeEvent event) {
			if (event.getModel() == fModel) {
				updateView();
			}
		}
		
	}; 
	
	public SrmcContentOutlinePage(SrmcModelEditor srmcModelEditor) {
		fEditor = srmcModelEditor;
		fModel = (ISrmcModel)fEditor.getAdapter(ISrmcModel.class);
		// Both checks run after the adapter lookup, so the editor must already yield a non-null
		// model, which `SrmcModelEditor` has only once `init` has succeeded.
		Assert.isNotNull(fEditor);
		Assert.isNotNull(fModel);
		Srmc.getDefault().getModelManager().addModelChangeListener(listener);
	}
	
	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);
		TreeViewer treeViewer = getTreeViewer();
		treeViewer.setContentProvider(new ASTContentProvider());
		treeViewer.setLabelProvider(new ASTLabelProvider());
		// Fills the tree as soon as the control exists, before any model change arrives.
		updateView();
	}
	
	@Override
	public void dispose() {
		Srmc.getDefault().getModelManager().removeModelChangeListener(listener);
		super.dispose();
	}

	private void updateView() {
		// `syncExec` touches the viewer only on the display thread, and the calling thread waits
		// until the new input is set.
		fEditor.getSite().getShell().getDisplay().syncExec(new Runnable() {
			public void run() {
				getTreeViewer().setInput(fModel.getAST());
			}
		});
	}

}
