/*
 * Accepts horizontal flings faster than threshold pixels per second, storing the signed X velocity
 * in flingVelocityX, or 0 if rejected.
 */
package com.dorrinia.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class HorizontalFlingGesture extends GestureDetector.SimpleOnGestureListener {
	private int threshold;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;
	public HorizontalFlingGesture() {
		threshold = SWIPE_THRESHOLD_VELOCITY;
	}
	/**
	 * A non-positive value leaves threshold at 0, so any nonzero velocity is accepted.
	 */
	public HorizontalFlingGesture(int threshold) {
		if (threshold > 0) {
			this.threshold = threshold;
		}
	}
	public float flingVelocityX;

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// For example, with threshold 200, a velocityX of -350 returns true and sets
		// flingVelocityX to -350, while 150 returns false and leaves it at 0.
		boolean flung = true;
		flingVelocityX = 0;
		// right to left swipe
		if (velocityX < -threshold && velocityX < 0) {
			flingVelocityX = velocityX;
		} else if (Math.abs(velocityX) > threshold) {
			// left to right swipe
			flingVelocityX = velocityX;
		} else {
			flung = false;
		}
		return flung;
	}
}
