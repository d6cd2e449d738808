/*
 * Turns SRMC text into a Model tree by recursive descent over a token list that the constructor
 * builds once. parse reads the definitions into a root namespace, then the system equation, an
 * optional ';' and the end of file. For processes, each method leaves the tighter forms to the
 * next one: process handles cooperation, hiding handles '/', choice handles '+' and prefix the
 * tightest forms; rate and atom do the same for rate expressions. All methods share fPosition,
 * which peek, next, accept and expect move, and every mismatch ends in fail.
 */
package uk.ac.ed.inf.srmc.core.dom;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Recursive-descent parser for the SRMC syntax (see the README). Only the nodes that the outline
 * shows carry their children.
 */
public class SrmcParser {

	/**
	 * Group 1 is a token; white space and comments match without it.
	 */
	private static final Pattern TOKEN = Pattern
			.compile("\\s+|//.*|/\\*(?s:.*?)\\*/|([A-Za-z]\\w*|\\d+(?:\\.\\d+)?|::|.)");
	/**
	 * Sentinel token appended after the last real token; because it contains spaces, it never
	 * matches a name, a number or an operator.
	 */
	private static final String EOF = "end of file";

	private final String fText;
	private final List<String> fTokens = new ArrayList<>();
	private final List<Integer> fOffsets = new ArrayList<>();
	private int fPosition = 0;

	private SrmcParser(String text) {
		fText = text;
		Matcher m = TOKEN.matcher(text);
		// White space and comments leave group 1 null and are dropped; each kept token records its
		// start offset for error messages.
		while (m.find()) {
			if (m.group(1) != null) {
				fTokens.add(m.group(1));
				fOffsets.add(m.start());
			}
		}
		fTokens.add(EOF);
		fOffsets.add(text.length());
	}

	/**
	 * @throws ParseException whose message gives the line and what was expected
	 */
	public static Model parse(String text) throws ParseException {
		SrmcParser p = new SrmcParser(text);
		Namespace namespace = new Namespace(null);
		p.definitions(namespace);
		ASTNode systemEquation = p.process();
		p.accept(";");
		p.expect(EOF);
		return new Model(namespace, systemEquation);
	}

	private void definitions(Namespace namespace) throws ParseException {
		// A definition begins with a name followed by '=' or by '::' '{'. In the system equation
		// Server::S[2], 'S' follows '::', so the loop stops there.
		while (isName(peek(0)) && (peek(1).equals("=") || peek(1).equals("::") && peek(2).equals("{"))) {
			SimpleName name = new SimpleName(next());
			if (accept("=")) {
				// The first letter of the name tells a rate from a process.
				if (Character.isLowerCase(name.getIdentifier().charAt(0))) {
					namespace.rateAssignments().add(new RateAssignment(name, rate()));
				} else {
					namespace.processAssignments().add(new ProcessAssignment(name, process()));
				}
				expect(";");
			} else {
				// Skips the '::' and '{' that the loop condition has already checked; the nested
				// call stops at '}' because '}' is not a name.
				fPosition += 2;
				Namespace nested = new Namespace(name);
				definitions(nested);
				expect("}");
				namespace.namespaces().add(nested);
			}
		}
	}

	private ASTNode process() throws ParseException {
		ASTNode node = hiding();
		// Each '<' reads an action set, which may be empty as in '<>', up to '>'; the operands
		// come from hiding, so they bind tighter.
		while (accept("<")) {
			if (!peek(0).equals(">")) {
				actions();
			}
			expect(">");
			hiding();
			node = new Cooperation();
		}
		return node;
	}

	private ASTNode hiding() throws ParseException {
		ASTNode node = choice();
		if (accept("/")) {
			expect("{");
			actions();
			expect("}");
			node = new Hiding();
		}
		return node;
	}

	private ASTNode choice() throws ParseException {
		ASTNode node = prefix();
		while (accept("+")) {
			prefix();
			node = new Choice();
		}
		return node;
	}

