/*
 * Receives each model the manager parses again after its file's content changes.
 */
package uk.ac.ed.inf.srmc.eclipse.core;

public interface IModelChangeListener {

	void modelChanged(IModelChangeEvent event);
}
