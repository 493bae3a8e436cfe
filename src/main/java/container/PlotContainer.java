/*
 * Wraps one drawing area, fixed at construction, so that sizes can reach the plot's bounds and
 * rendering data.
 */
package container;

import component.drawingarea.AbstractDrawingArea;

/**
 * Container of one plot, holding its drawing area.
 */
public class PlotContainer {
	
	private final AbstractDrawingArea _DA;
	
	public PlotContainer(final AbstractDrawingArea DA){
		_DA = DA;
	}
	
	public AbstractDrawingArea getDrawingArea(){
		return _DA;
	}
}
