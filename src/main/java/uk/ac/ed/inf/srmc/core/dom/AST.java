package uk.ac.ed.inf.srmc.core.dom;

/**
 * The reserved words of the SRMC language.
 */
public class AST {

	public enum Keywords {
		IF, THEN, ELSE, TAU, INFTY, IMMEDIATE;

		/**
		 * @return the keyword as it is written in a model
		 */
		public String getToken() {
			return name().toLowerCase();
		}
	}
}
