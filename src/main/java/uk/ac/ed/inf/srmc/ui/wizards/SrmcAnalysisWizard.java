/*
 * Runs passage-time analysis on an SRMC model from a wizard. Finishing schedules a background
 * workspace job whose createResultData asks the Srmc model manager to analyse the stored model
 * with the wizard's option map, and returns the result data to ResultCollectorJob.
 */
package uk.ac.ed.inf.srmc.ui.wizards;

import java.util.Map;

import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

import uk.ac.ed.inf.common.data.IResultData;
import uk.ac.ed.inf.common.ui.jobs.ResultCollectorJob;
import uk.ac.ed.inf.common.ui.wizards.PassageTimeAnalysisWizard;
import uk.ac.ed.inf.srmc.eclipse.core.ISrmcModel;
import uk.ac.ed.inf.srmc.eclipse.core.Srmc;

public class SrmcAnalysisWizard extends PassageTimeAnalysisWizard {

	private ISrmcModel fModel;

	public SrmcAnalysisWizard( ISrmcModel model ) {
		super( model.getUnderlyingFile() );
		fModel = model;
		setWindowTitle( "Passage-time Analysis" );
		// The wizard needs no progress monitor of its own, since the analysis runs in the job with
		// the job's monitor.
		setNeedsProgressMonitor( false );
	}

	@Override
	protected boolean doPerformFinish( Map< String, String > optionMap ) {
		WorkspaceJob job =
			new ResultCollectorJob( "Building SRMC model" ) {
				protected IResultData createResultData( IProgressMonitor monitor )
						throws CoreException {

					IResultData resultData = null;
					try {
						resultData = Srmc.getDefault().getModelManager().analyse(
								monitor, SrmcAnalysisWizard.this.fModel,
								SrmcAnalysisWizard.this.getOptionMap() );
					} catch ( CoreException e ) {
						System.err
								.println( "error: " + e ); //$NON-NLS-1$
						e.printStackTrace();
						// Rethrown after printing so the job still fails with the original
						// exception.
						throw e;
					}
					return resultData;
				}
			};
		// Marks the job as user-initiated, so the workbench may show its progress to the user.
		job.setUser( true );
		job.schedule();

		// Returns without waiting for the scheduled analysis to complete.
		return true;
	}
}
