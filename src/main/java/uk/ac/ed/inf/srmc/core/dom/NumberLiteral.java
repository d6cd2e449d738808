/*
 * Childless syntax node; accept dispatches it to visitNumberLiteral.
 */
package uk.ac.ed.inf.srmc.core.dom;

public class NumberLiteral extends ASTNode {

	public void accept(ASTVisitor visitor) {
		visitor.visitNumberLiteral(this);
	}
}
