/*
 * Childless syntax node; accept dispatches it to visitTau.
 */
package uk.ac.ed.inf.srmc.core.dom;

public class Tau extends ASTNode {

	public void accept(ASTVisitor visitor) {
		visitor.visitTau(this);
	}
}
