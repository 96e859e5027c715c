/*
 * A dialog that adds a new product or edits an existing one: fields for name, code, price, UPC,
 * quantity and description, plus collapsible sections for taxes, variations, discounts and
 * categories. Control runs from onCreate, which sets up the validator, to onCreateView, which
 * injects views and restores saved state, then to onResume and setupUI, which rebuild every
 * adapter from the database and start an RxJava load of the product; fillFields applies that
 * product when the load completes. Selections live in the adapters, seeded from the mSelected*
 * lists, and populateProduct folds them into mProduct just before saveProduct posts an add or
 * update event. Bus handlers receive events only between onResume and onPause, while the fragment
 * is registered.
 */
package com.norvivan.app.fragment.product;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorrinia.log.Log;
import com.crashlytics.android.Crashlytics;
import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.Rules;
import com.mobsandgeeks.saripaar.Validator;
import com.squareup.otto.Subscribe;
import com.norvivan.app.R;
import com.norvivan.app.adapter.ProductCategoriesAdapter;
import com.norvivan.app.adapter.ProductDiscountsAdapter;
import com.norvivan.app.adapter.ProductTaxAdapter;
import com.norvivan.app.adapter.TaxAdapter;
import com.norvivan.app.adapter.VariationAdapter;
import com.norvivan.app.dialog.ConfirmDialog;
import com.norvivan.app.dialog.StyledPopupDialog;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.product.ProductEvent;
import com.norvivan.app.event.product.ProductListEvent;
import com.norvivan.app.event.product.RetainProductEvent;
import com.norvivan.app.event.product.SetProductDiscountsEvent;
import com.norvivan.app.event.transaction.VariationEvent;
import com.norvivan.app.fragment.util.BaseDialogFragment;
import com.norvivan.app.util.ProductNameRule;
import com.norvivan.app.util.ValidatedEditText;
import com.norvivan.app.view.DecimalEditText;
import com.norvivan.app.view.ProductModifierSection;
import com.norvivan.app.view.ProductVariationSection;
import com.norvivan.library.legacy.data.dao.DiscountDBService;
import com.norvivan.library.legacy.data.dao.ProductCategoryDBService;
import com.norvivan.library.legacy.data.dao.ProductDBService;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.dao.TaxCategoryDBService;
import com.norvivan.library.legacy.data.dao.VariationDBService;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.order.OrderCalculator;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.ProductCategory;
import com.norvivan.library.legacy.data.domain.product.TaxCategory;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.domain.product.variation.VariationOption;
import com.norvivan.library.legacy.data.domain.util.ActiveStatus;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.domain.util.ModelUtils;
import com.norvivan.library.legacy.data.security.Permission;
import com.norvivan.library.legacy.data.security.User;
import com.norvivan.library.util.MiscUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

import se.emilsjolander.sprinkles.CursorList;

public class ProductDetailsDialogFragment extends BaseDialogFragment implements Validator.ValidationListener {

    public static final String TAG = ProductDetailsDialogFragment.class.getName();
    private static final String ARGS_CURRENT_MODE = "current_list";
    private static final String ARGS_SORT_COLUMN = "sort_column";
    private static final String ARGS_DESCENDING = "descending";
    /**
     * Saved-state keys; each *_ARG(S) key holds one section's expanded flag, which onCreateView
     * replays by clicking that section's header.
     */
    private static final String PRODUCT_INFORMATION_ARGS = "information_expand_collapse";
    private static final String PRODUCT_MODIFIERS_ARGS = "modifiers_expand_collapse";
    private static final String ARGS_SYNC_DISCOUNTS = "sync_discounts";
    private static final String PRODUCT_TAX_ARG = "tax_expand_collapse";
    private static final String PRODUCT_VARIATION_ARG = "variation_expand_collapse";
    private static final String PRODUCT_DISCOUNT_ARG = "discount_expand_collapse";
    private static final String PRODUCT_CATEGORY_ARG = "category_expand_collapse";
    private static final String TRACK_INVENTORY = "track_inventory";
    private static final String ACTIVE_PRODUCT = "active_product";
    private static final String PRODUCT_PRICE_KEY = "productPrice";
    private static final String ARGS_ADDING_PRODUCT = "adding_product";
    private static final String SELECTED_TAXES = "taxes_toggle_states";
    private static final String SELECTED_DISCOUNTS = "discounts_toggle_states";
    private static final String SELECTED_PRODUCT_CATEGORIES = "selected_product_categories";
    /**
     * Degrees added to a section's arrow on each toggle.
     */
    private static final int ROTATE_ANGLE = 45;
    /**
     * A non-empty UPC shorter than this is rejected in saveProduct.
     */
    private static final int MIN_UPC_LENGTH = 8;
    private static final int MAX_UPC_LENGTH = 13;
    /**
     * saveProduct rejects a selection of more than ten taxes, so eleven selected taxes show the
     * limit dialog.
     */
    private static final int MAX_APPLIED_TAXES = 10;

    /**
     * Injected fields are package-private so the inject adapter can assign them directly.
     */
    @Inject
    ProductDBService productDBService;

    @Inject
    ProductCategoryDBService productCategoryDBService;

    @Inject
    TaxCategoryDBService taxCategoryDBService;

    @Inject
    VariationDBService variationDBService;

    @Inject
    DiscountDBService discountDBService;

    @Inject
    SecurityDBService securityDBService;

    @Inject
    MainThreadBus eventBus;

    /**
     * View fields are valid only between ButterKnife.inject in onCreateView and the injector's
     * reset.
     */
    @InjectView(R.id.product_name)
    EditText productNameField;

    @InjectView(R.id.product_code)
    EditText productCodeField;

    @InjectView(R.id.price)
    DecimalEditText priceField;

    @InjectView(R.id.upc)
    EditText upcField;

    @InjectView(R.id.quantity_field)
    EditText quantityField;

    @InjectView(R.id.product_description)
    EditText descriptionField;

    @InjectView(R.id.track_inventory)
    SwitchCompat trackInventory;

    @InjectView(R.id.product_status)
    SwitchCompat productStatus;

    @InjectView(R.id.general_content)
    ViewGroup generalContent;

    @InjectView(R.id.general_content_header)
    View generalViewExpandCollapse;

    @InjectView(R.id.general_collapse)
    TextView toggleGeneralInfoCollapse;

    @InjectView(R.id.variation_section)
    ProductVariationSection variationSection;

