/*
 * Holds one scope's definitions in three lists that the parser fills while it reads the scope.
 * Each list's add sets the added node's parent to this namespace, so nested namespaces and
 * definitions can walk up to their scope.
 */
package uk.ac.ed.inf.srmc.core.dom;

/**
 * The rate, process and namespace definitions of one scope. The default namespace has no name.
 */
public class Namespace extends ASTNode {

	private final SimpleName fName;
	private final ASTList<RateAssignment> fRates = new ASTList<>(ASTList.Type.Rates, this);
	private final ASTList<ProcessAssignment> fProcesses = new ASTList<>(ASTList.Type.Processes, this);
	private final ASTList<Namespace> fNamespaces = new ASTList<>(ASTList.Type.Namespaces, this);

	public Namespace(SimpleName name) {
		fName = name;
	}

	/**
	 * The parser gives a null name only to the root namespace it creates in parse.
	 */
	public boolean isDefault() {
		return fName == null;
	}

	public SimpleName getName() {
		return fName;
	}

	public ASTList<RateAssignment> rateAssignments() {
		return fRates;
	}

	public ASTList<ProcessAssignment> processAssignments() {
		return fProcesses;
	}

	public ASTList<Namespace> namespaces() {
		return fNamespaces;
	}

	public void accept(ASTVisitor visitor) {
		visitor.visitNamespace(this);
	}
}
