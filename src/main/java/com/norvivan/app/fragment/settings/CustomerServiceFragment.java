/*
 * Shows the merchant's support phone number and email and lets the user dial or email them.
 * setupUI starts an RxJava read of the merchant from MerchantDBService on an IO thread, with
 * results delivered on the main thread. onNext caches the phone and email, and only onCompleted
 * writes them into the text views and enables them. The subscription is cancelled in onPause, and
 * the tap handlers build dial and mail intents from the cached strings.
 */
package com.norvivan.app.fragment.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dorrinia.log.Log;
import com.newrelic.agent.android.NewRelic;
import com.norvivan.app.R;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.util.DeviceUtil;
import com.norvivan.library.legacy.data.dao.MerchantDBService;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class CustomerServiceFragment extends TSYSFragment
{
   public static final String TAG = CustomerServiceFragment.class.getName();

   /**
    * Holds the last merchant values from onNext until onCompleted displays them; the click
    * handlers also read these.
    */
   private String phoneNumber;

   private String email;

   private Observable<Merchant> merchantObservable;

   /**
    * Starts as an empty subscription so onPause can unsubscribe even when no load was started.
    */
   private Subscription merchantSubscriber = Subscriptions.empty();

   @InjectView(R.id.phone_number)
   TextView phoneNumberField;

   @InjectView(R.id.email)
   TextView emailField;

   @Inject
   MerchantDBService merchantDBService;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
   {
      View rootView = createAndInject(R.layout.fragment_customer_service, inflater, null);
      setSettingsFragmentStyle(rootView);
      return rootView;
   }

   @Override
   public void onPause()
   {
      super.onPause();
      merchantSubscriber.unsubscribe();
   }

   @Override
   public void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);
      NewRelic.setInteractionName("Customer Service Fragment");
   }

   @Override
   public void setupUI()
   {
      super.setupUI();
      merchantObservable = merchantDBService.get().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
      subscribeMerchant();
   }

   private void subscribeMerchant()
   {
      // The observable is nulled after it completes or fails, so a later call neither loads nor
      // shows the progress dialog again until setupUI assigns a new one.
      if (merchantObservable != null)
      {
         showProgressDialog();
         merchantSubscriber = merchantObservable.subscribe(new Subscriber<Merchant>()
         {
            @Override
            public void onCompleted()
            {
               CustomerServiceFragment.this.merchantObservable = null;
               dismissProgressDialog();
               phoneNumberField.setText(phoneNumber);
               phoneNumberField.setEnabled(true);
               emailField.setText(email);
               emailField.setEnabled(true);
            }

            @Override
            public void onError(Throwable e)
            {
               // On failure the dialog is dismissed, but the fields keep their text and are not
               // enabled.
               CustomerServiceFragment.this.merchantObservable = null;
               dismissProgressDialog();
               Log.e(e);
            }

            @Override
            public void onNext(Merchant merchant)
            {
               phoneNumber = merchant.getSupportPhoneNumber();
               email = merchant.getSupportEmail();
            }
         });

      }
   }

   @Override
   public void setupActionBar()
   {
      super.setupActionBar();
      setBackActionBarWithTitle(getString(R.string.customer_service_title));
   }

   @OnClick(R.id.phone_field)
   public void onClickPhone()
   {
      // Dialing is skipped entirely when DeviceUtil.isOnEloHardware returns true; onClickEmail
      // uses the same check.
      if (!DeviceUtil.isOnEloHardware())
      {
         try
         {
            Intent dialer = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            startActivity(dialer);
         }
         catch (Exception e)
         {
            // startActivity throws when no activity handles ACTION_DIAL; the user then gets a
            // toast and the error is logged.
            Toast.makeText(getActivity(), "No Dialer Found", Toast.LENGTH_SHORT).show();
            Log.e(e);
         }
      }
   }

   @OnClick(R.id.email_field)
   public void onClickEmail()
   {
      if (!DeviceUtil.isOnEloHardware())
      {
         Intent emailTo = new Intent(Intent.ACTION_SENDTO);
         emailTo.setData(Uri.parse("mailto:" + email));
         // ACTION_SENDTO with a mailto URI targets mail apps, and the chooser lets the user pick
         // one under the choose_email_client title.
         startActivity(Intent.createChooser(emailTo, getString(R.string.choose_email_client)));
      }
   }

}
