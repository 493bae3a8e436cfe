/*
 * Computes a size as a percentage of the shorter side of a drawing area's primary rectangle,
 * optionally scaled by the rescaling factor of that same axis. The area comes from the drawing
 * area given at construction or, when none was given, from the plot container on each call.
 */
package dataset.painter.style.size;

import component.drawingarea.AbstractDrawingArea;

import container.GlobalContainer;
import container.PlotContainer;

import java.awt.Rectangle;

public class RelativeToMinDrawingAreaBoundsSize implements IRelativeSize{
	
	private final boolean _considerRescalingFactor;
	private final AbstractDrawingArea _DA;

	public RelativeToMinDrawingAreaBoundsSize(){
		this(true);
	}
	
	public RelativeToMinDrawingAreaBoundsSize(final boolean considerRescalingFactor){
		this(considerRescalingFactor, null);
	}
		
	public RelativeToMinDrawingAreaBoundsSize(final boolean considerRescalingFactor, final AbstractDrawingArea DA){
		_considerRescalingFactor = considerRescalingFactor;
		_DA = DA;
	}
	
	public static RelativeToMinDrawingAreaBoundsSize getWithBypassedDrawingArea(final AbstractDrawingArea DA){
		return new RelativeToMinDrawingAreaBoundsSize(true, DA);
	}
	
	@Override
	public float getSize(final GlobalContainer GC, final PlotContainer PC, final float referenceValue){
		AbstractDrawingArea DA = _DA;
		if(DA==null)
			DA = PC.getDrawingArea();
		Rectangle area = DA.getPrimaryDrawingArea();
		Float rescale = null;
		float min=area.width;
		if(_considerRescalingFactor)
			rescale = DA.getRenderingData().getRescallingFactorX();
		// Height is used only when strictly smaller, so a square area uses the width and the X
		// factor.
		if(Float.compare(area.height, min)<0){
			min=area.height;
			if(_considerRescalingFactor)
				rescale = DA.getRenderingData().getRescallingFactorY();
		}

		// Example: a 400x300 area, reference 10 and Y factor 2 give 300*10*2/100 = 60; with the
		// flag off rescale stays null and the result is 30.
		if(rescale!=null)
			return (min * referenceValue * rescale)/(100.0f);
		return (min*referenceValue)/(100.0f);
	}
	
	@Override
	public IRelativeSize getClone(){
		return new RelativeToMinDrawingAreaBoundsSize(_considerRescalingFactor, _DA);
	}

}
