/*
 * Creates, shows, updates and dismisses the app's dialogs through static helpers. The
 * DialogFragment helpers find each dialog by its class TAG in the given FragmentManager. A show
 * call does nothing if a fragment with that tag is already attached, and the dismiss helpers look
 * up the same tag later, so that tag is the only state shared between calls. The error, confirm
 * and date-range helpers first dismiss any progress dialog so it does not stay under the new one.
 * The confirmation and Wi-Fi helpers instead build plain AlertDialogs from inflated layouts, which
 * are never added to the FragmentManager, and report button presses through the supplied
 * listeners.
 */
package com.norvivan.app.util;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.norvivan.app.R;
import com.norvivan.app.dialog.BaseDialog;
import com.norvivan.app.dialog.ConfirmDialog;
import com.norvivan.app.dialog.CustomerDialog;
import com.norvivan.app.dialog.DateRangeDialog;
import com.norvivan.app.dialog.EnterEmailDialog;
import com.norvivan.app.dialog.ListDialog;
import com.norvivan.app.dialog.ProgressDialog;
import com.norvivan.app.fragment.settings.PrinterDialog;
import com.norvivan.app.fragment.settings.PrinterTransactionDialog;
import com.norvivan.library.legacy.data.api.service.ApiService;
import com.norvivan.library.legacy.data.domain.customer.Customer;
import com.norvivan.library.legacy.data.exceptions.TSYSException;
import com.norvivan.library.legacy.data.exceptions.TransitAPIException;
import com.norvivan.library.logging.CoreLogger;

import java.util.List;
import java.util.logging.Logger;

/**
 * Dialog utility class to show and dismiss custom dialog styles across the app.
 */
public class DialogUtil {
    /**
     * Logger from CoreLogger for this class under the category string "UI_Fragment". It records
     * config-level traces when a dialog is dismissed and severe messages when a confirmation
     * helper gets a null argument.
     */
    private static final Logger LOGGER = CoreLogger.get().init(DialogUtil.class, "UI_Fragment");

    /**
     * Shows a progress dialog with no listener and no cancel button.
     */
    public static void showProgressDialog(FragmentManager fragmentManager, String message) {
        showProgressDialog(fragmentManager, message, null, false);
    }

    /**
     * Supplying a listener turns the cancel button on, so the listener has a button that can
     * trigger it.
     */
    public static void showProgressDialog(FragmentManager fragmentManager, String message, @Nullable ProgressDialog.DialogListener dialogListener) {
        showProgressDialog(fragmentManager, message, dialogListener, true);
    }

    /**
     * Replaces any progress dialog that is already showing instead of stacking a second one under
     * the same tag. The dialog is never cancelable by back press or outside touch, so only the
     * optional cancel button or a later dismissProgressDialog call closes it.
     */
    public static void showProgressDialog(FragmentManager fragmentManager, String message, @Nullable ProgressDialog.DialogListener dialogListener, boolean showCancelButton) {
        ProgressDialog progressDialog = (ProgressDialog) fragmentManager.findFragmentByTag(ProgressDialog.TAG);

        if (progressDialog != null) {
            // Uses plain dismiss(), unlike dismissProgressDialog, so this path follows the normal
            // fragment-transaction state rules.
            progressDialog.dismiss();
        }

        progressDialog = new ProgressDialog();
        progressDialog.setDialogListener(dialogListener);
        progressDialog.setCancelable(false);
        progressDialog.setShowCancelButton(showCancelButton);

        // An empty or null message leaves the dialog without an arguments Bundle, so no
        // "progress_message" entry is passed.
        if (!TextUtils.isEmpty(message)) {
            Bundle args = new Bundle();
            args.putString("progress_message", message);
            progressDialog.setArguments(args);
        }

        progressDialog.show(fragmentManager, ProgressDialog.TAG);
    }

