/*
 * Sets up a document the way the editor's provider does, then colours each partition with the
 * repairer that the viewer configuration gives for its type. The assertions check that comments
 * get the comment colour, the keyword infty the keyword colour, and other text the default colour.
 */
package uk.ac.ed.inf.srmc.ui.editors.coloring;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITypedRegion;
import org.eclipse.jface.text.TextPresentation;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.presentation.IPresentationRepairer;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.junit.Test;

import sun.misc.Unsafe;

public class SrmcColoringTest {

	private static final String TEXT = "/* rates */ r = 2.0;\nP = (a, infty).P; // back\nP";

	@Test
	public void keywordsCommentsAndOtherTextGetTheirColours() throws Exception {
		Display.getDefault();
		// The provider's constructor asks for the workspace, which only a running Eclipse has.
		Field unsafe = Unsafe.class.getDeclaredField("theUnsafe");
		unsafe.setAccessible(true);
		// allocateInstance makes the provider without running any constructor; setupDocument uses
		// only its arguments.
		SrmcDocumentProvider provider = (SrmcDocumentProvider) ((Unsafe) unsafe.get(null))
				.allocateInstance(SrmcDocumentProvider.class);
		IDocument document = new Document(TEXT);
		provider.setupDocument(null, document);
		IPresentationReconciler reconciler = new SrmcViewerConfiguration(new ColorManager()).getPresentationReconciler(null);
		TextPresentation presentation = new TextPresentation();
		// Each partition, comment or default, is coloured by the repairer registered for its type.
		for (ITypedRegion region : document.computePartitioning(0, document.getLength())) {
			IPresentationRepairer repairer = reconciler.getRepairer(region.getType());
			repairer.setDocument(document);
			repairer.createPresentation(presentation, region);
		}
		assertEquals(ISrmcColorConstants.SRMC_COMMENT, colourAt(presentation, TEXT.indexOf("rates")));
		assertEquals(ISrmcColorConstants.KEYWORD, colourAt(presentation, TEXT.indexOf("infty")));
		assertEquals(ISrmcColorConstants.DEFAULT, colourAt(presentation, TEXT.indexOf("P =")));
		assertEquals(ISrmcColorConstants.SRMC_COMMENT, colourAt(presentation, TEXT.indexOf("back")));
		// The last character is the system equation's P after the line comment, so this checks
		// that the comment partition ends at the newline.
		assertEquals(ISrmcColorConstants.DEFAULT, colourAt(presentation, TEXT.length() - 1));
	}

	/**
	 * Returns the foreground of the first range that covers the offset, or null where none does.
	 */
	private static RGB colourAt(TextPresentation presentation, int offset) {
		for (var it = presentation.getAllStyleRangeIterator(); it.hasNext();) {
			StyleRange range = it.next();
			if (range.start <= offset && offset < range.start + range.length) {
				return range.foreground.getRGB();
			}
		}
		return null;
	}
}
