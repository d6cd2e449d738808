/*
 * Childless syntax node; accept dispatches it to visitStringAction.
 */
package uk.ac.ed.inf.srmc.core.dom;

public class StringAction extends ASTNode {

	public void accept(ASTVisitor visitor) {
		visitor.visitStringAction(this);
	}
}
