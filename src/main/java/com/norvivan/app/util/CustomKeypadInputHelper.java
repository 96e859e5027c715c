package com.norvivan.app.util;

import android.widget.EditText;

public final class CustomKeypadInputHelper {

    /**
     * @param input
     * the source view.
     * @param cursorPosition
     * position of cursor inside the view or -1 if at the end
     * of the input
     */
    public static void handleDelete(EditText input, int cursorPosition) {
        // A cursorPosition of -1 removes the last character; an empty field is left unchanged.
        String editText = input.getText().toString();
        if (!editText.isEmpty()) {
            if (cursorPosition == -1) {
                input.setText(editText.substring(0, editText.length() - 1));
            } else if (cursorPosition > 0) {
                StringBuilder sb = new StringBuilder(editText);
                // Works like backspace; e.g. "abc" with the cursor at 2 becomes "ac".
                sb.deleteCharAt(cursorPosition - 1);
                input.setText(sb.toString());
                // Called after setText so the cursor stays where the removed character was.
                input.setSelection(cursorPosition - 1);
            }
        }
    }
}
