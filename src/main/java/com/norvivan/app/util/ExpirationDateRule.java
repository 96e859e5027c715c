package com.norvivan.app.util;

import android.text.TextUtils;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.Rule;

import java.util.Calendar;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Validates expiration dates in MM/yy format.
 * A date is valid if it is in the current month or later.
 */
public class ExpirationDateRule extends Rule<TextView> {
    public ExpirationDateRule(String failureMessage) {
        super(failureMessage);
    }

    @Override
    public boolean isValid(TextView textView) {
        // A null view is treated like empty text.
        String date = null;
        if (textView != null) {
            date = textView.getText().toString();
        }

        boolean valid = false;
        // Empty input fails, with the message set explicitly.
        if (TextUtils.isEmpty(date)) {
            setFailureMessage("Invalid Expiration Date");
        } else {
            try {
                // No day is given, so it defaults to the 1st. The result is midnight at the start
                // of the expiry month.
                DateTime expDate = DateTimeFormat
                    .forPattern("MM/yy")
                    .parseDateTime(date)
                    .withTimeAtStartOfDay();

                int systemYear = Calendar.getInstance()
                        .get(Calendar.YEAR);

                // Example: with system year 2030 and a parse of 1960, 2030 - 1960 = 70 <= 80, so
                // 2060 is checked instead. A parse in the current century gives a negative
                // difference and also enters this branch.
                if (systemYear - expDate.getYear() <= 80) { // a two-digit year may have been parsed into the previous century
                    //add century
                    DateTime updatedexpDate = expDate.withYear(expDate.getYear() + 100);
                    // The +100 shift is kept only when it stays below 2100. Otherwise the
                    // unshifted date is checked below. For example, 2027 shifted to 2127 falls
                    // through and 2027 itself is checked.
                    if (updatedexpDate.getYear() < 2100) {
                        if (isCurrentMonthAndYear(updatedexpDate)) {
                            //valid
                            valid = true;
                        } else if (updatedexpDate.isAfterNow()) {
                            //valid
                            valid = true;
                        }
                        // Returns early, so the shifted result decides validity and the original
                        // date is never checked.
                        return valid;
                    }
                }

                // The expiry month itself counts as valid. The parsed value is midnight on the
                // 1st, which is already in the past during that month, so isAfterNow() alone would
                // reject it.
                if (isCurrentMonthAndYear(expDate)) {
                    valid = true;
                } else if (expDate.isAfterNow()) {
                    valid = true;
                }

            } catch (IllegalArgumentException e) {
                // This sets the failure message for text that does not fit MM/yy and for
                // out-of-range fields such as month 13. The method then returns false.
                setFailureMessage("Invalid Expiration Date");
            }
        }
        return valid;
    }

    /**
     * True when the month and year both match the current date in the default time zone.
     */
    private boolean isCurrentMonthAndYear(final DateTime expirationDate) {
        return expirationDate.getMonthOfYear() == DateTime.now().getMonthOfYear()
                && expirationDate.getYear() == DateTime.now().getYear();
    }
}
