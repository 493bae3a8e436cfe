/*
 * Contract for sizes computed from a reference value and the global and plot containers, with
 * getClone giving a copy.
 */
package dataset.painter.style.size;

import container.GlobalContainer;
import container.PlotContainer;

/**
 * Size derived from a reference value and the state of the plot it is drawn in.
 */
public interface IRelativeSize {
	
	public float getSize(final GlobalContainer GC, final PlotContainer PC, final float referenceValue);
	
	public IRelativeSize getClone();
}
