/*
 * Inflates a settings row with title, description, value and arrow icon views into this
 * RelativeLayout, and animates layout changes inside it. Setup inflates the layout, injects the
 * four text views and then attaches a LayoutTransition. Each setter writes directly to one of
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

/**
 *
 * Re-usable settings view layout
 *
 */
public class SettingsSingleView extends RelativeLayout {

    @InjectView (R.id.settings_title) TextView titleField;
    @InjectView(R.id.setting_description) TextView descriptionField;
    @InjectView(R.id.settings_value) TextView valueField;
    @InjectView(R.id.arrow_icon) TextView arrowIcon;

    public SettingsSingleView(Context context) {
        super(context);
        setup(context);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setup (Context context){
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.settings_single_view, this);
        ButterKnife.inject(this);

        LayoutTransition layoutTransition = new LayoutTransition();
        // enableTransitionType exists only from Jelly Bean, hence this version check alongside the
        // TargetApi annotation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
        }

        setLayoutTransition(layoutTransition);

    }

    public SettingsSingleView(Context context,AttributeSet attrs) {
        super(context, attrs);
        // In a layout editor preview, inflation and injection are skipped, so the fields stay null
        // there and the setters must not be called.
        if (!isInEditMode()) {
            setup(context);
        }
    }

    public void setTitle(String title){
        titleField.setText(title);
    }

    public void setDescriptionField(String description) {
        descriptionField.setText(description);
    }

    public void setValue(String value) {
        valueField.setText(value);
    }
    /**
     * Takes one of View's VISIBLE, INVISIBLE or GONE constants.
     */
    public void setArrowIconVisibility(int visibility) { arrowIcon.setVisibility(visibility); }


}
