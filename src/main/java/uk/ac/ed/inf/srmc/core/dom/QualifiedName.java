package uk.ac.ed.inf.srmc.core.dom;

/**
 * A name with its namespaces, such as "A::B::P".
 */
public class QualifiedName extends ASTNode {

	private final String fFullyQualifiedName;

	public QualifiedName(String fullyQualifiedName) {
		fFullyQualifiedName = fullyQualifiedName;
	}

	public String getFullyQualifiedName() {
		return fFullyQualifiedName;
	}

	public void accept(ASTVisitor visitor) {
		visitor.visitQualifiedName(this);
	}
}
