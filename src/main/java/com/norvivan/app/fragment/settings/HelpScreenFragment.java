/*
 * Shows the settings help screen. It has three collapsible sections (customer service, processing
 * a card, supported hardware). The support phone and email come from merchantDBService on the io
 * scheduler, and the hardware lists are built from string-array resources, with links to bundled
 * device manuals. setupUI fills the views and starts the merchant load. Taps on section headers
 * expand or collapse them and record which sections are open in mExpandedHelpSections. That list
 * is saved in onSaveInstanceState and replayed without animation in onViewStateRestored. onPause
 * unsubscribes the load, and phone or email taps hand off to the dialer or a mail-app chooser.
 */
package com.norvivan.app.fragment.settings;

import android.animation.Animator;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.dorrinia.log.Log;
import com.newrelic.agent.android.NewRelic;
import com.norvivan.app.R;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.util.AnimationUtils;
import com.norvivan.app.util.DeviceUtil;
import com.norvivan.library.legacy.data.dao.MerchantDBService;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class HelpScreenFragment extends TSYSFragment {

    public static final String TAG = HelpScreenFragment.class.getName();
    /**
     * Bundle key for the ids of the open sections.
     */
    private static final String EXPANDED_HELP_SECTIONS_KEY = "expanded_help_sections";
    /**
     * Values 0 to 2 are stored in mExpandedHelpSections and matched in
     * restoreExpandedHelpSections. They are plain list values, not view ids.
     */
    private static final int CUSTOMER_SERVICE_BUTTON_ID = 0;
    private static final int PROCESS_CARD_BUTTON_ID = 1;
    private static final int SUPPORTED_HARDWARE_BUTTON_ID = 2;
    /**
     * Degrees a header TextView turns on each expand or collapse. Both directions call rotationBy
     * with this same value, so each call adds 45 degrees to the current rotation.
     */
    private static final int ROTATE_ANGLE = 45;

    @Inject
    MerchantDBService merchantDBService;

    @InjectView(R.id.customer_service)
    View customerServiceView;

    @InjectView(R.id.process_card)
    View processCardView;

    @InjectView(R.id.supported_hardware)
    View supportedHardwareView;

    @InjectView(R.id.customer_service_button)
    TextView customerServiceButton;

    @InjectView(R.id.process_card_button)
    TextView processCardButton;

    @InjectView(R.id.supported_hardware_button)
    TextView supportedHardwareButton;

    @InjectView(R.id.customer_service_details_container)
    View customerServiceDetails;

    @InjectView(R.id.phone_number)
    TextView phoneNumberField;

    @InjectView(R.id.email)
    TextView emailField;

    @InjectView(R.id.process_card_details_container)
    View processCardDetails;

    @InjectView(R.id.supported_hardware_details_container)
    View supportedHardwareDetails;

    @InjectView(R.id.supported_card_readers)
    TextView cardReadersView;

    @InjectView(R.id.supported_printers)
    TextView printersView;

    @InjectView(R.id.supported_scanners)
    TextView scannersView;

    /**
     * Optional: stays null when the inflated layout has no scanner_label.
     */
    @InjectView(R.id.scanner_label)
    @Optional
    TextView scannersLabel;

    /**
     * Set in getCustomerServiceDetails and cleared when the load completes or fails.
     * subscribeMerchant does nothing while it is null.
     */
    private Observable<Merchant> mMerchantObservable;
    /**
     * Starts as an empty subscription so onPause can unsubscribe even if no load was ever started.
     */
    private Subscription mMerchantSubscriber = Subscriptions.empty();
    /**
     * Ids of the open sections, in the order they were opened. It is created as an ArrayList
     * because onSaveInstanceState casts it to one.
     */
    private List<Integer> mExpandedHelpSections = new ArrayList<>();
    /**
     * Set in onNext of the merchant load and read by the dial handler. mEmail plays the same part
     * for the email handler.
     */
    private String mPhoneNumber;
    private String mEmail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Names this screen's interactions in New Relic monitoring.
        NewRelic.setInteractionName("Help Screen Fragment");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The cast holds because this field is only ever assigned ArrayList instances: the initial
        // one, or the list returned by getIntegerArrayList.
        outState.putIntegerArrayList(EXPANDED_HELP_SECTIONS_KEY, (ArrayList<Integer>) mExpandedHelpSections);
    }

    @Override
    public void setupUI() {
        // Reads the injected views, so the layout must be bound before this runs.
        super.setupUI();
        setHomeActionBarWithTitle(getString(R.string.help));

        if(isHandset()){
            // Handset views do not show scanners.
            scannersLabel.setVisibility(View.GONE);
            scannersView.setVisibility(View.GONE);
        }

        // The supported hardware section is hidden on A920 and Elo hardware
        supportedHardwareView.setVisibility(DeviceUtil.isA920() || DeviceUtil.isOnEloHardware() ? View.GONE : View.VISIBLE);

        // The merchant load finishes later, asynchronously, while the hardware lists are filled
        // right away from resources.
        getCustomerServiceDetails();
        getSupportedHardwareDetails();
    }

    private void getCustomerServiceDetails() {
        // Subscribing on io and observing on the main thread lets onNext set text on views
        // directly.
        mMerchantObservable = merchantDBService.get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        subscribeMerchant();
    }

    /**
     * Joins each string array with one entry per line. For the card-reader text, the first
     * occurrence of RP457C and of RP350X each becomes a ClickableSpan. Tapping it swaps in
     * DeviceManualFragment for that model's bundled HTML manual, on the back stack. A model
     * missing from the array simply gets no link.
     */
    private void getSupportedHardwareDetails(){
        Resources res = getResources();

        String[] cardReaders = res.getStringArray(R.array.cardReaders);
        String[] printers = res.getStringArray(R.array.printers);
        String[] scanners = res.getStringArray(R.array.scanner);

        StringBuilder cardReadersBuilder = new StringBuilder();

        for (String cardReader : cardReaders) {
            cardReadersBuilder.append(cardReader).append("\n");
        }

        // The spannable is built from the builder's full text, so offsets found in the builder
        // match it exactly. Example: entries "A" and "RP350X" give "A\nRP350X\n", so RP350X starts
        // at 2 and its span runs from 2 to 8.
        SpannableString spannableString = new SpannableString(cardReadersBuilder.toString());

        String rp457c = "RP457C";
        if (cardReadersBuilder.indexOf(rp457c) > -1) {
            ClickableSpan rp457cHelp = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    String url = Uri.parse("file:///android_asset/rp457c_manual.html").toString();
                    Fragment fragment = DeviceManualFragment.newInstance(url, getString(R.string.rp457c_help));
                    getFragmentManager()
                            .beginTransaction()
                            .replace(R.id.content, fragment)
                            .addToBackStack(null)
                            .commit();
                }
            };

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the link from spreading to text inserted at its
            // edges.
            spannableString.setSpan(
                    rp457cHelp,
                    cardReadersBuilder.indexOf(rp457c),
                    cardReadersBuilder.indexOf(rp457c) + rp457c.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        String rp350x = "RP350X";
        if (cardReadersBuilder.indexOf(rp350x) > -1) {
            ClickableSpan rp350xHelp = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    String url = Uri.parse("file:///android_asset/rp350x_manual.html").toString();
                    Fragment fragment = DeviceManualFragment.newInstance(url, getString(R.string.rp350x_help));
                    getFragmentManager()
                            .beginTransaction()
                            .replace(R.id.content, fragment)
                            .addToBackStack(null)
                            .commit();
                }
            };

            spannableString.setSpan(
                    rp350xHelp,
                    cardReadersBuilder.indexOf(rp350x),
                    cardReadersBuilder.indexOf(rp350x) + rp350x.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        cardReadersView.setText(spannableString);
        // LinkMovementMethod routes taps on the text to the ClickableSpan onClick handlers.
        // Without it, the spans would not respond.
        cardReadersView.setMovementMethod(LinkMovementMethod.getInstance());

        StringBuilder printersBuilder = new StringBuilder();
        for (String printer : printers) {
            printersBuilder.append(printer).append("\n");
        }
        // Drops the trailing newline, which the card readers keep. Example: ["P1","P2"] gives
        // "P1\nP2\n", length 6, cut to "P1\nP2". The array needs at least one entry, or the end
        // index is -1 and substring throws.
        printersView.setText(printersBuilder.substring(0, printersBuilder.length() - 1));

        StringBuilder scannersBuilder = new StringBuilder();
        for(String scanner : scanners){
            scannersBuilder.append(scanner).append("\n");
        }
        // Same trimming as for printers, with the same need for at least one entry.
        scannersView.setText(scannersBuilder.substring(0, scannersBuilder.length() - 1));
    }

    /**
     * Shows a progress dialog and subscribes. onCompleted and onError both clear
     * mMerchantObservable and dismiss the dialog, so a finished load is not repeated by a later
     * call. onNext stores the support phone and email and shows them in their fields.
     */
    private void subscribeMerchant() {
        if (mMerchantObservable != null) {
            showProgressDialog();
            mMerchantSubscriber = mMerchantObservable.subscribe(new Subscriber<Merchant>() {
                @Override
                public void onCompleted() {
                    mMerchantObservable = null;
                    dismissProgressDialog();
                }

                @Override
                public void onError(Throwable e) {
                    mMerchantObservable = null;
                    dismissProgressDialog();
                    Log.e(e);
                }

                @Override
                public void onNext(Merchant merchant) {
                    mPhoneNumber = merchant.getSupportPhoneNumber();
                    mEmail = merchant.getSupportEmail();

                    phoneNumberField.setText(mPhoneNumber);
                    emailField.setText(mEmail);
                }
            });
        }
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = createAndInject(R.layout.fragment_help, inflater, null);
        setSettingsFragmentStyle(view);
        return view;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // On a first start there is no bundle and the list keeps its empty initial value.
        // Otherwise, the saved ids replace it and each listed section is reopened.
        if (savedInstanceState != null) {
            mExpandedHelpSections = savedInstanceState.getIntegerArrayList(EXPANDED_HELP_SECTIONS_KEY);
            restoreExpandedHelpSections();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops merchant results from reaching the views once the fragment pauses.
        mMerchantSubscriber.unsubscribe();
    }

    /**
     * Reopens the sections without animation: the header still rotates and the details become
     * visible. An id that matches no case is ignored.
     */
    private void restoreExpandedHelpSections() {
        for (Integer sectionId : mExpandedHelpSections) {
            switch (sectionId) {
                case CUSTOMER_SERVICE_BUTTON_ID:
                    expandBottomView(
                            customerServiceDetails,
                            customerServiceView,
                            customerServiceButton,
                            false);
                    break;

                case PROCESS_CARD_BUTTON_ID:
                    expandBottomView(
                            processCardDetails,
                            processCardView,
                            processCardButton,
                            false);
                    break;

                case SUPPORTED_HARDWARE_BUTTON_ID:
                    expandBottomView(
                            supportedHardwareDetails,
                            supportedHardwareView,
                            supportedHardwareButton,
                            false);
                    break;
            }
        }
    }

    /**
     * animate false is used when restoring state. With animate true, AnimationUtils.expandView
     * also runs with the parent view.
     */
    private void expandBottomView(View view, View parentView, TextView rotatedView, boolean animate) {
        rotatedView.animate().rotationBy(ROTATE_ANGLE).start();
        view.setVisibility(android.view.View.VISIBLE);

        if (animate) {
            AnimationUtils.expandView(view, parentView);
        }
    }

    @OnClick(R.id.customer_service_container)
    public void customerServiceClick() {
        // The visibility of the details decides the direction, which keeps the list in step with
        // the screen. The (Object) cast makes remove delete the value rather than an index. For
        // example, on [2,0], remove((Object) 0) leaves [2], whereas remove(0) would drop the 2.
        if (customerServiceDetails.getVisibility() == android.view.View.VISIBLE) {
            mExpandedHelpSections.remove((Object) CUSTOMER_SERVICE_BUTTON_ID);
            collapseBottomView(customerServiceDetails, customerServiceButton);
        } else {
            mExpandedHelpSections.add(CUSTOMER_SERVICE_BUTTON_ID);
            expandBottomView(customerServiceDetails, customerServiceView, customerServiceButton, true);
        }
    }

    @OnClick(R.id.support_url_linear_layout)
    public void supportUrlClick() {
        Fragment fragment = new PrivacyPolicyFragment();
        // Replaces the content container with PrivacyPolicyFragment under a back-stack entry, so
        // back returns to this screen.
        getFragmentManager().beginTransaction().replace(R.id.content, fragment, "yep").addToBackStack("yep").commit();
    }

    /**
     * The header rotates at once, but the details are set GONE only when the collapse animation
     * ends, so they stay visible while it runs.
     */
    private void collapseBottomView(View view, final TextView rotatedButton) {
        rotatedButton.animate().rotationBy(ROTATE_ANGLE).start();
        AnimationUtils.collapseView(view, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(android.view.View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @OnClick({R.id.phone_button, R.id.phone_number})
    public void onClickPhone(android.view.View v) {

        // Dialing is skipped on Elo hardware
        if (DeviceUtil.isOnEloHardware()){
            return;
        }

        // ACTION_DIAL opens the dialer with the number filled in and places no call. If no app
        // handles it, startActivity throws, and the catch shows a toast and logs the error.
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhoneNumber));
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(
                    getActivity(),
                    R.string.no_dialer_found,
                    Toast.LENGTH_SHORT).show();
            Log.e(e);
        }
    }

    @OnClick({R.id.email_button, R.id.email})
    public void onClickEmail(android.view.View v) {

        // Email is skipped on Elo hardware
        if (DeviceUtil.isOnEloHardware()){
            return;
        }

        // ACTION_SENDTO with a mailto uri offers only apps that handle mailto in the chooser.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + mEmail));
        startActivity(Intent.createChooser(intent, getString(R.string.choose_email_client)));
    }

    @OnClick(R.id.process_card_container)
    public void processCardClick() {
        // Same toggle as customerServiceClick, applied to the process-card section.
        if (processCardDetails.getVisibility() == android.view.View.VISIBLE) {
            mExpandedHelpSections.remove((Object) PROCESS_CARD_BUTTON_ID);
            collapseBottomView(processCardDetails, processCardButton);
        } else {
            mExpandedHelpSections.add(PROCESS_CARD_BUTTON_ID);
            expandBottomView(processCardDetails, processCardView, processCardButton, true);
        }
    }

    @OnClick(R.id.supported_hardware_container)
    public void supportedHardwareClick() {
        // Same toggle again, for the supported-hardware section, which setupUI may already have
        // hidden on some devices.
        if (supportedHardwareDetails.getVisibility() == android.view.View.VISIBLE) {
            mExpandedHelpSections.remove((Object) SUPPORTED_HARDWARE_BUTTON_ID);
            collapseBottomView(supportedHardwareDetails, supportedHardwareButton);
        } else {
            mExpandedHelpSections.add(SUPPORTED_HARDWARE_BUTTON_ID);
            expandBottomView(supportedHardwareDetails, supportedHardwareView, supportedHardwareButton, true);
        }
    }

}
