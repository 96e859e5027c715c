/*
 * A labelled, editable form field. It inflates a layout holding a title label and an EditText into
 * itself, binds both children through ButterKnife, and then applies optional XML attributes for
 * the title and the hint. Both setters ignore null or empty text, so an earlier value stays in
 * place. The getters expose the EditText and its current text.
 */
package com.norvivan.app.view.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.norvivan.app.R;

/**
 * The titledEditText to display a editable attribute in a form
 */
public class TitledEditText extends LinearLayout {
    @InjectView(R.id.title_view)
    TextView titleView;

    @InjectView(R.id.content_view)
    EditText contentView;

    public TitledEditText(Context context) {
        super(context);
    }

    public TitledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TitledEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing true attaches the inflated children to this view, so ButterKnife.inject can find
        // title_view and content_view beneath it.
        inflater.inflate(R.layout.list_titled_edit_text, this, true);
        // This must run before the setters below, because they dereference titleView and
        // contentView.
        ButterKnife.inject(this);

        if (attrs != null) {
            //Extract xml options for title and content
            TypedArray attrArray = getContext().obtainStyledAttributes(attrs, R.styleable.TitledTextView, 0, 0);
            // Index 0 of the TitledTextView styleable is used as the title and index 1 as the
            // hint.
            setTitleText(attrArray.getString(0));
            setContentHint(attrArray.getString(1));
            attrArray.recycle();
        }
    }

    /**
     * Allow titles to be set
     *
     * @param titleText text for the titled text View
     */
    public void setTitleText(@Nullable String titleText) {
        // Null or empty input leaves the current title unchanged instead of clearing it.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
    }

    /**
     * Allow hint to be set
     *
     * @param hintText text for the hint
     */
    public void setContentHint(@Nullable String hintText) {
        if (!TextUtils.isEmpty(hintText)) {
            contentView.setHint(hintText);
        }
    }

    public EditText getContentView() {
        return contentView;
    }

    public String getContentText() {
        return contentView.getText().toString();
    }

    public void setContentSingleLine(boolean isSingleLine) {
        contentView.setSingleLine(isSingleLine);
    }
}
