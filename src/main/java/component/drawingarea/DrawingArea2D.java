/*
 * Adds nothing to its base: it builds the two-dimensional area by passing the bounds and rendering
 * data straight up.
 */
package component.drawingarea;

import java.awt.Rectangle;

/**
 * Drawing area of a two-dimensional plot.
 */
public class DrawingArea2D extends AbstractDrawingArea {
	
	public DrawingArea2D(final Rectangle primaryDrawingArea, final RenderingData renderingData){
		super(primaryDrawingArea, renderingData);
	}
}
