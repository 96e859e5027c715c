/*
 * Checks the customer and product dialog rules against real EditText widgets under Robolectric.
 * Each test puts text into a field and asks a rule's isValid, except the last, which lets the
 * phone watcher reformat what is typed.
 */
package com.norvivan.app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The customer and product dialogs' field rules: a blank name and a malformed phone are refused. */
@RunWith(RobolectricTestRunner.class)
public class CustomerFieldRulesTest {

    /**
     * A real widget needs the Robolectric application as its context, so the rules read text the
     * way they do in a dialog.
     */
    private EditText field(String text) {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setText(text);
        return field;
    }

    @Test
    public void blankNameIsRefused() {
        // Whitespace alone counts as blank for the name rule, the same as an empty string does for
        // the product rule.
        assertFalse(new NameFieldRule("m").isValid(field("   ")));
        assertFalse(new ProductNameRule("m").isValid(field("")));
        assertTrue(new NameFieldRule("m").isValid(field("Ann")));
    }

    @Test
    public void phoneNeedsTenDigitsOrNothing() {
        PhoneNumberRule rule = new PhoneNumberRule("m");
        // An empty phone field passes, so the phone number stays optional.
        assertTrue(rule.isValid(field("")));
        assertTrue(rule.isValid(field("(555) 123-4567")));
        // Seven digits fall short of ten. The next case has ten characters, but letters among
        // them, so it fails as well.
        assertFalse(rule.isValid(field("555-1234")));
        assertFalse(rule.isValid(field("555abc4567")));
    }

    @Test
    public void typedDigitsAreFormattedAndCut() {
        EditText phone = field("");
        phone.addTextChangedListener(new PhoneNumberInputTextWatcher(phone));
        // Twelve digits arrive in one change. The watcher keeps the first ten, drops the trailing
        // 89 and lays the rest out as (555) 123-4567.
        phone.setText("555123456789");
        assertTrue(phone.getText().toString(), "(555) 123-4567".equals(phone.getText().toString()));
    }
}
