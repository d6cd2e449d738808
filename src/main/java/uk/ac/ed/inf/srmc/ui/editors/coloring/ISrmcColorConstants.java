/*
 * Fixed RGB colours for SRMC syntax colouring: blue comments, red keywords, black text.
 */
package uk.ac.ed.inf.srmc.ui.editors.coloring;

import org.eclipse.swt.graphics.RGB;

public interface ISrmcColorConstants {
	RGB SRMC_COMMENT = new RGB( 0, 0, 255 );
	RGB KEYWORD = new RGB( 255, 0, 0 );
	RGB DEFAULT = new RGB( 0, 0, 0 );
}
