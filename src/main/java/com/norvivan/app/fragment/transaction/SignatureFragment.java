/*
 * Screen where a tip is chosen and/or a signature is drawn for a payment, with the result handed
 * to the hosting context through Listener. onCreate reads amounts and the transaction event from
 * retained payment fragments found by tag. setupUI, which putInSignatureSecondMode runs again,
 * builds several parts in turn: the toolbar's clear and save buttons, the tip seekbar of preset,
 * "other" and "no tip" entries, the visibility for the current mode and the custom keypad.
 * populateUI then fills the receipt fields. The chosen tip lives in mSelectedTipAmount, and most
 * tip changes rewrite totalField as that tip plus mTotalAmount.
 */
package com.norvivan.app.fragment.transaction;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Optional;

import com.dorrinia.animation.SimpleAnimatorListener;
import com.dorrinia.ui.CustomFontTextView;
import com.dorrinia.util.TypefaceManager;
import com.newrelic.agent.android.NewRelic;
import com.norvivan.app.R;
import com.norvivan.app.activity.PaymentActivityWithVirtualTerminal;
import com.norvivan.app.activity.tablet.PaymentActivityWithProducts;
import com.norvivan.app.fragment.retained.RetainedPaymentFragment;
import com.norvivan.app.fragment.retained.RetainedPaymentHalFragment;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.util.DeviceUtil;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.app.view.DecimalEditText;
import com.norvivan.app.view.keypad.CustomKeypad;
import com.norvivan.app.view.keypad.Key;
import com.norvivan.app.view.seekbar.CustomSeekbar;
import com.norvivan.app.view.seekbar.SimpleSeekbarListener;
import com.norvivan.app.view.signature.SignatureView;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalRequest;
import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.enums.TipMethod;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.logging.CoreLogger;

import java.math.BigDecimal;
import java.util.logging.Logger;

import javax.inject.Inject;

public class SignatureFragment extends TSYSFragment {

    public static final String TAG = SignatureFragment.class.getName();

    private static final Logger LOGGER = CoreLogger.get().init(SignatureFragment.class, "UI_Fragment");

    /**
     * Rebuilt by fillTipOptions: presets in reverse order, then an "other" entry when a "Custom"
     * preset exists, with "no tip" always last.
     */
    private CustomSeekbar.SeekbarLabelInterface[] mTipOptions;

    /**
     * Argument keys that carry the two mode flags, so they survive re-creation of the fragment.
     */
    private static final String ARGS_TIP_FIRST_MODE = "tip_first_mode";
    private static final String ARGS_SIGNATURE_SECOND_MODE = "signature_second_mode";

    private Listener mListener;

    /**
     * These three are set in onCreate only when the matching retained fragment exists, so each can
     * be null afterwards.
     */
    @Nullable
    private PaymentTerminalRequest mPaymentTerminalRequest;
    @Nullable
    private PaymentTerminalResponse mPaymentTerminalResponse;
    @Nullable
    private TransactionEvent mTransactionEvent;

    @Nullable
    private RetainedPaymentHalFragment mRetainedPaymentHalFragment;
    @Nullable
    private RetainedPaymentFragment mRetainedPaymentFragment;

    @InjectView(R.id.seekbar)
    CustomSeekbar seekbar;

    @InjectView(R.id.keypad)
    CustomKeypad keypad;

    @InjectView(R.id.keypad_layout)
    View keypadLayout;

    @InjectView(R.id.receipt)
    ViewGroup receipt;

    @InjectView(R.id.signature_view)
    SignatureView signatureView;

    @InjectView(R.id.x_image)
    ImageView signatureXImage;

    @InjectView(R.id.total)
    TextView totalField;

    @InjectView(R.id.tip_options)
    RadioGroup tipValueGroup;

    @InjectView(R.id.dollar_value)
    RadioButton dollarButton;

    @Optional
    @InjectView(R.id.amount)
    TextView amountField;

