/*
 * Checks RelativeToMinDrawingAreaBoundsSize against hand-computed values: the reference value is
 * taken as a percentage of the drawing area's smaller side and scaled by that side's axis factor,
 * unless rescaling is off, and a handed-in drawing area overrides the plot's.
 */
package dataset.painter.style.size;

import static org.junit.jupiter.api.Assertions.assertEquals;

import component.drawingarea.DrawingArea2D;
import component.drawingarea.RenderingData;

import container.GlobalContainer;
import container.PlotContainer;

import java.awt.Rectangle;

import org.junit.jupiter.api.Test;

class RelativeToMinDrawingAreaBoundsSizeTest {
	
	private static final GlobalContainer GC = new GlobalContainer();
	
	/**
	 * Builds a plot whose area starts at the origin, with the given size and factors.
	 */
	private static PlotContainer plot(final int width, final int height, final float x, final float y){
		return new PlotContainer(new DrawingArea2D(new Rectangle(0, 0, width, height), new RenderingData(x, y)));
	}
	
	@Test
	void sizeFromSmallerSideOfPlotDrawingArea(){
		PlotContainer PC = plot(800, 600, 1.5f, 2.0f);
		assertEquals(60.0f, new RelativeToMinDrawingAreaBoundsSize().getSize(GC, PC, 5.0f));
		assertEquals(30.0f, new RelativeToMinDrawingAreaBoundsSize(false).getSize(GC, PC, 5.0f));
		// Width 600 is the smaller side here, so 30 is scaled by the X factor to 45; the 500x500
		// tie also takes X, 25 times 1.5.
		assertEquals(45.0f, new RelativeToMinDrawingAreaBoundsSize().getSize(GC, plot(600, 800, 1.5f, 2.0f), 5.0f));
		assertEquals(37.5f, new RelativeToMinDrawingAreaBoundsSize().getSize(GC, plot(500, 500, 1.5f, 2.0f), 5.0f));
	}
	
	@Test
	void handedInDrawingAreaTakesPrecedence(){
		PlotContainer PC = plot(800, 600, 1.5f, 2.0f);
		DrawingArea2D DA = new DrawingArea2D(new Rectangle(10, 10, 400, 200), new RenderingData(4.0f, 0.25f));
		// The handed-in 400x200 area replaces the plot's: 8% of 200 is 16, and its Y factor 0.25
		// gives 4.
		assertEquals(4.0f, RelativeToMinDrawingAreaBoundsSize.getWithBypassedDrawingArea(DA).getSize(GC, PC, 8.0f));
		assertEquals(16.0f, new RelativeToMinDrawingAreaBoundsSize(false, DA).getSize(GC, PC, 8.0f));
	}
	
	@Test
	void cloneKeepsSettings(){
		PlotContainer PC = plot(800, 600, 1.5f, 2.0f);
		DrawingArea2D DA = new DrawingArea2D(new Rectangle(0, 0, 400, 200), new RenderingData(4.0f, 0.25f));
		assertEquals(30.0f, new RelativeToMinDrawingAreaBoundsSize(false).getClone().getSize(GC, PC, 5.0f));
		assertEquals(4.0f, RelativeToMinDrawingAreaBoundsSize.getWithBypassedDrawingArea(DA).getClone().getSize(GC, PC, 8.0f));
	}
}
