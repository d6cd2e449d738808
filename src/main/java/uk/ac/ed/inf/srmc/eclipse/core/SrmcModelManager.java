package uk.ac.ed.inf.srmc.eclipse.core;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.core.runtime.Status;

import uk.ac.ed.inf.common.data.IResultData;
import uk.ac.ed.inf.srmc.core.PassageTimeSolver;
import uk.ac.ed.inf.srmc.core.dom.Model;
import uk.ac.ed.inf.srmc.core.dom.SrmcParser;

/**
 * Keeps one model per file, so that the editor, the outline and the menu share it, and parses it
 * again on each save.
 */
public class SrmcModelManager implements IResourceChangeListener {

	private static class SrmcModel implements ISrmcModel {
		private final IFile fFile;
		private Model fAST;
		/**
		 * The reason fAST is null.
		 */
		private ParseException fError;

		SrmcModel(IFile file) {
			fFile = file;
		}

		void parse() throws CoreException {
			try (InputStream in = fFile.getContents(true)) {
				fAST = SrmcParser.parse(new String(in.readAllBytes(), fFile.getCharset()));
				fError = null;
			} catch (ParseException e) {
				fAST = null;
				fError = e;
			} catch (IOException e) {
				throw new CoreException(Status.error(e.getMessage(), e));
			}
		}

		public Model getAST() {
			return fAST;
		}

		public IFile getUnderlyingFile() {
			return fFile;
		}
	}

	private final Map<IFile, SrmcModel> fModels = new ConcurrentHashMap<>();
	private final ListenerList<IModelChangeListener> fListeners = new ListenerList<>();

	public void addModelChangeListener(IModelChangeListener listener) {
		fListeners.add(listener);
	}

	public void removeModelChangeListener(IModelChangeListener listener) {
		fListeners.remove(listener);
	}

	/**
	 * @return the file's model, parsed when it is first asked for
	 */
	public ISrmcModel getModel(IFile file) throws CoreException {
		SrmcModel model = fModels.get(file);
		if (model == null) {
			model = new SrmcModel(file);
			model.parse();
			fModels.put(file, model);
		}
		return model;
	}

	@Override
	public void resourceChanged(IResourceChangeEvent event) {
		for (SrmcModel model : fModels.values()) {
			IResourceDelta delta = event.getDelta().findMember(model.fFile.getFullPath());
			if (delta != null && (delta.getFlags() & IResourceDelta.CONTENT) != 0) {
				try {
					model.parse();
				} catch (CoreException e) {
					Srmc.getDefault().getLog().log(e.getStatus());
				}
				for (IModelChangeListener listener : fListeners) {
					listener.modelChanged(() -> model);
				}
			}
		}
	}

	/**
	 * Runs the passage-time analysis of the model with the wizard's options.
	 * 
	 * @throws CoreException carrying the parse error when the model's file does not parse
	 */
	public IResultData analyse(IProgressMonitor monitor, ISrmcModel model, Map<String, String> options)
			throws CoreException {
		ParseException error = ((SrmcModel) model).fError;
		if (error != null) {
			throw new CoreException(Status.error(error.getMessage(), error));
		}
		return PassageTimeSolver.solve(model.getUnderlyingFile(), model.getAST(), options);
	}
}