    @Optional
    @InjectView(R.id.discount_amount)
    TextView discountField;

    @Optional
    @InjectView(R.id.sales_tax)
    TextView taxField;

    @Optional
    @InjectView(R.id.tip)
    DecimalEditText tip;

    @Optional
    @InjectView(R.id.tip_label)
    TextView tipLabel;

    private String[] mTipPresets;

    @Inject
    TSYSPreferences prefs;

    /**
     * Stays -1 until a seekbar entry is picked; setupUI hides the keypad while it is still
     * negative.
     */
    private int mSelectedItem = -1;
    private boolean mInTipFirstMode;
    private boolean mInSignatureSecondMode;
    /**
     * Number of presets not counting "Custom". The seekbar listeners use it to tell preset indices
     * apart from "other" and "no tip".
     */
    private int mTipPresetCount;

    /**
     * Amount the tip is added to. onCreate reads it from the terminal request or the retained
     * event, and putInSignatureSecondMode raises it by the tip.
     */
    private long mTotalAmount;
    /**
     * Subtracted from mTotalAmount to give the base for preset and percent tips.
     */
    private long mTaxAmount;
    private boolean mIsCustomEnabled;

    /**
     * Decides how tip.getNumber() is read: false means the number is the tip itself, true means it
     * passes through convertToPercent.
     */
    private boolean mIsPercentTip = false;
    private long mSelectedTipAmount = 0;
    /**
     * Value shown on the "other" seekbar entry; empty until setCustomTipValue stores a custom tip.
     */
    private String mCustomTip = "";

