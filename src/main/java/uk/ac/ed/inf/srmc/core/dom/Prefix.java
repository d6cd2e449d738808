/*
 * Childless node the parser returns for '(action, rate).process'.
 */
package uk.ac.ed.inf.srmc.core.dom;

public class Prefix extends ASTNode {

	public void accept(ASTVisitor visitor) {
		visitor.visitPrefix(this);
	}
}
