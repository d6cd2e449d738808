/*
 * Holds one unqualified identifier: the name of a definition or of a namespace.
 */
package uk.ac.ed.inf.srmc.core.dom;

public class SimpleName extends ASTNode {

	private final String fIdentifier;

	public SimpleName(String identifier) {
		fIdentifier = identifier;
	}

	public String getIdentifier() {
		return fIdentifier;
	}

	public void accept(ASTVisitor visitor) {
		visitor.visitSimpleName(this);
	}
}