    /**
     * The flags are set on the instance and also in the arguments bundle, so onCreate can restore
     * them when the framework re-creates the fragment from its arguments.
     */
    public static SignatureFragment newInstance(boolean inTipFirstMode, boolean shouldSignatureCapture) {
        SignatureFragment fragment = new SignatureFragment();
        fragment.mInTipFirstMode = inTipFirstMode;
        fragment.mInSignatureSecondMode = shouldSignatureCapture;

        Bundle args = new Bundle();
        args.putBoolean(ARGS_TIP_FIRST_MODE, inTipFirstMode);
        args.putBoolean(ARGS_SIGNATURE_SECOND_MODE, shouldSignatureCapture);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clears the tip field and switches it to dollar entry: "$" prefix, no suffix, at most 8
     * characters.
     */
    public void setDollarTip() {
        tip.setText("");
        tip.setAppend("");
        tip.setPrepend("$");
        tip.setHint(R.string.zero_value);
        tip.setMaxLength(8);
        this.mIsPercentTip = false;
    }

    /**
     * Clears the tip field and switches it to percent entry: "%" suffix, no prefix, at most 4
     * characters.
     */
    public void setPercentTip() {
        tip.setText("");
        tip.setPrepend("");
        tip.setAppend("%");
        tip.setHint(R.string.percent_hint);
        tip.setMaxLength(4);
        this.mIsPercentTip = true;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mRetainedPaymentHalFragment = (RetainedPaymentHalFragment) getFragmentManager().findFragmentByTag("RetainedPaymentHalFragment");
        mRetainedPaymentFragment = (RetainedPaymentFragment) getFragmentManager().findFragmentByTag(RetainedPaymentFragment.TAG);

        // With a HAL fragment, the amounts come from the terminal request's string amounts. If it
        // has no request, the retained transaction event supplies the total and sales tax instead.
        // Without a HAL fragment, mTotalAmount and mTaxAmount stay 0.
        if (mRetainedPaymentHalFragment != null) {
            mPaymentTerminalRequest = mRetainedPaymentHalFragment.getPaymentTerminalRequest();
            mPaymentTerminalResponse = mRetainedPaymentHalFragment.getPaymentTerminalResponse();

            if (mPaymentTerminalRequest != null) {
                mTotalAmount = Financial.getLongValueFromString(mPaymentTerminalRequest.getTransactionAmount());
                mTaxAmount = Financial.getLongValueFromString(mPaymentTerminalRequest.getTaxAmount());
            } else {
                RetainedPaymentFragment retainedPaymentFragment =
                        (RetainedPaymentFragment) getFragmentManager().findFragmentByTag(RetainedPaymentFragment.TAG);

                if (retainedPaymentFragment != null) {
                    mTotalAmount = retainedPaymentFragment.getTransactionEvent().getTransactionAmount();
                    mTaxAmount = retainedPaymentFragment.getTransactionEvent().getSalesTax();
                }
            }
        }

        if (mRetainedPaymentFragment != null) {
            mTransactionEvent = mRetainedPaymentFragment.getTransactionEvent();
        }

        // The arguments override the flags that newInstance set. This matters after re-creation,
        // when those fields start out false.
        Bundle args = this.getArguments();
        if (args != null) {
            mInTipFirstMode = args.getBoolean(ARGS_TIP_FIRST_MODE);
            mInSignatureSecondMode = args.getBoolean(ARGS_SIGNATURE_SECOND_MODE);
        }

        NewRelic.setInteractionName("Signature Fragment");
    }

    @Override
    public void onAttachtoContext(Context context) {
        super.onAttachtoContext(context);

        // The host must implement Listener or attaching fails with IllegalArgumentException, so
        // mListener is set from attach until onDetach.
        if (!(context instanceof Listener)) {
            throw new IllegalArgumentException(context.toString()
                    + " must implement SignatureFragment.Listener");
        }

        mListener = (Listener) context;
    }

    private boolean showTip() {
        boolean show = false;

        // With a terminal request, && binds tighter than ||. The tip therefore shows for
        // RESTAURANT in every case, and for RETAIL only while there is no terminal response.
        // Without a request, it shows when a retained event exists and the tip preference is on.
        // The HAL fragment dereferenced here is non-null, because mPaymentTerminalRequest is only
        // ever read from it.
        if (mPaymentTerminalRequest != null) {
            if (mRetainedPaymentHalFragment.getTipMethod() == TipMethod.RESTAURANT
                    || mRetainedPaymentHalFragment.getTipMethod() == TipMethod.RETAIL
                    && mPaymentTerminalResponse == null) {
                show = true;
            }
        } else {
            show = mTransactionEvent != null && prefs.getTipToggleOn();
        }

        return show;
    }

    private void populateUI() {
        RetainedPaymentFragment retainedPaymentFragment =
                (RetainedPaymentFragment) getFragmentManager()
                        .findFragmentByTag(RetainedPaymentFragment.TAG);

        // The retained fragment's event, or an empty TransactionEvent when none is found. The
        // seekbar listener below reads its amounts from this object.
        final TransactionEvent tipEvent;
        if (retainedPaymentFragment != null) {
            tipEvent = retainedPaymentFragment.getTransactionEvent();
        } else {
            tipEvent = new TransactionEvent();
        }

        // mTransactionEvent may be null; leave the fields untouched then
        if (mTransactionEvent != null) {
            if (amountField != null) {
                amountField.setText(mTransactionEvent.getFormattedSubtotal());
            }

            if (taxField != null) {
                taxField.setText(mTransactionEvent.getFormattedSalesTax());
            }

            if (discountField != null) {
                discountField.setText(Financial.getFormattedAmount(mTransactionEvent.getDiscountsAmount()));
            }
        }

        // populateUI runs after setupSeekbar in setupUI, so when tips apply this listener replaces
        // the one set there. Here preset tips are computed on tipEvent's discounted subtotal and
        // added to tipEvent's transaction amount, not to mTotalAmount.
        if (showTip() && mTipPresets != null) {
            fillTipOptions();

            seekbar.setLabelObjects(mTipOptions);
            seekbar.setCustomSeekbarListener(new SimpleSeekbarListener() {
                @Override
                public void onItemSelected(CustomSeekbar.SeekbarLabelInterface seekbarLabelInterface, int i) {

                    mSelectedItem = i;
                    if (i < mTipPresetCount) {
                        setDollarTip();
                        hideKeypad();

                        // Entries are stored in reverse preset order, so seekbar index i maps back
                        // to preset mTipPresetCount-(i+1). For example, with presets 15, 18, 20
                        // and index 0, preset 2 (20) is used.
                        String tipPercent = mTipPresets[(mTipPresetCount - (i + 1))];
                        BigDecimal tipAmount = Financial.getTipAmount(getTipableAmount(tipEvent), tipPercent);

                        mSelectedTipAmount = tipAmount.longValue();
                        tip.setText(Financial.getFormattedAmount(mSelectedTipAmount));

                        //add total & tip
                        totalField.setText(Financial.getFormattedAmount(tipAmount.longValue() + tipEvent.getTransactionAmount()));
                    } else if (i != mTipOptions.length - 1) { // "other"
                        dollarButton.setChecked(true);
                        showKeypad();
                    } else { //no tip
                        hideKeypad();

                        // "No tip" restores the event's existing tip here rather than 0.
                        mSelectedTipAmount = tipEvent.getTip();
                        tip.setText(Financial.getFormattedAmount(tipEvent.getTip()));
                        totalField.setText(Financial.getFormattedAmount(tipEvent.getTransactionAmount()));
                    }
                }
            });

            // Starts on the last entry, "no tip".
            seekbar.setSelected(mTipOptions.length - 1);
        } else {
            // Without tips, the tip controls are hidden and the total is the event's transaction
            // amount alone.
            seekbar.setVisibility(View.GONE);
            tip.setVisibility(View.GONE);
            tipLabel.setVisibility(View.GONE);

            totalField.setText(Financial.getFormattedAmount(tipEvent.getTransactionAmount()));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment keeps no reference to the detached host.
        mListener = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void setupMenuBar() {

        // Any activity that is not PaymentActivityWithVirtualTerminal is treated as
        // PaymentActivityWithProducts. Both add the same toolbar layout, and its clear and save
        // views are then looked up on the activity.
        if (getActivity() instanceof PaymentActivityWithVirtualTerminal) {
            ((PaymentActivityWithVirtualTerminal) getActivity()).addMenuBar(getActivity(), R.layout.toolbar_signature_items);
        } else {
            ((PaymentActivityWithProducts) getActivity()).addMenuBar(getActivity(), R.layout.toolbar_signature_items);
        }

        CustomFontTextView clear = (CustomFontTextView) getActivity().findViewById(R.id.signature_clear);

        /*
         * Hide the clear button in tip mode and for retail tip method transactions.
         */
        final boolean hideSignatureClearButton;
        if (mInTipFirstMode ||
                (mRetainedPaymentHalFragment != null && mRetainedPaymentHalFragment.getTipMethod() == TipMethod.RETAIL)) {
            hideSignatureClearButton = true;
        } else {
            hideSignatureClearButton = false;
        }

        clear.setVisibility(hideSignatureClearButton ? View.GONE : View.VISIBLE);

        final CustomFontTextView save = (CustomFontTextView) getActivity().findViewById(R.id.signature_save);

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signatureView.clearSignature();
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On DeviceUtil.isA920() or a handset, tip-first mode only reports the tip.
                // Otherwise the signature is skipped only when the pad is empty, the signature
                // preference is on and getSignatureAmount() is not above mTotalAmount. For
                // example, with an empty pad, threshold 2500 and total 3000 nothing happens, while
                // with total 2000 a blank signature is saved.
                if (DeviceUtil.isA920() || isHandset()) {
                    if (mInTipFirstMode) {
                        mListener.onUpdateTipAmount(mSelectedTipAmount);
                    } else {
                        if (!(signatureView.isEmpty() && getPreferences().getSignatureToggleOn()) || getPreferences().getSignatureAmount() > mTotalAmount) {
                            mListener.onSaveSignature(loadBitmapFromView(signatureView), mSelectedTipAmount);
                        }
                    }
                } else {
                    // Other devices fall into three cases. With tips on and a signature wanted (by
                    // preference or by the terminal response), the tip is reported first, then the
                    // signature is saved if it is drawn or the threshold exceeds the total. With
                    // tips off, only the signature step runs. With tips on and no signature
                    // wanted, only the tip is reported.
                    if (getPreferences().getTipToggleOn() && (getPreferences().getSignatureToggleOn()
                            || (mPaymentTerminalResponse != null && mPaymentTerminalResponse.isSignatureRequired()))) {

                        mListener.onUpdateTipAmount(mSelectedTipAmount);
                        if (!signatureView.isEmpty() || getPreferences().getSignatureAmount() > mTotalAmount) {
                            mListener.onSaveSignature(loadBitmapFromView(signatureView), mSelectedTipAmount);
                        }

                    } else if (!getPreferences().getTipToggleOn()) {
                        if (!signatureView.isEmpty() || getPreferences().getSignatureAmount() > mTotalAmount) {
                            mListener.onSaveSignature(loadBitmapFromView(signatureView), mSelectedTipAmount);
                        }
                    } else {
                        mListener.onUpdateTipAmount(mSelectedTipAmount);
                    }
                }
            }
        });
    }

