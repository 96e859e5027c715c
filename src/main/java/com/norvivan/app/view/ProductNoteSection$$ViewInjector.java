/*
 * Binds the five views of the inflated note layout to ProductNoteSection's fields and clears them
 * again. inject resolves each id through the finder, casting one view to TextView and one to
 * EditText, and reset nulls the same five fields.
 */
package com.norvivan.app.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class ProductNoteSection$$ViewInjector {
  /**
   * Runs from ButterKnife.inject(this) inside ProductNoteSection.init, before the header listener
   * is set there, so noteViewExpandCollapse is already bound when it is used.
   */
  public static void inject(ButterKnife.Finder finder, final ProductNoteSection target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.note_card_view, "field 'noteSection'");
    target.noteSection = view;
    view = finder.findRequiredView(source, R.id.note_content_header, "field 'noteViewExpandCollapse'");
    target.noteViewExpandCollapse = view;
    view = finder.findRequiredView(source, R.id.note_collapse, "field 'toggleNoteInfoCollapse'");
    target.toggleNoteInfoCollapse = (TextView) view;
    view = finder.findRequiredView(source, R.id.note_content, "field 'noteContentView'");
    target.noteContentView = view;
    view = finder.findRequiredView(source, R.id.note_field, "field 'noteField'");
    target.noteField = (EditText) view;
  }

  /**
   * Once this has run, getNote and setNote throw NullPointerException, because noteField is null.
   */
  public static void reset(ProductNoteSection target) {
    target.noteSection = null;
    target.noteViewExpandCollapse = null;
    target.toggleNoteInfoCollapse = null;
    target.noteContentView = null;
    target.noteField = null;
  }
}
