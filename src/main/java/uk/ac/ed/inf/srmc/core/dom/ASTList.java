package uk.ac.ed.inf.srmc.core.dom;

import java.util.ArrayList;

/**
 * The definitions of one kind in a namespace; each element's parent is the namespace.
 */
public class ASTList<T extends ASTNode> extends ArrayList<T> {

	public enum Type {
		Rates, Processes, Namespaces
	}

	private final Type fType;
	private final ASTNode fOwner;

	public ASTList(Type type, ASTNode owner) {
		fType = type;
		fOwner = owner;
	}

	public Type getType() {
		return fType;
	}

	@Override
	public boolean add(T node) {
		node.fParent = fOwner;
		return super.add(node);
	}
}