    @Override
    public void setupUI() {
        super.setupUI();

        // setupSeekbar has to run before populateUI, because it loads mTipPresets, which
        // populateUI and fillTipOptions read.
        setupMenuBar();
        setHasOptionsMenu(true);
        setupSeekbar();
        setupUIByMode();

        // The radio group switches the tip field between dollar and percent entry.
        tipValueGroup.setOnCheckedChangeListener(mRadioListener);

        setUpKeypad();

        // if in case custom option did not get selected
        // hide the keypad
        if (mSelectedItem < 0) {
            hideKeypad();
        }

        populateUI();
    }

    public void setupUIByMode() {
        // When neither flag is set, the title and visibility are left as the layout or earlier
        // calls left them.
        if (mInTipFirstMode) {
            setActionBarWithTitle(getString(R.string.please_enter_tip_amount));
            signatureView.setVisibility(View.GONE);
            signatureXImage.setVisibility(View.GONE);
            getView().findViewById(R.id.divider).setVisibility(View.GONE);
            getView().findViewById(R.id.agreement).setVisibility(View.GONE);
            tipValueGroup.setEnabled(true);
        } else if (mInSignatureSecondMode) {
            setActionBarWithTitle(getString(R.string.please_sign_below));
            signatureView.setVisibility(View.VISIBLE);
            signatureXImage.setVisibility(View.VISIBLE);
            getView().findViewById(R.id.divider).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.agreement).setVisibility(View.VISIBLE);
            tipValueGroup.setEnabled(false);
        }
    }

    /**
     * Moves from tip entry to signing. The tip is stored and added to mTotalAmount, for example a
     * total of 1000 with a tip of 200 becomes 1200. setupUI then rebuilds the screen, and with the
     * new flag setupSeekbar hides the seekbar.
     */
    public void putInSignatureSecondMode(final long tip) {
        mInTipFirstMode = false;
        mInSignatureSecondMode = true;

        mSelectedTipAmount = tip;

        mTotalAmount += tip;

        setupUI();
    }

    public boolean isSignatureCaptured() {
        return !signatureView.isEmpty();
    }

    /**
     * Renders the view at its measured size into a new ARGB_8888 bitmap. layout re-applies the
     * view's current position and size before drawing. A view not yet measured has width or height
     * 0, which Bitmap.createBitmap rejects with IllegalArgumentException.
     */
    public Bitmap loadBitmapFromView(View v) {
        int height = v.getMeasuredHeight();
        int width = v.getMeasuredWidth();
        int x = (int) v.getX();
        int y = (int) v.getY();

        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.layout(x, y, x + width, y + height);

        v.draw(c);

        return b;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createAndInject(R.layout.fragment_signature, inflater, null);
    }

    /**
     * Run by the keypad's set key. The entered number is stored as the tip, read either as an
     * amount or, in percent mode, as a percentage of the tipable base. It is then shown without
     * "$" as the "other" entry's value, and the total is updated.
     */
    public void setCustomTip() {
        if (!mIsPercentTip) {
            mSelectedTipAmount = tip.getNumber();
        } else {
            mSelectedTipAmount = convertToPercent(tip.getNumber());
        }

        setCustomTipValue(Financial.getFormattedAmount(mSelectedTipAmount).replace("$", ""));
        totalField.setText(Financial.getFormattedAmount(mSelectedTipAmount + mTotalAmount));
    }

    /**
     * The receipt starts one height above y=0 and slides to 0. It waits the platform's medium
     * animation time, then moves for that same time.
     */
    public void startAnimation() {
        receipt.setY(-receipt.getHeight());

        long timing = getResources().getInteger(android.R.integer.config_mediumAnimTime);

        Interpolator interpolator = AnimationUtils.loadInterpolator(getActivity(), android.R.interpolator.accelerate_decelerate);

        receipt.animate()
                .setStartDelay(timing)
                .setDuration(timing)
                .y(0)
                .setInterpolator(interpolator)
                .start();
    }

    private void setupSeekbar() {
        // When there are no presets, or in signature-second mode, the seekbar is hidden and no
        // listener is set.
        mTipPresets = prefs.getTipPresets();

        if (mTipPresets != null && !mInSignatureSecondMode) {

            fillTipOptions();

            seekbar.setLabelObjects(mTipOptions);
            seekbar.setCustomSeekbarListener(new SimpleSeekbarListener() {
                @Override
                public void onItemSelected(CustomSeekbar.SeekbarLabelInterface seekbarLabelInterface, int i) {
                    mSelectedItem = i;
                    if (i < mTipPresetCount) {
                        setDollarTip();
                        hideKeypad();

                        // Uses the same reverse index mapping as populateUI, but the base is
                        // mTotalAmount minus mTaxAmount.
                        String tipPercent = mTipPresets[(mTipPresetCount - (i + 1))];
                        BigDecimal tipAmount = Financial.getTipAmount(getTipableAmount(), tipPercent);

                        //add total & tip
                        totalField.setText(Financial.getFormattedAmount(tipAmount.longValue() + mTotalAmount));
                        mSelectedTipAmount = tipAmount.longValue();
                        tip.setText(Financial.getFormattedAmount(mSelectedTipAmount));
                    } else if (i != mTipOptions.length - 1) { // "other"
                        dollarButton.setChecked(true);
                        showKeypad();
                    } else { //no tip
                        hideKeypad();
                        // "No tip" sets the tip to 0 here, and the total falls back to
                        // mTotalAmount.
                        mSelectedTipAmount = 0;
                        tip.setText(getString(R.string.zero_value));
                        totalField.setText(Financial.getFormattedAmount(mTotalAmount));

                    }
                }
            });

            seekbar.setSelected(mTipOptions.length - 1);
        } else {
            seekbar.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the seekbar labels so the "other" entry shows the new value, then closes the
     * keypad. setDollarTip clears the field and leaves percent mode, so the text can only be
     * written after it.
     */
    private void setCustomTipValue(String tip) {
        mCustomTip = tip;
        fillTipOptions();
        seekbar.setLabelObjects(mTipOptions);
        hideKeypad();
        setDollarTip();
        this.tip.setText(tip);
    }

    private void hideKeypad() {
        // Acts only while the keypad is shown. It slides the keypad down by the keypad's height
        // over 400 ms. At the end it resets the translation and sets GONE, so the isShown check in
        // showKeypad passes next time, and it removes the finished animator's listeners.
        if (keypadLayout.isShown()) {
            keypadLayout.animate().
                    setDuration(400)
                    .translationY(keypad.getHeight())
                    .setListener(new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animator) {
                            super.onAnimationEnd(animator);

                            keypadLayout.setTranslationY(0);
                            keypadLayout.setVisibility(View.GONE);
                            animator.removeAllListeners();
                        }
                    });
        }
    }

    private void showKeypad() {
        // Acts only while the keypad is hidden. It puts the tip field into dollar entry showing
        // the zero value, then slides the layout up from one keypad height below.
        // setListener(null) drops the end listener from hideKeypad, which ViewPropertyAnimator
        // would otherwise keep and run when this animation ends.
        if (!keypadLayout.isShown()) {
            setDollarTip();
            this.tip.setText(getString(R.string.zero_value));

            keypadLayout.setVisibility(View.VISIBLE);
            keypadLayout.setTranslationY(keypad.getHeight());
            keypadLayout.animate().setDuration(400)
                    .translationY(0).setListener(null).start();

            totalField.setText(Financial.getFormattedAmount(mTotalAmount));
        }
    }

    private void setUpKeypad() {
        // Keypad keys write into the tip field by default. The field's focus is cleared and the
        // system keyboard dismissed, and the touch listener opens the custom keypad instead.
        keypad.registerDefaultEditText(tip);

        if (tip.hasFocus()) {
            tip.clearFocus();
            dismissKeyboard();
        }

        tip.setOnTouchListener(mOnTouch);
        tip.setAppend("");
        tip.setPrepend("$");

        keypad.setActionLabelRight(getString(R.string.set));
        keypad.setActionLabelFont(TypefaceManager.getFont(getActivity(), getString(R.string.tsys_icons)));
        // The left action key is matched by the value "d" in onActionKeyPress and deletes one
        // character.
        keypad.setActionLabelLeft("d");
        keypad.setKeyListener(new CustomKeypad.KeyListener() {
            @Override
            public void onNumKeyPress(Key key, View view) {
                // Digits go to the registered field, or to the view the key came from when none is
                // registered. The tip and the total are recomputed after every digit.
                if (keypad.getDefaultEditText() != null) {
                    keypad.getDefaultEditText().append(key.getText());
                } else {
                    EditText e = (EditText) view;
                    e.append(key.getText());
                }

                if (!mIsPercentTip) {
                    mSelectedTipAmount = tip.getNumber();
                } else {
                    mSelectedTipAmount = convertToPercent(tip.getNumber());
                }

                totalField.setText(Financial.getFormattedAmount(mSelectedTipAmount + mTotalAmount));
            }

            @Override
            public void onActionKeyPress(Key key, View v) {

                // Delete drops the last character and does nothing to an empty field, then
                // recomputes the tip and total. A key whose value equals the set label commits
                // through setCustomTip.
                if (key.getKeyValue().equalsIgnoreCase("d")) {
                    EditText e = (EditText) v;

                    String tipText = e.getText().toString();

                    //do logic with new tip amount & update total value accordingly
                    if (!tipText.isEmpty()) {
                        tipText = tipText.substring(0, tipText.length() - 1);
                        e.setText(tipText);
                    }

                    if (!mIsPercentTip) {
                        mSelectedTipAmount = tip.getNumber();
                    } else {
                        mSelectedTipAmount = convertToPercent(tip.getNumber());
                    }

                    totalField.setText(Financial.getFormattedAmount(mSelectedTipAmount + mTotalAmount));
                } else if (key.getKeyValue().equalsIgnoreCase(getString(R.string.set))) {
                    setCustomTip();
                }

            }
        });
    }

    /**
     * Returns true so every touch on the tip field is consumed and the system keyboard stays
     * closed. performClick keeps click handling, and the custom keypad is shown for the view.
     */
    private View.OnTouchListener mOnTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            view.performClick();
            keypad.showKeyboard(view);
            return true;
        }
    };

    /**
     * The total is refreshed from the current tip before the mode switch. setDollarTip or
     * setPercentTip then clears the field, while mSelectedTipAmount keeps its value until the next
     * key press.
     */
    private RadioGroup.OnCheckedChangeListener mRadioListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            totalField.setText(Financial.getFormattedAmount(mSelectedTipAmount + mTotalAmount));

            switch (checkedId) {
                case R.id.dollar_value:
                    setDollarTip();
                    break;
                case R.id.percent_value:
                    setPercentTip();
                    break;
            }
        }
    };

    private CustomSeekbar.SeekbarLabelInterface createLabelObject(final String label, final String value) {
        return new CustomSeekbar.SeekbarLabelInterface() {
            @Override
            public String getLabel() {
                return label;
            }

            @Override
            public String getValue() {
                return value;
            }
        };
    }

    /**
     * The array has one slot per preset plus one for "no tip"; each "Custom" preset lowers
     * mTipPresetCount, and its slot is used by "other". Only the first mTipPresetCount presets are
     * parsed as numbers, so a "Custom" entry has to come after them. For example, presets 15, 20,
     * Custom give a count of 2, an array of 4 and entries 20%, 15%, other, no tip.
     */
    private void fillTipOptions() {

        mIsCustomEnabled = false;
        mTipPresetCount = mTipPresets.length;
        mTipOptions = new CustomSeekbar.SeekbarLabelInterface[mTipPresetCount + 1];

        for (String mTipPreset : mTipPresets) {
            if (mTipPreset.equalsIgnoreCase("Custom")) {
                mIsCustomEnabled = true;
                mTipPresetCount--;
            }
        }

        for (int i = 0; i < mTipPresetCount; i++) {
            String tipPercent = mTipPresets[i];
            // The label is that preset's tip on mTotalAmount minus mTaxAmount. The value is the
            // percent rounded half up to a whole number, so "17.5" gives "18%".
            long tipAmount = Financial.getTipAmount(getTipableAmount(), tipPercent).longValue();
            String label = Financial.getFormattedAmount(tipAmount);
            String value = String.format("%.0f", Float.valueOf(tipPercent)).concat("%");

            CustomSeekbar.SeekbarLabelInterface labelInterface = createLabelObject(label, value);
            mTipOptions[mTipPresetCount - (i + 1)] = labelInterface;
        }

        if (mIsCustomEnabled) {
            CustomSeekbar.SeekbarLabelInterface labelInterface = createLabelObject(getString(R.string.other), mCustomTip);
            mTipOptions[mTipOptions.length - 2] = labelInterface;
        }

        CustomSeekbar.SeekbarLabelInterface labelInterface = createLabelObject(getString(R.string.no_tip), "");
        mTipOptions[mTipOptions.length - 1] = labelInterface;
    }

    /**
     * Turns the keypad number into a tip on the tipable base. For example, 1500 becomes "15.00",
     * which Financial.getTipAmount applies to mTotalAmount minus mTaxAmount.
     */
    private long convertToPercent(long fieldAmount) {
        // the entered number is read as a percentage with two decimals
        return Financial.getTipAmount(getTipableAmount(), BigDecimal.valueOf(fieldAmount, 2).toString()).longValue();
    }

    /**
     * Base for preset and percent tips: the total minus tax, so 10800 with tax 800 gives 10000.
     */
    private long getTipableAmount() {
        return mTotalAmount - mTaxAmount;
    }

    /**
     * Used by populateUI's listener; it takes the event's discounted subtotal instead.
     */
    private long getTipableAmount(TransactionEvent tipEvent) {
        return tipEvent.getDiscountedSubtotal();
    }

    /**
     * Implemented by the hosting context, as onAttachtoContext checks. The save button reports the
     * tip through onUpdateTipAmount, and the signature bitmap with the tip through
     * onSaveSignature.
     */
    public interface Listener {
        void onSaveSignature(Bitmap signatureImage, long tipAmount);

        public void onUpdateTipAmount(long tipAmount);
    }
}