    /**
     * Does nothing while any BaseDialog is attached under BaseDialog.TAG. Otherwise it closes the
     * progress dialog, shows a single-button BaseDialog and then fills in its title and message
     * from the exception. The exception must be non-null, because the non-TSYS branch calls
     * getMessage() on it.
     */
    public static void showErrorDialog(Context ctx, FragmentManager fragmentManager, Throwable exception, String dialogTitle, @Nullable BaseDialog.DialogListener dialogListener) {
        Fragment errorDialog = fragmentManager.findFragmentByTag(BaseDialog.TAG);
        if (errorDialog == null) {
            dismissProgressDialog(fragmentManager);
            BaseDialog baseDialog = new BaseDialog();
            String message = null;
            if (!TextUtils.isEmpty(dialogTitle)) {
                // The value stored in message here is overwritten in both branches below, so the
                // caller's title only ever becomes the dialog title.
                message = dialogTitle;
                baseDialog.setTitle(message);
            }

            baseDialog.setDialogListener(dialogListener);
            baseDialog.setButtonLabel(ctx.getString(R.string.ok_button_label));
            // show() only commits a fragment transaction. The setTitle and setMessage calls below
            // still run on the same instance before that transaction executes.
            baseDialog.show(fragmentManager, BaseDialog.TAG);

            Throwable error = null;
            // TSYSException subclasses get a user-facing title and message chosen from the error
            // kind and are not reported to Crashlytics. Any other Throwable is reported.
            if (exception instanceof TSYSException) {
                error = exception;
                message = error.getMessage();
                if (error instanceof TransitAPIException) {
                    TransitAPIException transitException = (TransitAPIException)error;
                    ApiService.Error apiServiceError = transitException.getApiServiceError();
                    // A TransitAPIException without an ApiService.Error gets the network title and
                    // a formatted message that wraps the exception's own text. For example,
                    // getMessage() "timeout" becomes error_network_request_format applied to
                    // "timeout".
                    if (apiServiceError == null) {
                        baseDialog.setTitle(ctx.getString(R.string.error_network));
                        message = ctx.getString(R.string.error_network_request_format, message);
                    } else if (apiServiceError == ApiService.Error.NETWORK_ERROR) {
                        baseDialog.setTitle(ctx.getString(R.string.error_internet_connection));
                        message = ctx.getString(R.string.error_network_connection);
                    } else if (apiServiceError == ApiService.Error.TIMEOUT_ERROR) {
                        baseDialog.setTitle(ctx.getString(R.string.error_network));
                        message = ctx.getString(R.string.error_network_timeout);
                    } else if (apiServiceError == ApiService.Error.API_REQUEST_RESPONSE_ERROR) {
                        baseDialog.setTitle(ctx.getString(R.string.error_network));
                        message = ctx.getString(R.string.error_unexpected_network_issue);
                    } else if (apiServiceError == ApiService.Error.DATA_ERROR) {
                        // For DATA_ERROR the title is the enum's identifier, and the message stays
                        // the exception's own getMessage() text.
                        baseDialog.setTitle(ApiService.Error.DATA_ERROR.identifier);
                    } else if (TextUtils.isEmpty(dialogTitle)) {
                        baseDialog.setTitle(((TSYSException) exception).getTitle());
                    }
                } else if (TextUtils.isEmpty(dialogTitle)) {
                    baseDialog.setTitle(((TSYSException) exception).getTitle());
                }
                // This message may be null when a DATA_ERROR or a plain TSYSException carries no
                // message. Unlike the branch below, no generic fallback text is applied here.
                baseDialog.setMessage(message);
            } else {
                error = exception;
                message = error.getMessage();
                // A null or empty exception message falls back to the generic error string, so the
                // dialog never shows a blank body.
                if (TextUtils.isEmpty(message)) {
                    baseDialog.setMessage(ctx.getString(R.string.generic_error_message));
                } else {
                    baseDialog.setMessage(message);
                }

                Crashlytics.logException(error);
            }
        }
    }

