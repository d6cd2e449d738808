package uk.ac.ed.inf.srmc.core.dom;

/**
 * A node of the SRMC syntax tree. The parent is set when a node is placed in another.
 */
public abstract class ASTNode {

	ASTNode fParent;

	/**
	 * @return the node that holds this one, or null for the Model
	 */
	public ASTNode getParent() {
		return fParent;
	}

	public abstract void accept(ASTVisitor visitor);
}
