/*
 * Childless node the parser returns for processes listed in braces.
 */
package uk.ac.ed.inf.srmc.core.dom;

public class ProcessArray extends ASTNode {

	public void accept(ASTVisitor visitor) {
		visitor.visitProcessArray(this);
	}
}
