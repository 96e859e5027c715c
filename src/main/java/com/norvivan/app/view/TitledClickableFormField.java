/*
 * Builds a titled, clickable form row by inflating a header TextView and a value TextView into
 * this RelativeLayout, filling them from the TitledClickableFormField styleable attributes and
 * animating its own layout changes. The injector binds both views and sends value clicks to
 * onFieldClicked, which passes the value TextView, not this layout, to the listener set through
 * setFieldClickListener. Callers read and write the shown text through getFieldValue and
 * setFieldValue.
 */
package com.norvivan.app.view;

import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.norvivan.app.R;

/**
 * A styled, titled, button-like container for a clickable form field.
 *
 */
public class TitledClickableFormField extends RelativeLayout {

    @InjectView(R.id.field_header)
    public TextView fieldHeader;
    @InjectView(R.id.field_value)
    public TextView fieldValue;

    /**
     * Stays null until setFieldClickListener runs, and clicks before then do nothing.
     */
    private View.OnClickListener mFieldClickListener;

    public TitledClickableFormField(Context context) {
        super(context);
        setup(context, null);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setup(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.common_titled_form_input_field, this);
        // Must come after inflate, because binding looks up field_header and field_value among the
        // children just added.
        ButterKnife.inject(this);
        // The one-argument constructor passes null, so its header and hint stay as the layout
        // defines them.
        if (attrs != null) {
            TypedArray style = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.TitledClickableFormField, 0, 0);
            try {
                // Attribute 0 is the title, attribute 1 the hint
                fieldHeader.setText(style.getString(0));
                fieldValue.setHint(style.getString(1));
            } finally {
                // Recycling in finally returns the TypedArray even if a setter throws.
                style.recycle();
            }
        }
        LayoutTransition transition = new LayoutTransition();
        // The CHANGING transition type needs Jelly Bean or later, which is also why setup carries
        // the TargetApi annotation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            transition.enableTransitionType(LayoutTransition.CHANGING);
        }
        this.setLayoutTransition(transition);
    }

    public TitledClickableFormField(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs);
    }

    @OnClick(R.id.field_value)
    public void onFieldClicked() {
        if (mFieldClickListener != null) {
            // Pass the field itself rather than the parent
            mFieldClickListener.onClick(fieldValue);
        }
    }

    public View.OnClickListener getFieldClickListener() {
        return mFieldClickListener;
    }

    /**
     * Gets the clickable text field within this section.
     */
    public TextView getField() {
        return fieldValue;
    }

    public String getFieldValue() {
        // Trimmed, so a value made only of spaces reads as an empty string.
        return fieldValue.getText().toString().trim();
    }

    public void setFieldValue(CharSequence text) {
        fieldValue.setText(text);
    }

    /**
     * Sets the handler for when this section is clicked for editing.
     */
    public void setFieldClickListener(View.OnClickListener listener) {
        mFieldClickListener = listener;
    }

}
