/*
 * A LinearLayout that shows a spinning image while work is in progress. Both constructors run
 * setUp, which inflates the progress_spinner layout, binds its image view, adds the layout as a
 * child and starts the progress_bar rotation animation.
 */
package com.norvivan.app.view.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.norvivan.app.R;

public class CustomProgressSpinner extends LinearLayout {

    @InjectView(R.id.spinnerImageView)
    ImageView spinnerImageView;

    public CustomProgressSpinner(Context context) {
        super(context);
        setUp();
    }

    public CustomProgressSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    private void setUp() {
        View view = View.inflate(getContext(), R.layout.progress_spinner, null);
        // Binding must come before animateImageView, which reads spinnerImageView. The layout is
        // inflated with no parent, so it is bound as its own tree before addView attaches it.
        ButterKnife.inject(this, view);
        addView(view);
        animateImageView();
    }

    private void animateImageView() {
        Animation rotate = AnimationUtils.loadAnimation(this.getContext(), R.anim.progress_bar);
        spinnerImageView.setAnimation(rotate);
    }

}
