/*
 * Childless node the parser returns for rates listed in braces.
 */
package uk.ac.ed.inf.srmc.core.dom;

public class RateExpressionArray extends ASTNode {

	public void accept(ASTVisitor visitor) {
		visitor.visitRateExpressionArray(this);
	}
}
