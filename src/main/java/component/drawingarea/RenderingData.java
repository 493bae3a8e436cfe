/*
 * Holds the X and Y rescaling factors as final floats, set once by the constructor.
 */
package component.drawingarea;

/**
 * Rescaling factors of a drawing area along its X and Y axes.
 */
public class RenderingData {
	
	private final float _rescallingFactorX;
	private final float _rescallingFactorY;
	
	/**
	 * Any float is accepted, since no range is checked here.
	 */
	public RenderingData(final float rescallingFactorX, final float rescallingFactorY){
		_rescallingFactorX = rescallingFactorX;
		_rescallingFactorY = rescallingFactorY;
	}
	
	public float getRescallingFactorX(){
		return _rescallingFactorX;
	}
	
	public float getRescallingFactorY(){
		return _rescallingFactorY;
	}
}
