/*
 * Base of rate and process definitions: it keeps the defined name and its right-hand side.
 */
package uk.ac.ed.inf.srmc.core.dom;

/**
 * A definition "name = right-hand side".
 */
public abstract class Assignment extends ASTNode {

	private final SimpleName fLeftHandSide;
	private final ASTNode fRightHandSide;

	protected Assignment(SimpleName lhs, ASTNode rhs) {
		fLeftHandSide = lhs;
		fRightHandSide = rhs;
		// Making itself the parent of both lets getParent climb from either side to the
		// definition.
		lhs.fParent = this;
		rhs.fParent = this;
	}

	public SimpleName getLeftHandSide() {
		return fLeftHandSide;
	}

	public ASTNode getRightHandSide() {
		return fRightHandSide;
	}
}