    @InjectView(R.id.variation_categories_list)
    ListView variationList;

    @InjectView(R.id.variation_content_header)
    View variationViewExpandCollapse;

    @InjectView(R.id.variation_collapse)
    TextView toggleVariationInfoCollapse;

    @InjectView(R.id.variation_list_header)
    View variationListHeader;

    @InjectView(R.id.variation_search)
    EditText variationSearch;

    //the variation view
    @InjectView(R.id.selected_variation_total)
    TextView selectedVariationView;

    @InjectView(R.id.variation_card_view)
    CardView variationCardView;

    @InjectView(R.id.modifier_section)
    ProductModifierSection modifierSection;

    //the tax view
    @InjectView(R.id.selected_tax_total)
    TextView selectedTaxesView;

    @InjectView(R.id.tax_categories_list)
    ListView taxCategoriesList;

    @InjectView(R.id.tax_content_header)
    View taxViewExpandCollapse;

    @InjectView(R.id.tax_collapse)
    TextView toggleTaxInfoCollapse;

    @InjectView(R.id.delete_button)
    TextView deleteButton;

    @InjectView(R.id.btn_close)
    TextView closeButton;

    @InjectView(R.id.status_content)
    TextView productInitial;

    @InjectView(R.id.discounts_content)
    ViewGroup discountsContent;

    @InjectView(R.id.discounts_list)
    ListView discountsList;

    @InjectView(R.id.selected_discounts_total)
    TextView selectedDiscountView;

    @InjectView(R.id.discounts_content_header)
    View discountsViewExpandCollapse;

    @InjectView(R.id.discounts_collapse)
    TextView toggleDiscountInfoCollapse;

    @InjectView(R.id.category_content)
    ViewGroup categoryContent;

    @InjectView(R.id.category_list)
    ListView categoryList;

    @InjectView(R.id.selected_category_total)
    TextView selectedCategoriesView;

    @InjectView(R.id.category_content_header)
    View categoryViewExpandCollapse;

    @InjectView(R.id.category_collapse)
    TextView toggleCategoryInfoCollapse;

    @InjectView(R.id.header_price)
    TextView headerPrice;

    @InjectView(R.id.name_header)
    TextView headerProductName;

    // State vars --------------------
    private String mProductCode;
    /**
     * Null until the load emits, setProduct supplies one, or a method that needs it creates an
     * empty Product on demand.
     */
    private Product mProduct;
    /**
     * Each flag is flipped by its header's click listener, saved in onSaveInstanceState and
     * replayed in onCreateView.
     */
    private boolean mIsInformationViewExpanded, mIsTaxViewExpanded, mIsDiscountViewExpanded, mIsCategoryViewExpanded, mIsVariationViewExpanded;

    /**
     * Sort column and direction are only saved and restored here.
     */
    private String mSortColumn = "name";
    private boolean mSortDescending;
    /**
     * True only when built by newProduct: it hides the delete button, keeps the code field
     * editable and makes save post an add event rather than an update.
     */
    private boolean mAddingProduct = false;
    /**
     * Non-null while a product load is pending; both completion and error clear it, so setupUI
     * treats a non-null value after a pause as a cancelled load to restart.
     */
    private Observable<Product> mLoadProductObservable;
    private boolean mSyncRequired = true;
    /**
     * Set when onCreateView receives a saved Bundle; fillFields then keeps the restored switches
     * and selections instead of taking the product's.
     */
    private boolean mIsFromRestoredState;
    /**
     * Switch states from the factory method or from the onPause snapshot; setupUI presets the
     * switches from them.
     */
    private boolean mActiveProduct;
    private boolean mTrackInventory;
    /**
     * Price from the list row, then from the loaded product; setupUI passes it to the
     * applicable-discount query.
     */
    private long mPrice;

    private String[] mStatusFilters = {
            ActiveStatus.STATUS_ACTIVE.toString(), ActiveStatus.STATUS_INACTIVE.toString(),
            ActiveStatus.STATUS_UPCOMING.toString(), ActiveStatus.STATUS_EXPIRED.toString()
    };

    private ProductTaxAdapter mProductTaxAdapter;
    private VariationAdapter mVariationAdapter;
    private ProductDiscountsAdapter mProductDiscountsAdapter;
    private ProductCategoriesAdapter mProductCategoryAdapter;

    /**
     * The product's variations with their options filled in; onVariationSelected filters a copy of
     * this list.
     */
    private List<Variation> mProductVariations = new ArrayList<>();

    /**
     * Tax and discount associations as loaded; the set*Associations methods use them to decide
     * which deselected items get a removal marker.
     */
    private List<TaxCategory> mProductCurrentTaxes = new ArrayList<>();

    private List<Discount> mProductCurrentDiscounts = new ArrayList<>();

    /**
     * Initial selections handed to the adapters; empty on first show and replaced by the restored
     * lists on recreation.
     */
    private List<TaxCategory> mSelectedTaxes = new ArrayList<>();

    private List<Discount> mSelectedDiscounts = new ArrayList<>();

    private List<ProductCategory> mSelectedProductCategories = new ArrayList<>();

    /**
     * Written by the two validator callbacks while validate() runs; saveProduct reads it right
     * after calling validate().
     */
    private Validator mValidator;
    private boolean mValidated;
    // ---------------------------------

    private Subscription mLoadProductSubscriber = Subscriptions.empty();
    /**
     * Rows of the tax list; the tax adapter holds this same list, so it is cleared and refilled in
     * place.
     */
    private List<TaxAdapter.TaxAdapterItem> mItems = new ArrayList<>();

    /**
     * Creates a new ProductDetailsDialogFragment for adding a new Product.
     */
    public static ProductDetailsDialogFragment newProduct() {
        // An empty code marks a new product: setupUI then posts a RetainProductEvent.LoadProduct
        // instead of loading from the database.
        ProductDetailsDialogFragment productDetailsFragment = new ProductDetailsDialogFragment();
        productDetailsFragment.mProductCode = "";
        productDetailsFragment.mAddingProduct = true;
        return productDetailsFragment;
    }

