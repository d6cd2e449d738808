/*
 * Childless node the parser returns for an if-then-else inside a rate.
 */
package uk.ac.ed.inf.srmc.core.dom;

public class IfThenElseRateExpression extends ASTNode {

	public void accept(ASTVisitor visitor) {
		visitor.visitIfThenElseRateExpression(this);
	}
}
