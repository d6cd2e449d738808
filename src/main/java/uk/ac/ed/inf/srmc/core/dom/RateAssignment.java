/*
 * Rate definition; the parser builds it for names beginning lower-case.
 */
package uk.ac.ed.inf.srmc.core.dom;

public class RateAssignment extends Assignment {

	public RateAssignment(SimpleName lhs, ASTNode rhs) {
		super(lhs, rhs);
	}

	public void accept(ASTVisitor visitor) {
		visitor.visitRateAssignment(this);
	}
}
