/*
 * Childless syntax node; accept dispatches it to visitActivity.
 */
package uk.ac.ed.inf.srmc.core.dom;

public class Activity extends ASTNode {

	public void accept(ASTVisitor visitor) {
		visitor.visitActivity(this);
	}
}
