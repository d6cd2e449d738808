/*
 * Childless node for immediate(rate); accept calls visitImmediateRate.
 */
package uk.ac.ed.inf.srmc.core.dom;

public class RateWithWeight extends ASTNode {

	public void accept(ASTVisitor visitor) {
		visitor.visitImmediateRate(this);
	}
}
