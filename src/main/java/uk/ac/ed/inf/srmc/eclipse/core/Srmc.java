package uk.ac.ed.inf.srmc.eclipse.core;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

/**
 * The plug-in's activator; it holds the model manager and hooks it to the workspace.
 */
public class Srmc extends Plugin {

	private static Srmc fDefault;

	private final SrmcModelManager fModelManager = new SrmcModelManager();

	public Srmc() {
		fDefault = this;
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Saved files are re-parsed from the workspace's change events.
		ResourcesPlugin.getWorkspace().addResourceChangeListener(fModelManager, IResourceChangeEvent.POST_CHANGE);
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		ResourcesPlugin.getWorkspace().removeResourceChangeListener(fModelManager);
		super.stop(context);
	}

	public static Srmc getDefault() {
		return fDefault;
	}

	public SrmcModelManager getModelManager() {
		return fModelManager;
	}

	/**
	 * @return the one model of the file
	 * @throws CoreException when the file cannot be read
	 */
	public static ISrmcModel create(IFile file) throws CoreException {
		return getDefault().getModelManager().getModel(file);
	}
}
