/*
 * Shows customers from the local database in a list that can be filtered by status and search term
 * and sorted by a chosen column, with toolbar bars for sort, filter, create and an applied-filter
 * footer. setupUI builds the adapter, sets up the bars and an optional server sync, then calls
 * restartLoader. restartLoader runs a query built from mStatusFilters, mSearchTerm, mSortColumns
 * and mIsSortDescending, and mResultHandler swaps the results into the adapter. The sort popup,
 * filter and clear buttons and footer chips change that shared state and then restart the loader;
 * the status spinner only changes the state, which the next filter-button press applies. Sync and
 * delete run as RxJava subscriptions that are cancelled in onPause, and filter and sort state are
 * saved to and restored from the Bundle.
 */
package com.norvivan.app.fragment.customers;

import android.app.DialogFragment;
import android.app.LoaderManager;
import android.content.Context;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.Optional;

import com.dorrinia.log.Log;
import com.dorrinia.ui.CustomFontButton;
import com.dorrinia.ui.CustomFontTextView;
import com.dorrinia.util.NetworkUtils;
import com.crashlytics.android.Crashlytics;
import com.norvivan.app.R;
import com.norvivan.app.activity.common.BaseDrawerActivity;
import com.norvivan.app.adapter.CustomerCursorAdapter;
import com.norvivan.app.dialog.ConfirmDialog;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.ToolbarSetUpFragment;
import com.norvivan.app.listener.CustomerListener;
import com.norvivan.app.util.DeviceUtil;
import com.norvivan.app.util.HtmlHelper;
import com.norvivan.library.legacy.data.dao.CustomerDBService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.domain.customer.Customer;
import com.norvivan.library.legacy.data.security.Permission;
import com.norvivan.library.legacy.data.security.User;
import com.norvivan.library.legacy.data.service.CustomerService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

import se.emilsjolander.sprinkles.CursorList;
import se.emilsjolander.sprinkles.ManyQuery;
import se.emilsjolander.sprinkles.ModelList;

/**
 * Controller fragment that shows a list of {@link com.norvivan.library.legacy.data.domain.customer.Customer}s.
 */
public class CustomerListFragment extends ToolbarSetUpFragment implements PopupMenu.OnMenuItemClickListener, AbsListView.OnScrollListener {

    //region Instance fields
    public static final String SEARCH_FILTER_CLICKED = "search_filter_clicked";
    /**
     * Bundle keys: onSaveInstanceState writes the sync flag, sort direction and search term under
     * these, and onCreate reads them back.
     */
    public static final String ARGS_SYNC = "sync";
    private static final String ARGS_DESCENDING = "descending";
    private static final String ARGS_SEARCH_TERM = "search_term";

    /**
     * Bound through findRequiredView, so the layout must contain this id.
     */
    @InjectView(R.id.customer_list)
    public ListView customerList;

    /**
     * May stay null when the layout lacks this id; setupCustomerListView then passes null to
     * setEmptyView.
     */
    @InjectView(R.id.empty)
    @Optional
    public TextView emptyView;

    /**
     * Registered in onResume and unregistered in onPause, so events reach this fragment only while
     * it is resumed.
     */
    @Inject
    MainThreadBus eventBus;

    @Inject
    CustomerService customerService;

    @Inject
    NetworkUtils networkUtils;

    @Inject
    CustomerDBService customerDBService;
    @Inject
    SecurityDBService securityDBService;

    private static final String ARGS_SORT_COLUMN = "sort_column";
    private static final String ARGS_STATUS_FILTERS = "status_filter";
    private static final String SELECTED_CUSTOMERS_KEY = "selected_customers";

    /**
     * Keys for the two display labels: the status label (mToolbarFilterDescription1) and the
     * search label (mToolbarFilterDescription2).
     */
    public static final String APPLIED_FILTER_1 = "filter_applied_1";
    public static final String APPLIED_FILTER_2 = "filter_applied_2";

    public static final String TAG = CustomerListFragment.class.getName();
    /**
     * Status values passed to the database search. The spinner's "Active"/"Inactive" strings are
     * separate display labels.
     */
    private static final String CUSTOMER_STATUS_ACTIVE = "ACTIVE";
    private static final String CUSTOMER_STATUS_INACTIVE = "INACTIVE";

    //Submit Search filter clicked to BaseDrawerActivity.
    private boolean searchFilterClicked = false;