	private ASTNode prefix() throws ParseException {
		// A '(' with ',' two tokens on, as in '(a, r)', begins a prefix; '(A <> B)' has '<' there
		// and is read as a bracketed process.
		if (peek(0).equals("(") && peek(2).equals(",")) {
			next();
			action();
			expect(",");
			rate();
			expect(")");
			expect(".");
			prefix();
			return new Prefix();
		} else if (accept("if")) {
			name();
			expect("then");
			prefix();
			expect("else");
			prefix();
			return new ConditionalBehaviour();
		} else if (accept("{")) {
			do {
				process();
			} while (accept(","));
			expect("}");
			return new ProcessArray();
		} else if (accept("(")) {
			ASTNode node = process();
			expect(")");
			return node;
		}
		ProcessIdentifier identifier = new ProcessIdentifier(name());
		if (accept("[")) {
			// The count must start with a digit, so S[2] gives an Aggregation while S[n] fails.
			if (!peek(0).matches("\\d.*")) {
				fail("a number");
			}
			next();
			expect("]");
			return new Aggregation();
		}
		return identifier;
	}

	private void actions() throws ParseException {
		do {
			action();
		} while (accept(","));
	}

	private void action() throws ParseException {
		if (!accept("tau")) {
			identifier();
		}
	}

	/**
	 * Sums and products are read at one level: the tree keeps no operands to order.
	 */
	private ASTNode rate() throws ParseException {
		ASTNode node = atom();
		// Only a one-character token from + - * / continues the expression; in '2.0 * r' the loop
		// takes '*' and then reads r.
		while (peek(0).length() == 1 && "+-*/".contains(peek(0))) {
			next();
			atom();
			node = new InfixRateExpression();
		}
		return node;
	}

	private ASTNode atom() throws ParseException {
		if (peek(0).matches("\\d.*")) {
			next();
			return new NumberRateExpression();
		} else if (accept("infty")) {
			return new PassiveRate();
		} else if (accept("immediate")) {
			expect("(");
			rate();
			expect(")");
			return new RateWithWeight();
		} else if (accept("if")) {
			name();
			expect("then");
			rate();
			expect("else");
			rate();
			return new IfThenElseRateExpression();
		} else if (accept("{")) {
			do {
				rate();
			} while (accept(","));
			expect("}");
			return new RateExpressionArray();
		} else if (accept("(")) {
			ASTNode node = rate();
			expect(")");
			return node;
		}
		name();
		return new NameRateExpression();
	}

	private QualifiedName name() throws ParseException {
		String name = identifier();
		while (accept("::")) {
			name += "::" + identifier();
		}
		return new QualifiedName(name);
	}

	private String identifier() throws ParseException {
		if (!isName(peek(0))) {
			fail("a name");
		}
		return next();
	}

	private static boolean isName(String token) {
		// Keywords such as 'if' or 'infty' are never names, so they cannot be defined or referred
		// to.
		for (AST.Keywords k : AST.Keywords.values()) {
			if (k.getToken().equals(token)) {
				return false;
			}
		}
		return token.matches("[A-Za-z]\\w*");
	}

	private String peek(int ahead) {
		// Lookahead past the end returns the sentinel, so peek(2) near the end needs no bounds
		// check.
		return fTokens.get(Math.min(fPosition + ahead, fTokens.size() - 1));
	}

	private String next() {
		return fTokens.get(fPosition++);
	}

	private boolean accept(String token) {
		if (peek(0).equals(token)) {
			fPosition++;
			return true;
		}
		return false;
	}

	private void expect(String token) throws ParseException {
		if (!accept(token)) {
			fail(token.equals(EOF) ? EOF : "'" + token + "'");
		}
	}

	private void fail(String expected) throws ParseException {
		int offset = fOffsets.get(fPosition);
		long line = fText.substring(0, offset).chars().filter(c -> c == '\n').count() + 1;
		throw new ParseException("Line " + line + ": expected " + expected + " but found '" + peek(0) + "'", offset);
	}
}