    /**
     * Creates a new ProductDetailsDialogFragment for viewing/editing an existing Product.
     *
     * @param productCode code of the product to show the details for.
     * @param price the price of the product
     * @param active Whether the product is active
     * @param trackInventory if inventory is tracked for the product
     */
    public static ProductDetailsDialogFragment productDetail(String productCode, long price,
                                                             boolean active, boolean trackInventory) {
        // These are plain fields, not fragment arguments. The list row's price and flags are used
        // before the full product loads: the price filters the applicable discounts and the flags
        // preset the switches. The code, price and flags are read back from the saved state in
        // onCreateView.
        ProductDetailsDialogFragment productDetailsFragment = new ProductDetailsDialogFragment();
        productDetailsFragment.mProductCode = productCode;
        productDetailsFragment.mPrice = price;
        productDetailsFragment.mActiveProduct = active;
        productDetailsFragment.mTrackInventory = trackInventory;
        return productDetailsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is created, which is why it happens in onCreate.
        setStyle(STYLE_NORMAL, R.style.dialog_bg);

        // The validator exists from here on, but its rules are added in setupUI, once the fields
        // have been injected.
        mValidator = new Validator(this);
        mValidator.setValidationListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The switch states and adapter selections are saved rather than mProduct, so a recreated
        // dialog reapplies the user's unsaved choices on top of a fresh load.
        outState.putString("id", mProductCode);
        outState.putBoolean(ARGS_SYNC_DISCOUNTS, mSyncRequired);
        outState.putString(ARGS_SORT_COLUMN, mSortColumn);
        outState.putBoolean(ARGS_DESCENDING, mSortDescending);
        outState.putBoolean(ARGS_ADDING_PRODUCT, mAddingProduct);
        outState.putBoolean(TRACK_INVENTORY, trackInventory.isChecked());
        outState.putBoolean(ACTIVE_PRODUCT, productStatus.isChecked());
        outState.putLong(PRODUCT_PRICE_KEY, mPrice);
        // The raw ArrayList cast requires each adapter to return an ArrayList whose items are
        // Parcelable.
        outState.putParcelableArrayList(SELECTED_TAXES, (ArrayList)mProductTaxAdapter.getSelectedCategories());
        outState.putParcelableArrayList(SELECTED_DISCOUNTS, (ArrayList) mProductDiscountsAdapter.getSelectedDiscounts());
        outState.putParcelableArrayList(SELECTED_PRODUCT_CATEGORIES, (ArrayList) mProductCategoryAdapter.getSelectedCategories());
        outState.putBoolean(PRODUCT_INFORMATION_ARGS, mIsInformationViewExpanded);
        outState.putBoolean(PRODUCT_TAX_ARG, mIsTaxViewExpanded);
        outState.putBoolean(PRODUCT_VARIATION_ARG, mIsVariationViewExpanded);
        outState.putBoolean(PRODUCT_DISCOUNT_ARG, mIsDiscountViewExpanded);
        outState.putBoolean(PRODUCT_CATEGORY_ARG, mIsCategoryViewExpanded);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_dialog_details, null);
        // Injection must precede every view access below, since the header views and fields are
        // read through the injected fields.
        ButterKnife.inject(this, view);

        // Only a recreated fragment restores state; a first creation keeps the values set by
        // newProduct or productDetail.
        if (savedInstanceState != null) {
            mProductCode = savedInstanceState.getString("id");
            mSyncRequired = savedInstanceState.getBoolean(ARGS_SYNC_DISCOUNTS);
            mSortColumn = savedInstanceState.getString(ARGS_SORT_COLUMN);
            mSortDescending = savedInstanceState.getBoolean(ARGS_DESCENDING);
            mAddingProduct = savedInstanceState.getBoolean(ARGS_ADDING_PRODUCT);
            mPrice = savedInstanceState.getLong(PRODUCT_PRICE_KEY);
            mTrackInventory = savedInstanceState.getBoolean(TRACK_INVENTORY);
            mActiveProduct = savedInstanceState.getBoolean(ACTIVE_PRODUCT);
            // The restored lists replace the empty defaults and become the adapters' initial
            // selections in setupUI.
            mSelectedTaxes = (ArrayList) savedInstanceState.getParcelableArrayList(SELECTED_TAXES);
            mSelectedDiscounts = (ArrayList) savedInstanceState.getParcelableArrayList(SELECTED_DISCOUNTS);
            mSelectedProductCategories = (ArrayList) savedInstanceState.getParcelableArrayList(SELECTED_PRODUCT_CATEGORIES);
            mIsFromRestoredState = true;
            // Listeners must exist before performClick, or the clicks would change nothing; each
            // click flips a false flag to true, replaying the saved expanded state.
            setExpandCollapseListeners();
            if (savedInstanceState.getBoolean(PRODUCT_INFORMATION_ARGS)) {
                generalViewExpandCollapse.performClick();
            }

            if (savedInstanceState.getBoolean(PRODUCT_TAX_ARG)) {
                taxViewExpandCollapse.performClick();
            }

            if (savedInstanceState.getBoolean(PRODUCT_VARIATION_ARG)) {
                variationViewExpandCollapse.performClick();
            }

            if (savedInstanceState.getBoolean(PRODUCT_DISCOUNT_ARG)) {
                discountsViewExpandCollapse.performClick();
            }

            if (savedInstanceState.getBoolean(PRODUCT_CATEGORY_ARG)) {
                categoryViewExpandCollapse.performClick();
            }
        }

        // Adds the name and description watchers once per view creation.
        setDialogTitle();

