/*
 * Provides a collapsible card holding a free-text note field. Each constructor inflates the layout
 * into this FrameLayout, binds its views and wires the header to toggle the content area while
 * turning an indicator. getNote and setNote read and write the field's text.
 */
package com.norvivan.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.norvivan.app.R;

public class ProductNoteSection extends FrameLayout {
    /**
     * Starts false, so the first header click shows the note content.
     */
    private boolean mIsNoteViewExpanded;

    @InjectView(R.id.note_content) View noteContentView;
    @InjectView(R.id.note_card_view) View noteSection;
    @InjectView(R.id.note_content_header) View noteViewExpandCollapse;
    @InjectView(R.id.note_collapse) TextView toggleNoteInfoCollapse;
    @InjectView(R.id.note_field) EditText noteField;

    /**
     * Added on every toggle, so the indicator keeps turning: 45, 90 and 135 degrees after one, two
     * and three clicks.
     */
    private static final int ROTATE_ANGLE = 45;

    public ProductNoteSection(Context context) {
        super(context);
        init(context, null);
    }

    public ProductNoteSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProductNoteSection(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * The toggle is wired during construction, so it works with no later setup call. Inflation
     * must come before inject, and inject before the listener.
     */
    private void init(final Context context, AttributeSet attrs) {
        final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.product_note_section, this, true);
        ButterKnife.inject(this);

        noteViewExpandCollapse.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsNoteViewExpanded) {
                    mIsNoteViewExpanded = false;
                    toggleNoteInfoCollapse.animate().rotationBy(ROTATE_ANGLE).start();
                    if (noteContentView != null) {
                        noteContentView.setVisibility(GONE);
                    }
                } else {
                    mIsNoteViewExpanded = true;
                    toggleNoteInfoCollapse.animate().rotationBy(ROTATE_ANGLE).start();
                    if (noteContentView != null) {
                        noteContentView.setVisibility(VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Reads the field's current text on every call; nothing is cached.
     */
    public String getNote() { return noteField.getText().toString(); }

    /**
     * Returns the text as the field holds it after setText, not the argument itself.
     */
    public String setNote(String note) {
        noteField.setText(note);
        return noteField.getText().toString();
    }
}
