/*
 * Shows either the discount list or the discount-reason list in one ListView, with toolbar bars
 * for creating items, sorting and filtering by status. mCurrentMode decides which adapter, query,
 * sort menu and create dialog are used; showDiscount and showReasons switch it, then rebuild the
 * bars and reload. Every reload goes through restartLoader, which runs an async query built from
 * the current status filters and sort settings and hands the results to the matching adapter
 * through the result handlers. Mode, sort, filter label and whether the filter bar was open are
 * kept across recreation in the saved-instance Bundle.
 */
package com.norvivan.app.fragment.discount;

import android.app.Fragment;
import android.app.LoaderManager;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.dorrinia.ui.CustomFontButton;
import com.dorrinia.ui.CustomFontTextView;
import com.crashlytics.android.Crashlytics;
import com.norvivan.app.R;
import com.norvivan.app.activity.common.BaseDrawerActivity;
import com.norvivan.app.adapter.DiscountCursorAdapter;
import com.norvivan.app.adapter.DiscountReasonCursorAdapter;
import com.norvivan.app.fragment.ToolbarSetUpFragment;
import com.norvivan.app.listener.DiscountListener;
import com.norvivan.app.util.DeviceUtil;
import com.norvivan.app.util.HtmlHelper;
import com.norvivan.app.util.ViewUtils;
import com.norvivan.library.legacy.data.dao.DiscountDBService;
import com.norvivan.library.legacy.data.dao.DiscountReasonDBService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.discount.DiscountReason;
import com.norvivan.library.legacy.data.domain.util.ActiveStatus;
import com.norvivan.library.legacy.data.security.Permission;
import com.norvivan.library.legacy.data.security.User;

import javax.inject.Inject;

import se.emilsjolander.sprinkles.CursorList;
import se.emilsjolander.sprinkles.ManyQuery;

/**
 * Also receives item clicks from the sort popup built in showPopUp.
 */
public class DiscountListFragment extends ToolbarSetUpFragment implements PopupMenu.OnMenuItemClickListener {
    public static final String TAG = DiscountListFragment.class.getName();
    /**
     * Bundle keys for saving whether the filter bar was open and which status label was applied.
     */
    public static final String FILTER_CLICKED = "filter_clicked";
    public static final String APPLIED_FILTER_1 = "filter_applied_1";

    private static final String ARGS_CURRENT_MODE = "current_list";
    private static final String ARGS_SORT_COLUMN = "sort_column";
    private static final String ARGS_DESCENDING = "descending";

    @Inject
    DiscountDBService discountDBService;

    @Inject
    DiscountReasonDBService discountReasonDBService;

    @Inject
    SecurityDBService securityDBService;

    @InjectView(R.id.discount_list)
    ListView discountList;

    private DiscountListener mDiscountListener;
    private DiscountCursorAdapter mDiscountListAdapter;
    /**
     * Label of the chosen status filter, "Active" or "Inactive", or null when none is chosen;
     * setFilterButton, setFooterBar and setToolbarSpinner all branch on whether it is null.
     */
    private String mToolbarFilterDescription1;
    private DiscountReasonCursorAdapter mDiscountReasonCursorAdapter;
    /**
     * Title for the create bar; showDiscount and showReasons replace this default with a string
     * resource before setDefaultBar reads it.
     */
    private String mDefaultBarTitle = "Create Discounts";
    private Spinner mDiscountStatus;

    /**
     * Status names passed to the discount query; onCreate replaces this four-status default with
     * ACTIVE alone before the first load.
     */
    private String[] statusFilters = {ActiveStatus.STATUS_ACTIVE.toString(),
            ActiveStatus.STATUS_INACTIVE.toString(),
            ActiveStatus.STATUS_UPCOMING.toString(),
            ActiveStatus.STATUS_EXPIRED.toString()};

    /**
     * Restored from the Bundle; when it is true, setupUI calls performFilterButtonClick.
     */
    private boolean filterClicked = false;

    CustomFontTextView mFilterItem;

    private boolean mSortDescending;
    /**
     * Column handed to the discount query, either "name" or "sort_by_value" as set by
     * onMenuItemClick; reason queries do not use it.
     */
    private String mSortColumn = "name";

