/*
 * Declares one callback per node class, each taking that class, and a node's accept calls the
 * matching one. Code that walks the tree implements this interface and moves on to children
 * through the nodes' getters, so a new node class needs a method here and in every implementing
 * class.
 */
package uk.ac.ed.inf.srmc.core.dom;

/**
 * One visit method for each kind of node; a node calls the one for its own class.
 */
public interface ASTVisitor {

	void visitActionSet(ActionSet node);

	void visitActivity(Activity node);

	void visitAggregation(Aggregation node);

	void visitChoice(Choice node);

	void visitConditionalBehaviour(ConditionalBehaviour node);

	void visitCooperation(Cooperation node);

	void visitHiding(Hiding node);

	void visitIfThenElseRateExpression(IfThenElseRateExpression node);

	/**
	 * RateWithWeight, which the parser builds for immediate(rate), is visited through this method,
	 * whose name differs from its class.
	 */
	void visitImmediateRate(RateWithWeight node);

	void visitInfixRateExpression(InfixRateExpression node);

	void visitModel(Model node);

	void visitNameRateExpression(NameRateExpression node);

	void visitNamespace(Namespace node);

	void visitNumberLiteral(NumberLiteral node);

	void visitNumberRateExpression(NumberRateExpression node);

	void visitPassiveRate(PassiveRate node);

	void visitPrefix(Prefix node);

	void visitProcessArray(ProcessArray node);

	void visitProcessAssignment(ProcessAssignment node);

	void visitProcessIdentifier(ProcessIdentifier node);

	void visitQualifiedName(QualifiedName node);

	void visitRateAssignment(RateAssignment node);

	void visitRateExpressionArray(RateExpressionArray node);

	void visitSimpleName(SimpleName node);

	void visitStringAction(StringAction node);

	void visitTau(Tau node);
}
