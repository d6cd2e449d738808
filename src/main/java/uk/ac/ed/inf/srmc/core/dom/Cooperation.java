/*
 * Childless node the parser returns for processes joined by '<actions>'.
 */
package uk.ac.ed.inf.srmc.core.dom;

public class Cooperation extends ASTNode {

	public void accept(ASTVisitor visitor) {
		visitor.visitCooperation(this);
	}
}