    /**
     * The customer list displayed to the user.
     */
    private CustomerCursorAdapter mCustomerListAdapter;
    /**
     * Handed to the adapter when the list view is set up. onCreate replaces it with the saved
     * selection when restoring.
     */
    private List<String> mSelectedCustomers = new ArrayList<String>();
    private CustomerListener mCustomerListener;

    /**
     * Both subscriptions start empty, so onPause can unsubscribe them even when no sync or delete
     * has run yet.
     */
    private Subscription mCustomersSubscriber = Subscriptions.empty();
    private Subscription mDeleteSubscriber = Subscriptions.empty();
    /**
     * subscribeDeleteCustomers does nothing while this is null. It is cleared after completion or
     * error, so a pending delete is subscribed once.
     */
    private Observable<Boolean> mDeleteObservable;

    /**
     * Set by syncCustomers and cleared by the sync observer on completion or error, so a non-null
     * value means a sync is pending.
     */
    private Observable<ModelList<Customer>> mCustomersObservable;
    private EditText mSearchCustomers;
    private Spinner mCustomerStatus;
    private CustomFontTextView mFilterItem;

    /**
     * True by default, so the first setupUI syncs from the server.
     */
    private boolean mSyncNeeded = true;
    /**
     * onCreate replaces this with ACTIVE only before any restore.
     */
    private String[] mStatusFilters = new String[]{"ACTIVE", "INACTIVE"};
    private String[] mSortColumns = Customer.DEFAULT_SORT_COLUMNS;
    /**
     * -1 means no loader has been started; restartLoader uses it to decide whether an old loader
     * must be destroyed first.
     */
    private int mLoaderID = -1;
    //Filter Items
    private String[] mFilterItems = new String[]{"ACTIVE", "INACTIVE"};
    /**
     * filterItems reads index 0 as ACTIVE and index 1 as INACTIVE, so the array needs at least two
     * entries. It stays null until setFilterSelections is called.
     */
    private boolean[] mFilterSelections;
    /**
     * Status label "Active" or "Inactive", or null when no status is chosen. It drives the spinner
     * selection, the footer chip and the filter-button state.
     */
    private String mToolbarFilterDescription1;
    /**
     * Trimmed search text applied by the filter button, or null when no search is applied.
     */
    private String mToolbarFilterDescription2;
    private boolean mIsSortDescending;
    private boolean mIsCustomerListSortable = true;
    private PopupMenu mPopupMenu;

    /**
     * Finished after a delete completes, so it must be set before a delete is confirmed.
     */
    protected ActionMode mActionMode;

    /**
     * Fixed-size list passed to every search through getColumns.
     */
    private static final List<String> COLUMNS = Arrays.asList(
            "id", "first_name", "last_name", "email", "last_transaction_time",
            "phone", "status", "address_line_1", "address_line_2", "city",
            "state", "zip_code", "business_name", "tax_id");
    //endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);


        // The ACTIVE-only default applies to a fresh fragment; a restore overwrites it with the
        // saved array.
        setStatusFilters(new String[]{CUSTOMER_STATUS_ACTIVE});
        if (savedInstanceState != null) {
            mSyncNeeded = savedInstanceState.getBoolean(ARGS_SYNC);
            mSelectedCustomers = savedInstanceState.getStringArrayList(SELECTED_CUSTOMERS_KEY);
            mStatusFilters = savedInstanceState.getStringArray(ARGS_STATUS_FILTERS);
            mSortColumns = savedInstanceState.getStringArray(ARGS_SORT_COLUMN);
            mIsSortDescending = savedInstanceState.getBoolean(ARGS_DESCENDING);
            // mSearchTerm is not declared in this class, so it comes from the supertype.
            mSearchTerm = savedInstanceState.getString(ARGS_SEARCH_TERM);
            mToolbarFilterDescription1 = savedInstanceState.getString(APPLIED_FILTER_1);
            mToolbarFilterDescription2 = savedInstanceState.getString(APPLIED_FILTER_2);
            // When restored as true, setupUI reopens the filter bar.
            searchFilterClicked = savedInstanceState.getBoolean(SEARCH_FILTER_CLICKED);
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(ARGS_SYNC, mSyncNeeded);
        outState.putStringArray(ARGS_STATUS_FILTERS, mStatusFilters);
        outState.putStringArray(ARGS_SORT_COLUMN, mSortColumns);
        outState.putBoolean(ARGS_DESCENDING, mIsSortDescending);
        outState.putString(ARGS_SEARCH_TERM, mSearchTerm);
        outState.putString(APPLIED_FILTER_1, mToolbarFilterDescription1);
        outState.putString(APPLIED_FILTER_2, mToolbarFilterDescription2);
        // Saves whether the activity's filter bar is showing now rather than the stored field, so
        // a bar that was open is reopened after recreation. This requires the host to be a
        // BaseDrawerActivity.
        outState.putBoolean(SEARCH_FILTER_CLICKED, !((BaseDrawerActivity) getActivity()).isFilterBarEmpty());
        // Needs the adapter to exist, which means setupCustomerListView has run, and needs
        // getSelectedCustomers to return an ArrayList for the cast.
        outState.putStringArrayList(SELECTED_CUSTOMERS_KEY, (ArrayList<String>) mCustomerListAdapter.getSelectedCustomers());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        setMenuOptions();
    }

