/*
 * Colours SRMC code by scanning words and whitespace: a word whose text equals one of the AST
 * keyword tokens gets the keyword colour, and any other word gets the default colour.
 */
package uk.ac.ed.inf.srmc.ui.editors.coloring;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.text.rules.WhitespaceRule;
import org.eclipse.jface.text.rules.WordRule;

import uk.ac.ed.inf.srmc.core.dom.AST;

public class SrmcScanner extends RuleBasedScanner {

	public SrmcScanner( ColorManager manager ) {

		IToken other =
			new Token( new TextAttribute( manager
					.getColor( ISrmcColorConstants.DEFAULT ) ) );
		IToken keyword =
			new Token( new TextAttribute( manager
					.getColor( ISrmcColorConstants.KEYWORD ) ) );

		// Words never registered through addWord fall back to the other token, so identifiers are
		// drawn in the default colour.
		WordRule wordRule = new WordRule( new SrmcWordDetector(), other );
		// Every keyword shares the one keyword token, so all keywords are drawn in the same red.
		for ( AST.Keywords k : AST.Keywords.values() ) {
			wordRule.addWord( k.getToken(), keyword );
		}

		IRule[] rules = new IRule[2];
		rules[0] = wordRule;
		rules[1] = new WhitespaceRule( new SrmcWhitespaceDetector() );
		setRules( rules );
	}
}
