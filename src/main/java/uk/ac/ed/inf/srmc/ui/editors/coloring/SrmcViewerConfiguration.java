/*
 * Builds the reconciler that colours the editor, with one damager-repairer per partition type, so
 * that text changed inside a partition is recoloured by that type's scanner.
 */
package uk.ac.ed.inf.srmc.ui.editors.coloring;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.presentation.PresentationReconciler;
import org.eclipse.jface.text.rules.DefaultDamagerRepairer;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;

/**
 * Colours keywords in the default partitions with SrmcScanner, and comments as a whole.
 */
public class SrmcViewerConfiguration extends SourceViewerConfiguration {

	private final ColorManager fColorManager;

	public SrmcViewerConfiguration(ColorManager colorManager) {
		fColorManager = colorManager;
	}

	@Override
	public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer) {
		PresentationReconciler reconciler = new PresentationReconciler();
		// Text in default partitions is split into tokens by SrmcScanner, which takes its colours
		// from the shared manager.
		DefaultDamagerRepairer dr = new DefaultDamagerRepairer(new SrmcScanner(fColorManager));
		reconciler.setDamager(dr, IDocument.DEFAULT_CONTENT_TYPE);
		reconciler.setRepairer(dr, IDocument.DEFAULT_CONTENT_TYPE);

		RuleBasedScanner commentScanner = new RuleBasedScanner();
		// With no rules, the comment scanner returns its default token for the whole partition, so
		// each comment gets one colour.
		commentScanner.setDefaultReturnToken(
				new Token(new TextAttribute(fColorManager.getColor(ISrmcColorConstants.SRMC_COMMENT))));
		// A second damager-repairer is needed because each one is tied to a single scanner.
		dr = new DefaultDamagerRepairer(commentScanner);
		reconciler.setDamager(dr, SrmcPartitionScanner.SRMC_COMMENT);
		reconciler.setRepairer(dr, SrmcPartitionScanner.SRMC_COMMENT);
		return reconciler;
	}
}
