/*
 * Angle normalization and ellipse point helpers, working in degrees.
 */
package com.dorrinia.util;

import android.graphics.Point;

public class MathUtils {
	private static final int MAX_ANGLE = 360;
	
	public static double normalizeAngle(double angleDeg){
		double normAngle = angleDeg;
		
		// Angles above 360 drop whole turns, so 725 gives 5 and 720 gives 0, but 360 itself stays
		// 360; negatives wrap, so -30 gives 330.
		if (angleDeg > MAX_ANGLE)
			normAngle = angleDeg - ((int)(angleDeg/MAX_ANGLE)*MAX_ANGLE);
		else if (angleDeg < 0)
			normAngle = (angleDeg % MAX_ANGLE + MAX_ANGLE) % MAX_ANGLE;
		
		return normAngle;
	}
	
	public static Point pointOnEllipse(double angleDeg, int elWidth, int elHeight) {
		Point p = new Point();
		double angleInRads = Math.toRadians(angleDeg);
		// Polar radius of an ellipse with semi-axes elWidth and elHeight. It is halved below, so
		// angle 0 gives (elWidth, elHeight/2).
		double radius = (elWidth * elHeight) / Math.sqrt(
				elHeight * Math.cos(angleInRads) * (elHeight * Math.cos(angleInRads))
				+ elWidth * Math.sin(angleInRads) * (elWidth * Math.sin(angleInRads)));
		p.x = (int)(elWidth / 2.0 + (radius / 2) * Math.cos(angleInRads));
		p.y = (int)(elHeight / 2.0 + (radius / 2) * Math.sin(angleInRads));
		return p;
	}
}
