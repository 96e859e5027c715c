/*
 * Inflates a settings row with a title, a switch, a description and a clickable bottom row that
 * holds a value, and animates layout changes inside it. Setup takes the inflater from
 * getContext(), which super has already set. Callers fill in the texts, attach a listener to the
 * switch and a click listener to the bottom row, and show or hide that row.
 */
package com.norvivan.app.view.settings;

import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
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
public class SettingsView extends RelativeLayout {

    @InjectView (R.id.settings_title) TextView titleField;
    @InjectView(R.id.switch_view) SwitchCompat switchView;
    @InjectView(R.id.setting_description) TextView descriptionField;
    @InjectView(R.id.setting_bottom_row) ViewGroup bottomRow;

    @InjectView(R.id.settings_value) TextView valueField;

    public SettingsView(Context context) {
        super(context);
        setup();
    }
    
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void setup (){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.settings_custom_view, this);
        // Injection follows inflation so that all five ids resolve to the inflated children.
        ButterKnife.inject(this);

        LayoutTransition layoutTransition = new LayoutTransition();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
        }

        setLayoutTransition(layoutTransition);
    }

    public SettingsView(Context context,AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public void setTitle(String title){
        titleField.setText(title);
    }

    public void setDescription(String desc) {
        descriptionField.setText(desc);
        // A null or empty description hides the field. A later non-empty value makes it
        // visible again.
        if (TextUtils.isEmpty(desc)) {
            descriptionField.setVisibility(View.GONE);
        } else {
            descriptionField.setVisibility(View.VISIBLE);
        }
    }
    
    public String getValueField() {
        return valueField.getText().toString();
    }
    
    public void setValueField(String val) {
        valueField.setText(val);
    }
    
    public void setOnCheckedListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }
    
    /**
     * on must not be null, because it is unboxed to a boolean for setChecked. When the state
     * actually changes, a listener set through setOnCheckedListener is called as well.
     */
    public void setToggle(Boolean on) {
        switchView.setChecked(on);
    }

    /**
     * The listener covers the whole bottom row, not just the value view inside it.
     */
    public void setValuesOnClick(View.OnClickListener listener) { bottomRow.setOnClickListener(listener); }

    public void showBottomRow(boolean show){
        // GONE rather than INVISIBLE, so the hidden row takes up no space in the layout.
        if(show){
           bottomRow.setVisibility(VISIBLE);
        } else{
            bottomRow.setVisibility(GONE);
        }
    }
}
