/*
 * Childless node the parser returns for a process name with a bracketed count.
 */
package uk.ac.ed.inf.srmc.core.dom;

public class Aggregation extends ASTNode {

	public void accept(ASTVisitor visitor) {
		visitor.visitAggregation(this);
	}
}
