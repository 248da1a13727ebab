/*
 * Declares calculateIntersects, which maps a float Y value to a list of integers.
 */
package interfaces;

import java.util.ArrayList;

public interface PolygonWidths {

	
	public ArrayList<Integer> calculateIntersects(float Y);
	
	
	
	
	
}
