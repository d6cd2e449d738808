/*
 * Stand-in for the passage-time solver (stubs/, see the README): it computes no probabilities and
 * reports what it was given.
 */
package uk.ac.ed.inf.srmc.core;

import java.util.Map;

import org.eclipse.core.resources.IFile;

import uk.ac.ed.inf.common.data.IResultData;
import uk.ac.ed.inf.srmc.core.dom.Model;
import uk.ac.ed.inf.srmc.core.dom.Namespace;

public class PassageTimeSolver {

	/**
	 * @return the model's file, its definitions and the options, as text
	 */
	public static IResultData solve(IFile file, Model model, Map<String, String> options) {
		StringBuilder text = new StringBuilder("Passage-time analysis of " + file.getFullPath() + "\n");
		definitions(model.getNamespace(), "", text);
		options.forEach((option, value) -> text.append(option).append(" = ").append(value).append('\n'));
		text.append("No probabilities computed (stand-in solver)");
		String result = text.toString();
		return new IResultData() {
			public String toString() {
				return result;
			}
		};
	}

	private static void definitions(Namespace namespace, String prefix, StringBuilder text) {
		namespace.rateAssignments().forEach(
				a -> text.append("rate ").append(prefix).append(a.getLeftHandSide().getIdentifier()).append('\n'));
		namespace.processAssignments().forEach(
				a -> text.append("process ").append(prefix).append(a.getLeftHandSide().getIdentifier()).append('\n'));
		namespace.namespaces().forEach(n -> definitions(n, prefix + n.getName().getIdentifier() + "::", text));
	}
}
