/*
 * Process definition; the parser builds it for names not beginning lower-case.
 */
package uk.ac.ed.inf.srmc.core.dom;

public class ProcessAssignment extends Assignment {

	public ProcessAssignment(SimpleName lhs, ASTNode rhs) {
		super(lhs, rhs);
	}

	public void accept(ASTVisitor visitor) {
		visitor.visitProcessAssignment(this);
	}
}
