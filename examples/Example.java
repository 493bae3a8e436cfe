/*
 * Parses the arguments into a List, merge-sorts and prints it, then computes and prints a relative
 * size for an 800x600 drawing area.
 */
import component.drawingarea.DrawingArea2D;
import component.drawingarea.RenderingData;

import container.GlobalContainer;
import container.PlotContainer;

import dataset.painter.style.size.RelativeToMinDrawingAreaBoundsSize;

import datastructure.list.List;
import datastructure.list.Sort;

import java.awt.Rectangle;

/**
 * Sorts the integers given on the command line and prints the marker size for one drawing area.
 */
public class Example {
	
	public static void main(final String[] args){
		List<Integer> L = new List<Integer>();
		for(String a : args)
			L.addLast(Integer.parseInt(a));
		// The comparator gets list elements, not integers, so it compares their _object values.
		Sort.mergeSort(L, (E1, E2) -> Integer.compare(E1._object, E2._object));
		System.out.println("sorted: " + L.getAsArrayList());
		
		DrawingArea2D DA = new DrawingArea2D(new Rectangle(0, 0, 800, 600), new RenderingData(1.5f, 2.0f));
		// The matching test expects 60 here: the smaller side, 600, gives 5% as 30, which the Y
		// factor doubles.
		float size = new RelativeToMinDrawingAreaBoundsSize().getSize(new GlobalContainer(), new PlotContainer(DA), 5.0f);
		System.out.println("size of 5% of the smaller side of an 800x600 area, Y factor 2: " + size);
	}
}
