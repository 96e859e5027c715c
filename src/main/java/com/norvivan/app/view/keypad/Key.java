/*
 * A button that carries a key code and a string value. The keypad reads the code to choose which
 * callback to fire, and the value is held separately from the text the button displays.
 */
package com.norvivan.app.view.keypad;

import android.content.Context;
import android.util.AttributeSet;

import com.dorrinia.ui.CustomFontButton;

public class Key extends CustomFontButton {
    private String keyValue;
    private int keyCode;

    public Key(Context context) {
        super(context);
    }

    public Key(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

    public int getKeyCode() {
        return keyCode;
    }

    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }
}
