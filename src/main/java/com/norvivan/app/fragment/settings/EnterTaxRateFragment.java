/*
 * Lets the user enter a sales tax rate on an on-screen keypad and saves it to TSYSPreferences.
 * setupUI attaches an OperatorEditTextInput to the field and sets up the keypad. Number keys
 * append digits, and the action keys delete the last character or save. validateInput enables the
 * Set key only while the field has text. Saving turns the field's number into a two-decimal rate,
 * stores it, goes back and shows a success dialog.
 */
package com.norvivan.app.fragment.settings;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.InjectView;

import com.dorrinia.util.TypefaceManager;
import com.newrelic.agent.android.NewRelic;
import com.norvivan.app.R;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.app.view.DecimalEditText;
import com.norvivan.app.view.keypad.CustomKeypad;
import com.norvivan.app.view.keypad.Key;

import java.math.BigDecimal;

import javax.inject.Inject;

import rx.operators.OperatorEditTextInput;

public class EnterTaxRateFragment extends TSYSFragment
{
   public static final String TAG = EnterTaxRateFragment.class.getName();

   private OperatorEditTextInput mSetTaxRateFieldOperator;

   @InjectView(R.id.keypad)
   CustomKeypad keypad;

   @InjectView(R.id.tax_rate_field)
   DecimalEditText taxRateField;

   @Inject
   TSYSPreferences prefs;

   /**
    * Touching the rate field opens the custom keypad; returning true consumes the event, so the
    * field's own touch handling does not run.
    */
   private View.OnTouchListener onTouch = new View.OnTouchListener()
   {
      @Override
      public boolean onTouch(View v, MotionEvent event)
      {
         v.performClick();
         keypad.showKeyboard(v);
         return true;
      }
   };

   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      NewRelic.setInteractionName("Enter Tax Rate Fragment");
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item)
   {
      switch (item.getItemId())
      {
         // Home finishes the hosting activity, and the item is still passed to super afterwards.
         case android.R.id.home:
         getActivity().finish();
            break;
      }
      return super.onOptionsItemSelected(item);
   }

   @Override
   public void setupUI()
   {
      super.setupUI();
      mSetTaxRateFieldOperator = new OperatorEditTextInput(taxRateField, true);
      mSetTaxRateFieldOperator.call(newEditTextListener());

      taxRateField.setMaxLength(4);
      setupKeypad();
   }

   @Override
   public void setupActionBar()
   {
      super.setupActionBar();
      setBackActionBarWithTitle(getString(R.string.enter_tax_rate));
   }

   // The right action key is the keypad's "Set" key; it is only enabled once a rate has been entered.
   @Override
   public void validateInput()
   {
      if (TextUtils.isEmpty(taxRateField.getText().toString()))
      {
         keypad.keys.get(CustomKeypad.RIGHT_ACTION_KEY_INDEX).setEnabled(false);
      }
      else
      {
         keypad.keys.get(CustomKeypad.RIGHT_ACTION_KEY_INDEX).setEnabled(true);
      }
   }

   private void setupKeypad()
   {
      keypad.registerEditText(taxRateField);
      taxRateField.setOnTouchListener(onTouch);
      taxRateField.setAppend("%");
      keypad.setActionLabelFont(TypefaceManager.getFont(getActivity(), getString(R.string.tsys_icons)));
      keypad.setActionLabelLeft("d");
      keypad.setActionLabelRight(getString(R.string.set));
      keypad.setKeyListener(new CustomKeypad.KeyListener()
      {
         @Override
         public void onNumKeyPress(Key key, View v)
         {
            EditText editText = (EditText) v;
            editText.append(key.getText());
         }

         @Override
         public void onActionKeyPress(Key key, View v)
         {
            EditText editText = (EditText) v;
            String text = editText.getText().toString();

            // Key values are compared case-insensitively. The "d" value deletes the last
            // character, and an empty field is left alone so substring never gets an end of -1.
            if (key.getKeyValue().equalsIgnoreCase("d"))
            {
               if (!TextUtils.isEmpty(text))
               {
                  text = text.substring(0, text.length() - 1);
                  editText.setText(text);
               }
            }
            else if (key.getKeyValue().equalsIgnoreCase("Set"))
            {
               // Set does nothing on an empty field, which matches validateInput disabling it in
               // that state.
               if (!TextUtils.isEmpty(text))
               {
                  setTaxRate();
               }
            }
         }
      });

      taxRateField.requestFocus();
   }

   private void setTaxRate()
   {
      // getNumber is read as unscaled digits with two implied decimals: a number of 725 gives
      // 7.25, stored as the float 7.25.
      BigDecimal taxRate = BigDecimal.valueOf(taxRateField.getNumber(), 2);
      prefs.setSalesTax(taxRate.floatValue());
      Activity activity = getActivity();
      // If the fragment is already detached, the rate is still saved, but no navigation or dialog
      // happens.
      if (activity != null)
      {
         activity.onBackPressed();
         showDialog(getString(R.string.success), getString(R.string.set_tax_message));
      }
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
   {
      View rootView = createAndInject(R.layout.fragment_settings_tax_rate, inflater, null);
      return rootView;
   }

}
