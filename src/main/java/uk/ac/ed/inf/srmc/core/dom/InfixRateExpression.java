/*
 * Childless node the parser returns for rates joined by + - * or /.
 */
package uk.ac.ed.inf.srmc.core.dom;

public class InfixRateExpression extends ASTNode {

	public void accept(ASTVisitor visitor) {
		visitor.visitInfixRateExpression(this);
	}
}
