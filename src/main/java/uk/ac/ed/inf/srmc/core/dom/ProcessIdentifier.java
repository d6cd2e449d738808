/*
 * Refers to a process by its qualified name, such as Server::S, and becomes that name's parent.
 */
package uk.ac.ed.inf.srmc.core.dom;

public class ProcessIdentifier extends ASTNode {

	private final QualifiedName fName;

	public ProcessIdentifier(QualifiedName name) {
		fName = name;
		name.fParent = this;
	}

	public QualifiedName getName() {
		return fName;
	}

	public void accept(ASTVisitor visitor) {
		visitor.visitProcessIdentifier(this);
	}
}
