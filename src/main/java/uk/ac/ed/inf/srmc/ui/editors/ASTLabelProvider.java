/*
 * Computes the text for each element of the syntax-tree outline. `getText` sends an `ASTNode`
 * through one shared visitor and reads the string it leaves in `result`. An `ASTList` is labelled
 * with its type's `toString`, and anything else gets an empty string. Most node kinds get a fixed
 * kind name, and names and identifiers show their own text. Assignments combine their left-hand
 * identifier with the label of their right-hand side.
 */
package uk.ac.ed.inf.srmc.ui.editors;

import org.eclipse.jface.viewers.LabelProvider;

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

public class ASTLabelProvider extends LabelProvider {
	
	private static class LabelVisitor implements ASTVisitor {
		/**
		 * Set by every visit method; `getText` reads it right after `accept`.
		 */
		String result;
		private final String EMPTY = "";
		/**
		 * All four rate-expression kinds share this one label, so the tree does not tell them
		 * apart.
		 */
		private final String RATE_EXPRESSION = "Rate expression";
		
		public void visitActionSet(ActionSet node) {
			result = EMPTY;
		}

		public void visitActivity(Activity node) {
			result = EMPTY;
		}

		public void visitAggregation(Aggregation node) {
			result = "Aggregation";
		}

		public void visitChoice(Choice node) {
			result = "Choice";
		}

		public void visitConditionalBehaviour(ConditionalBehaviour node) {
			result = "Conditional Behaviour";
			
		}

		public void visitCooperation(Cooperation node) {
			result = "Cooperation";
		}

		public void visitHiding(Hiding node) {
			result = "Hiding";
		}

		public void visitIfThenElseRateExpression(IfThenElseRateExpression node) {
			result = RATE_EXPRESSION;
		}

		public void visitImmediateRate(RateWithWeight node) {
			result = "Immediate Rate";
		}

		public void visitInfixRateExpression(InfixRateExpression node) {
			result = RATE_EXPRESSION;
		}

		public void visitModel(Model node) {
			result = EMPTY;
		}

		public void visitNameRateExpression(NameRateExpression node) {
			result = RATE_EXPRESSION;
		}

		public void visitNamespace(Namespace node) {
			// The default namespace is labelled "definitions"; any other namespace shows its
			// name's identifier.
			if (node.isDefault()) {
				result = "definitions";
			} else {
				result = node.getName().getIdentifier();
			}
		}

		public void visitNumberLiteral(NumberLiteral node) {
			result = EMPTY;
		}

		public void visitNumberRateExpression(NumberRateExpression node) {
			result = RATE_EXPRESSION;
		}

		public void visitPassiveRate(PassiveRate node) {
			result = "Passive rate";
		}

		public void visitPrefix(Prefix node) {
			result = "Prefix";
		}

		public void visitProcessArray(ProcessArray node) {
			result = "Process Array";
		}

		public void visitProcessAssignment(ProcessAssignment node) {
			// A separate visitor labels the right-hand side, keeping that label apart from this
			// visitor's own `result`. For example, an assignment whose right side is a `Prefix`
			// node is labelled "P: Prefix" when its left identifier is P.
			LabelVisitor v = new LabelVisitor();
			node.getRightHandSide().accept(v);
			result = node.getLeftHandSide().getIdentifier() + ": " + v.result;
		}

		public void visitProcessIdentifier(ProcessIdentifier node) {
			// Shows the full qualified name, so identifiers that point into a namespace keep their
			// qualifier.
			result = node.getName().getFullyQualifiedName();
		}

		public void visitQualifiedName(QualifiedName node) {
			result = node.getFullyQualifiedName();
		}

		public void visitRateAssignment(RateAssignment node) {
			// Same scheme as process assignments: a rate whose right side is a number rate
			// expression reads "r: Rate expression" when its identifier is r.
			LabelVisitor v = new LabelVisitor();
			node.getRightHandSide().accept(v);
			result = node.getLeftHandSide().getIdentifier() + ": " + v.result;
		}

		public void visitRateExpressionArray(RateExpressionArray node) {
			result = "Rate array";
		}

		public void visitSimpleName(SimpleName node) {
			result = node.getIdentifier();
		}

		public void visitStringAction(StringAction node) {
			result = EMPTY;
		}

		public void visitTau(Tau node) {
			result = "Tau";
		}
		
	}
	
	/**
	 * One visitor is reused for every `getText` call, so each call's `accept` and read of `result`
	 * must not interleave with another call.
	 */
	private LabelVisitor v = new LabelVisitor();
	
	@Override
	public String getText(Object element) {
		// Elements that are neither nodes nor lists keep this empty label.
		String result = "";
		if (element instanceof ASTNode) {
			((ASTNode)element).accept(v);
			result = v.result;
		} else if (element instanceof ASTList) {
			ASTList list = (ASTList)element;
			// A list shows its type's `toString`, e.g. for the rate, process and namespace lists
			// under a namespace.
			result = list.getType().toString();
		}
		return result;
	}

}
