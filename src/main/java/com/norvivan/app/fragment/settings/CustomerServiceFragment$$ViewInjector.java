/*
 * Binds CustomerServiceFragment's views from a layout source. inject looks up each required view
 * by id, stores the two TextViews and sends taps on the phone and email rows to the fragment's
 * handlers; reset clears the stored fields.
 */
package com.norvivan.app.fragment.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvivan.app.R;

public class CustomerServiceFragment$$ViewInjector
{
   public static void inject(final ButterKnife.Finder finder, final CustomerServiceFragment target, Object source)
   {
      View view;
      // findRequiredView fails with the given description when an id is absent, so all four ids
      // must exist in the layout.
      view = finder.findRequiredView(source, R.id.phone_number, "field 'phoneNumberField'");
      target.phoneNumberField = (TextView) view;
      view = finder.findRequiredView(source, R.id.email, "field 'emailField'");
      target.emailField = (TextView) view;
      // The listener goes on the phone_field row, not on the phone_number text.
      view = finder.findRequiredView(source, R.id.phone_field, "method 'onClickPhone'");
      view.setOnClickListener(new View.OnClickListener()
      {
         public void onClick(
               View p0)
         {
            target.onClickPhone();
         }
      });
      view = finder.findRequiredView(source, R.id.email_field, "method 'onClickEmail'");
      view.setOnClickListener(new View.OnClickListener()
      {
         public void onClick(
               View p0)
         {
            target.onClickEmail();
         }
      });
   }

   public static void reset(CustomerServiceFragment target)
   {
      // Only the fields are cleared; the click listeners stay on their views.
      target.phoneNumberField = null;
      target.emailField = null;
   }
}
