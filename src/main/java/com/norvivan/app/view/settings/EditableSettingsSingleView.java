/*
 * Inflates a settings row layout into this LinearLayout and exposes its editable title field and
 * decimal value field through getters and setters. Both constructors run the same setup, so the
 * injected fields are bound before any caller uses them.
 */
package com.norvivan.app.view.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.norvivan.app.R;
import com.norvivan.app.view.DecimalEditText;

/**
 *
 * Re-usable settings view layout
 *
 */
public class EditableSettingsSingleView extends LinearLayout {

    @InjectView (R.id.settings_title) EditText titleField;
    @InjectView(R.id.settings_value) DecimalEditText valueField;

    public EditableSettingsSingleView(Context context) {
        super(context);
        setup(context);
    }

    private void setup (Context context){
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // When no inflater comes back, the layout is skipped, yet injection on the next line still
        // runs against this view.
        if (mInflater != null)
            mInflater.inflate(R.layout.editable_settings_single_view, this);
        // Injection must follow inflation, since it finds both fields by id among the children
        // just inflated.
        ButterKnife.inject(this);
    }

    public EditableSettingsSingleView(Context context,AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public EditText getTitleField(){
        return titleField;
    }

    public DecimalEditText getValueField() { return valueField; }

    public void setTitle(String title){
        titleField.setText(title);
    }

    public void setValue(String value){
        valueField.setText(value);
    }


}
