/*
 * Attaches a partitioner to each document the editor opens, so that comments form their own
 * partitions for colouring.
 */
package uk.ac.ed.inf.srmc.ui.editors.coloring;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentPartitioner;
import org.eclipse.jface.text.rules.FastPartitioner;
import org.eclipse.ui.editors.text.FileDocumentProvider;

/**
 * Splits each document into comment and default partitions.
 */
public class SrmcDocumentProvider extends FileDocumentProvider {

	@Override
	protected void setupDocument(Object element, IDocument document) {
		IDocumentPartitioner partitioner = new FastPartitioner(new SrmcPartitionScanner(),
				new String[] { SrmcPartitionScanner.SRMC_COMMENT });
		// The partitioner is connected, so that it computes partitions, before the document starts
		// using it.
		partitioner.connect(document);
		document.setDocumentPartitioner(partitioner);
	}
}
