/*
 * Dialog that puts the current sale on hold as an order. It shows the total, lets the user pick a
 * customer and a pickup date and time, take notes, and optionally print an order ticket.
 * newInstance seeds the total, customer code, notes, order id and pickup time from the
 * TransactionEvent, preferring values already on its OrderTransaction. onSaveInstanceState and
 * onCreateView carry these across recreation. onResume creates the working OrderTransaction that
 * the customer lookup, the time picker and the save path all write into, and registers the
 * fragment on the bus. Saving posts a HoldOrderEvent.Update and, when the switch is on, prints the
 * ticket, or shows a connect-printer prompt when no order printer is found.
 */
package com.norvivan.app.fragment.order;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorrinia.log.Log;
import com.crashlytics.android.Crashlytics;
import com.newrelic.agent.android.NewRelic;
import com.squareup.otto.Subscribe;
import com.norvivan.app.R;
import com.norvivan.app.event.ShowErrorDialogEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.order.HoldOrderEvent;
import com.norvivan.app.fragment.settings.PrinterTransactionDialog;
import com.norvivan.app.fragment.util.BaseDialogFragment;
import com.norvivan.app.hardware.LoggedPrinterCallbacks;
import com.norvivan.app.hardware.printer.Printable;
import com.norvivan.app.hardware.printer.PrinterType;
import com.norvivan.app.hardware.printer.ReceiptHelper;
import com.norvivan.app.hardware.utils.PrinterHelper;
import com.norvivan.app.listener.CustomerListener;
import com.norvivan.app.util.DeviceUtil;
import com.norvivan.app.util.IntentUtil;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.app.view.TitledClickableFormField;
import com.norvivan.library.hardware.printer.Printer;
import com.norvivan.library.legacy.data.dao.CustomerDBService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.domain.customer.Customer;
import com.norvivan.library.legacy.data.domain.order.OrderTransaction;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.domain.util.Financial;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.ISODateTimeFormat;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.observables.AndroidObservable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class SaveOrderDialogFragment extends BaseDialogFragment {

    /**
     * Added to the last millisecond of today to give the date picker its upper bound.
     */
    private static final long MAX_DATE_RANGE = 2592000000L; // 30 days in millis
    /**
     * Key for the TransactionEvent, used both in saved state and in the arguments Bundle handed to
     * PrinterTransactionDialog.
     */
    private static final String ARGS_TRANSACTION_EVENT = "transactionEvent";
    public static final String TAG = SaveOrderDialogFragment.class.getName();

    @Inject MainThreadBus eventBus;
    @Inject SecurityDBService securityDBService;
    @Inject CustomerDBService customerDBService;
    @Inject TSYSPreferences mPreferences;

    @InjectView(R.id.order_total) TextView orderTotal;
    @InjectView(R.id.form_field_customer) TitledClickableFormField customerForm;
    @InjectView(R.id.form_field_pick_up_date) TitledClickableFormField dateForm;
    @InjectView(R.id.form_field_pick_up_time) TitledClickableFormField timeForm;
    @InjectView(R.id.order_notes) EditText orderNotes;
    @InjectView(R.id.switch_order_receipt) SwitchCompat switchOrderReceipt;
    @InjectView(R.id.btn_close) TextView btnClose;
    @InjectView(R.id.container_print_order_ticket) LinearLayout containerOrderReceipt;

    /**
     * Pickup date and time. It starts as now unless the order already has a service timestamp, and
     * it is posted in ISO form on save.
     */
    private DateTime mDateTime;
    private String mCustomerCode;
    private String mOrderId;
    private long mTotal;
    private String mNotes;
    private TransactionEvent mTransactionEvent;
    /**
     * Working order record created in onResume, separate from the one newInstance read. It is
     * attached to mTransactionEvent only when a ticket is printed.
     */
    private OrderTransaction mOrderTransaction;
    /**
     * Starts empty so onPause can unsubscribe even when no customer lookup has run; each lookup
     * replaces it.
     */
    private Subscription mSubscription = Subscriptions.empty();
    private CustomerListener mCustomerListener;

    /**
     * Bundle keys shared by onSaveInstanceState and the restore in onCreateView.
     */
    private static final String ARGS_ORDER_ID = "order_id";
    private static final String ARGS_NOTES = "notes";
    private static final String ARGS_DATETIME = "datetime";
    private static final String ARGS_CUSTOMER = "customer_code";
    private static final String ARGS_AMOUNT = "order_amount";

    /**
     * Base day captured when the time picker opens; onTimeSelected applies the picked hour and
     * minute to it.
     */
    private DateTime mDayDateTimeTmp;

    /**
     * Fields are set directly rather than through arguments, so only onSaveInstanceState preserves
     * them across recreation. Example of the precedence: with a stored order total of 0 and
     * totalAmount 1500, mTotal becomes 1500. A non-empty customer code on the order wins over the
     * event's own code.
     */
    public static SaveOrderDialogFragment newInstance(TransactionEvent transactionEvent, long totalAmount) {
        SaveOrderDialogFragment dialogFragment = new SaveOrderDialogFragment();
        dialogFragment.mDateTime = new DateTime();
        dialogFragment.mTransactionEvent = transactionEvent;
        OrderTransaction orderTransaction = transactionEvent.getOrderTransaction();
        if(orderTransaction != null) {
            if (orderTransaction.getOrderServiceTimestamp() != null) {
                dialogFragment.mDateTime = new DateTime(orderTransaction.getOrderServiceTimestamp());
            }
            dialogFragment.mNotes = orderTransaction.getOrderNotes();
            dialogFragment.mOrderId = orderTransaction.getOrderId();
            if (orderTransaction.getTotalAmount() > 0) {
                dialogFragment.mTotal = orderTransaction.getTotalAmount();
            } else {
                dialogFragment.mTotal = totalAmount;
            }
            if(!TextUtils.isEmpty(orderTransaction.getCustomerCode())) {
                dialogFragment.mCustomerCode = orderTransaction.getCustomerCode();
            } else {
                dialogFragment.mCustomerCode = transactionEvent.getCustomerCode();
            }
        }else{
            dialogFragment.mTotal = totalAmount;
            dialogFragment.mCustomerCode = transactionEvent.getCustomerCode();
        }
        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.dialog_bg);
        NewRelic.startInteraction("Hold Order Fragment");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup listContainer, Bundle savedInstanceState) {
        // Saved values override the defaults, since a fragment rebuilt by the framework goes
        // through the no-argument constructor and never sees newInstance.
        if(savedInstanceState != null) {
            mDateTime = new DateTime(savedInstanceState.getLong(ARGS_DATETIME));
            mNotes = savedInstanceState.getString(ARGS_NOTES);
            mOrderId = savedInstanceState.getString(ARGS_ORDER_ID);
            mTotal = savedInstanceState.getLong(ARGS_AMOUNT);
            mCustomerCode = savedInstanceState.getString(ARGS_CUSTOMER);
            mTransactionEvent = savedInstanceState.getParcelable(ARGS_TRANSACTION_EVENT);
        }

       View dialogView = inflater.inflate(R.layout.fragment_save_order_dialog, null);
        // Views must be bound before setupUI, which reads every one of them.
        ButterKnife.inject(this, dialogView);

        setupUI();

        return dialogView;
    }

    @Override
    public void onAttachtoContext(Context context) {
        super.onAttachtoContext(context);
        try {
            // The cast fails fast at attach time, so a host that is not a CustomerListener crashes
            // here rather than when the customer field is tapped. The exception is logged to
            // Crashlytics before it is rethrown.
            mCustomerListener = (CustomerListener) getActivity();
        } catch (ClassCastException e) {
            Crashlytics.logException(new ClassCastException(getActivity().toString()
                    + " must implement CustomerListener"));
            throw new ClassCastException(getActivity().toString()
                    + " must implement CustomerListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to a detached activity.
        mCustomerListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Created only the first time, so values gathered before a pause survive the resume.
        if (mOrderTransaction == null) {
            mOrderTransaction = new OrderTransaction();
        }
        // Registered on resume, after the view is built, so bus events never reach a half-built view.
        eventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
        // Drops any pending customer lookup so its callbacks do not reach the views while the
        // fragment is paused.
        mSubscription.unsubscribe();
    }

    private void setupUI() {
        // Reloads the customer name for a code that came from newInstance or from saved state.
        if (!TextUtils.isEmpty(mCustomerCode)) {
            customerSelected(mCustomerCode);
        }

        orderTotal.setText(Financial.getFormattedAmount(mTotal));
        orderNotes.setText(mNotes);

        customerForm.setFieldClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomerListener.onSelectCustomer();
            }
        });

        timeForm.setFieldClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimePickerDialog();
            }
        });

        dateForm.setFieldClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog();
            }
        });

        // The switch is shown and defaults to on for non-handset devices and for A920, and phones
        // hide it. The A920 block below then overrides this, so on A920 the switch ends up hidden,
        // disabled and off, and saving prints nothing.
        if (!isHandset() || DeviceUtil.isA920()) {
            switchOrderReceipt.setChecked(true);
            switchOrderReceipt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton toggleButton, boolean isChecked) {
                    switchOrderReceipt.setChecked(isChecked);
                }
            });
        } else {
            switchOrderReceipt.setVisibility(View.GONE); // for phone hide this button
        }

        //hide the order receipt option on A920
        if (DeviceUtil.isA920()) {
            switchOrderReceipt.setVisibility(View.GONE);
            switchOrderReceipt.setEnabled(false);
            switchOrderReceipt.setChecked(false);
            containerOrderReceipt.setVisibility(View.GONE);
        }
    }

    @Override protected boolean isHandset() {
        // A boolean resource, so the value follows the resource qualifiers of the current
        // configuration.
        return getResources().getBoolean(R.bool.handset);
    }

    /**
     * Loads the customer on the io scheduler and delivers the result on the main thread, with
     * bindFragment tying delivery to this fragment. An empty code is only stored and leaves the
     * field unchanged. On error the code is reset to empty, so a later state save carries no
     * customer.
     */
    public void customerSelected(@NonNull String customerCode) {
        mCustomerCode = customerCode;
        if (!TextUtils.isEmpty(mCustomerCode)) {

            Observable<Customer> customerObservable =
                    AndroidObservable.bindFragment(this,
                            customerDBService.get(mCustomerCode, "id")
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()));

            mSubscription = customerObservable.subscribe(new Subscriber<Customer>() {
                @Override public void onCompleted() {
                }

                @Override public void onError(Throwable e) {
                    Log.e(e);
                    Crashlytics.logException(e);
                    mCustomerCode = "";
                    customerForm.setFieldValue("");
                }

                @Override public void onNext(Customer customer) {
                    // Only the first and last names go into the working order; the code itself
                    // stays in mCustomerCode.
                    customerForm.setFieldValue(customer.getFullName());
                    mOrderTransaction.setFirstName(customer.getFirstName());
                    mOrderTransaction.setLastName(customer.getLastName());
                }
            });
        }
    }

    /**
     * The picker opens at the current wall-clock hour and minute, not at mDateTime's time. The
     * base day is mDateTime's unless that instant is already past, in which case now is used, so a
     * stale time cannot anchor the choice.
     */
    public void showTimePickerDialog() {
        Calendar mCalendar = Calendar.getInstance(TimeZone.getDefault());

        final int currentHour = mCalendar.get(Calendar.HOUR_OF_DAY);
        final int currentMinute = mCalendar.get(Calendar.MINUTE);

        mDayDateTimeTmp = new DateTime(mDateTime);
        if (mDayDateTimeTmp.getMillis() < System.currentTimeMillis()) {
            mDayDateTimeTmp = new DateTime();
        }

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_time_picker_basic, null);

        dialog.setContentView(view);

        final TimePicker timePicker = (TimePicker) dialog.findViewById(R.id.timePicker);

        // set cancel button
        Button cancelTimePicker = (Button) dialog.findViewById(R.id.btn_cancel);
        cancelTimePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // set ok button
        Button okayButton = (Button) dialog.findViewById(R.id.btn_ok);
        okayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTimeSelected(timePicker);
                dialog.dismiss();
            }
        });

        timePicker.setCurrentHour(currentHour);
        timePicker.setCurrentMinute(currentMinute);
        timePicker.setIs24HourView(true);

        dialog.show();

    }

    /**
     * The picker starts on today and is bounded from the start of today to the end of today plus
     * MAX_DATE_RANGE. Example: at 10:00 the minimum is 00:00:00.000 today and the maximum is
     * 23:59:59.999 today plus 2592000000 ms.
     */
    public void showDatePickerDialog() {
        Calendar mCalendar = Calendar.getInstance(TimeZone.getDefault());

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_date_picker_basic, null);

        dialog.setContentView(view);

        final DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datePicker);

        // set cancel button
        Button cancelDatePicker = (Button) dialog.findViewById(R.id.btn_cancel);
        cancelDatePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // set ok button
        Button okayButton = (Button) dialog.findViewById(R.id.btn_ok);
        okayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDateSelected(datePicker);
                dialog.dismiss();
            }
        });

        // The change listener does nothing; the chosen date is read only when OK is pressed.
        datePicker.init(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                mCalendar.get(Calendar.DATE), new DatePicker.OnDateChangedListener() {
                    public void onDateChanged(DatePicker view, int year, int monthOfYear,
                                              int dayOfMonth) {
                    }
                });

        mCalendar.setTimeInMillis(System.currentTimeMillis());
        // getMinimum returns 0 for each of these fields, which gives midnight at the start of
        // today in the default time zone.
        mCalendar.set(Calendar.HOUR_OF_DAY, mCalendar.getMinimum(Calendar.HOUR_OF_DAY));
        mCalendar.set(Calendar.MINUTE, mCalendar.getMinimum(Calendar.MINUTE));
        mCalendar.set(Calendar.SECOND, mCalendar.getMinimum(Calendar.SECOND));
        mCalendar.set(Calendar.MILLISECOND, mCalendar.getMinimum(Calendar.MILLISECOND));
        datePicker.setMinDate(mCalendar.getTimeInMillis());

        mCalendar.setTimeInMillis(System.currentTimeMillis());
        // getMaximum returns 23, 59, 59 and 999, which gives the last millisecond of today.
        mCalendar.set(Calendar.HOUR_OF_DAY, mCalendar.getMaximum(Calendar.HOUR_OF_DAY));
        mCalendar.set(Calendar.MINUTE, mCalendar.getMaximum(Calendar.MINUTE));
        mCalendar.set(Calendar.SECOND, mCalendar.getMaximum(Calendar.SECOND));
        mCalendar.set(Calendar.MILLISECOND, mCalendar.getMaximum(Calendar.MILLISECOND));
        datePicker.setMaxDate(mCalendar.getTimeInMillis() + MAX_DATE_RANGE);

        dialog.show();

    }

    /**
     * Applies the picked hour and minute to the base day with seconds zeroed, and replaces a past
     * result with now. Example: picking 09:00 today at 10:30 yields the current time. Both fields
     * refresh, because the base day may differ from the one the date field showed. Both strings
     * are stored on the working order.
     */
    private void onTimeSelected(TimePicker timePicker) {
        mDateTime = mDayDateTimeTmp.withTime(timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0, 0);
        if (mDateTime.getMillis() < System.currentTimeMillis()) {
            mDateTime = new DateTime();
        }
        timeForm.setFieldValue(getUiTimeFormat());
        dateForm.setFieldValue(getUiDateFormat());
        mOrderTransaction.setOrderDate(getUiDateFormat());
        mOrderTransaction.setOrderTime(getUiTimeFormat());
    }

    /**
     * DatePicker months are zero-based and Joda months one-based, hence the +1. The time of day in
     * mDateTime is kept. Only the date field is refreshed here; the order's date string is written
     * when a time is chosen.
     */
    private void onDateSelected(DatePicker datePicker) {
        mDateTime = mDateTime.withDate(datePicker.getYear(), datePicker.getMonth()+1, datePicker.getDayOfMonth());
        dateForm.setFieldValue(getUiDateFormat());
    }

    private String getUiTimeFormat() {
        // For display only: a 12-hour clock with an am/pm marker in the device locale, such as
        // 2:05 PM.
        return DateTimeFormat.forPattern("h:mm aa").withLocale(Locale.getDefault()).print(mDateTime);
    }

    private String getUiDateFormat() {
        // For display only: full month name, two-digit day and four-digit year in the device
        // locale.
        return DateTimeFormat.forPattern("MMMM dd, yyyy").withLocale(Locale.getDefault()).print(mDateTime);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(ARGS_DATETIME, mDateTime.getMillis());
        // Notes are read from the EditText, so edits not yet saved survive recreation.
        outState.putString(ARGS_NOTES, orderNotes.getText().toString());
        outState.putString(ARGS_ORDER_ID, mOrderId);
        outState.putLong(ARGS_AMOUNT, mTotal);
        outState.putString(ARGS_CUSTOMER, mCustomerCode);
        outState.putParcelable(ARGS_TRANSACTION_EVENT, mTransactionEvent);
    }

    /**
     * Filters the notes and stores them on the working order, then posts them with the ISO pickup
     * time and the print choice. The order id is set after posting, from whatever onOrderSaved
     * last stored.
     */
    @OnClick(R.id.btn_save_order) public void saveOrderAndDismiss() {
        //strip characters outside the allowed set
        mNotes = orderNotes.getText().toString().replaceAll("[^a-zA-Z0-9 @#%()/.':$,_-]", "");
        mOrderTransaction.setOrderNotes(mNotes);
        eventBus.post(new HoldOrderEvent.Update(
                getServiceDateTimeFormat(), mNotes, switchOrderReceipt.isChecked()));
        mOrderTransaction.setOrderId(mOrderId);
        if (switchOrderReceipt.isChecked()) {
            // The ticket is built from mTransactionEvent, so the working order has to be attached
            // before printing.
            mTransactionEvent.setOrderTransaction(mOrderTransaction);
            printOrderReceipt();
        }
    }

    /**
     * Takes the id of the opened order. Events arrive only while registered, from onResume on, so
     * mOrderTransaction exists.
     */
    @Subscribe public void onOrderSaved(HoldOrderEvent.OrderOpened event) {
        mOrderId = event.openOrderResponse.getOrderId();
        mOrderTransaction.setOrderId(mOrderId);
    }

    /**
     * Reuses the connect-printer layout with the address hidden. Close only dismisses the prompt.
     * Cancel also leaves for the payments screen. Connect opens PrinterTransactionDialog with the
     * transaction event and dismisses this dialog.
     */
    public void printerNotConnected() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogLight);

        View connectPrinterView = LayoutInflater.from(getActivity()).inflate(R.layout.connect_printer_dialog, null);

        TextView closeButton = (TextView) connectPrinterView.findViewById(R.id.btn_close);
        closeButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.light_x_grey));

        TextView printerAddress = (TextView) connectPrinterView.findViewById(R.id.printer_address);
        printerAddress.setVisibility(View.INVISIBLE);

        ((TextView) connectPrinterView.findViewById(R.id.header_text)).setText(R.string.printer_not_connected);
        ((TextView) connectPrinterView.findViewById(R.id.description)).setText(R.string.no_printer_description);

        TextView cancelButton = (TextView) connectPrinterView.findViewById(R.id.done);
        cancelButton.setText(R.string.cancel);

        TextView connectButton = (TextView) connectPrinterView.findViewById(R.id.btn_assign);
        connectButton.setText(R.string.connect_printer);

        alertDialogBuilder.setView(connectPrinterView);
        final AlertDialog alertDialog = alertDialogBuilder.create();

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                leaveTransaction();
            }
        });

        connectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putParcelable(ARGS_TRANSACTION_EVENT, mTransactionEvent);
                PrinterTransactionDialog printerTransactionDialog = new PrinterTransactionDialog();
                printerTransactionDialog.setArguments(bundle);

                // Added into the activity's R.id.content container through a fragment transaction
                // rather than shown as a separate dialog.
                getFragmentManager()
                        .beginTransaction()
                        .add(R.id.content, printerTransactionDialog, PrinterTransactionDialog.TAG)
                        .commit();
                SaveOrderDialogFragment.this.dismiss();
            }
        });

        alertDialog.show();
    }

    private String getServiceDateTimeFormat() {
        // ISO year-month-day, then 'T' and hour:minute:second, with no fraction and no zone
        // offset.
        return ISODateTimeFormat.dateHourMinuteSecond().withLocale(Locale.getDefault()).print(mDateTime);
    }

    public void leaveTransaction() {
        // The payments screen is chosen by form factor. NEW_TASK with CLEAR_TASK finishes every
        // activity in the current task, so Back cannot return to the held sale.
        Intent openPayment = new Intent(getActivity(), IntentUtil.payments(isHandset()));
        openPayment.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(openPayment);
    }


    @OnClick(R.id.btn_close)
    public void onCloseClicked() {
        getDialog().dismiss();
    }

    /**
     * Printer and cash-drawer errors are handled by the parent callbacks and also posted on the
     * bus as a ShowErrorDialogEvent.
     */
    private void printOrderReceipt() {
        LoggedPrinterCallbacks printerCallbacks = new LoggedPrinterCallbacks() {
            @Override
            public void onCashDrawerError(String message) {
                super.onCashDrawerError(message);

                eventBus.post(ShowErrorDialogEvent.newEvent(new Exception(message)));
            }

            @Override
            public void onPrinterError(String message) {
                super.onPrinterError(message);

                eventBus.post(ShowErrorDialogEvent.newEvent(new Exception(message)));
            }
        };

        Printer printer = PrinterHelper.getOrderPrinter(getActivity().getApplicationContext());
        // When no order printer is returned, the connect prompt is shown instead of printing.
        if (printer != null) {
            // The merchant header comes from preferences, and the ticket body comes from
            // mTransactionEvent, which now carries the working order.
            Printable printable = ReceiptHelper.buildPrintable(PrinterType.ORDER_PRINTER,
                    mPreferences.getMerchantName(), mPreferences.getMerchantAddress(), mPreferences.getMerchantCity(),
                    mPreferences.getMerchantState(), mPreferences.getMerchantZipCode(), mTransactionEvent, null, false);

            PrinterHelper.printPrintable(getActivity(), "Order Receipt", printer, printable, printerCallbacks);

        } else {
            printerNotConnected();
        }
    }

}
