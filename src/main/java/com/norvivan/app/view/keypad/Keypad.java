/*
 * The base on-screen keypad. It collects the Key children of four row layouts, routes each click
 * to keyPress, and shows or hides itself in place of the system soft keyboard. Subclasses fill in
 * keyPress and setUpKeys. Setup runs from each constructor, so overrides of it execute during
 * construction. EditTexts registered with the keypad open it on focus or click, and an optional
 * default EditText is kept for subclasses to target.
 */
package com.norvivan.app.view.keypad;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.norvivan.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class Keypad extends LinearLayout {
    /**
     * Both lists are rebuilt by setup. keys holds every Key of row 1, then row 2, and so on, in
     * child order, which is the order subclasses index by.
     */
    public ArrayList<LinearLayout> rows;
    public ArrayList<Key> keys;

    /**
     * The activity is held weakly and is set only when the constructing context is itself an
     * Activity; otherwise it stays null.
     */
    private WeakReference<Activity> mActivity;
    private EditText mDefaultEditText;

    public Keypad(Context context) {
        super(context);

        if (context instanceof Activity) {
            mActivity = new WeakReference<>((Activity) context);
        }

        setup();
    }

    public Keypad(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (context instanceof Activity) {
            mActivity = new WeakReference<>((Activity) context);
        }

        setup();
    }

    public void setup() {
        // This is skipped in the layout editor. With an Activity context, the window is told to
        // keep the soft keyboard hidden; otherwise the input method is asked to hide it for this
        // view's window.
        if (!isInEditMode()) {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            } else {
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
                }
            }
        }

        rows = new ArrayList<>();
        rows.add((LinearLayout) findViewById(R.id.key_row_1));
        rows.add((LinearLayout) findViewById(R.id.key_row_2));
        rows.add((LinearLayout) findViewById(R.id.key_row_3));
        rows.add((LinearLayout) findViewById(R.id.key_row_4));

        keys = new ArrayList<>();
        for (LinearLayout row : rows) {
            for (int i = 0; i < row.getChildCount(); i++) {
                // Every child of a row is cast to Key, so the rows must contain only Key views.
                Key key = (Key) row.getChildAt(i);
                if (key != null) {
                    keys.add(key);
                    key.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            keyPress(v);
                        }
                    });
                }
            }
        }
        //allows setting of key values/codes
        setUpKeys();
    }

    public void keyPress(View view) {
        //Keypad Delegate
    }

    public void setUpKeys() {
        //Keypad Delegate
    }

    /**
     * Removes the keypad from layout and disables it; showKeyboard reverses both.
     */
    public void hideKeyboard() {
        setVisibility(GONE);
        setEnabled(false);
    }

    public void registerDefaultEditText(EditText editText) {
        mDefaultEditText = editText;
    }

    /**
     * Does nothing unless the context is an Activity, because the lookup goes through it.
     */
    public void registerEditText(int id) {
        if (getContext() instanceof Activity) {
            EditText edittext = (EditText) ((Activity) getContext()).findViewById(id);
            registerEditText(edittext);
        }
    }

    /**
     * Replaces any existing focus and click listeners on the field, so that either gaining focus
     * or a click opens the keypad.
     */
    public void registerEditText(EditText edittext) {
        edittext.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    showKeyboard(v);
                }
            }
        });
        edittext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showKeyboard(v);
            }
        });
    }

    public void showKeyboard(View view) {
        // Acts only while the keypad is not visible, so repeated focus and clicks change nothing
        // more. The system keyboard is hidden first, using the tapped view's window token.
        if (getVisibility() != VISIBLE) {
            //Hide the native soft keyboard before showing this keypad
            if (view != null && getContext() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            setVisibility(VISIBLE);
            setEnabled(true);
        }
    }

    public EditText getDefaultEditText() {
        return mDefaultEditText;
    }

    /**
     * The keypad is shown only when showKeypad is true; otherwise focus and clicks leave
     * it as it is. Existing listeners on the field are replaced.
     */
    public void registerEditText(EditText edittext, final boolean showKeypad) {
        edittext.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && showKeypad) {
                    showKeyboard(v);
                }
            }
        });
        edittext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showKeypad) {
                    showKeyboard(v);
                }
            }
        });
    }

    /**
     * This is null when the keypad was not constructed with an Activity context.
     */
    protected WeakReference<Activity> getReferencedActivity() {
        return mActivity;
    }
}
