/*
 * Hands out shared colours for the editor's scanners and releases them in dispose.
 */
package uk.ac.ed.inf.srmc.ui.editors.coloring;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * One SWT colour per RGB, freed together by dispose.
 */
public class ColorManager {

	private final Map<RGB, Color> fColorTable = new HashMap<>();

	public Color getColor(RGB rgb) {
		// The first request for an RGB creates the colour on the current thread's display; later
		// requests return that same object.
		return fColorTable.computeIfAbsent(rgb, c -> new Color(Display.getCurrent(), c));
	}

	public void dispose() {
		fColorTable.values().forEach(Color::dispose);
		fColorTable.clear();
	}
}
