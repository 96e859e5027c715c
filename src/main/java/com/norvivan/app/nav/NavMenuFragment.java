/*
 * Left-drawer navigation fragment. After onAttachtoContext checks the host activity, setupUI reads
 * the cached user, enables the start-transaction button by permission and fills an expandable list
 * with groups that Navigation builds from that user's permissions. Group and child clicks turn the
 * adapter's titles back into NavMenuHeader.Key and NavMenuItem.Key values and map them to activity
 * intents, each started with NEW_TASK and CLEAR_TASK. The fragment also acts as the adapter's
 * ITransactionStatus: an RxJava subscription counts outstanding transactions into
 * mPendingTransactions and refreshes the list, and onPause cancels it. Sign-out goes through a
 * confirm dialog that posts UserSignedOutEvent on the bus.
 */
package com.norvivan.app.nav;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.activity.AccountActivity;
import com.norvivan.app.activity.CustomersActivity;
import com.norvivan.app.activity.ProductCategoriesActivity;
import com.norvivan.app.activity.ProductsActivity;
import com.norvivan.app.activity.common.BaseDrawerActivity;
import com.norvivan.app.activity.handset.HelpScreenActivity;
import com.norvivan.app.activity.tablet.DashboardActivity;
import com.norvivan.app.activity.tablet.DiscountActivity;
import com.norvivan.app.activity.tablet.GiftCardActivity;
import com.norvivan.app.activity.tablet.TabletCustomersActivity;
import com.norvivan.app.adapter.NavigationDrawerListAdapter;
import com.norvivan.app.constants.AppFlavors;
import com.norvivan.app.constants.Constants;
import com.norvivan.app.debug.DebugConfigurationActivity;
import com.norvivan.app.dialog.ConfirmDialog;
import com.norvivan.app.event.UserSignedOutEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.util.DeviceUtil;
import com.norvivan.app.util.DialogUtil;
import com.norvivan.app.util.IntentUtil;
import com.norvivan.app.util.TSYSPreferences;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.dao.TransactionDBService;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.security.Permission;
import com.norvivan.library.legacy.data.security.User;
import com.norvivan.library.logging.CoreLogger;

import java.util.List;
import java.util.logging.Logger;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * This is the nav menu the list in the left sliding menu, which allows the user
 * to jump to any section in the app.
 *
 */
public class NavMenuFragment extends TSYSFragment implements ITransactionStatus {

    /* Constants */
    public static final String TAG = NavMenuFragment.class.getName();
    /**
     * Extra key under which a settings item's NavMenuItem.Key title is passed, e.g. "Readers" for
     * READERS.
     */
    public static final String INTENT_SETTINGS_SELECTION = "settings_selection";
    private static final Logger LOGGER = CoreLogger.get().init(NavMenuFragment.class, "UI_Fragment");

    /* Views */
    @InjectView(R.id.nav_list) ExpandableListView navDrawerListView;
    @InjectView(R.id.start_transaction_btn) Button mStartTransactionButton;
    private NavigationDrawerListAdapter mListAdapter;
    /**
     * Stays 0 until the first onNext, and the adapter reads it through
     * getNumberOfPendingTransactions.
     */
    private int mPendingTransactions = 0;

    /* Injects */
    @Inject SecurityDBService securityDBService;
    /**
     * These four fields are filled by NavMenuFragment$$InjectAdapter and are null before injection
     * runs.
     */
    @Inject TransactionDBService transactionDBService;
    @Inject MainThreadBus bus;
    @Inject TSYSPreferences preferences;

    /* RX Members */
    private Subscription mSubscription = Subscriptions.empty();

