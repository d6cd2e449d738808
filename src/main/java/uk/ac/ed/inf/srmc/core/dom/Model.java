package uk.ac.ed.inf.srmc.core.dom;

/**
 * The root of a parsed file: the default namespace and the system equation.
 */
public class Model extends ASTNode {

	private final Namespace fNamespace;
	private final ASTNode fSystemEquation;

	public Model(Namespace namespace, ASTNode systemEquation) {
		fNamespace = namespace;
		fSystemEquation = systemEquation;
		namespace.fParent = this;
		systemEquation.fParent = this;
	}

	public Namespace getNamespace() {
		return fNamespace;
	}

	public ASTNode getSystemEquation() {
		return fSystemEquation;
	}

	public void accept(ASTVisitor visitor) {
		visitor.visitModel(this);
	}
}
