/*
 * Binds the spinner layout's image view to CustomProgressSpinner.spinnerImageView during
 * injection, and sets that field back to null on reset.
 */
package com.norvivan.app.view.progress;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class CustomProgressSpinner$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.norvivan.app.view.progress.CustomProgressSpinner target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is absent, so the cast never
    // receives null.
    view = finder.findRequiredView(source, R.id.spinnerImageView, "field 'spinnerImageView'");
    target.spinnerImageView = (ImageView) view;
  }

  public static void reset(com.norvivan.app.view.progress.CustomProgressSpinner target) {
    target.spinnerImageView = null;
  }
}
