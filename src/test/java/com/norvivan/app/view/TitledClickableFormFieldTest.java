/*
 * Builds a titled form field from a hand-made attribute set and checks what its constructor does.
 * It inflates its layout, keeps the header and value views in fields, copies the title and hint
 * attributes onto them, and routes value clicks to the listener given later.
 */
package com.norvivan.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.norvivan.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A form field inflates its layout, binds its views and takes title and hint from the styleable by index. */
@RunWith(RobolectricTestRunner.class)
public class TitledClickableFormFieldTest {

    @Test
    public void inflatesItsLayoutWithTitleHintAndClickableValue() {
        // The attributes are built directly, so the title and hint can only come from this set and
        // not from a layout file.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.formFieldTitle, "Pick-up date")
                .addAttribute(R.attr.formFieldValueHint, "Select a date")
                .build();
        // The application is wrapped in the app's base theme so that inflation has a themed
        // context, as it would inside an activity.
        TitledClickableFormField field = new TitledClickableFormField(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppBaseTheme), attrs);

        // The bound fields must be the very views found by id; a copy or a stale reference would
        // fail assertSame.
        assertSame(field.fieldHeader, field.findViewById(R.id.field_header));
        assertSame(field.fieldValue, field.findViewById(R.id.field_value));
        assertEquals("Pick-up date", field.fieldHeader.getText().toString());
        assertEquals("Select a date", field.fieldValue.getHint().toString());

        // A one-element array lets the anonymous listener record the view it was handed.
        final View[] clicked = new View[1];
        field.setFieldClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked[0] = v;
            }
        });
        // Clicking the value view itself must reach the listener with that view as its argument.
        field.fieldValue.performClick();
        assertSame(field.fieldValue, clicked[0]);
    }
}
