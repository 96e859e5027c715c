/*
 * Inflates a settings row with a title, a description and an arrow icon into this RelativeLayout,
 * and animates its layout changes. Both constructors call setup, which inflates the layout,
 * injects the three text views and then installs the transition. The setters write straight into
 * those views.
 */
package com.norvivan.app.view.settings;

import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.norvivan.app.R;

public class SettingTaxRateView extends RelativeLayout {

    @InjectView(R.id.settings_title) TextView titleField;
    @InjectView(R.id.setting_description) TextView descriptionField;
    @InjectView(R.id.arrow_icon) TextView arrowIcon;

    public SettingTaxRateView(Context context) {
        super(context);
        setup(context);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setup(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.setting_tax_rate_view, this);
        // Runs after inflation so the ids resolve to the children just added to this layout.
        ButterKnife.inject(this);

        LayoutTransition layoutTransition = new LayoutTransition();
        // CHANGING animations can only be switched on from Jelly Bean; on older releases the
        // transition keeps only its default add and remove animations.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
        }
        setLayoutTransition(layoutTransition);
    }

    public SettingTaxRateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public void setTitle(String title){
        titleField.setText(title);
    }

    public void setDescriptionField(String desc) {
        descriptionField.setText(desc);
    }

    /**
     * Takes one of View's VISIBLE, INVISIBLE or GONE constants.
     */
    public void setArrowIconVisibility(int visibility) { arrowIcon.setVisibility(visibility); }
}
