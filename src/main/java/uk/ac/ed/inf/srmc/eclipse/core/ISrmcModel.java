package uk.ac.ed.inf.srmc.eclipse.core;

import org.eclipse.core.resources.IFile;

import uk.ac.ed.inf.srmc.core.dom.Model;

/**
 * The parsed contents of one workspace file.
 */
public interface ISrmcModel {

	/**
	 * @return the syntax tree, or null while the file does not parse
	 */
	Model getAST();

	IFile getUnderlyingFile();
}
