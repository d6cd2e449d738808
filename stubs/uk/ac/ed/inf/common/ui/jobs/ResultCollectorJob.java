/*
 * Replaces the common library's class of this name (stubs/, see the README), written from its
 * callers here.
 */
package uk.ac.ed.inf.common.ui.jobs;

import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

import uk.ac.ed.inf.common.data.IResultData;

/**
 * Runs an analysis and prints its result to the standard output. A CoreException from the
 * analysis ends the job with its status.
 */
public abstract class ResultCollectorJob extends WorkspaceJob {

	public ResultCollectorJob(String name) {
		super(name);
	}

	protected abstract IResultData createResultData(IProgressMonitor monitor) throws CoreException;

	@Override
	public IStatus runInWorkspace(IProgressMonitor monitor) throws CoreException {
		System.out.println(createResultData(monitor));
		return Status.OK_STATUS;
	}
}
