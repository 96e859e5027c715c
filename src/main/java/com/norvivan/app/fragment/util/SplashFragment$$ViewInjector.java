/*
 * Binds the splash fragment's three view fields to the views with matching ids in a source object,
 * and nulls the same three fields again on reset.
 */
package com.norvivan.app.fragment.util;

import android.view.View;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class SplashFragment$$ViewInjector {
  /**
   * Each view found is cast to its field's widget type, so an id that names another kind of view
   * throws a ClassCastException here.
   */
  public static void inject(ButterKnife.Finder finder, final com.norvivan.app.fragment.util.SplashFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bgImageView, "field 'bgImageView'");
    target.bgImageView = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.logoImageView, "field 'logoImageView'");
    target.logoImageView = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.welcomeTextView, "field 'welcomeTextView'");
    target.welcomeTextView = (android.widget.TextView) view;
  }

  public static void reset(com.norvivan.app.fragment.util.SplashFragment target) {
    target.bgImageView = null;
    target.logoImageView = null;
    target.welcomeTextView = null;
  }
}
