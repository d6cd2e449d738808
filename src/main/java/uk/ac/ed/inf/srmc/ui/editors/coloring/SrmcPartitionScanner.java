/*
 * Splits an SRMC document into comment partitions and default content, so comments can be coloured
 * apart from code.
 */
package uk.ac.ed.inf.srmc.ui.editors.coloring;

import org.eclipse.jface.text.rules.EndOfLineRule;
import org.eclipse.jface.text.rules.IPredicateRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.MultiLineRule;
import org.eclipse.jface.text.rules.RuleBasedPartitionScanner;
import org.eclipse.jface.text.rules.Token;

public class SrmcPartitionScanner extends RuleBasedPartitionScanner {
	public final static String SRMC_COMMENT = "__srmc_comment";

	public SrmcPartitionScanner() {

		IToken srmcComment = new Token( SRMC_COMMENT );

		IPredicateRule[] rules = new IPredicateRule[2];

		rules[0] = new MultiLineRule( "/*", "*/", srmcComment );
		// Both rules return the same token, so block and line comments share one partition type;
		// text matching neither stays in the default partition.
		rules[1] = new EndOfLineRule( "//", srmcComment );

		setPredicateRules( rules );
	}
}
