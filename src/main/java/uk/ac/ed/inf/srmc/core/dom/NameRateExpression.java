/*
 * Childless node the parser returns for a rate given by a name.
 */
package uk.ac.ed.inf.srmc.core.dom;

public class NameRateExpression extends ASTNode {

	public void accept(ASTVisitor visitor) {
		visitor.visitNameRateExpression(this);
	}
}
