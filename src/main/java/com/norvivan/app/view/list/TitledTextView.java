package com.norvivan.app.view.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.norvivan.app.R;

/**
 * The titledTextView to display a non-editable attribute in a form
*/
public class TitledTextView extends LinearLayout {
    @InjectView(R.id.title_view)
    TextView titleView;

    @InjectView(R.id.content_view)
    TextView contentView;

    public TitledTextView (Context context) {
        // Like the other constructors, this one runs init, with no attributes to read.
        super(context);
        init(context, null);
    }

    public TitledTextView (Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TitledTextView (Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflation must precede injection, because the views are found in the inflated hierarchy.
        inflater.inflate(R.layout.list_titled_text_view, this, true);
        ButterKnife.inject(this);

        if(attrs != null) {
            //Extract xml options for title and content
            TypedArray attrArray = getContext().obtainStyledAttributes(attrs,  R.styleable.TitledTextView, 0, 0);
            // Index 0 becomes the title and index 1 the content, following the styleable's
            // attribute order.
            setTitleText(attrArray.getString(0));
            setContentText(attrArray.getString(1));
            attrArray.recycle();
        }
    }

    /**
     * Allow titles to be set
     *
     * @param titleText text for the titled text View
     */
    public void setTitleText(@Nullable String titleText){
        if(!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
    }

    /**
     * Allow content text to be set
     *
     * @param contentText text for the content text View
     */
    public void setContentText(@Nullable String contentText) {
        // Null or empty input keeps the current text, so this cannot clear the content.
        if(!TextUtils.isEmpty(contentText)) {
            contentView.setText(contentText);
        }
    }

    public void setContentSingleLine(boolean isSingleLine) {
        contentView.setSingleLine(isSingleLine);
    }
}
