package uk.ac.ed.inf.srmc.ui.editors.coloring;

import org.eclipse.jface.text.rules.IWordDetector;

/**
 * A word is a name of the model syntax: a letter, then letters, digits or '_'.
 */
public class SrmcWordDetector implements IWordDetector {

	public boolean isWordStart(char c) {
		return Character.isLetter(c);
	}

	public boolean isWordPart(char c) {
		return Character.isLetterOrDigit(c) || c == '_';
	}
}
