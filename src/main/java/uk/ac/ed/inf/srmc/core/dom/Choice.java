/*
 * Childless node the parser returns for prefixes joined by '+'.
 */
package uk.ac.ed.inf.srmc.core.dom;

public class Choice extends ASTNode {

	public void accept(ASTVisitor visitor) {
		visitor.visitChoice(this);
	}
}
