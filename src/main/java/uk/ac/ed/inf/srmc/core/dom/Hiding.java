/*
 * Childless node the parser returns for a process followed by '/ {actions}'.
 */
package uk.ac.ed.inf.srmc.core.dom;

public class Hiding extends ASTNode {

	public void accept(ASTVisitor visitor) {
		visitor.visitHiding(this);
	}
}
