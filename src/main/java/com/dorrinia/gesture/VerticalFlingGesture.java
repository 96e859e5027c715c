/*
 * Fling listener that returns true when the vertical speed exceeds threshold pixels per second,
 * 300 by default, ignoring horizontal velocity.
 */
package com.dorrinia.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class VerticalFlingGesture extends GestureDetector.SimpleOnGestureListener 
{

	private static final int SWIPE_THRESHOLD_VELOCITY = 300;
	
	private int threshold;
	
	public VerticalFlingGesture()
	{
		threshold = SWIPE_THRESHOLD_VELOCITY;
	}
	
	public VerticalFlingGesture (int threshold)
	{
		// A non-positive argument leaves threshold at 0, so any nonzero vertical velocity passes.
		if (threshold > 0)
			this.threshold = threshold;
	}
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) 
	{
		// check for vertical swiping
		return (velocityY < -threshold && velocityY < 0) || (Math.abs(velocityY) > threshold);
	}
}
