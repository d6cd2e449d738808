/*
 * Childless node the parser returns for a number inside a rate.
 */
package uk.ac.ed.inf.srmc.core.dom;

public class NumberRateExpression extends ASTNode {

	public void accept(ASTVisitor visitor) {
		visitor.visitNumberRateExpression(this);
	}
}
