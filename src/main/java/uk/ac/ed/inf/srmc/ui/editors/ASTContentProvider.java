/*
 * Supplies the children shown in a JFace tree viewer over the SRMC syntax tree. `getChildren`
 * sends each `ASTNode` through one shared visitor, which leaves the node's children in its
 * `result` field. An `ASTList` is expanded into its nodes, and any other element gets no children.
 * Of the node kinds, only `Model` and `Namespace` have children, so the tree stops at assignments
 * and the system equation. `getElements` and `hasChildren` both reuse `getChildren`, so all three
 * follow the same rules.
 */
package uk.ac.ed.inf.srmc.ui.editors;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

import uk.ac.ed.inf.srmc.core.dom.ASTList;
import uk.ac.ed.inf.srmc.core.dom.ASTNode;
import uk.ac.ed.inf.srmc.core.dom.ASTVisitor;
import uk.ac.ed.inf.srmc.core.dom.ActionSet;
import uk.ac.ed.inf.srmc.core.dom.Activity;
import uk.ac.ed.inf.srmc.core.dom.Aggregation;
import uk.ac.ed.inf.srmc.core.dom.Choice;
import uk.ac.ed.inf.srmc.core.dom.ConditionalBehaviour;
import uk.ac.ed.inf.srmc.core.dom.Cooperation;
import uk.ac.ed.inf.srmc.core.dom.Hiding;
import uk.ac.ed.inf.srmc.core.dom.IfThenElseRateExpression;
import uk.ac.ed.inf.srmc.core.dom.InfixRateExpression;
import uk.ac.ed.inf.srmc.core.dom.Model;
import uk.ac.ed.inf.srmc.core.dom.NameRateExpression;
import uk.ac.ed.inf.srmc.core.dom.Namespace;
import uk.ac.ed.inf.srmc.core.dom.NumberLiteral;
import uk.ac.ed.inf.srmc.core.dom.NumberRateExpression;
import uk.ac.ed.inf.srmc.core.dom.PassiveRate;
import uk.ac.ed.inf.srmc.core.dom.Prefix;
import uk.ac.ed.inf.srmc.core.dom.ProcessArray;
import uk.ac.ed.inf.srmc.core.dom.ProcessAssignment;
import uk.ac.ed.inf.srmc.core.dom.ProcessIdentifier;
import uk.ac.ed.inf.srmc.core.dom.QualifiedName;
import uk.ac.ed.inf.srmc.core.dom.RateAssignment;
import uk.ac.ed.inf.srmc.core.dom.RateExpressionArray;
import uk.ac.ed.inf.srmc.core.dom.RateWithWeight;
import uk.ac.ed.inf.srmc.core.dom.SimpleName;
import uk.ac.ed.inf.srmc.core.dom.StringAction;
import uk.ac.ed.inf.srmc.core.dom.Tau;

public class ASTContentProvider implements ITreeContentProvider {

	/**
	 * Shared zero-length array for leaves and unknown elements; `hasChildren` reads its length of
	 * zero as "no children".
	 */
	private static final Object[] EMPTY = new Object[0];

	/**
	 * Reports children by assigning `result` rather than returning them. Each visit method here
	 * assigns `result`, so after any `accept` the field holds the value for that node and never a
	 * stale one from an earlier node.
	 */
	private static class ContentVisitor implements ASTVisitor {
		Object[] result;
		
		public void visitActionSet(ActionSet node) {
			result = EMPTY;
		}

		public void visitActivity(Activity node) {
			result = EMPTY;
		}

		public void visitAggregation(Aggregation node) {
			result = EMPTY;
		}

		public void visitChoice(Choice node) {
			result = EMPTY;
		}

		public void visitConditionalBehaviour(ConditionalBehaviour node) {
			result = EMPTY;
		}

		public void visitCooperation(Cooperation node) {
			result = EMPTY;
		}

		public void visitHiding(Hiding node) {
			result = EMPTY;

		}

		public void visitIfThenElseRateExpression(IfThenElseRateExpression node) {
			result = EMPTY;
		}

		public void visitImmediateRate(RateWithWeight node) {
			result = EMPTY;
		}

		public void visitInfixRateExpression(InfixRateExpression node) {
			result = EMPTY;
		}

		public void visitModel(Model node) {
			// The namespace comes before the system equation, so the definitions appear above the
			// equation in the tree.
			result = new Object[] { node.getNamespace(),
					node.getSystemEquation() };
		}

		public void visitNameRateExpression(NameRateExpression node) {
			result = EMPTY;
		}

		public void visitNamespace(Namespace node) {
			// The children are the three lists themselves, not their elements, so each list shows
			// as an intermediate node. `getChildren` then expands it through the `ASTList` branch.
			// For example, a namespace with two rate assignments has three children, and expanding
			// the first gives the two assignment nodes.
			result = new Object[] { node.rateAssignments(),
					node.processAssignments(), node.namespaces() };

		}

		public void visitNumberLiteral(NumberLiteral node) {
			result = EMPTY;
		}

		public void visitNumberRateExpression(NumberRateExpression node) {
			result = EMPTY;
		}

		public void visitPassiveRate(PassiveRate node) {
			result = EMPTY;
		}

		public void visitPrefix(Prefix node) {
			result = EMPTY;
		}

		public void visitProcessArray(ProcessArray node) {
			result = EMPTY;
		}

		public void visitProcessAssignment(ProcessAssignment node) {
			result = EMPTY;
		}

		public void visitProcessIdentifier(ProcessIdentifier node) {
			result = EMPTY;
		}

		public void visitQualifiedName(QualifiedName node) {
			result = EMPTY;
		}

		public void visitRateAssignment(RateAssignment node) {
			result = EMPTY;
		}

		public void visitRateExpressionArray(RateExpressionArray node) {
			result = EMPTY;
		}

		public void visitSimpleName(SimpleName node) {
			result = EMPTY;
		}

		public void visitStringAction(StringAction node) {
			result = EMPTY;
		}

		public void visitTau(Tau node) {
			result = EMPTY;
		}
	}

	/**
	 * One visitor serves every call, so an `accept` and the following read of `result` must run
	 * back to back; a second `accept` in between would overwrite the first node's children.
	 */
	private final ContentVisitor visitor = new ContentVisitor();

	@Override
	public void dispose() {

	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}

	@Override
	public Object[] getElements(Object inputElement) {
		// The input element is expanded like any other node, so the root itself is not displayed
		// and its children form the top level of the tree.
		return getChildren(inputElement);
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof ASTNode) {
			ASTNode parent = (ASTNode) parentElement;
			parent.accept(visitor);
			return visitor.result;
		} else if (parentElement instanceof ASTList) {
			ASTList list = (ASTList) parentElement;
			// Copies the list into an `ASTNode` array sized by `size()`, so the viewer receives
			// the list's nodes in list order.
			return list.toArray(new ASTNode[list.size()]);
		}
		return EMPTY;
	}

	@Override
	public Object getParent(Object element) {
		if (element instanceof ASTNode) {
			// Elements that are not nodes, lists included, report no parent.
			return ((ASTNode) element).getParent();
		}
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		// Computes the full child array just to test its length, so for a list this copies the
		// list on every call.
		if (getChildren(element).length > 0) {
			return true;
		} else {
			return false;
		}
	}

}
