/*
 * Holds a drawing area's bounds rectangle and rendering data, both fixed at construction and read
 * through getters.
 */
package component.drawingarea;

import java.awt.Rectangle;

/**
 * Base of drawing areas: the bounds of the primary drawing area and its rendering data.
 */
public abstract class AbstractDrawingArea {
	
	private final Rectangle _primaryDrawingArea;
	private final RenderingData _renderingData;
	
	/**
	 * Both references are stored as given, so later changes to the passed Rectangle show through
	 * getPrimaryDrawingArea.
	 */
	public AbstractDrawingArea(final Rectangle primaryDrawingArea, final RenderingData renderingData){
		_primaryDrawingArea = primaryDrawingArea;
		_renderingData = renderingData;
	}
	
	public Rectangle getPrimaryDrawingArea(){
		return _primaryDrawingArea;
	}
	
	public RenderingData getRenderingData(){
		return _renderingData;
	}
}
