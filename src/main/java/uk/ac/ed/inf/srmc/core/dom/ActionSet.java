/*
 * Childless syntax node; accept dispatches it to visitActionSet.
 */
package uk.ac.ed.inf.srmc.core.dom;

public class ActionSet extends ASTNode {

	public void accept(ASTVisitor visitor) {
		visitor.visitActionSet(this);
	}
}
