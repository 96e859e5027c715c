/*
 * A numeric keypad built on Keypad. It inflates the keypad layout, gives each key a code and value
 * by position, and forwards presses to a KeyListener together with the view that should receive
 * input. Keys 0 to 8 carry the digits 1 to 9, index 11 is a NEXT action key, and the rest carry 0.
 * The two action positions can later be relabelled, hidden, disabled or restyled. A nested touch
 * listener lets an EditText place its cursor from a touch without raising the soft keyboard.
 */
package com.norvivan.app.view.keypad;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorrinia.ui.CustomEditText;
import com.norvivan.app.R;

public class CustomKeypad extends Keypad {
    /**
     * These are positions in the keys list, which Keypad fills row by row in child order.
     */
    public static final int LEFT_ACTION_KEY_INDEX = 9;
    public static final int RIGHT_ACTION_KEY_INDEX = 11;

    private KeyListener mKeyListener;

    /**
     * keyPress switches on these codes, and a key with any other code produces no callback.
     */
    public static final int CODE_NUM = 1;
    public static final int CODE_CUSTOM = 1000;

    public CustomKeypad(Context context) {
        super(context);
    }

    public CustomKeypad(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This runs from the Keypad constructor. The layout must be inflated before super.setup, so
     * that the key_row views it looks up already exist.
     */
    @Override
    public void setup() {
        if (getContext() != null) {
            View.inflate(getContext(), R.layout.keypad_layout, this);
        }
        super.setup();
    }

    /**
     * Keypad Delegate
     */
    @Override
    public void keyPress(View view) {
        View currentFocus;
        // Prefers the activity's focused view; without an activity it falls back to the focused
        // view within the key's root view.
        if (getReferencedActivity() != null) {
            currentFocus = getReferencedActivity().get().getWindow().getCurrentFocus();
        } else {
            ViewGroup vg = (ViewGroup) view.getRootView();
            currentFocus = vg.findFocus();
        }

        // Without a listener, a press is dropped. A registered default EditText takes precedence
        // over the focused view as the target passed on.
        if (mKeyListener != null) {
            Key key = (Key) view;
            int keyCode = key.getKeyCode();

            switch (keyCode) {
                case CODE_NUM:
                    mKeyListener.onNumKeyPress(key,
                            (getDefaultEditText() != null) ? getDefaultEditText() : currentFocus);
                    break;
                case CODE_CUSTOM:
                    mKeyListener.onActionKeyPress(key,
                            (getDefaultEditText() != null) ? getDefaultEditText() : currentFocus);
                    break;
            }
        }
    }

    @Override
    public void setUpKeys() {
        super.setUpKeys();

        // Keys are assigned by index. Indexes 0 to 8 become digits (i = 4 gives "5"), index 11
        // becomes the NEXT action, and every other index, including 9 and 10, becomes a numeric
        // "0". Only the key value is set here, not the button text.
        for (int i = 0; i < keys.size(); i++) {
            if (i < 9) {
                keys.get(i).setKeyCode(CODE_NUM);
                keys.get(i).setKeyValue(String.valueOf(i + 1));
            } else if (i == RIGHT_ACTION_KEY_INDEX) {
                keys.get(i).setKeyCode(CODE_CUSTOM);
                keys.get(i).setKeyValue("NEXT");
            } else {
                keys.get(i).setKeyCode(CODE_NUM);
                keys.get(i).setKeyValue("0");
            }
        }
    }

    public interface KeyListener {
        void onNumKeyPress(Key key, View view);

        void onActionKeyPress(Key key, View view);
    }

    public void setKeyListener(KeyListener keyListener) {
        mKeyListener = keyListener;
    }

    public void setActionLabelLeft(String value) {
        setActionLabel(LEFT_ACTION_KEY_INDEX, value);
    }

    /**
     * The key is always marked as an action key. A non-empty label sets both its value and its
     * visible text. An empty label hides the key but keeps its space, because it uses INVISIBLE
     * rather than GONE.
     */
    private void setActionLabel(int index, String value) {
        Key actionKey = keys.get(index);
        actionKey.setKeyCode(CODE_CUSTOM);
        if (value.length() > 0) {
            actionKey.setKeyValue(value);
            actionKey.setText(value);
            actionKey.setVisibility(Key.VISIBLE);
        } else {
            actionKey.setVisibility(Key.INVISIBLE);
        }
    }

    /**
     * This applies only to the left action key.
     */
    public void setActionLabelFont(Typeface typeface) {
        Key actionKey = keys.get(LEFT_ACTION_KEY_INDEX);
        actionKey.setTypeface(typeface);
    }

    public void setActionLabelRight(String value) {
        setActionLabel(RIGHT_ACTION_KEY_INDEX, value);
    }

    public void setActionBackgroundRight(int backgroundId) {
        keys.get(RIGHT_ACTION_KEY_INDEX).setBackgroundResource(backgroundId);
    }

    /**
     * The right key stays visible but blank and disabled. Its background comes from the theme's
     * settingsBackground attribute, or resource 0 if that attribute is unset.
     */
    public void disableActionLabelRight() {
        int[] keypadBackground = {R.attr.settingsBackground};
        TypedArray attributes = getContext().obtainStyledAttributes(keypadBackground);

        Key actionKey = keys.get(RIGHT_ACTION_KEY_INDEX);
        actionKey.setKeyCode(CODE_CUSTOM);
        actionKey.setKeyValue("");
        actionKey.setText("");
        actionKey.setVisibility(Key.VISIBLE);
        actionKey.setEnabled(false);
        actionKey.setBackgroundResource(attributes.getResourceId(0, 0)); //Hide the nextKey button on the keyboard

        attributes.recycle();
    }

    public void setActionLabelEnabled(boolean enabled) {
        Key actionKey = keys.get(RIGHT_ACTION_KEY_INDEX);
        actionKey.setEnabled(enabled);
    }

    /**
     * Every key is switched, including both action keys.
     */
    public void setKeypadEnabled(boolean enabled) {
        for (Key key : keys) {
            key.setEnabled(enabled);
        }
    }

    /**
     * Meant to be set as an EditText's touch listener. The view must be a CustomEditText, or the
     * cast on the selection line throws.
     */
    public static class CursorEnabledInputTouchListener implements View.OnTouchListener {
        public boolean onTouch(View v, MotionEvent event) {
            // idea of setting the inputtype back and forth and then calling the onTouchEvent
            // method from the edittext. So it calls the on touch code and then we restore the input type and
            // set the cursor position.  nulling the input type prevents the keyboard from popping up
            EditText edittext = (EditText) v;
            int inType = edittext.getInputType();       // backup the input type
            edittext.setInputType(InputType.TYPE_NULL); // disable soft input
            edittext.onTouchEvent(event);               // call native handler
            edittext.setInputType(inType);              // restore input type
            edittext.setSelection(((CustomEditText) edittext).getCharacterOffsetForTouch(event,0));     // restore cursor position
            return true; // consume touch event
        }
    }
}
