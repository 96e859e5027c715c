/*
 * Binds EnterTaxRateFragment's keypad and tax rate field from a layout source by id, failing with
 * the field description when either view is missing.
 */
package com.norvivan.app.fragment.settings;

import android.view.View;

import butterknife.ButterKnife;

import com.norvivan.app.R;
import com.norvivan.app.view.DecimalEditText;
import com.norvivan.app.view.keypad.CustomKeypad;

public class EnterTaxRateFragment$$ViewInjector
{
   public static void inject(final ButterKnife.Finder finder, final EnterTaxRateFragment target, Object source)
   {
      View view;
      view = finder.findRequiredView(source, R.id.keypad, "field 'keypad'");
      target.keypad = (CustomKeypad) view;
      view = finder.findRequiredView(source, R.id.tax_rate_field, "field 'taxRateField'");
      target.taxRateField = (DecimalEditText) view;
   }

   public static void reset(EnterTaxRateFragment target)
   {
      // reset only drops the references; it does not unregister the field from the keypad.
      target.keypad = null;
      target.taxRateField = null;
   }
}
