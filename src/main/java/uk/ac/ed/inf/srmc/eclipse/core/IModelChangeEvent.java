package uk.ac.ed.inf.srmc.eclipse.core;

public interface IModelChangeEvent {

	/**
	 * @return the model that was parsed again
	 */
	ISrmcModel getModel();
}