    /**
     * Accepts a null FragmentManager and does nothing when no progress dialog is attached.
     * dismissAllowingStateLoss lets it run after the host has saved its state without throwing, at
     * the cost of the dismissal possibly being lost if the state is restored.
     */
    public static void dismissProgressDialog(FragmentManager fragmentManager) {
        ProgressDialog progressDialog = null;
        if (fragmentManager != null) {
            progressDialog = (ProgressDialog) fragmentManager.findFragmentByTag(ProgressDialog.TAG);
        }

        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Shows a dismissable single-button dialog labelled with the default OK string.
     */
    public static void showDialog(Context ctx, FragmentManager fragmentManager, String title, String message, BaseDialog.DialogListener dialogListener) {
        showDialog(ctx, fragmentManager, title, message, null, dialogListener, true);
    }

    /**
     * Shows a BaseDialog only when none is attached under BaseDialog.TAG. An empty buttonTitle
     * falls back to the OK label, and an empty title leaves the title unset. The message is passed
     * through as given, even if null or empty.
     */
    public static void showDialog(Context ctx, FragmentManager fragmentManager, String title, String message, String buttonTitle, BaseDialog.DialogListener dialogListener, boolean dismissable) {
        Fragment dialog = fragmentManager.findFragmentByTag(BaseDialog.TAG);
        if (dialog == null) {
            dismissDialog(fragmentManager);
            BaseDialog baseDialog = new BaseDialog();
            baseDialog.setDialogListener(dialogListener);
            if (!TextUtils.isEmpty(title)) {
                baseDialog.setTitle(title);
            }

            baseDialog.setMessage(message);
            if (!TextUtils.isEmpty(buttonTitle)) {
                baseDialog.setButtonLabel(buttonTitle);
            } else {
                baseDialog.setButtonLabel(ctx.getString(R.string.ok_button_label));
            }

            baseDialog.setDismissable(dismissable);
            baseDialog.show(fragmentManager, BaseDialog.TAG);
        }
    }

    /**
     * Changes the text of an already showing BaseDialog in place. A null argument leaves that
     * field as it is, while an empty string replaces it. Without an attached BaseDialog the call
     * does nothing.
     */
    public static void updateDialogText(FragmentManager fragmentManager, @Nullable String title, @Nullable String message) {
        if (fragmentManager.findFragmentByTag(BaseDialog.TAG) != null) {
            BaseDialog baseDialog = (BaseDialog) fragmentManager.findFragmentByTag(BaseDialog.TAG);
            if (title != null) {
                baseDialog.setTitle(title);
            }
            if (message != null) {
                baseDialog.setMessage(message);
            }
        }
    }

    /**
     * Accepts a null FragmentManager. It dismisses the BaseDialog found under BaseDialog.TAG, or
     * only logs that none exists.
     */
    public static void dismissDialog(FragmentManager fragmentManager) {
        BaseDialog dialog = null;
        if (fragmentManager != null) {
            dialog = (BaseDialog) fragmentManager.findFragmentByTag(BaseDialog.TAG);
        }

        if (dialog != null) {
            LOGGER.config("Dismissing dialog instance: " + dialog);
            dialog.dismiss();
        } else {
            LOGGER.config("Dialog instance does not exist in fragment manager");
        }
    }

    /**
     * Shows at most one ConfirmDialog at a time and closes any progress dialog first. An empty
     * title leaves the title unset. The accept and decline labels and the listener are handed to
     * the dialog unchanged.
     */
    public static void showConfirmDialog(FragmentManager fragmentManager, String title, String message, String acceptString, String declineString, ConfirmDialog.DialogListener dialogListener) {
        if (fragmentManager.findFragmentByTag(ConfirmDialog.TAG) == null) {
            dismissProgressDialog(fragmentManager);
            ConfirmDialog confirmDialog = new ConfirmDialog();
            if (!TextUtils.isEmpty(title)) {
                confirmDialog.setTitle(title);
            }

            confirmDialog.setMessage(message);
            confirmDialog.setDialogListener(dialogListener);
            confirmDialog.setButtonText(acceptString, declineString);
            confirmDialog.show(fragmentManager, ConfirmDialog.TAG);
        }
    }

    /**
     * Shows the email dialog with emailReceiptOnSubmit set to false.
     */
    public static void showEnterEmailDialog(FragmentManager fragmentManager, String email, boolean submit) {
        showEnterEmailDialog(fragmentManager, email, submit, false);
    }

    /**
     * Shows the email dialog only if none is attached under EnterEmailDialog.TAG. The prefilled
     * email and both flags are set before show().
     */
    public static void showEnterEmailDialog(FragmentManager fragmentManager, String email, boolean submit, boolean emailReceiptOnSubmit) {
        if (fragmentManager.findFragmentByTag(EnterEmailDialog.TAG) == null) {
            dismissEnterEmailDialog(fragmentManager);
            EnterEmailDialog emailDialog = new EnterEmailDialog();
            emailDialog.setEmail(email);
            emailDialog.setSubmit(submit);
            emailDialog.setEmailReceiptOnSubmit(emailReceiptOnSubmit);
            emailDialog.show(fragmentManager, EnterEmailDialog.TAG);
        }
    }

    /**
     * Accepts a null FragmentManager and does nothing when no email dialog is attached.
     */
    public static void dismissEnterEmailDialog(FragmentManager fragmentManager) {
        EnterEmailDialog emailDialog = null;
        if (fragmentManager != null) {
            emailDialog = (EnterEmailDialog) fragmentManager.findFragmentByTag(EnterEmailDialog.TAG);
        }

        if (emailDialog != null) {
            emailDialog.dismiss();
        }
    }

    /**
     * Shows a CustomerDialog for the given customer unless one is already attached. The progress
     * dialog is left as it is.
     */
    public static void showCustomerDialog(FragmentManager fragmentManager, Customer customer) {
        if (fragmentManager.findFragmentByTag(CustomerDialog.TAG) == null) {
            CustomerDialog customerDialog = new CustomerDialog();
            customerDialog.setCustomer(customer);
            customerDialog.show(fragmentManager, CustomerDialog.TAG);
        }
    }

    /**
     * The duplicate check and the show call both use PrinterDialog.TAG, so a second call does
     * nothing while the PrinterTransactionDialog added under that tag is still attached.
     */
    public static void showPrinterDialog(FragmentManager fragmentManager) {
        if (fragmentManager.findFragmentByTag(PrinterDialog.TAG) == null) {
            PrinterTransactionDialog transactionDialog = new PrinterTransactionDialog();
            transactionDialog.show(fragmentManager, PrinterDialog.TAG);
        }
    }

    /**
     * Accepts a null FragmentManager and does nothing when no ListDialog is attached under
     * ListDialog.TAG.
     */
    public static void dismissListDialog(FragmentManager fragmentManager) {
        ListDialog listDialog = null;
        if (fragmentManager != null) {
            listDialog = (ListDialog) fragmentManager.findFragmentByTag(ListDialog.TAG);
        }

        if (listDialog != null) {
            listDialog.dismiss();
        }
    }

    /**
     * Shows one DateRangeDialog at a time and closes any progress dialog first.
     */
    public static void showDateRangeDialog(FragmentManager fragmentManager, String title, String fromText, String toText, String confirmText, String cancelText, DateRangeDialog.DialogListener dialogListener) {
        if (fragmentManager.findFragmentByTag(DateRangeDialog.TAG) == null) {
            dismissProgressDialog(fragmentManager);
            DateRangeDialog dateRangeDialog = new DateRangeDialog();
            // Not cancelable, so back press and outside touches do not close it. It closes only
            // through its own buttons.
            dateRangeDialog.setCancelable(false);

            if (!TextUtils.isEmpty(title)) {
                dateRangeDialog.setTitle(title);
            }

            dateRangeDialog.setFromText(fromText);
            dateRangeDialog.setToText(toText);
            dateRangeDialog.setDialogListener(dialogListener);
            dateRangeDialog.setButtonText(confirmText, cancelText);
            dateRangeDialog.show(fragmentManager, DateRangeDialog.TAG);
        }
    }

    /**
     * Shows a confirmation dialog with a single positive button.
     *
     * @param title ID for the title being shown to the user.
     * @param message Message being shown to the user.
     * @param positiveButtonText ID for the positive button text.
     * @param positiveOnClickListener OnClickListener that will be called when a user presses positive button.
     * @param cancelable Flag defining if the AlertDialog is cancelable.
     */
    public static void showConfirmationDialog(Context context, FragmentManager fragmentManager, @StringRes int title, @NonNull String message, @StringRes int positiveButtonText, @NonNull final View.OnClickListener positiveOnClickListener, boolean cancelable) {
        // The fragmentManager is only null-checked. The AlertDialog below is shown directly from
        // the Context and is never added to the FragmentManager.
        if (context == null) {
            LOGGER.severe("Context is null");
            return;
        }

        if (fragmentManager == null) {
            LOGGER.severe("Fragment manager is null");
            return;
        }

        // All confirmation and Wi-Fi AlertDialogs here share the AlertDialogLight theme and draw
        // their own buttons from a custom layout instead of the builder's button API.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogLight);

        // Inflate custom layout and get views
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_alert_confirmation, null);
        TextView titleView = (TextView) layout.findViewById(R.id.lbl_title);
        TextView messageView = (TextView) layout.findViewById(R.id.lbl_message);
        // The negative button is looked up only so it can be hidden. View.GONE also removes the
        // space it would take, leaving the positive button alone.
        Button negativeButton = (Button) layout.findViewById(R.id.btn_negative);
        Button positiveButton = (Button) layout.findViewById(R.id.btn_positive);

        // hide negative button
        negativeButton.setVisibility(View.GONE);

        // Set title & message
        titleView.setText(title);
        messageView.setText(message);

        // Set positive button text
        positiveButton.setText(positiveButtonText);

        // Set custom layout
        builder.setView(layout);
        final AlertDialog alertDialog = builder.create();
        // When cancelable is true, back press or an outside touch closes the dialog without
        // calling positiveOnClickListener.
        alertDialog.setCancelable(cancelable);

        // Define on click listener for positive button and show the dialog
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the caller's listener runs, so the listener never
                // sees this dialog still open.
                alertDialog.dismiss();
                positiveOnClickListener.onClick(view);
            }
        });
        alertDialog.show();
    }

    /**
     * Shows a confirmation dialog with a negative and a positive button.
     *
     * @param title ID for the title being shown to the user.
     * @param message Message being shown to the user.
     * @param negativeButtonText ID for the negative button text.
     * @param positiveButtonText ID for the positive button text.
     * @param negativeOnClickListener OnClickListener that will be called when a user presses negative button.
     * @param positiveOnClickListener OnClickListener that will be called when a user presses positive button.
     */
    public static void showConfirmationDialog(Context context, FragmentManager fragmentManager, @StringRes int title, @NonNull String message, @StringRes int negativeButtonText, @StringRes int positiveButtonText, @NonNull final View.OnClickListener negativeOnClickListener, @NonNull final View.OnClickListener positiveOnClickListener) {
        // Returns after logging when context or fragmentManager is null. Neither listener is
        // called in that case.
        if (context == null) {
            LOGGER.severe("Context is null");
            return;
        }

        if (fragmentManager == null) {
            LOGGER.severe("Fragment manager is null");
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogLight);

        // Inflate custom layout and get views
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_alert_confirmation, null);
        TextView titleView = (TextView) layout.findViewById(R.id.lbl_title);
        TextView messageView = (TextView) layout.findViewById(R.id.lbl_message);
        Button negativeButton = (Button) layout.findViewById(R.id.btn_negative);
        Button positiveButton = (Button) layout.findViewById(R.id.btn_positive);

        // Set title & message
        titleView.setText(title);
        messageView.setText(message);

        // Set button text
        negativeButton.setText(negativeButtonText);
        positiveButton.setText(positiveButtonText);

        // Set custom layout
        builder.setView(layout);
        // No setCancelable call here, so the AlertDialog keeps the default Dialog behaviour of
        // being cancelable. A back press closes it without calling either listener.
        final AlertDialog alertDialog = builder.create();

        // Define on click listeners for negative and positive buttons and show the dialog
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button closes the dialog first and then calls its own listener with the
                // clicked view.
                alertDialog.dismiss();
                negativeOnClickListener.onClick(view);
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                positiveOnClickListener.onClick(view);
            }
        });
        alertDialog.show();
    }

    /**
     * Shows details and a connect or forget choice for a network from a scan result. The password
     * field is hidden because a password is not asked for here.
     */
    public static void showConfiguredWifiNetworkOptionsDialog(Context context, ScanResult scanResult, WifiManager wifiManager, @NonNull final View.OnClickListener onPositiveClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogLight);

        // Inflate custom layout and get views
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_alert_wifi_ssid_options, null);
        TextView ssidView = (TextView) layout.findViewById(R.id.lbl_ssid);
        TextView signalView = (TextView) layout.findViewById(R.id.lbl_signal_strength);
        TextView securityView = (TextView) layout.findViewById(R.id.lbl_security);
        Button negativeButton = (Button) layout.findViewById(R.id.btn_negative);
        Button positiveButton = (Button) layout.findViewById(R.id.btn_positive);

        // Hide password container
        layout.findViewById(R.id.password_container).setVisibility(View.GONE);

        // Set signal strength and link speed text
        int linkSpeedMbps = wifiManager.getConnectionInfo().getLinkSpeed();
        signalView.setText(context.getString(R.string.wifi_signal_strength_description, WifiHelper.getSignalStrengthDescription(scanResult), linkSpeedMbps));

        // The positive label depends on whether this scan result is the network currently
        // connected: forget if so, connect otherwise. The same listener is called in both cases.
        if (WifiHelper.isWifiConnected(scanResult, wifiManager)) {
            positiveButton.setText(R.string.wifi_forget);
        } else {
            positiveButton.setText(R.string.wifi_connect);
        }

        // Set SSID
        ssidView.setText(scanResult.SSID);

        // Set security description text
        List<WifiHelper.SecurityProtocol> securityProtocols = WifiHelper.getAllSecurityProtocols(scanResult);
        // Joins the common names of all protocols, each followed by a space. For example,
        // protocols named A and B give "A B " with a trailing space, and an empty list gives empty
        // text.
        StringBuilder sb = new StringBuilder();
        for (WifiHelper.SecurityProtocol protocol : securityProtocols) {
            sb.append(protocol.getCommonName()).append(" ");
        }

        securityView.setText(sb.toString());

        // Set custom layout
        builder.setView(layout);
        final AlertDialog alertDialog = builder.create();

        // Define on click listeners for buttons and show the dialog
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog. No callback is made.
                alertDialog.dismiss();
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                onPositiveClickListener.onClick(view);
            }
        });
        alertDialog.show();
    }

    /**
     * Callback for the connect button. The password is null for an open network and otherwise the
     * raw text the user entered, which may be empty.
     */
    public interface OnClickPasswordEnteredListener {
        void onClick(View view, @Nullable String password);
    }

    /**
     * Shows a connect prompt for a network from a scan result. The signal row is hidden, and the
     * password field stays visible only for secured networks.
     */
    public static void showNonConfiguredWifiNetworkOptionsDialog(Context context, final ScanResult scanResult, @NonNull final OnClickPasswordEnteredListener onPositiveClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogLight);

        // Inflate custom layout and get views
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_alert_wifi_ssid_options, null);
        TextView ssidView = (TextView) layout.findViewById(R.id.lbl_ssid);
        TextView securityView = (TextView) layout.findViewById(R.id.lbl_security);
        final EditText passwordView = (EditText) layout.findViewById(R.id.txt_password);
        Button negativeButton = (Button) layout.findViewById(R.id.btn_negative);
        Button positiveButton = (Button) layout.findViewById(R.id.btn_positive);

        // Hide signal strength container
        layout.findViewById(R.id.signal_strength_container).setVisibility(View.GONE);

        // Hide password container if network security is NONE
        if (!WifiHelper.isWifiSecure(scanResult)) {
            layout.findViewById(R.id.password_container).setVisibility(View.GONE);
        }

        // Set connect text
        positiveButton.setText(R.string.wifi_connect);

        // Set SSID
        ssidView.setText(scanResult.SSID);

        // Set security description text
        List<WifiHelper.SecurityProtocol> securityProtocols = WifiHelper.getAllSecurityProtocols(scanResult);
        StringBuilder sb = new StringBuilder();
        for (WifiHelper.SecurityProtocol protocol : securityProtocols) {
            sb.append(protocol.getCommonName()).append(" ");
        }

        securityView.setText(sb.toString());

        // Set custom layout
        builder.setView(layout);
        final AlertDialog alertDialog = builder.create();

        // Define on click listeners for buttons and show the dialog
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                // Security is checked again on the same scan result when the button is pressed, so
                // the null-versus-text password decision matches what was visible.
                if (!WifiHelper.isWifiSecure(scanResult)) {
                    onPositiveClickListener.onClick(view, null);
                } else {
                    String password = passwordView.getText().toString();
                    onPositiveClickListener.onClick(view, password);
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Callback for adding a network by hand. The SSID is the raw field text and may be empty. The
     * password is null whenever the protocol is NONE.
     */
    public interface OnClickAddWifiNetworkListener {
        void onClick(View view, @NonNull String SSID, @NonNull WifiHelper.SecurityProtocol securityProtocol, @Nullable String password);
    }

    /**
     * Collects an SSID, a security protocol and a password, and passes them to the listener when
     * the positive button is pressed.
     */
    public static void showAddWifiNetworkDialog(Context context, @NonNull final OnClickAddWifiNetworkListener onPositiveClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogLight);

        // Inflate custom layout and get views
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_alert_add_wifi_network, null);
        // The layout's SSID label view is reused as the dialog title.
        TextView title = (TextView) layout.findViewById(R.id.lbl_ssid);
        final EditText ssidView = (EditText) layout.findViewById(R.id.txt_ssid);
        final Spinner securityTypeView = (Spinner) layout.findViewById(R.id.spinner_security_protocol);
        final EditText passwordView = (EditText) layout.findViewById(R.id.txt_password);
        Button negativeButtonView = (Button) layout.findViewById(R.id.btn_negative);
        Button positiveButtonView = (Button) layout.findViewById(R.id.btn_positive);

        // Set title
        title.setText(R.string.wifi_add_network);

        // Set custom layout
        builder.setView(layout);
        final AlertDialog alertDialog = builder.create();

        // Define security type adapter
        ArrayAdapter<WifiHelper.SecurityProtocol> dropDownAdapter = new ArrayAdapter<WifiHelper.SecurityProtocol>(context, R.layout.spinner_item_layout, WifiHelper.SecurityProtocol.values()) {

            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                // The closed spinner and its drop-down rows both go through getCustomView, so both
                // show the same text-only row.
                return getCustomView(position, convertView, parent);
            }

            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
                return getCustomView(position, convertView, parent);
            }

            // Reuses convertView when the list recycles one, and inflates a new row only
            // otherwise. The icon is hidden on every call, so a recycled row never shows one.
            public View getCustomView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    LayoutInflater inflater = LayoutInflater.from(getContext());
                    convertView = inflater.inflate(R.layout.spinner_item_layout, parent, false);
                }

                convertView.findViewById(R.id.icon).setVisibility(View.GONE);
                WifiHelper.SecurityProtocol securityProtocol = getItem(position);
                if (securityProtocol != null) {
                    TextView textView = (TextView) convertView.findViewById(R.id.title);
                    textView.setText(securityProtocol.getCommonName());
                }

                return convertView;
            }
        };

        securityTypeView.setAdapter(dropDownAdapter);

        // Define on click listeners for negative and positive buttons
        negativeButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        positiveButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields are read after dismiss(). Their text is still there because the views
                // are not cleared by closing the dialog.
                alertDialog.dismiss();
                String SSID = ssidView.getText().toString();
                WifiHelper.SecurityProtocol securityProtocol = (WifiHelper.SecurityProtocol) securityTypeView.getSelectedItem();
                String password = passwordView.getText().toString();
                // A missing selection is treated as NONE. NONE also drops any typed password, so
                // open networks always report a null password.
                if (securityProtocol == null || securityProtocol.equals(WifiHelper.SecurityProtocol.NONE)) {
                    securityProtocol = WifiHelper.SecurityProtocol.NONE;
                    password = null;
                }

                onPositiveClickListener.onClick(view, SSID, securityProtocol, password);
            }
        });

        alertDialog.show();
    }
}
