/*
 * Binds SignatureFragment's view fields to views found under a source object, and clears them
 * again. inject looks up each id through the ButterKnife finder and casts the view to the field's
 * type. reset sets every one of those fields back to null, so the fragment keeps no view
 * references once its layout is gone.
 */
package com.norvivan.app.fragment.transaction;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;
import com.norvivan.app.view.DecimalEditText;
import com.norvivan.app.view.keypad.CustomKeypad;
import com.norvivan.app.view.seekbar.CustomSeekbar;
import com.norvivan.app.view.signature.SignatureView;

public class SignatureFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final SignatureFragment target, Object source) {
        View view;
        // findRequiredView is used for the nine fields without @Optional. The string names the
        // field for the error raised when the id is missing from the layout.
        view = finder.findRequiredView(source, R.id.seekbar, "field 'seekbar'");
        target.seekbar = (CustomSeekbar) view;
        view = finder.findRequiredView(source, R.id.keypad, "field 'keypad'");
        target.keypad = (CustomKeypad) view;
        view = finder.findRequiredView(source, R.id.keypad_layout, "field 'keypadLayout'");
        target.keypadLayout = view;
        view = finder.findRequiredView(source, R.id.receipt, "field 'receipt'");
        target.receipt = (ViewGroup) view;
        view = finder.findRequiredView(source, R.id.signature_view, "field 'signatureView'");
        target.signatureView = (SignatureView) view;
        view = finder.findRequiredView(source, R.id.x_image, "field 'signatureXImage'");
        target.signatureXImage = (ImageView) view;
        view = finder.findRequiredView(source, R.id.total, "field 'totalField'");
        target.totalField = (TextView) view;
        view = finder.findRequiredView(source, R.id.tip_options, "field 'tipValueGroup'");
        target.tipValueGroup = (RadioGroup) view;
        view = finder.findRequiredView(source, R.id.dollar_value, "field 'dollarButton'");
        target.dollarButton = (RadioButton) view;
        // The last five fields are optional: findOptionalView can return null, so amountField,
        // discountField, taxField, tip and tipLabel stay null when the inflated layout lacks those
        // ids.
        view = finder.findOptionalView(source, R.id.amount);
        target.amountField = (TextView) view;
        view = finder.findOptionalView(source, R.id.discount_amount);
        target.discountField = (TextView) view;
        view = finder.findOptionalView(source, R.id.sales_tax);
        target.taxField = (TextView) view;
        view = finder.findOptionalView(source, R.id.tip);
        target.tip = (DecimalEditText) view;
        view = finder.findOptionalView(source, R.id.tip_label);
        target.tipLabel = (TextView) view;
    }

    /**
     * Nulls the same fourteen fields that inject sets, so a field added to inject needs a matching
     * line here.
     */
    public static void reset(SignatureFragment target) {
        target.seekbar = null;
        target.keypad = null;
        target.keypadLayout = null;
        target.receipt = null;
        target.signatureView = null;
        target.signatureXImage = null;
        target.totalField = null;
        target.tipValueGroup = null;
        target.dollarButton = null;
        target.amountField = null;
        target.discountField = null;
        target.taxField = null;
        target.tip = null;
        target.tipLabel = null;
    }
}