        return view;
    }

    @Override
    public void onValidationSucceeded() {
        mValidated = true;
    }

    /**
     * Five separate listener instances of the same kind; the switch on the view id inside each
     * picks the section to toggle.
     */
    private void setExpandCollapseListeners() {
        generalViewExpandCollapse.setOnClickListener(getOnClickListener());
        taxViewExpandCollapse.setOnClickListener(getOnClickListener());
        variationViewExpandCollapse.setOnClickListener(getOnClickListener());
        discountsViewExpandCollapse.setOnClickListener(getOnClickListener());
        categoryViewExpandCollapse.setOnClickListener(getOnClickListener());
    }

    @Override
    public void onValidationFailed(View failedView, Rule<?> failedRule) {
        // Every checked field is first marked valid, then only the failed view is marked invalid
        // and the failed rule's message is shown; fields that are not ValidatedEditText are
        // skipped.
        mValidated = false;
        List<EditText> fields = new ArrayList<>();
        fields.add(productNameField);
        fields.add(productCodeField);
        fields.add(upcField);

        for (EditText field : fields) {
            if (field instanceof ValidatedEditText) {
                ((ValidatedEditText) field).setValidated(true);
            }
        }

        if (failedView instanceof ValidatedEditText) {
            ((ValidatedEditText) failedView).setValidated(false);
            Toast.makeText(getActivity(), failedRule.getFailureMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void showErrorIcon(EditText editTextToValidate){
        // A non-null but empty error shows the field's error icon without any message text.
        editTextToValidate.setError( "" );
    }

    /**
     * Runs on every onResume. It rebuilds every list and adapter from the database and starts the
     * product load until one has finished, because onPause cancels any pending one.
     */
    public void setupUI() {
        setupDetailButtons();
        // With no cached user the fields stay editable; otherwise, lacking EDIT_PRODUCT, only the
        // six text fields are disabled, while the switches and lists stay usable.
        User user = securityDBService.getCachedUser();

        if (user != null && !user.grantedPermissions().hasPermission(Permission.EDIT_PRODUCT)) {
            productNameField.setEnabled(false);
            productCodeField.setEnabled(false);
            priceField.setEnabled(false);
            upcField.setEnabled(false);
            quantityField.setEnabled(false);
            descriptionField.setEnabled(false);
        }

        quantityField.addTextChangedListener(new QuantityTextWatcher());

        // The name uses ProductNameRule and the code must hold at least one character after
        // trimming.
        mValidator.put(productNameField, new ProductNameRule(getString(R.string.invalid_product_name)));
        mValidator.put(productCodeField, Rules.minLength(getString(R.string.invalid_product_code), 1, true));


        // The switches are preset before the listener is attached, so toggleQuantityEnable is
        // called directly to match the initial state.
        productStatus.setChecked(mActiveProduct);
        toggleQuantityEnable(mTrackInventory);
        trackInventory.setChecked(mTrackInventory);

        trackInventory.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                toggleQuantityEnable(isChecked);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Until the load finishes, a placeholder carrying only the code is enough for the
        // variation query.
        Product product;
        if (mProduct != null) {
            product = mProduct;
        } else {
            product = new Product();
            product.setProductCode(mProductCode);
        }

        // Rebuilds the tax rows and tax adapter, using mProduct to split applied from unapplied
        // taxes once it has loaded.
        extractTaxItemsByAppliedState();

        mProductVariations = new ArrayList<Variation>();
        CursorList<Variation> productVariationCursor = variationDBService.getAll(product).get();
        if (productVariationCursor != null) {
            mProductVariations.addAll(productVariationCursor.asList());
            productVariationCursor.close();
        }

        // Options are loaded per variation because onVariationSelected compares against them.
        for (Variation variation : mProductVariations) {
            variation.setOptions(VariationDBService.getVariationOptions(variation));
        }

        // A product with variations cannot have inventory tracking toggled here, and the variation
        // card is shown only in that case.
        if (mProductVariations.isEmpty()) {
            trackInventory.setEnabled(true);
            variationCardView.setVisibility(View.GONE);
        } else {
            trackInventory.setEnabled(false);
            variationCardView.setVisibility(View.VISIBLE);
            variationSection.setupVariationSpinners(getActivity(), mProductCode, null);
        }

        mVariationAdapter = new VariationAdapter(getActivity(), mProductVariations, true);
        variationList.setAdapter(mVariationAdapter);


        // A new product has no price yet, so Long.MAX_VALUE is passed in place of one.
        CursorList<Discount> productDiscountsCursor =
                discountDBService.getProductApplicableDiscounts(
                        TextUtils.isEmpty(mProductCode) ? Long.MAX_VALUE : mPrice
                    ).get();

        // mSelectedDiscounts seeds the selection; on a first show it is empty and fillFields adds
        // the product's discounts after the load.
        mProductDiscountsAdapter = new ProductDiscountsAdapter(
                getActivity(), productDiscountsCursor.asList(), mSelectedDiscounts
        );

        discountsList.setAdapter(mProductDiscountsAdapter);
        productDiscountsCursor.close();

        CursorList<ProductCategory> productCategoriesCursor = productCategoryDBService.getProductCategories().get();
        mProductCategoryAdapter = new ProductCategoriesAdapter(getActivity(), productCategoriesCursor.asList(), mSelectedProductCategories);
        categoryList.setAdapter(mProductCategoryAdapter);
        productCategoriesCursor.close();

        setExpandCollapseListeners();

        // The price shows two decimals behind a "$" prefix; populateProduct strips the "$" before
        // storing the text.
        priceField.setDecFormat(new DecimalFormat("0.00"));
        priceField.setPrepend("$");
        priceField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every price edit recomputes the header totals; null stands for "no bus event".
                updateProductValues(null);
            }
        });

        // A product that has already loaded is not reloaded, so a later resume keeps the values
        // shown in the fields.
        if (TextUtils.isEmpty(mProductCode)) {
            eventBus.post(new RetainProductEvent.LoadProduct());
        } else if (mProduct == null || mLoadProductObservable != null) {
            // Loaded once: a later resume keeps the user's unsaved edits. A load that onPause
            // cancelled is started again.
            loadProduct();
        }

        variationSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // The null check covers the case where no adapter exists yet; onVariationSelected
                // may have replaced it, and the filter then applies to the new one.
                if (mVariationAdapter != null) {
                    mVariationAdapter.getFilter().filter(text);
                }
            }
        });

        modifierSection.setupModifierGrids(getActivity(), mProductCode, true);
    }

    private void setupProductTaxAdapter() {
        // The adapter shares mItems and starts with mSelectedTaxes as its selection.
        mProductTaxAdapter = new ProductTaxAdapter(getActivity(), mItems, mSelectedTaxes);
        taxCategoriesList.setAdapter(mProductTaxAdapter);
    }

    /**
     * Extracts the tax items based on whether they are applied to the given product. Also collate
     * appropriate values for the group header rows and add them to the given list.
     */
    private void extractTaxItemsByAppliedState() {
        mItems.clear();

        // Every tax category returned for the true flag becomes a row, applied or not.
        CursorList<TaxCategory> taxCategoriesCursor = taxCategoryDBService.getStatusTaxCategories(true).get();

        List<TaxCategory> appliedTaxes = new ArrayList<>();
        List<TaxCategory> unappliedTaxes = new ArrayList<>();

        // Taxes are matched by category name, not by identity. For example, if the product has
        // "State" and the query returns "State" and "City", State goes to applied and City to
        // unapplied; product taxes with a null name match nothing.
        for (TaxCategory taxCategory : taxCategoriesCursor) {
            boolean matchFound = false;

            if (mProduct != null) {
                for (TaxCategory productTaxCategory : mProduct.getTaxCategories()) {
                    if (productTaxCategory.getCategoryName() != null) {
                        if (productTaxCategory.getCategoryName().equals(taxCategory.getCategoryName())) {
                            matchFound = true;

                            appliedTaxes.add(taxCategory);
                            break;
                        }
                    }
                }
            }

            if (!matchFound) {
                unappliedTaxes.add(taxCategory);
            }
        }

        taxCategoriesCursor.close();

        // view type 0 is a group heading, 1 is a tax item
        if (!MiscUtils.isEmpty(appliedTaxes)) {
            // A heading is added only for a non-empty group, so the list reads [applied heading,
            // applied taxes…, unapplied heading, unapplied taxes…], with either group possibly
            // missing.
            mItems.add(new TaxAdapter.TaxAdapterItem(0, getString(R.string.taxes_applied)));

            for (TaxCategory category : appliedTaxes) {
                mItems.add(new TaxAdapter.TaxAdapterItem(1, category));
            }
        }

        if (!MiscUtils.isEmpty(unappliedTaxes)) {
            mItems.add(new TaxAdapter.TaxAdapterItem(0, getString(R.string.taxes_not_applied)));

            for (TaxCategory category : unappliedTaxes) {
                mItems.add(new TaxAdapter.TaxAdapterItem(1, category));
            }
        }

        // The tax adapter is recreated each time, so the previous adapter's selections are
        // dropped. fillFields re-adds the product's taxes right after calling this, unless the
        // selections were restored from saved state.
        setupProductTaxAdapter();
    }

    private void toggleQuantityEnable(boolean enabled) {
        // When disabled, the quantity is greyed out and focus moves from price straight to the
        // code field, skipping quantity.
        quantityField.setEnabled(enabled);

        if (enabled) {
            quantityField.setTextColor(Color.BLACK);
            priceField.setNextFocusDownId(R.id.quantity_field);
        } else {
            quantityField.setTextColor(Color.GRAY);
            priceField.setNextFocusDownId(R.id.product_code);
        }
    }

    private void rotateView(View view) {
        // rotationBy is relative, so the arrow turns a further 45 degrees on every toggle: 45
        // after the first and 90 after the second.
        view.animate().rotationBy(ROTATE_ANGLE).start();
    }

    private View.OnClickListener getOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // One listener serves all five headers by switching on the clicked view's id; any
                // other id does nothing.
                switch (v.getId()) {
                    case R.id.variation_content_header:
                        if(mIsVariationViewExpanded){
                            mIsVariationViewExpanded = false;
                            rotateView(toggleVariationInfoCollapse);
                            if (variationList != null) {
                                variationListHeader.setVisibility(View.GONE);
                            }
                        } else {
                            mIsVariationViewExpanded = true;
                            rotateView(toggleVariationInfoCollapse);
                            if (variationList != null) {
                                variationListHeader.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case R.id.general_content_header:
                        if(mIsInformationViewExpanded){
                            mIsInformationViewExpanded = false;
                            rotateView(toggleGeneralInfoCollapse);
                            if(generalContent != null) {
                                generalContent.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mIsInformationViewExpanded = true;
                            rotateView(toggleGeneralInfoCollapse);
                            if(generalContent != null) {
                                generalContent.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case R.id.tax_content_header:
                        // The tax, discount and category cases each flip their flag, turn the
                        // arrow and show or hide their content to match.
                        if(mIsTaxViewExpanded){
                            mIsTaxViewExpanded = false;
                            rotateView(toggleTaxInfoCollapse);
                            if(taxCategoriesList != null) {
                                taxCategoriesList.setVisibility(View.GONE);
                            }
                        } else {
                            mIsTaxViewExpanded = true;
                            rotateView(toggleTaxInfoCollapse);
                            if(taxCategoriesList != null) {
                                taxCategoriesList.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case R.id.discounts_content_header:
                        if(mIsDiscountViewExpanded){
                            mIsDiscountViewExpanded = false;
                            rotateView(toggleDiscountInfoCollapse);
                            if(discountsContent != null) {
                                discountsContent.setVisibility(View.GONE);
                            }
                        } else {
                            mIsDiscountViewExpanded = true;
                            rotateView(toggleDiscountInfoCollapse);
                            if(discountsContent != null) {
                                discountsContent.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case R.id.category_content_header:
                        if(mIsCategoryViewExpanded){
                            mIsCategoryViewExpanded = false;
                            rotateView(toggleCategoryInfoCollapse);
                            if(categoryContent != null) {
                                categoryContent.setVisibility(View.GONE);
                            }
                        } else {
                            mIsCategoryViewExpanded = true;
                            rotateView(toggleCategoryInfoCollapse);
                            if(categoryContent != null) {
                                categoryContent.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                }

            }
        };
    }

    /** {@inheritDoc} */
    @Override
    public void onResume() {
        super.onResume();
        // setupUI runs before register, so bus events such as ProductChanged reach
        // updateProductValues only after the adapters it reads exist.
        setupUI();
        eventBus.register(this);
    }

    /** {@inheritDoc} */
    @Override
    public void onPause() {
        // Cancelling the load here keeps its callbacks from touching views after pause. The next
        // onResume starts it again. The switches are kept for setupUI, which presets them.
        mLoadProductSubscriber.unsubscribe();
        mActiveProduct = productStatus.isChecked();
        mTrackInventory = trackInventory.isChecked();
        // Must pair with register in onResume, because Otto rejects unregistering an object that
        // is not registered.
        eventBus.unregister(this);
        super.onPause();
    }

    private void setupDetailButtons() {
        productNameField.setNextFocusDownId(R.id.price);
        if (mAddingProduct) {
            deleteButton.setVisibility(View.GONE);
        } else { // editing a product
            // When editing, the code the product was loaded by cannot be changed, and the delete
            // button stays visible.
            productCodeField.setEnabled(false);
            quantityField.setNextFocusDownId(R.id.upc);
        }
    }

    private void loadProduct() {
        // The query runs on the IO scheduler and its results arrive on the main thread, so
        // fillFields can touch views; the observable is kept so a paused load can be resubscribed.
        mLoadProductObservable = productDBService.get(mProductCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        subscribeLoadProduct();
    }

    private void subscribeLoadProduct() {
        if (mLoadProductObservable != null) {
            mLoadProductSubscriber = mLoadProductObservable.subscribe(new Subscriber<Product>() {
                @Override
                public void onCompleted() {
                    // The pending observable is cleared before fillFields, so a later setupUI sees
                    // the load as done and does not reload.
                    mLoadProductObservable = null;
                    fillFields();
                }

                @Override
                public void onError(Throwable e) {
                    // An error also clears the pending load, then logs, reports, shows a toast and
                    // leaves through the activity's back action.
                    mLoadProductObservable = null;
                    Log.e(e);
                    Crashlytics.logException(e);
                    Toast.makeText(getActivity(), getString(R.string.products_load_unable), Toast.LENGTH_SHORT).show();

                    // Navigate back
                    getActivity().onBackPressed();
                }

                @Override
                public void onNext(Product product) {
                    // mPrice follows the loaded product so the next resume's discount query uses
                    // the real price; the requested code is stamped back onto the product.
                    mProduct = product;
                    mPrice = product.getPrice();
                    mProduct.setProductCode(mProductCode);
                }
            });
        }
    }

    private boolean isMoreThanHundred() {
        // Adds the rates of the selected taxes whose status is "Active", ignoring case. For
        // example, 60 and 45 give 105, which is over the limit, while exactly 100 is not; a rate
        // that is not a number throws NumberFormatException.
        Double currentTaxRate = 0.0;

        for (TaxCategory taxCategory : mSelectedTaxes) {
            if(taxCategory.getStatus().equalsIgnoreCase("Active")) {
                currentTaxRate += Double.parseDouble (taxCategory.getTaxRate());
            }
        }

        return currentTaxRate > 100;
    }

    @OnClick(R.id.save_button)
    public void saveProduct() {
        // validate() calls one of the listener methods, which sets mValidated before the next line
        // reads it.
        mValidator.validate();

        // The checks run in a fixed order: rules, description characters, zero price, discounts,
        // quantity, taxes, then UPC. The first failure shows its message and returns without
        // saving.
        if (!mValidated) {
            if (productNameField.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), R.string.save_alert_name, Toast.LENGTH_LONG).show();
                showErrorIcon(productNameField);
            } else if (productCodeField.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), R.string.save_alert_code, Toast.LENGTH_LONG).show();
                showErrorIcon(productCodeField);
            }
            return;
        } else if (containsNonAlphaCharacters(descriptionField)) {
            Toast.makeText(getActivity(), getString(R.string.invalid_description), Toast.LENGTH_SHORT).show();
            return;
        }

        long price = priceField.getNumber();

        // getNumber reads the typed price as a long; zero cannot be saved.
        if (price == 0) {
            Toast.makeText(getActivity(), getString(R.string.price_alert), Toast.LENGTH_SHORT).show();
            showErrorIcon(priceField);
            return;
        }

        // The discounts must leave something to pay: a price of 1000 with selected discounts
        // totalling 1000 leaves 0 and is rejected.
        if ((price - OrderCalculator.getProductDiscountTotal(price, mSelectedDiscounts)) <= 0) {
            Toast.makeText(getActivity(), getString(R.string.discount_alert), Toast.LENGTH_SHORT).show();
            return;
        } else if (trackInventory.isChecked() && TextUtils.isEmpty(quantityField.getText())) {
            Toast.makeText(getActivity(), getString(R.string.product_detail_error_no_qty), Toast.LENGTH_SHORT).show();
            return;
        } else if (!MiscUtils.isEmpty(mSelectedTaxes) && (mSelectedTaxes.size() > MAX_APPLIED_TAXES || isMoreThanHundred())) {
            showTaxLimitReachedDialog();
            return;
        }

        // The UPC is optional, but when given it must have at least eight characters: seven is
        // rejected and empty passes.
        if (!TextUtils.isEmpty(upcField.getText().toString()) && upcField.length() < MIN_UPC_LENGTH) {
            Toast.makeText(getActivity(), getString(R.string.invalid_upc), Toast.LENGTH_SHORT).show();
            showErrorIcon(upcField);
            return;
        }

        // The event is posted before dismiss, while mProduct holds the populated values.
        postSaveProduct();

        dismiss();
    }

    @OnClick(R.id.delete_button)
    public void deleteProduct() {
        final ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.setTitle(getString(R.string.confirm_dialog_title));
        // The prompt names the product if it has loaded, and otherwise falls back to its code.
        confirmDialog.setMessage(getString(R.string.remove_product_prompt,
                mProduct != null ? mProduct.getName() : mProductCode));
        confirmDialog.setDialogListener(new ConfirmDialog.DialogListener() {
            @Override
            public void onDialogCloseClick(DialogFragment dialog) {
                dialog.dismiss();
            }

            @Override
            public void onDialogConfirmClick(DialogFragment dialog) {
                // Only the request is posted here; the dialog closes when the resulting
                // ProductDeleted event reaches productDeleted.
                eventBus.post(new ProductListEvent.DeleteProducts(mProduct != null ? mProduct.getProductCode() : mProductCode));
                dialog.dismiss();
            }
        });
        confirmDialog.show(getFragmentManager(), ConfirmDialog.TAG);
    }

    @Subscribe
    public void updateProductValues(@Nullable ProductListEvent.ProductChanged event) {
        try {
            long price = priceField.getNumber();
            float tax = 0.0f;
            long discount = 0;
            // Both adapters must exist; setupUI builds them before it adds the price watcher that
            // can call this method.
            int selectedCategoryCount = mProductCategoryAdapter.getSelectedCategories().size();
            int selectedVariationCount = mVariationAdapter.getCount();

            if (mProductTaxAdapter != null) {
                if (mProduct != null) {
                    // Once a product is loaded, the selection is written back so its tax rate
                    // reflects the selection; a copy is passed because setTaxAssociations appends
                    // to the list it receives.
                    setTaxAssociations(new ArrayList<>(mProductTaxAdapter.getSelectedCategories()));
                }
                for (TaxCategory category : mProductTaxAdapter.getSelectedCategories()) {
                    // Rates are parsed as floats; a non-numeric rate throws NumberFormatException,
                    // which the catch below only logs, leaving the labels as they were.
                    tax += Float.valueOf(category.getTaxRate());
                }
            }

            for (Discount selectedDiscount : mProductDiscountsAdapter.getSelectedDiscounts()) {
                if (selectedDiscount.isPercentage()) {
                    // Percentage discounts are computed on the price before any discount; fixed
                    // ones add their stored amount.
                    discount += Financial.getDiscountAmount(Long.valueOf(selectedDiscount.getPercentageValue()), price);
                } else {
                    discount += selectedDiscount.getAmount();
                }
            }

            // subtract the discounts
            price -= discount;

            // Once clamped to zero, the price gets no tax added.
            if (price < 0) {
                // we can't have negative price
                price = 0;
            } else {
                // add the tax to the price
                price += Financial.calculateSalesTaxAmount(price, tax);
            }

            float totalTaxRate = tax;
            if (mProduct != null) {
                // With a loaded product, the label shows the product's own tax rate rather than
                // the plain sum of the selected rates.
                totalTaxRate = mProduct.getTaxRate(true);
            }

            if (totalTaxRate > 0) {
                selectedTaxesView.setText(Financial.getFormattedPercentage(totalTaxRate));
            } else {
                selectedTaxesView.setText(getString(R.string.none));
            }

            if (discount > 0) {
                selectedDiscountView.setText(Financial.getFormattedAmount(discount));
            } else {
                selectedDiscountView.setText(getString(R.string.none));
            }

            if (selectedCategoryCount > 0) {
                selectedCategoriesView.setText(String.valueOf(selectedCategoryCount));
            } else {
                selectedCategoriesView.setText(getString(R.string.none));
            }

            if (selectedVariationCount > 0) {
                selectedVariationView.setText(String.valueOf(selectedVariationCount));
            } else {
                selectedVariationView.setText(getString(R.string.none));
            }

            headerPrice.setText(Financial.getFormattedAmount(price));
        } catch (NumberFormatException e) {
            Log.e(e);
        }
    }

    @Subscribe
    public void productUpdated(@Nullable ProductEvent.UpdatedProductEvent event) {
    }

    @Subscribe
    public void productAdded(ProductEvent.ProductAddedEvent event) {
    }

    /**
     * Otto dispatches on the parameter type, so this handler gets deletions only. It closes the
     * dialog once the product is gone.
     */
    @Subscribe
    public void productDeleted(ProductListEvent.ProductDeleted event) {
        dismiss();
    }

    @Subscribe
    public void onVariationSelected(VariationEvent.MatchedOptions event) {
        List<Variation> filteredVariations = new ArrayList<>();
        // Removal works on a copy so mProductVariations can be iterated while entries are dropped.
        filteredVariations.addAll(mProductVariations);

        for(Variation variation: mProductVariations) {
            for(VariationOption variationOption: variation.getOptions()){
                boolean notMatching = false;
                for(VariationOption filterOption: event.getOptions()){
                    if(filterOption.getName().equalsIgnoreCase(variationOption.getName())
                            && !filterOption.getValue().equalsIgnoreCase(variationOption.getValue())){
                        notMatching = true;
                    }
                }

                if (notMatching) {
                    filteredVariations.remove(variation);
                }
            }
        }

        mVariationAdapter = new VariationAdapter(getActivity(), filteredVariations, true);
        variationList.setAdapter(mVariationAdapter);
    }

    private void fillFields() {
        if(mProduct == null) {
            // An empty product lets setProduct(null) or a load with no emission still fill the
            // fields.
            mProduct = new Product();
        }

        // After a restore, the switches keep the saved values instead of the product's.
        productStatus.setChecked(mIsFromRestoredState ? mActiveProduct : mProduct.isActive());
        trackInventory.setChecked(mIsFromRestoredState ? mTrackInventory : mProduct.isQuantityTracking());
        String productName = mProduct.getName();
        if (!TextUtils.isEmpty(productName)) {
            productNameField.setText(productName);
            headerProductName.setText(productName);

            // The initials are the first two characters, trimmed: "Ab Co" gives "Ab" and "A" gives
            // "A".
            if(productName.length() >= 2) {
                productInitial.setText(productName.substring(0, 2).trim());
            } else {
                productInitial.setText(productName.substring(0, productName.length()).trim());
            }

        }

        // A snapshot of the associations as loaded, which later lets deselected items be marked
        // for removal.
        mProductCurrentTaxes = mProduct.getTaxCategories();
        mProductCurrentDiscounts = mProduct.getDiscounts();

        // Rebuilds the tax rows now that mProduct is set; this also recreates the adapter with
        // mSelectedTaxes as its only selection.
        extractTaxItemsByAppliedState();
        // On restore the adapters already hold the saved selection; otherwise each is seeded with
        // the product's own associations.
        if (!mIsFromRestoredState) {
            mProductTaxAdapter.addSelectedCategories(mProduct.getTaxCategories());
        }
        mProductTaxAdapter.notifyDataSetChanged();

        if (!mIsFromRestoredState) {
            mProductDiscountsAdapter.addSelectedDiscounts(mProduct.getDiscounts());
        }
        mProductDiscountsAdapter.notifyDataSetChanged();

        if (!mIsFromRestoredState) {
            mProductCategoryAdapter.addSelectedCategories(mProduct.getCategories());
        }
        mProductCategoryAdapter.notifyDataSetChanged();

        productCodeField.setText(mProduct.getProductCode());
        priceField.setText(Financial.getFormattedAmount(mProduct.getPrice()));
        headerPrice.setText(Financial.getFormattedAmount(mProduct.getPrice()));
        upcField.setText(mProduct.getUpc());
        descriptionField.setText(mProduct.getDescription());
        selectedTaxesView.setText(mProduct.getFormattedTaxRate());
        if (!TextUtils.isEmpty(mProduct.getQuantity())) {
            quantityField.setText(mProduct.getQuantity());
        }
        // Recomputes the header totals from the values just written.
        updateProductValues(null);

    }

    private void postSaveProduct() {
        populateProduct();
        // An update posts two events, product and discounts, while an add posts one.
        if (mAddingProduct) {
            eventBus.post(ProductEvent.AddProductEvent.newProduct(mProduct));
        } else {
            eventBus.post(ProductEvent.UpdateProductEvent.newEvent(mProduct));
            eventBus.post(SetProductDiscountsEvent.Update.newEvent(mProduct));
        }
    }

    private void populateProduct() {
        if (mProduct == null) {
            mProduct = new Product();
        }

        // getText yields null for empty fields, so blank inputs reach the product as null rather
        // than "".
        mProduct.setName(getText(productNameField));
        String productCode = getText(productCodeField);
        mProduct.setProductCode(productCode == null ? "" : productCode.trim());
        // The price is stored as the displayed text without the "$", so "$12.50" becomes "12.50".
        mProduct.setPrice(priceField.getText().toString().replace("$", ""));
        mProduct.setUpc(MiscUtils.normalizeUpc(getText(upcField)));
        mProduct.setDescription(getText(descriptionField));
        mProduct.setQuantity(getText(quantityField));
        mProduct.setStatus(ModelUtils.statusStringForAPI(productStatus.isChecked()));
        mProduct.setQuantityTracking(trackInventory.isChecked());
        setTaxAssociations(mProductTaxAdapter.getSelectedCategories());
        setDiscountAssociations(mProductDiscountsAdapter.getSelectedDiscounts());
        List<String> categoryCodes = new ArrayList<>();
        for(ProductCategory newCategory: mProductCategoryAdapter.getSelectedCategories()) {
            categoryCodes.add(newCategory.getCategoryCode());
        }
        setCategoryCodes(categoryCodes);
    }

    private String getText(EditText editText){
        // Returns null for empty text and otherwise the field's text unchanged.
        return TextUtils.isEmpty(editText.getText().toString()) ? null : editText.getText().toString();
    }

    private void setDiscountAssociations(List<Discount> newDiscounts){
        // Keeps the new selection and appends each discount that was on the product at load time
        // but is no longer selected, marked REMOVE. For example, loaded with A and B and now
        // selecting only A gives [A, B marked REMOVE]. The appending happens in the list passed
        // in.
        List<Discount> discounts = newDiscounts;
        for(Discount discount: mProduct.getDiscounts()) {
            if (!discounts.contains(discount) && mProductCurrentDiscounts.contains(discount)) {
                // remove a previously exiting association
                discount.setAssociationStatus("REMOVE");
                discounts.add(discount);
            }
        }

        mProduct.setDiscounts(discounts);
    }

    /**
     * Sets the {@link com.norvivan.library.legacy.data.domain.product.ProductCategory}s of the
     * {@link com.norvivan.library.legacy.data.domain.product.Product} from the given category codes,
     * marking categories that are no longer selected for removal.
     * @param newCategoryCodes Category codes to associate with the product
     */
    public void setCategoryCodes(List<String> newCategoryCodes) {
        if (mProduct == null) {
            mProduct = new Product();
        }

        List<ProductCategory> newProductCategories = new ArrayList<>();
        for (String categoryCode: newCategoryCodes) {
            // Each code is resolved through the database; codes with no matching category are
            // dropped.
            ProductCategory productCategory = productCategoryDBService.findProductCategory(categoryCode).get();
            if (productCategory != null) {
                newProductCategories.add(productCategory);
            }
        }

        // Every current category missing from the new codes is appended with REMOVE; unlike taxes
        // and discounts, there is no check against a load-time snapshot here.
        for (ProductCategory productCategory: mProduct.getCategories()) {
            if (!newCategoryCodes.contains(productCategory.getCategoryCode())) {
                productCategory.setAssociationStatus("REMOVE");
                newProductCategories.add(productCategory);
            }
        }

        mProduct.setCategories(newProductCategories);
    }

    public void setTaxAssociations(List<TaxCategory> newTaxCategories) {
        if(mProduct == null) {
            mProduct = new Product();
        }
        // Same scheme as discounts, but a deselected tax present at load is marked REMOVE_ALL; the
        // given list is appended to, so callers pass a copy when the original must stay unchanged.
        List<TaxCategory> taxCategories = newTaxCategories;
        for (TaxCategory taxCategory: mProduct.getTaxCategories()) {
            if (!taxCategories.contains(taxCategory) && mProductCurrentTaxes.contains(taxCategory)) {
                // remove a previous existing association
                taxCategory.setAssociationStatus("REMOVE_ALL");
                taxCategories.add(taxCategory);
            }
        }

        mProduct.setTaxCategories(taxCategories);
        // The label is refreshed from the product's rate after every change of association.
        selectedTaxesView.setText(mProduct.getFormattedTaxRate());
    }

    public void setProduct(Product product) {
        // Applies the product at once, so the views must already be injected when this is called.
        mProduct = product;
        fillFields();
    }

    /**
     * Keeps the quantity a non-negative integer: "" becomes "0", "007" becomes "7" and "-5"
     * becomes "0". Digits past the int range, such as "99999999999", become Integer.MAX_VALUE;
     * other text that is not an int becomes "0".
     */
    private class QuantityTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The watcher detaches itself before setText, or the rewrite would call it again
            // without end; it is reattached right after.
            quantityField.removeTextChangedListener(this);

            String input = s.toString();
            int inputValue = 0;

            if (!TextUtils.isEmpty(input)) {
                try {
                    inputValue = Integer.valueOf(s.toString());
                } catch (NumberFormatException e) {
                    inputValue = input.matches("[0-9]+") ? Integer.MAX_VALUE : 0;
                }

                if (inputValue < 0) {
                    inputValue = 0;
                }
            }

            input = String.valueOf(inputValue);
            quantityField.setText(input);
            quantityField.addTextChangedListener(this);
            // The cursor goes to the end of the rewritten number, and focus stays on the field.
            quantityField.setSelection(input.length());
            quantityField.requestFocus();
        }
    }

    private void setDialogTitle() {
        productNameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke rechecks the name, mirrors it into the header, and updates the
                // initials, which here are not trimmed.
                if(containsNonAlphaCharacters(productNameField)) {
                    productNameField.setError(getString(R.string.invalid_product_name_field));
                } else {
                    productNameField.setError(null);
                }
                headerProductName.setText(s);

                String productName = s.toString();

                if (!TextUtils.isEmpty(productName)) {
                    productInitial.setText(s.length() >= 2 ? productName.substring(0, 2)
                            : productName.substring(0, s.length()));
                } else {
                    productInitial.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        descriptionField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(containsNonAlphaCharacters(descriptionField)) {
                    descriptionField.setError(getString(R.string.invalid_description));
                } else {
                    descriptionField.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void showTaxLimitReachedDialog() {
        FragmentManager fm = getFragmentManager();
        // A popup already showing under this tag blocks a second one, so repeated saves do not
        // stack dialogs.
        if (fm.findFragmentByTag(StyledPopupDialog.TAG) == null) {
            StyledPopupDialog dialog = StyledPopupDialog.newInstance(
                    getString(R.string.error_dialog_title_exclamation),
                    getString(R.string.product_details_save_error_taxes));
            dialog.show(fm, StyledPopupDialog.TAG);
        }
    }
}
