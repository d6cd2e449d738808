/*
 * Treats as white space each character that Java counts as white space.
 */
package uk.ac.ed.inf.srmc.ui.editors.coloring;

import org.eclipse.jface.text.rules.IWhitespaceDetector;

public class SrmcWhitespaceDetector implements IWhitespaceDetector {

	public boolean isWhitespace(char c) {
		return Character.isWhitespace(c);
	}
}