    /**
     * set the sort and filter options on menu
     */
    private void setMenuOptions() {
        ((BaseDrawerActivity) getActivity()).addMenuBar(getActivity(), R.layout.toolbar_sort_filter_menu_icons);

        // Looked up on the activity because addMenuBar places this layout in the activity's
        // toolbar, not in the fragment's view.
        CustomFontTextView sort_item = (CustomFontTextView) getActivity().findViewById(R.id.sort_by);
        sort_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopUp();
            }
        });

        mFilterItem = (CustomFontTextView) getActivity().findViewById(R.id.filter);
        mFilterItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performFilterButtonClick();
            }
        });

    }


    /**
     * Shows the sort-by popup menu.
     */
    public void showPopUp() {
        // Builds a new popup on each call, anchored to the sort icon. This fragment is the
        // listener, so choices go to onMenuItemClick.
        mPopupMenu = new PopupMenu(getActivity(), getActivity().findViewById(R.id.sort_by));
        mPopupMenu.setOnMenuItemClickListener(this);
        mPopupMenu.inflate(R.menu.customers_sort_by);

        // When isOnEloHardware is false, only the heading is bolded and the other items keep the
        // titles from the menu resource. When it is true, every title is enlarged.
        if (!DeviceUtil.isOnEloHardware()) {
            mPopupMenu.getMenu().findItem(R.id.heading).setTitle(HtmlHelper.fromHtml("<b>Sort by</b>"));
        } else {
            mPopupMenu.getMenu().findItem(R.id.heading).setTitle(HtmlHelper.fromHtml("<b><big>Sort by</big></b>"));
            mPopupMenu.getMenu().findItem(R.id.customer_name_asc).setTitle(HtmlHelper.fromHtml("<big>Customer Name: A to Z</big>"));
            mPopupMenu.getMenu().findItem(R.id.customer_name_desc).setTitle(HtmlHelper.fromHtml("<big>Customer Name: Z to A</big>"));
            mPopupMenu.getMenu().findItem(R.id.customer_email_asc).setTitle(HtmlHelper.fromHtml("<big>Customer email: A to Z</big>"));
            mPopupMenu.getMenu().findItem(R.id.customer_email_desc).setTitle(HtmlHelper.fromHtml("<big>Customer email: Z to A</big>"));
            mPopupMenu.getMenu().findItem(R.id.customer_phone_asc).setTitle(HtmlHelper.fromHtml("<big>Customer phone: Low to High</big>"));
            mPopupMenu.getMenu().findItem(R.id.customer_phone_desc).setTitle(HtmlHelper.fromHtml("<big>Customer phone: High to Low</big>"));
            mPopupMenu.getMenu().findItem(R.id.last_transaction_asc).setTitle(HtmlHelper.fromHtml("<big>Last Transaction: Oldest First</big>"));
            mPopupMenu.getMenu().findItem(R.id.last_transaction_desc).setTitle(HtmlHelper.fromHtml("<big>Last Transaction: Newest First</big>"));
        }
        mPopupMenu.show();
    }

    @Override
    public void onAttachtoContext(Context context) {
        // Fails fast if the host activity does not implement CustomerListener. The exception is
        // logged to Crashlytics before it is thrown, and the create-customer click relies on this
        // listener.
        super.onAttachtoContext(context);
        try {
            mCustomerListener = (CustomerListener) getActivity();
        } catch (ClassCastException e) {
            Crashlytics.logException(new ClassCastException(getActivity().toString() + " must implement CustomerListener"));
            throw new ClassCastException(getActivity().toString() + " must implement CustomerListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the detached fragment holds no reference to its former activity.
        mCustomerListener = null;
    }

    @Override
    public void setupUI() {
        super.setupUI();
        // The adapter must exist before restartLoader, because mResultHandler swaps results into
        // it.
        setupCustomerListView();
        setDefaultBar();
        setFooterBar();
        // Reopens the filter bar when the saved state recorded it as showing.
        if (searchFilterClicked) {
            performFilterButtonClick();
        }
        // The sync runs alongside the local query; the loader shows cached rows without waiting
        // for it.
        if (mSyncNeeded) {
            syncCustomers();
        }

        restartLoader();
        customerList.setOnScrollListener(this);
    }

    /**
     * Set the Home bar with Title in it
     */
    @Override
    public void setupActionBar() {
        setHomeActionBarWithTitle(getString(R.string.customers));
    }

    /**
     * Maps the selections to status values. For example, {false, true} gives ["INACTIVE"], {true,
     * true} gives both, and nothing selected stores null.
     */
    private void filterItems() {

        List<String> filterList = new ArrayList<String>();
        if (mFilterSelections[0]) {
            filterList.add(CUSTOMER_STATUS_ACTIVE);
        }

        if (mFilterSelections[1]) {
            filterList.add(CUSTOMER_STATUS_INACTIVE);
        }
        if (filterList.size() == 0) {
            setStatusFilters(null);
        } else {
            // toArray fills and returns this correctly sized array.
            String[] statusFilters = new String[filterList.size()];
            setStatusFilters(filterList.toArray(statusFilters));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = createAndInject(R.layout.fragment_customer_list, inflater, null);
        setSettingsFragmentStyle(view);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Cancels an in-flight sync or delete so their toasts and dialogs do not run while paused.
        // A sync cancelled this way never reaches onCompleted, so mSyncNeeded stays true and the
        // next setupUI syncs again.
        mCustomersSubscriber.unsubscribe();
        mDeleteSubscriber.unsubscribe();
        eventBus.unregister(this);
    }

    public void setIsCustomerListSortable(boolean isCustomerListSortable) {
        mIsCustomerListSortable = isCustomerListSortable;
    }

    /**
     * Retrieves the customer list and configures the UI elements for it.
     */
    public void setupCustomerListView() {
        // The adapter receives mSelectedCustomers, so a selection restored in onCreate carries
        // into the list.
        mCustomerListAdapter = new CustomerCursorAdapter(getActivity(), mSelectedCustomers);
        mCustomerListAdapter.setOnListItemExpandedListener(new ListItemExpandedListener(customerList));
        customerList.setAdapter(mCustomerListAdapter);
        // emptyView can be null when the layout has no empty view.
        customerList.setEmptyView(emptyView);
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.register(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each choice sets the direction and the sort columns: name choices use
        // DEFAULT_SORT_COLUMNS and the others a single column. For example, customer_phone_desc
        // gives descending with ["phone"]. Unmatched ids, such as the heading, fall to default,
        // which leaves the sort unchanged, but the loader is still restarted. Returning true marks
        // the click as handled.
        switch (item.getItemId()) {
            case R.id.customer_name_asc:
                setSortDescending(false);
                setSortColumns(Customer.DEFAULT_SORT_COLUMNS);
                break;
            case R.id.customer_name_desc:
                setSortDescending(true);
                setSortColumns(Customer.DEFAULT_SORT_COLUMNS);
                break;
            case R.id.customer_email_asc:
                setSortDescending(false);
                setSort("email");
                break;
            case R.id.customer_email_desc:
                setSortDescending(true);
                setSort("email");
                break;
            case R.id.customer_phone_asc:
                setSortDescending(false);
                setSort("phone");
                break;
            case R.id.customer_phone_desc:
                setSortDescending(true);
                setSort("phone");
                break;
            case R.id.last_transaction_asc:
                setSortDescending(false);
                setSort("last_transaction_time");
                break;
            case R.id.last_transaction_desc:
                setSortDescending(true);
                setSort("last_transaction_time");
                break;
            default:
                break;
        }
        setSortColumns(getSortColumns());
        restartLoader();
        return true;
    }

    /**
     * Wraps a single column name in the array form that the search takes.
     */
    private void setSort(String column) {
        setSortColumns(new String[]{column});
    }

    public String[] getSortColumns() {
        return mSortColumns;
    }

    /**
     * Restart the current database loader, or start one if it should exist but doesn't.
     */
    public void restartLoader() {
        // Destroys the previous loader by id, then starts a new one with the current filter and
        // sort state. Nothing happens when no LoaderManager is available.
        LoaderManager loaderManager = getLoaderManager();
        if (loaderManager != null) {
            if (mLoaderID != -1) {
                loaderManager.destroyLoader(mLoaderID);
            }
            // Stored so the next restart destroys this loader.
            mLoaderID = startLoader(loaderManager);
        }
    }

    public int startLoader(LoaderManager loaderManager) {
        // The query reads the fields at call time, so any state changed later needs another
        // restartLoader. getAsync returns the loader id and delivers results to mResultHandler.
        ManyQuery<Customer> query = customerDBService.search(getColumns(), mStatusFilters, mSearchTerm, mSortColumns, mIsSortDescending);
        return query.getAsync(loaderManager, mResultHandler, Customer.class);
    }

    public List<String> getColumns() {
        return COLUMNS;
    }

    /**
     * Replaces the adapter's items with each result, which requires the adapter to have been
     * created first.
     */
    private ManyQuery.ResultHandler<Customer> mResultHandler = new ManyQuery.ResultHandler<Customer>() {
        @Override
        public boolean handleResult(CursorList<Customer> result) {
            mCustomerListAdapter.swapItems(result);
            return true;
        }
    };

    public void setSortColumns(String[] sortColumns) {
        mSortColumns = sortColumns;
    }

    @Override
    protected void setFilterButton() {
        // The filter button shows as active when a non-empty search term or a status label is set.
        // Both branches then let the supertype render it.
        if ((mSearchTerm != null && !mSearchTerm.isEmpty()) || mToolbarFilterDescription1 != null) {
            mFiltersSelected = true;
            super.setFilterButton();
        } else {
            mFiltersSelected = false;
            super.setFilterButton();
        }
    }

    @Override
    protected void setToolbarFilterBar() {
        ((BaseDrawerActivity) getActivity()).addToolbarFilterBar(getActivity(), R.layout.toolbar_filterbar);

        // The text listener is this fragment itself, which must act as a TextWatcher through its
        // supertype.
        mSearchCustomers = (EditText) getActivity().findViewById(R.id.toolbar_search);
        mSearchCustomers.addTextChangedListener(this);
        mSearchCustomers.setHint(getActivity().getResources().getString(R.string.search_customers));
        // Prefilled with the last applied search label, so reopening the bar shows the active
        // search.
        mSearchCustomers.setText(mToolbarFilterDescription2);

        setToolbarSpinner();

        mFilterButton = (CustomFontButton) getActivity().findViewById(R.id.filter_button);
        mFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies a search only when the box is non-empty, so an empty box keeps any
                // previously applied term. The trimmed text becomes both the label and the term;
                // for example, "  Ann " becomes "Ann".
                if (mSearchCustomers != null && !mSearchCustomers.getText().toString().isEmpty()) {
                    mToolbarFilterDescription2 = mSearchCustomers.getText().toString().trim();
                    setSearchTerm(mToolbarFilterDescription2);
                }

                // Must run before restartLoader, because setFooterBar can change the status
                // filters or the search term when their labels are null. For example, with only a
                // search label set, it widens the status filters to ACTIVE and INACTIVE before the
                // query is built.
                setFooterBar();

                restartLoader();

                ((BaseDrawerActivity) getActivity()).removeFilterBar();
                // Runs after the filter bar is removed, since setDefaultBar adds its bar only when
                // the filter bar is empty.
                setDefaultBar();
            }
        });

        mFilterClearButton = (CustomFontButton) getActivity().findViewById(R.id.toolbar_filter_clear_button);
        mFilterClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSearchCustomers != null)
                    mSearchCustomers.setText("");

                // Returns to the fresh-fragment default of ACTIVE only, with no labels and an
                // empty term.
                setStatusFilters(new String[]{CUSTOMER_STATUS_ACTIVE});
                mToolbarFilterDescription1 = null;
                mToolbarFilterDescription2 = null;
                setSearchTerm("");
                // Rebuilds the spinner so that, with the label now null, it shows the placeholder.
                setToolbarSpinner();

                // Both labels are null at this point, so this removes the footer when it is
                // showing.
                setFooterBar();

                restartLoader();
            }
        });

        // Sets the filter button's state from the current term and label as the bar opens.
        setFilterButton();
    }

    @Override
    protected void setDefaultBar() {
        // Adds the create bar only when the filter bar is not showing and the cached user has the
        // ADD_CUSTOMER permission; otherwise nothing is added.
        if (((BaseDrawerActivity) getActivity()).isFilterBarEmpty()) {
            User user = securityDBService.getCachedUser();            if (user != null && user.grantedPermissions().hasPermission(Permission.ADD_CUSTOMER)) {
                ((BaseDrawerActivity) getActivity()).addToolbarDefaultBar(getActivity(), R.layout.toolbar_create_defaultbar);

                CustomFontTextView defaultBarTitle = (CustomFontTextView) getActivity().findViewById(R.id.toolbar_default_bar_title);
                defaultBarTitle.setText(getActivity().getResources().getString(R.string.create_customer));

                LinearLayout createCustomer = (LinearLayout) getActivity().findViewById(R.id.toolbar_create_layout);
                createCustomer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes null rather than an existing customer.
                        mCustomerListener.onShowCustomerDetails(null);
                    }
                });
            }
        }
    }

    @Override
    protected void setFooterBar() {
        // With no labels, the footer is removed if it is showing. Otherwise the footer is added
        // and one chip is shown per set label. A missing label also resets its query part: no
        // status label widens the filters to ACTIVE and INACTIVE, and no search label clears the
        // term. For example, a search of "Ann" with no status gives both statuses and a single
        // search chip.
        if (mToolbarFilterDescription1 == null && mToolbarFilterDescription2 == null) {
            if (!((BaseDrawerActivity) getActivity()).isFootBarEmpty()) {
                ((BaseDrawerActivity) getActivity()).removeFootBar();
            }
        } else {
            ((BaseDrawerActivity) getActivity()).addToolbarFootBar(getActivity(), R.layout.toolbar_footerbar_applied_filters);


            TextView filter1 = (TextView) getActivity().findViewById(R.id.applied_filter_button_status);
            TextView filter2 = (TextView) getActivity().findViewById(R.id.applied_filter_button_search_term);

            LinearLayout filterDescription1 = (LinearLayout) getActivity().findViewById(R.id.filter_description_status);
            LinearLayout filterDescription2 = (LinearLayout) getActivity().findViewById(R.id.filter_description_search);
            LinearLayout filterDescription3 = (LinearLayout) getActivity().findViewById(R.id.filter_description_payment_type);
            LinearLayout filterDescription4 = (LinearLayout) getActivity().findViewById(R.id.filter_description_date_range);
            LinearLayout filterDescription5 = (LinearLayout) getActivity().findViewById(R.id.filter_description_price_range);

            if (mToolbarFilterDescription1 != null) {
                filter1.setText(mToolbarFilterDescription1);
            } else {
                // The filter covers both statuses here, while the ACTIVE-only default applies only
                // when no filter at all is applied.
                setStatusFilters(new String[]{CUSTOMER_STATUS_ACTIVE, CUSTOMER_STATUS_INACTIVE});
                filterDescription1.setVisibility(View.GONE);
            }
            if (mToolbarFilterDescription2 != null) {
                filter2.setText(mToolbarFilterDescription2);
            } else {
                setSearchTerm("");
                filterDescription2.setVisibility(View.GONE);
            }

            //Hide them as they are not used in the customer list.
            filterDescription3.setVisibility(View.GONE);
            filterDescription4.setVisibility(View.GONE);
            filterDescription5.setVisibility(View.GONE);

            //Call footerbar listener for clear filters on each
            filterDescription1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setStatusFilters(new String[]{CUSTOMER_STATUS_ACTIVE});
                    mToolbarFilterDescription1 = null;
                    setFooterBar();
                    restartLoader();
                }
            });
            // If a status label remains, the footer is rebuilt with only that chip; otherwise
            // setFooterBar removes the footer.
            filterDescription2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSearchTerm("");
                    mToolbarFilterDescription2 = null;
                    setFooterBar();
                    restartLoader();
                }
            });

            // Acts only while the footer is showing. It resets to the ACTIVE-only default and
            // removes the footer directly instead of going through setFooterBar.
            CustomFontTextView clearAllDescription = (CustomFontTextView) getActivity().findViewById(R.id.clear_all);
            clearAllDescription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!((BaseDrawerActivity) getActivity()).isFootBarEmpty()) {
                        mToolbarFilterDescription1 = null;
                        mToolbarFilterDescription2 = null;
                        setStatusFilters(new String[]{CUSTOMER_STATUS_ACTIVE});
                        setSearchTerm("");
                        ((BaseDrawerActivity) getActivity()).removeFootBar();
                        restartLoader();
                    }
                }
            });
        }
    }

    /**
     * Sets the {@link com.norvivan.app.fragment.customers.CustomerListFragment} toolbar spinner.
     */
    private void setToolbarSpinner() {
        // The adapter holds "Active", "Inactive" and a placeholder at index 2. getCount reports
        // one less, so the dropdown lists only the two statuses, while selecting index 2 from code
        // shows the placeholder as a hint.
        mCustomerStatus = (Spinner) getActivity().findViewById(R.id.toolbar_status_spinner);

        // Creates a spinner dropdown of items
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                // Rendering the placeholder position sets its text explicitly to the item at index
                // getCount(), which is the placeholder string.
                if (position == getCount()) {
                    ((TextView) v.findViewById(R.id.spinner_text)).setText("");
                    ((TextView) v.findViewById(R.id.spinner_text)).setText(getItem(getCount())); // sets customers_status
                }

                return v;
            }

            @Override
            public int getCount() {
                // Hides the last item: three added items report a count of 2.
                return super.getCount() - 1;
            }
        };
        adapter.setDropDownViewResource(R.layout.spinner_dropdown);
        adapter.add("Active");
        adapter.add("Inactive");
        // Must be added last so it sits at the index that getCount hides.
        adapter.add(getString(R.string.customers_status));
        mCustomerStatus.setAdapter(adapter);

        if (mToolbarFilterDescription1 != null) {
            // Any label other than "Active" selects Inactive, and a null label selects the
            // placeholder at index getCount(), which is 2.
            mCustomerStatus.setSelection(mToolbarFilterDescription1.equals("Active") ? 0 : 1);
        } else {
            mCustomerStatus.setSelection(adapter.getCount());
        }

        // A selection only updates the status filters, the label and the filter button; nothing
        // here restarts the loader, so the choice takes effect when the filter button is pressed.
        mCustomerStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //Set the status as string in db query
                if (position == 0) {
                    setStatusFilters(new String[]{CUSTOMER_STATUS_ACTIVE});
                    mToolbarFilterDescription1 = "Active";
                } else if (position == 1) {
                    setStatusFilters(new String[]{CUSTOMER_STATUS_INACTIVE});
                    mToolbarFilterDescription1 = "Inactive";
                } else if (position == 2) { //Reset the status
                    // Reached only through the placeholder selection; it resets the status filter
                    // to the ACTIVE-only default.
                    setStatusFilters(new String[]{CUSTOMER_STATUS_ACTIVE});
                    mToolbarFilterDescription1 = null;
                }
                // Updates the button at once to reflect the new selection.
                setFilterButton();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //Tapping the down arrow opens the spinner
        ImageView spinnerDownArrow = (ImageView) getActivity().findViewById(R.id.spinner_down_arrow);
        // Forwards taps on the arrow image to the spinner so it opens as if the spinner itself
        // were tapped.
        spinnerDownArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomerStatus.performClick();
            }
        });

    }

    /**
     * Syncs customers from the server when a sync is needed.
     */
    private void syncCustomers() {
        // The sync runs on the io scheduler and is delivered on the main thread, where the
        // observer shows its toasts.
        if (isSyncNeeded()) {
            mCustomersObservable = customerService.sync().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            subscribeCustomers();
        }
    }

    protected boolean isSyncNeeded() {
        return mSyncNeeded;
    }

    protected void setIsSyncNeeded(boolean isSyncNeeded) {
        mSyncNeeded = isSyncNeeded;
    }

    private void subscribeCustomers() {
        // Does nothing when no sync is pending. When offline, it shows a toast and leaves the
        // observable and mSyncNeeded as they are, so the next setupUI tries again.
        if (mCustomersObservable != null) {
            if (networkUtils.isConnectedOrConnecting()) {
                Toast.makeText(getActivity(), getString(R.string.customer_management_status_updating), Toast.LENGTH_LONG).show();
                // Kept so onPause can cancel the sync.
                mCustomersSubscriber = mCustomersObservable.subscribe(mCustomerSubscriberModel);
            } else {
                Toast.makeText(getActivity(), getString(R.string.customer_management_status_no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * One observer is shared for the fragment's lifetime; each sync subscribes it through a fresh
     * subscriber, since an unsubscribed one gets no more callbacks. Completion clears the sync
     * flag, and an error sets it so the sync is retried.
     */
    private Observer<ModelList<Customer>> mCustomerSubscriberModel = new Observer<ModelList<Customer>>() {
        @Override
        public void onCompleted() {
            mCustomersObservable = null;
            mSyncNeeded = false;
        }

        @Override
        public void onError(Throwable e) {
            mSyncNeeded = true;
            mCustomersObservable = null;
            Log.e(e);
            Crashlytics.logException(e);
            Toast.makeText(getActivity(), getString(R.string.customer_management_status_unable_to_update), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onNext(ModelList<Customer> customers) {
            // An empty result is reported as having no customers rather than as an update.
            if (customers.size() == 0) {
                Toast.makeText(getActivity(), getString(R.string.customer_management_status_no_customers), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), getString(R.string.customer_management_status_customers_updated), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Shows a confirmation dialog and runs the pending delete when confirmed.
     */
    public void removeCustomers() {
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.setMessage(getString(R.string.customer_confirm_remove));

        confirmDialog.setDialogListener(new ConfirmDialog.DialogListener() {
            @Override
            public void onDialogCloseClick(DialogFragment dialog) {
                dialog.dismiss();
            }

            @Override
            public void onDialogConfirmClick(DialogFragment dialog) {
                dialog.dismiss();
                // Nothing runs unless a delete observable is pending; see
                // subscribeDeleteCustomers.
                subscribeDeleteCustomers();
            }
        });
        confirmDialog.show(getFragmentManager(), ConfirmDialog.TAG);
    }


    private void subscribeDeleteCustomers() {
        // The progress dialog is shown only when a delete is actually subscribed, and both
        // terminal events dismiss it and clear the observable, so the same delete is not
        // subscribed again.
        if (mDeleteObservable != null) {
            showProgressDialog();
            mDeleteSubscriber = mDeleteObservable.subscribe(new Subscriber<Boolean>() {
                @Override
                public void onCompleted() {
                    dismissProgressDialog();
                    mDeleteObservable = null;
                    // Ends the selection mode after a successful delete; mActionMode must be
                    // non-null here.
                    mActionMode.finish();
                }

                @Override
                public void onError(Throwable e) {
                    dismissProgressDialog();
                    mDeleteObservable = null;
                    showErrorDialog(e);
                }

                // The Boolean value is ignored; only completion or error matter.
                @Override
                public void onNext(Boolean aBoolean) {
                    // Do nothing
                }
            });
        }
    }

    protected String[] getFilterItems() {
        return mFilterItems;
    }

    protected void setFilterItems(String[] filterItems) {
        mFilterItems = filterItems;
    }

    protected boolean[] getFilterSelections() {
        return mFilterSelections;
    }

    protected void setFilterSelections(boolean[] filterSelections) {
        mFilterSelections = filterSelections;
    }

    protected CustomerCursorAdapter getCustomerListAdapter() {
        return mCustomerListAdapter;
    }

    protected void setCustomerListAdapter(CustomerCursorAdapter customerListAdapter) {
        mCustomerListAdapter = customerListAdapter;
    }

    public String[] getStatusFilters() {
        return mStatusFilters;
    }

    /**
     * Stores the array reference as given. null is accepted, and filterItems passes it when no
     * status is selected.
     */
    public void setStatusFilters(String[] statusFilters) {
        mStatusFilters = statusFilters;
    }

    protected boolean isSortDescending() {
        return mIsSortDescending;
    }

    /**
     * Takes effect only on the next restartLoader.
     */
    public void setSortDescending(boolean sortDescending) {
        mIsSortDescending = sortDescending;
    }
}
