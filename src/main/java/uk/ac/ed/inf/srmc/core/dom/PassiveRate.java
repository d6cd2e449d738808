/*
 * Childless node the parser returns for the keyword infty in a rate.
 */
package uk.ac.ed.inf.srmc.core.dom;

public class PassiveRate extends ASTNode {

	public void accept(ASTVisitor visitor) {
		visitor.visitPassiveRate(this);
	}
}
