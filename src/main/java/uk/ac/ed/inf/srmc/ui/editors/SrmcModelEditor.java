/*
 * Text editor for SRMC model files. `init` creates the model from the input file and fails opening
 * for anything that is not a file. A viewer configuration and a document provider set up coloring,
 * and the configuration shares the editor's color manager. `getAdapter` exposes the model and a
 * lazily created outline page. `dispose` releases the color manager and that page.
 */
package uk.ac.ed.inf.srmc.ui.editors;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.editors.text.TextEditor;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;

import uk.ac.ed.inf.srmc.eclipse.core.ISrmcModel;
import uk.ac.ed.inf.srmc.eclipse.core.Srmc;
import uk.ac.ed.inf.srmc.ui.editors.coloring.ColorManager;
import uk.ac.ed.inf.srmc.ui.editors.coloring.SrmcDocumentProvider;
import uk.ac.ed.inf.srmc.ui.editors.coloring.SrmcViewerConfiguration;

public class SrmcModelEditor extends TextEditor {
	
	private ISrmcModel fUnderlyingModel;
	private IContentOutlinePage fContentOutlinePage = null;
	/**
	 * Owned by this editor: passed to the viewer configuration and disposed in `dispose`.
	 */
	private ColorManager fColorManager = new ColorManager();
	
	public SrmcModelEditor() {
		super();
		setSourceViewerConfiguration(new SrmcViewerConfiguration(fColorManager));
		setDocumentProvider(new SrmcDocumentProvider());
	}
	
	public void dispose() {
		fColorManager.dispose();
		if (fContentOutlinePage != null) {
			fContentOutlinePage.dispose();
		}
		super.dispose();
	}
	
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		IResource underlyingResource = input.getAdapter(IResource.class);
		// Only file-backed inputs are accepted; any other input makes opening the editor fail.
		if (underlyingResource != null && underlyingResource instanceof IFile) {
			try {
				fUnderlyingModel = Srmc.create((IFile)underlyingResource);
			} catch (CoreException e) {
				// Keeps the core failure's status so that the opening error reports its cause.
				throw new PartInitException(e.getStatus());
			}
			if (fUnderlyingModel == null) {
				throw new PartInitException("Could not create underlying SRMC model.");
			}
		} else {
			throw new PartInitException("Underlying resource is null or not a file."); 
		}
	}
	
	@Override
	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter) {
		// Any class the model is an instance of, such as `ISrmcModel`, returns the model. This
		// test runs before the outline check, and with no model `isInstance` is false.
		if (adapter.isInstance(fUnderlyingModel)) {
			return fUnderlyingModel;
		} else if (adapter == IContentOutlinePage.class) {
			// The page is built on first request and the same instance is returned afterwards, so
			// `dispose` has at most one page to release.
			if (fContentOutlinePage == null) {
				createContentOutlinePage();
			}
			return fContentOutlinePage;
		}
		return super.getAdapter(adapter);
	}
	
	private void createContentOutlinePage() {
		fContentOutlinePage = new SrmcContentOutlinePage(this);		
	}

}
