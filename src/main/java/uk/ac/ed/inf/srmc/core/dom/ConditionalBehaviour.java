/*
 * Childless node the parser returns for 'if name then prefix else prefix'.
 */
package uk.ac.ed.inf.srmc.core.dom;

public class ConditionalBehaviour extends ASTNode {

	public void accept(ASTVisitor visitor) {
		visitor.visitConditionalBehaviour(this);
	}
}