    /*
     * (non-Javadoc)
     * 
     * @see com.norvivan.app.fragment.util.TSYSFragment#onAttachtoContext(android.content.Context)
     */
    @Override
    public void onAttachtoContext(Context activity) {
        super.onAttachtoContext(activity);
        // Any host other than a BaseDrawerActivity stops the attach with a RuntimeException.
        if (!(activity instanceof BaseDrawerActivity)) {
            throw new RuntimeException("Can't attach to BaseDrawerActivity");
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.norvivan.app.fragment.util.TSYSFragment#setupUI()
     */
    @Override
    public void setupUI() {
        super.setupUI();
        LOGGER.config("Configuring expandable list adapter using Cached User");
        dismissKeyboard();

        // With no cached user the button is disabled and no adapter is built, so mListAdapter
        // stays null; both click listeners check for that.
        final User user = securityDBService.getCachedUser();

        if (user == null) {
            mStartTransactionButton.setEnabled(false);
        } else {
            // The button is enabled only when the user holds START_TRANSACTIONS.
            mStartTransactionButton.setEnabled(user.grantedPermissions().hasPermission(Permission.START_TRANSACTIONS));

            // The group and item set depends on the user's granted permissions, so two users can
            // see different drawers.
            mListAdapter = new NavigationDrawerListAdapter(getActivity(),
                    R.layout.nav_list_item,
                    Navigation.createDrawerItems(user.grantedPermissions(), TSYSApp.getInstance()));

            // The adapter calls back into this fragment for the pending and declined counts.
            mListAdapter.setTransactionStatus(this);
            navDrawerListView.setAdapter(mListAdapter);
            // A null indicator removes the list's default expand and collapse arrow.
            navDrawerListView.setGroupIndicator(null);
            navDrawerListView.setOnGroupClickListener(mGroupClickListener);
            navDrawerListView.setOnChildClickListener(mChildClickListener);
            navDrawerListView.setChildDivider(new ColorDrawable(
                    ContextCompat.getColor(getActivity(), R.color.app_x_dark_grey)));

            // The flavor check picks which set of group positions is expanded, since expandGroup
            // takes positions rather than keys.
            if (AppFlavors.isCPay("tsys")) {
                navDrawerListView.expandGroup(Navigation.TRANSACTIONS_GROUP_CPAY);
                navDrawerListView.expandGroup(Navigation.HISTORY_GROUP_CPAY);
                navDrawerListView.expandGroup(Navigation.INVENTORY_GROUP_CPAY);
                navDrawerListView.expandGroup(Navigation.SETTINGS_GROUP_CPAY);
            } else {
                navDrawerListView.expandGroup(Navigation.TRANSACTIONS_GROUP_TSYS);
                navDrawerListView.expandGroup(Navigation.HISTORY_GROUP_TSYS);
                navDrawerListView.expandGroup(Navigation.INVENTORY_GROUP_TSYS);
                navDrawerListView.expandGroup(Navigation.SETTINGS_GROUP_TSYS);
            }

            // Counting starts only after mListAdapter exists, because onNext calls
            // notifyDataSetChanged on it.
            updateOutstandingTransactions();
        }
    }

    private void updateOutstandingTransactions() {
        // Repeated setupUI calls cancel the old query first, so only one subscription updates the
        // count.
        mSubscription.unsubscribe();

        mSubscription = getOutstandingTransactionsObservable()
                .subscribe(new Subscriber<List<TransactionEvent>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(List<TransactionEvent> transactionEvents) {
                        // The count is the list size; three outstanding events give a pending
                        // count of 3, and the adapter then redraws.
                        mPendingTransactions = transactionEvents.size();
                        mListAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * The query runs on the IO scheduler and results arrive on the main thread, where the adapter
     * may be touched.
     */
    private Observable<List<TransactionEvent>> getOutstandingTransactionsObservable() {
        return transactionDBService.outstandingTransactions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void setAcceptedOrientations() {
       // The base hook is overridden with nothing, so this fragment sets no accepted orientations
       // itself.
       return;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated and its views bound here, which must happen before setupUI uses
        // mStartTransactionButton or navDrawerListView.
        View v = createAndInject(R.layout.frag_nav_menu, inflater, container);
        v.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.app_nav_drawer));
        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused no count reaches the adapter, and only another
        // updateOutstandingTransactions call, through setupUI, starts counting again.
        mSubscription.unsubscribe();
    }

    @Override
    public int getNumberOfPendingTransactions() {
        return mPendingTransactions;
    }

    @Override
    public int getNumberOfDeclinedTransactions() {
        // The declined count comes from preferences, not from the transaction database.
        return preferences.getRecentlyDeclineTransactionCount();
    }

    /**
     * Maps a clicked child to a header key and an item key, then to the activity for that pair.
     */
    private ExpandableListView.OnChildClickListener mChildClickListener = new ExpandableListView.OnChildClickListener() {

        @Override
        public boolean onChildClick(ExpandableListView parent, View v,
                                    int groupPosition, int childPosition, long id) {
            LOGGER.config("Clicked Parent " + parent + ", View " + v + ", GroupPosition " + groupPosition + ", ChildPosition " + childPosition + ", ID " + id);
            NavMenuHeader.Key navMenuHeader = null;
            NavMenuItem.Key navMenuItem = null;

            // Guards against the missing adapter when no user was cached, and against an empty
            // header list.
            if (mListAdapter != null &&
                    mListAdapter.getListHeader().size() != 0) {
                // groupPosition and childPosition index straight into the adapter's header list
                // and that header's sub-menu list.
                String groupHeaderString = mListAdapter
                        .getListHeader().get(groupPosition).getHeaderTitle();

                String childMenuString = mListAdapter
                        .getListHeader().get(groupPosition).getSubMenuList().get(childPosition).title;

                // Titles are turned back into keys by exact match, and a title with no matching
                // key gives null.
                navMenuHeader = NavMenuHeader.Key.fromValue(groupHeaderString);
                navMenuItem = NavMenuItem.Key.fromValue(childMenuString);
            }

            // Either key missing means the click is logged and ignored.
            if (navMenuHeader == null || navMenuItem == null) {
                LOGGER.severe("Unable to handle Nav Menu child click!");
                return false;
            }

            Intent intent = null;

            //On handsets other than the A920, inventory items are handled as settings items
            if (isHandset() && !DeviceUtil.isA920() && navMenuHeader == NavMenuHeader.Key.INVENTORY) {
                navMenuHeader = NavMenuHeader.Key.SETTINGS;
            }

            // GIFT_CARDS, CUSTOMERS and DEBUG_CONFIGURATION reach the default case here; those are
            // handled by the group listener.
            switch (navMenuHeader) {
                case TRANSACTIONS:
                    intent = getTransactionIntent(navMenuItem);
                    break;

                case HISTORY:
                    intent = getHistoryIntent(navMenuItem);
                    break;

                case INVENTORY:
                    intent = getInventoryIntent(navMenuItem);
                    break;

                case SETTINGS:
                    intent = getSettingsIntent(navMenuItem);
                    break;

                default:
                    break;
            }

            if (intent != null) {
                // CLEAR_TASK with NEW_TASK makes the started activity replace the current task's
                // back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            // Every path reports the click as not consumed.
            return false;
        }
    };

    @Nullable
    private Intent getTransactionIntent(NavMenuItem.Key navMenuItem) {
        Intent intent;
        switch (navMenuItem) {
            case REGISTER:
                // REGISTER, FORCED_AUTHORIZATION and FORCED_RETURN all open the same payments
                // screen, chosen for handset or tablet, and differ only in their boolean extras.
                intent = new Intent(getActivity(), IntentUtil.payments(isHandset()));
                break;

            case FORCED_AUTHORIZATION:
                intent = new Intent(getActivity(), IntentUtil.payments(isHandset()));
                intent.putExtra("is_forced_auth", true);
                break;

            case FORCED_RETURN:
                intent = new Intent(getActivity(), IntentUtil.payments(isHandset()));
                intent.putExtra("is_forced_return", true);
                break;

            case OPEN_ORDERS:
                intent = new Intent(getActivity(), IntentUtil.orderHistory(isHandset()));
                break;

            default:
                intent = null;
                break;
        }

        return intent;
    }

    @Nullable
    private Intent getHistoryIntent(NavMenuItem.Key navMenuItem) {
        Intent intent;
        switch (navMenuItem) {
            case TRANSACTION_HISTORY:
                intent = new Intent(getActivity(), IntentUtil.transactionHistory(isHandset()));
                break;

            case REPORTS:
                // Unlike the other history item, REPORTS always opens DashboardActivity regardless
                // of the device type.
                intent = new Intent(getActivity(), DashboardActivity.class);
                break;

            default:
                intent = null;
                break;
        }

        return intent;
    }

    @Nullable
    private Intent getInventoryIntent(NavMenuItem.Key navMenuItem) {
        Intent intent;
        switch (navMenuItem) {
            case PRODUCTS:
                // Reached on tablets and on the A920 only, because other handsets remap INVENTORY
                // to SETTINGS before the switch.
                intent = new Intent(getActivity(), ProductsActivity.class);
                break;

            case DISCOUNTS:
                intent = new Intent(getActivity(), DiscountActivity.class);
                break;

            case CATEGORIES:
                intent = new Intent(getActivity(), ProductCategoriesActivity.class);
                break;

            default:
                intent = null;
                break;
        }

        return intent;
    }

    @Nullable
    private Intent getSettingsIntent(NavMenuItem.Key navMenuItem) {
        Intent intent;
        switch (navMenuItem) {
            case TRANSACTIONS:
                // The five device and transaction settings items open the same settings screen and
                // pass their own title, e.g. WIFI passes "WiFi".
                intent = new Intent(getActivity(), IntentUtil.settings(isHandset()));
                intent.putExtra(INTENT_SETTINGS_SELECTION, navMenuItem.title);
                break;

            case READERS:
                intent = new Intent(getActivity(), IntentUtil.settings(isHandset()));
                intent.putExtra(INTENT_SETTINGS_SELECTION, navMenuItem.title);
                break;

            case PRINTERS:
                intent = new Intent(getActivity(), IntentUtil.settings(isHandset()));
                intent.putExtra(INTENT_SETTINGS_SELECTION, navMenuItem.title);
                break;

            case SCANNER:
                intent = new Intent(getActivity(), IntentUtil.settings(isHandset()));
                intent.putExtra(INTENT_SETTINGS_SELECTION, navMenuItem.title);
                break;

            case WIFI:
                intent = new Intent(getActivity(), IntentUtil.settings(isHandset()));
                intent.putExtra(INTENT_SETTINGS_SELECTION, navMenuItem.title);
                break;

            case ACCOUNT:
                // ACCOUNT and HELP open their own activities with no selection extra.
                intent = new Intent(getActivity(), AccountActivity.class);
                break;

            case HELP:
                intent = new Intent(getActivity(), HelpScreenActivity.class);
                break;

            case SIGN_OUT:
                // Only the confirm dialog is shown here; nothing is started, and signing out
                // happens only if the user confirms.
                doSignOut();
                // and deliberate fall through so we return null intent

            default:
                intent = null;
                break;
        }

        return intent;
    }

    private void doSignOut() {
        // Title, message and the yes and no labels come from string resources, and the listener
        // handles the two buttons.
        DialogUtil.showConfirmDialog(getFragmentManager(), getString(R.string.cancel_title),
                getString(R.string.signout_message), getString(R.string.yes), getString(R.string.no),
                new ConfirmDialog.DialogListener() {
                    @Override
                    public void onDialogCloseClick(DialogFragment dialog) {
                        // Closing only dismisses the dialog, and the user stays signed in.
                        dialog.dismiss();
                    }

                    @Override
                    public void onDialogConfirmClick(android.app.DialogFragment dialog) {
                        dialog.dismiss();

                        //Clean selected tab and products view.
                        Constants.REGISTER_SCREEN_TAB_ID = 0;
                        // Together with the tab id above, this resets the shared register-screen
                        // state to 0 before the sign-out event is posted.
                        Constants.REGISTER_PRODUCTS_VIEW_ID = 0;

                        // The rest of sign-out is left to whatever receives UserSignedOutEvent on
                        // the bus.
                        bus.post(new UserSignedOutEvent());
                    }
                });
    }

    /**
     * Only CUSTOMERS, GIFT_CARDS and DEBUG_CONFIGURATION start an activity on a group click; other
     * groups just expand or collapse.
     */
    private ExpandableListView.OnGroupClickListener mGroupClickListener = new ExpandableListView.OnGroupClickListener() {

        @Override
        public boolean onGroupClick(ExpandableListView parent, View v,
                int groupPosition, long id) {
            LOGGER.config("Clicked Parent " + parent + ", View " + v + ", GroupPosition " + groupPosition + ", ID " + id);

            NavMenuHeader.Key navMenuHeader = null;

            // mListAdapter is null when no user was cached, which leaves the header null and makes
            // the click a no-op.
            if (mListAdapter != null) {
                String groupHeaderString = mListAdapter
                        .getListHeader().get(groupPosition).getHeaderTitle();
                navMenuHeader = NavMenuHeader.Key.fromValue(groupHeaderString);

            }

            if (navMenuHeader == null) {
                LOGGER.severe("Unable to handle Nav Menu group click!");
                return false;
            }

            Intent intent;

            if (navMenuHeader == NavMenuHeader.Key.CUSTOMERS) {
                // Tablets get TabletCustomersActivity and handsets get CustomersActivity.
                if (!isHandset()) {
                    intent = new Intent(getActivity(), TabletCustomersActivity.class);
                } else {
                    intent = new Intent(getActivity(), CustomersActivity.class);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            // The three checks are independent ifs, but a header has one key, so at most one
            // activity starts.
            if (navMenuHeader == NavMenuHeader.Key.GIFT_CARDS) {
                intent = new Intent(getActivity(), GiftCardActivity.class);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            if (navMenuHeader == NavMenuHeader.Key.DEBUG_CONFIGURATION) {
                intent = new Intent(getActivity(), DebugConfigurationActivity.class);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            // Returning false lets the list perform its default expand or collapse for the clicked
            // group.
            return false;
        }
    };

    @OnClick(R.id.start_transaction_btn)
    public void startTransaction() {
        // Opens the same payments screen as the REGISTER item, with no extras.
        Intent intent = new Intent(getActivity(), IntentUtil.payments(isHandset()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