    /**
     * -1 means no loader has been started yet, so restartLoader has nothing to destroy.
     */
    private int mLoaderId = -1;

    private enum ListMode {
        DISCOUNTS,
        REASONS;
    }

    /**
     * Discount mode is the default until a saved mode or a radio click changes it.
     */
    private ListMode mCurrentMode = ListMode.DISCOUNTS;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Defaults to active discounts. On recreation, setFooterBar later derives the filter again
        // from the restored label.
        setStatusFilters(new String[]{"ACTIVE"});
        if (savedInstanceState != null) {
            // Restores every value written in onSaveInstanceState; each key is written there on
            // every save.
            mCurrentMode = (ListMode) savedInstanceState.getSerializable(ARGS_CURRENT_MODE);

            mSortColumn = savedInstanceState.getString(ARGS_SORT_COLUMN);
            mSortDescending = savedInstanceState.getBoolean(ARGS_DESCENDING);
            mToolbarFilterDescription1 = savedInstanceState.getString(APPLIED_FILTER_1);
            filterClicked = savedInstanceState.getBoolean(FILTER_CLICKED);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(ARGS_CURRENT_MODE, mCurrentMode);
        outState.putString(ARGS_SORT_COLUMN, mSortColumn);
        outState.putBoolean(ARGS_DESCENDING, mSortDescending);
        outState.putString(APPLIED_FILTER_1, mToolbarFilterDescription1);
        // Saved from whether the activity's filter bar is showing at save time, not from the
        // filterClicked field.
        outState.putBoolean(FILTER_CLICKED, !((BaseDrawerActivity) getActivity()).isFilterBarEmpty());

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void setupUI() {
        super.setupUI();
        setDefaultBar();
        // The filter bar is reopened before the adapters exist. Both adapters are then created
        // ahead of showReasons or showDiscount, which attach one of them to the list.
        if (filterClicked) {
            performFilterButtonClick();
        }
        mDiscountReasonCursorAdapter = new DiscountReasonCursorAdapter(getActivity());
        mDiscountListAdapter = new DiscountCursorAdapter(getActivity());
        if (mCurrentMode == ListMode.REASONS) {
            showReasons();
        } else {
            showDiscount();
        }
    }

    @Override
    public void setupActionBar() {
        setHomeActionBarWithTitle(getString(R.string.discounts));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // createAndInject must bind discountList, because the scroll listener is set on it right
        // below.
        View view = createAndInject(R.layout.fragment_discount_list, inflater, null);
        setSettingsFragmentStyle(view);
        setFooterBar();
        setDefaultBar();
        discountList.setOnScrollListener(this);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, so data changed while it was paused is queried
        // again.
        restartLoader();
    }

    /**
     * Destroys the previous loader before starting a new one, so results for the old settings stop
     * arriving. With no LoaderManager nothing is loaded and mLoaderId keeps its old value.
     */
    public void restartLoader() {
        LoaderManager loaderManager = getLoaderManager();
        if (loaderManager != null) {
            if (mLoaderId != -1) {
                loaderManager.destroyLoader(mLoaderId);
            }
            mLoaderId = startLoader(loaderManager);
        }
    }

    /**
     * Picks the query by mode. Reasons are sorted by direction only, while discounts also use
     * statusFilters and mSortColumn. Returns the loader id from getAsync, which restartLoader
     * stores for the next destroy.
     */
    public int startLoader(@NonNull LoaderManager loaderManager) {
        int loaderId = -1;
        if (mCurrentMode == ListMode.REASONS) {
            ManyQuery<DiscountReason> query = discountReasonDBService.search(mSortDescending);
            loaderId = query.getAsync(loaderManager, mReasonResultHandler, DiscountReason.class);
        } else {
            ManyQuery<Discount> query = discountDBService.search(statusFilters, "", mSortColumn, mSortDescending);
            loaderId = query.getAsync(loaderManager, mDiscountResultHandler, Discount.class);
        }
        return loaderId;
    }

    @Override
    public void onAttachtoContext(Context context) {
        super.onAttachtoContext(context);
        try {
            // The host activity must implement DiscountListener, because showDiscount and
            // showReasons call it on every switch. A failed cast is logged to Crashlytics and
            // rethrown with a clearer message, so attaching to any other activity fails at once.
            mDiscountListener = (DiscountListener) getActivity();
        } catch (final ClassCastException e) {
            Crashlytics.logException(new ClassCastException(getActivity().toString() + " must implement DiscountListener"));
            throw new ClassCastException(getActivity().toString() + " must implement DiscountListener");
        }
    }

    private void setMenuOptions() {
        // Any existing menu bar is removed first, so a mode switch leaves a single copy.
        if (!((BaseDrawerActivity) getActivity()).isMenuBarEmpty()) {
            ((BaseDrawerActivity) getActivity()).removeMenuBar();
        }

        ((BaseDrawerActivity) getActivity()).addMenuBar(getActivity(), R.layout.toolbar_sort_filter_menu_icons);
        CustomFontTextView sort_item = (CustomFontTextView) getActivity().findViewById(R.id.sort_by);
        sort_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopUp();
            }
        });
        // Reasons have no status filter, so the filter entry is hidden in that mode; in discount
        // mode the filter tap is routed to performFilterButtonClick.
        if (mCurrentMode == ListMode.REASONS) {
            getActivity().findViewById(R.id.filter_menu_layout).setVisibility(View.GONE);
        } else {
            mFilterItem = (CustomFontTextView) getActivity().findViewById(R.id.filter);
            mFilterItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    performFilterButtonClick();
                }
            });
        }
    }

    /**
     * Inflates the sort menu for the current mode, anchored to the sort_by view, and bolds its
     * heading. When DeviceUtil's hardware check returns true, each item and the heading are also
     * wrapped in <big> for larger text.
     */
    public void showPopUp() {
        PopupMenu mPopupMenu = new PopupMenu(getActivity(), getActivity().findViewById(R.id.sort_by));
        mPopupMenu.setOnMenuItemClickListener(this);
        if (!DeviceUtil.isOnEloHardware()) {
            if (mCurrentMode == ListMode.REASONS) {
                mPopupMenu.inflate(R.menu.discount_reasons_sort_menu);
            } else {
                mPopupMenu.inflate(R.menu.discounts_sort_menu);
            }
            mPopupMenu.getMenu().findItem(R.id.heading).setTitle(HtmlHelper.fromHtml("<b>Sort by</b>"));
        } else {
            if (mCurrentMode == ListMode.REASONS) {
                mPopupMenu.inflate(R.menu.discount_reasons_sort_menu);
                mPopupMenu.getMenu().findItem(R.id.discount_reason_name_asc).setTitle(HtmlHelper.fromHtml("<big>Reason Name: A to Z</big>"));
                mPopupMenu.getMenu().findItem(R.id.discount__reason_name_desc).setTitle(HtmlHelper.fromHtml("<big>Reason Name: Z to A</big>"));
            } else {
                mPopupMenu.inflate(R.menu.discounts_sort_menu);
                mPopupMenu.getMenu().findItem(R.id.discount_name_asc).setTitle(HtmlHelper.fromHtml("<big>Discount Name: A to Z</big>"));
                mPopupMenu.getMenu().findItem(R.id.discount_name_desc).setTitle(HtmlHelper.fromHtml("<big>Discount Name: Z to A</big>"));
                mPopupMenu.getMenu().findItem(R.id.discount_value_asc).setTitle(HtmlHelper.fromHtml("<big>Value: Low to High</big>"));
                mPopupMenu.getMenu().findItem(R.id.discount_value_desc).setTitle(HtmlHelper.fromHtml("<big>Value: High to Low</big>"));
            }
            mPopupMenu.getMenu().findItem(R.id.heading).setTitle(HtmlHelper.fromHtml("<b><big>Sort by</big></b>"));
        }
        mPopupMenu.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Reason items only flip the direction, because reason queries take no column; discount
        // items set both direction and column. For example, "Value: High to Low" gives
        // mSortDescending = true and column "sort_by_value". Any other id, such as the heading,
        // changes nothing but still triggers a reload.
        switch (item.getItemId()) {
            case R.id.discount_reason_name_asc:
                mSortDescending = false;
                break;
            case R.id.discount__reason_name_desc:
                mSortDescending = true;
                break;
            case R.id.discount_name_asc:
                mSortDescending = false;
                setSortColumn("name");
                break;
            case R.id.discount_name_desc:
                mSortDescending = true;
                setSortColumn("name");
                break;
            case R.id.discount_value_asc:
                mSortDescending = false;
                setSortColumn("sort_by_value");
                break;
            case R.id.discount_value_desc:
                mSortDescending = true;
                setSortColumn("sort_by_value");
                break;
        }
        restartLoader();
        return true;
    }

    @Override
    protected void setFilterButton() {
        // mFiltersSelected records whether a status label is set before the base class draws the
        // button.
        if (mToolbarFilterDescription1 != null) {
            mFiltersSelected = true;
            super.setFilterButton();
        } else {
            mFiltersSelected = false;
            super.setFilterButton();
        }
    }

    @Override
    protected void setToolbarFilterBar() {

        ((BaseDrawerActivity) getActivity()).addToolbarFilterBar(getActivity(), R.layout.toolbar_discounts_filterbar);

        // The spinner is built before the buttons are wired; the clear handler builds it again to
        // reset its selection.
        setToolbarSpinner();

        mFilterButton = (CustomFontButton) getActivity().findViewById(R.id.filter_button);
        // Apply: rebuilds the footer from the spinner's choice, reloads, closes the filter bar and
        // then restores the create bar. setDefaultBar adds that bar only once the filter bar is
        // gone.
        mFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFooterBar();
                restartLoader();
                ((BaseDrawerActivity) getActivity()).removeFilterBar();
                setDefaultBar();
            }
        });
        mFilterClearButton = (CustomFontButton) getActivity().findViewById(R.id.toolbar_filter_clear_button);

        // Clear: goes back to active-only with no label, so the rebuilt spinner shows its hint and
        // setFooterBar removes the footer, then reloads.
        mFilterClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setStatusFilters(new String[]{"ACTIVE"});
                mToolbarFilterDescription1 = null;
                setToolbarSpinner();
                setFooterBar();
                restartLoader();
            }
        });
        setFilterButton();
    }

    @Override
    protected void setDefaultBar() {
        // The create bar is added only while no filter bar is open and the cached user holds
        // ADD_DISCOUNTS; otherwise this method does nothing.
        if (((BaseDrawerActivity) getActivity()).isFilterBarEmpty()) {
            User user = securityDBService.getCachedUser();
            if (user != null && user.grantedPermissions().hasPermission(Permission.ADD_DISCOUNTS)) {
                ((BaseDrawerActivity) getActivity()).addToolbarDefaultBar(getActivity(), R.layout.toolbar_create_defaultbar);
                LinearLayout createBarView = (LinearLayout) getActivity().findViewById(R.id.toolbar_create_layout);
                createBarView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing null opens the dialog for a new item of the current mode.
                        if (mCurrentMode == ListMode.REASONS) {
                            showDiscountReasonDetailsDialog(null);
                        } else {
                            showDiscountDetailDialog(null);
                        }
                    }
                });
                CustomFontTextView defaultBarTitle = (CustomFontTextView) getActivity().findViewById(R.id.toolbar_default_bar_title);
                defaultBarTitle.setText(mDefaultBarTitle);
            }
        }
    }

    @Override
    protected void setFooterBar() {
        // The footer appears only in discount mode with a chosen status label; otherwise any
        // existing footer is removed.
        if (mToolbarFilterDescription1 != null && mCurrentMode != ListMode.REASONS) {
            ((BaseDrawerActivity) getActivity()).addToolbarFootBar(getActivity(), R.layout.toolbar_footerbar_applied_filters);
            TextView filter1 = (TextView) getActivity().findViewById(R.id.applied_filter_button_status);

            LinearLayout filterDescription1 = (LinearLayout) getActivity().findViewById(R.id.filter_description_status);
            LinearLayout filterDescription2 = (LinearLayout) getActivity().findViewById(R.id.filter_description_search);
            LinearLayout filterDescription3 = (LinearLayout) getActivity().findViewById(R.id.filter_description_payment_type);
            LinearLayout filterDescription4 = (LinearLayout) getActivity().findViewById(R.id.filter_description_date_range);
            LinearLayout filterDescription5 = (LinearLayout) getActivity().findViewById(R.id.filter_description_price_range);

            if (mToolbarFilterDescription1 != null) {
                filter1.setText(mToolbarFilterDescription1);
                // The label is mapped back to a filter: "Active" gives ACTIVE, and any other label
                // gives INACTIVE.
                if (mToolbarFilterDescription1.equals("Active")) {
                    setStatusFilters(new String[]{"ACTIVE"});
                } else {
                    setStatusFilters(new String[]{"INACTIVE"});
                }
            } else {
                setStatusFilters(new String[]{"ACTIVE", "INACTIVE"});
                filterDescription1.setVisibility(View.GONE);
            }
            // Only the status entry applies to discounts, so the other four description slots of
            // the footer layout are hidden.
            filterDescription2.setVisibility(View.GONE);
            filterDescription3.setVisibility(View.GONE);
            filterDescription4.setVisibility(View.GONE);
            filterDescription5.setVisibility(View.GONE);

            // Tapping the status entry clears the label, so the nested setFooterBar call takes its
            // else branch and removes the footer.
            filterDescription1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setStatusFilters(new String[]{"ACTIVE"});
                    mToolbarFilterDescription1 = null;
                    setFooterBar();
                    restartLoader();
                }
            });


            CustomFontTextView clearAllDescription = (CustomFontTextView) getActivity().findViewById(R.id.clear_all);
            clearAllDescription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clear all: resets to active-only, reloads and removes the footer, but only
                    // if a footer is showing.
                    if (!((BaseDrawerActivity) getActivity()).isFootBarEmpty()) {
                        setStatusFilters(new String[]{"ACTIVE"});
                        mToolbarFilterDescription1 = null;
                        restartLoader();
                        ((BaseDrawerActivity) getActivity()).removeFootBar();
                    }
                }
            });
        } else {
            if (!((BaseDrawerActivity) getActivity()).isFootBarEmpty()) {
                ((BaseDrawerActivity) getActivity()).removeFootBar();
            }
        }
    }

    private void setToolbarSpinner() {
        mDiscountStatus = (Spinner) getActivity().findViewById(R.id.discount_status);
        // The last item added, "Discount Status", acts as a hint. getCount reports one less than
        // the real count, so the drop-down lists only Active and Inactive, yet the spinner can
        // still be set to index 2 to show the hint.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item) {
            @Override
            @NonNull
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View v = super.getView(position, convertView, parent);
                if (position == getCount()) {
                    ((TextView) v.findViewById(R.id.spinner_text)).setText("");
                    ((TextView) v.findViewById(R.id.spinner_text)).setText(getItem(getCount()));
                }
                return v;
            }

            @Override
            public int getCount() {
                // For example, three items added gives a count of 2, which is also the hint's
                // index.
                return super.getCount() - 1;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter.add("Active");
        adapter.add("Inactive");
        adapter.add("Discount Status");

        mDiscountStatus.setAdapter(adapter);

        // The selection follows the saved label: "Active" gives 0, any other label gives 1, and no
        // label gives 2, the hint.
        if (mToolbarFilterDescription1 != null) {
            mDiscountStatus.setSelection(mToolbarFilterDescription1.equals("Active") ? 0 : 1);
        } else {
            mDiscountStatus.setSelection(adapter.getCount());
        }

        mDiscountStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A choice updates only the filter and the label; the list is reloaded when the
                // filter button is pressed. Position 2 selects both statuses with no label.
                if (position == 0) {
                    setStatusFilters(new String[]{"ACTIVE"});
                    mToolbarFilterDescription1 = "Active";
                } else if (position == 1) {
                    setStatusFilters(new String[]{"INACTIVE"});
                    mToolbarFilterDescription1 = "Inactive";
                } else if (position == 2) {
                    setStatusFilters(new String[]{"ACTIVE", "INACTIVE"});
                    mToolbarFilterDescription1 = null;
                }
                setFilterButton();
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        ViewGroup spinnerContainer = (ViewGroup) getActivity().findViewById(R.id.spinner_container);
        View spinnerDownArrow = getActivity().findViewById(R.id.spinner_down_arrow);
        // Tapping the arrow opens the spinner as if the spinner itself had been clicked.
        spinnerDownArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDiscountStatus.performClick();
            }
        });
        ViewUtils.prepareChildHitRegion(getResources(), spinnerContainer, spinnerDownArrow);
    }

    /**
     * Called by the discounts radio button through the view injector and from setupUI. The mode is
     * set before the bar, menu, footer and loader steps because each of them reads mCurrentMode.
     */
    @OnClick(R.id.radio_discounts)
    public void showDiscount() {
        mDiscountListener.onSyncDiscounts();

        mDefaultBarTitle = getActivity().getResources().getString(R.string.create_discount);

        mCurrentMode = ListMode.DISCOUNTS;
        setDefaultBar();
        setMenuOptions();
        setFooterBar();
        restartLoader();

        // Results reach this same adapter instance through mDiscountResultHandler, whether they
        // arrive before or after the swap.
        discountList.setAdapter(mDiscountListAdapter);
        discountList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row with no discount behind it opens nothing.
                Discount discount = mDiscountListAdapter.getItem(position);
                if (discount != null) {
                    showDiscountDetailDialog(discount);
                }
            }
        });
    }

    /**
     * Mirrors showDiscount for reasons, except that the item click listener is cleared, so tapping
     * a reason row opens no dialog.
     */
    @OnClick(R.id.radio_reasons)
    public void showReasons() {
        mDiscountListener.onSyncReasons();

        mDefaultBarTitle = getActivity().getString(R.string.create_discount_reason);

        mCurrentMode = ListMode.REASONS;
        setDefaultBar();
        setMenuOptions();
        setFooterBar();
        restartLoader();

        discountList.setAdapter(mDiscountReasonCursorAdapter);
        discountList.setOnItemClickListener(null);
    }

    private void showDiscountDetailDialog(@Nullable Discount discount) {
        // A new dialog is shown only when none with this tag exists or the existing one is not
        // visible, so repeated taps don't stack dialogs.
        Fragment existingDialog = getFragmentManager().findFragmentByTag(DiscountDetailDialogFragment.TAG);
        if (existingDialog == null || !existingDialog.isVisible()) {
            DiscountDetailDialogFragment discountOptionsFragment = DiscountDetailDialogFragment.newInstance(discount);
            discountOptionsFragment.show(getFragmentManager(), DiscountDetailDialogFragment.TAG);
        }
    }

    private void showDiscountReasonDetailsDialog(@Nullable DiscountReason discountReason) {
        // Uses the same duplicate check as the discount dialog, keyed by the reason dialog's tag.
        Fragment existingDialog = getFragmentManager().findFragmentByTag(DiscountReasonDetailsDialogFragment.TAG);
        if (existingDialog == null || !existingDialog.isVisible()) {
            DiscountReasonDetailsDialogFragment discountReasonFragment
                    = DiscountReasonDetailsDialogFragment.newInstance(null);
            discountReasonFragment.show(getFragmentManager(), DiscountReasonDetailsDialogFragment.TAG);
        }
    }

    /**
     * Pushes each discount query result into the discount adapter with swapItems and returns true.
     */
    private ManyQuery.ResultHandler<Discount> mDiscountResultHandler
            = new ManyQuery.ResultHandler<Discount>() {
        @Override
        public boolean handleResult(CursorList<Discount> result) {
            mDiscountListAdapter.swapItems(result);
            return true;
        }
    };

    /**
     * Does the same as the discount handler, for reason results and the reason adapter.
     */
    private ManyQuery.ResultHandler<DiscountReason> mReasonResultHandler
            = new ManyQuery.ResultHandler<DiscountReason>() {
        @Override
        public boolean handleResult(CursorList<DiscountReason> result) {
            mDiscountReasonCursorAdapter.swapItems(result);
            return true;
        }
    };

    public String getSortColumn() {
        return mSortColumn;
    }

    /**
     * A null column is stored as given, and startLoader passes it to the discount query unchanged.
     */
    public void setSortColumn(@Nullable String sortColumn) {
        mSortColumn = sortColumn;
    }

    /**
     * Stores the given array reference. startLoader reads it on the next reload, so calling this
     * alone does not refresh the list.
     */
    public void setStatusFilters(String[] statusFilters) {
        this.statusFilters = statusFilters;
    }
}
