package com.dorrinia.animation;

import android.animation.AnimatorListenerAdapter;

/**
 * An Animator.AnimatorListener that does nothing, so callers override only the events they need.
 */
public class SimpleAnimatorListener extends AnimatorListenerAdapter {
}
