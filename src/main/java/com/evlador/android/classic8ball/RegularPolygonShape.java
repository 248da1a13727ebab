package com.evlador.android.classic8ball;

import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.shapes.PathShape;

public class RegularPolygonShape {

	
	//numSides is not used; the shape is always a 300x300 oval
	public static PathShape shape(int numSides){
		
		Path p = new Path();
		p.addOval(new RectF(0,0,300,300), Path.Direction.CW);
		
		// The path's standard size equals the oval's 300x300 bounds, so the circle fills whatever
		// bounds the drawable gets.
		PathShape shape = new PathShape(p, 300, 300);
		
		return shape;
		
		
		
	}
	
	
}
