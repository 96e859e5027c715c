/*
 * Drives the tablet catalogue screens against a gateway that is started for each test. Each test
 * signs in as administrator, fills and saves the product, category, discount or customer forms,
 * then checks the list rows, the gateway's reports or the device's database. The add, edit and
 * sync tests follow one pattern: create through a dialog, wait for the single row, reopen and edit
 * it, then empty the device's table with dropLocal and ask for a sync, so the row can only come
 * back from the gateway. The Callables built by closed, fieldReads and rowShown are polled by
 * device.waitFor. click and dialog idle the main looper first, so synchronous UI work has run
 * before the next lookup.
 */
package com.norvivan.app.activity;

import static com.norvivan.app.SignedInDevice.background;
import static com.norvivan.app.SignedInDevice.idle;
import static com.norvivan.app.SignedInDevice.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.graphics.Rect;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.SignedInDevice;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.activity.tablet.DiscountActivity;
import com.norvivan.app.activity.tablet.TabletCustomersActivity;
import com.norvivan.app.dialog.ProgressDialog;
import com.norvivan.app.event.product.ProductListEvent;
import com.norvivan.app.fragment.categories.ProductCategoryDetailDialogFragment;
import com.norvivan.app.fragment.customers.CustomerDetailsDialogFragment;
import com.norvivan.app.fragment.discount.DiscountDetailDialogFragment;
import com.norvivan.app.fragment.product.ProductCategoryDetailsFragment;
import com.norvivan.app.fragment.product.ProductDetailsDialogFragment;
import com.norvivan.library.legacy.data.domain.customer.Customer;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.ProductCategory;
import com.norvivan.library.legacy.data.service.ProductService;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.Query;

/**
 * The catalogue screens against the replacement gateway: the merchant's administrator adds and
 * edits products, categories, discounts and customers on their screens; what was saved comes back
 * from the gateway through the catalogue sync after the device's own copy is dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TSYSApp.class, qualifiers = "sw800dp-land")
public class CatalogScreensTest {

    /**
     * Shared by the setup, the tests and the helpers. As a JUnit rule it is applied around each
     * test.
     */
    @Rule
    public final SignedInDevice device = new SignedInDevice();

    @Before
    public void signIn() throws Exception {
        // Kept in this order: the gateway starts before the merchant is activated on it, and the
        // database opens before the merchant record is saved and the administrator signs in.
        device.startGateway();
        device.activateMerchant("admin", "NewPass123!");
        device.openDatabase();
        device.saveMerchant(null);
        device.signInAdmin();
    }

    @Test
    public void aProductIsAddedEditedAndSyncedBack() throws Exception {
        final ProductsActivity screen = open(ProductsActivity.class);
        final ListView list = (ListView) screen.findViewById(R.id.product_list);
        // The screen's own sync ends first: while it runs, the sync asked for below is skipped.
        device.waitFor(() -> !ProductService.isSyncing());
        screen.findViewById(R.id.create_product).performClick();
        idle();
        // dialog fails the test at once if the form's fragment or its view is missing, so every
        // lookup after an idle also checks that the form opened.
        View dialog = dialog(screen, ProductDetailsDialogFragment.TAG);
        type(dialog, R.id.product_name, "Latte");
        type(dialog, R.id.product_code, "LATTE");
        type(dialog, R.id.price, "3.50");
        dialog.findViewById(R.id.save_button).performClick();
        // rowShown passes only with exactly one row, so this also checks that the save did not add
        // a second product.
        device.waitFor(rowShown(list, "Latte"));

        // Clicks position 0 through the list's item click, with a freshly built row view, so no
        // laid-out child is needed.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        idle();
        dialog = dialog(screen, ProductDetailsDialogFragment.TAG);
        // The form fills in after it opens, so the stored name is awaited before typing; text
        // typed earlier could be replaced by that load.
        device.waitFor(fieldReads(dialog, R.id.product_name, "Latte"));
        type(dialog, R.id.product_name, "Iced Latte");
        type(dialog, R.id.price, "4.25");
        dialog.findViewById(R.id.save_button).performClick();
        device.waitFor(rowShown(list, "Iced Latte"));

        // Waits until the list shows no row, so the row awaited below cannot be the device's old
        // copy.
        dropLocal(Product.class, list);
        // Posting the request on the screen's event bus starts the sync; with the table empty, the
        // row can only return from the gateway.
        screen.eventBus.post(new ProductListEvent.SyncRequested());
        device.waitFor(rowShown(list, "Iced Latte"));
        Product synced = (Product) list.getAdapter().getItem(0);
        // The code was not touched by the edit, so the gateway must have kept it from the first
        // save.
        assertEquals("LATTE", synced.getProductCode());
        // The price was typed as 4.25 and comes back in cents: 425.
        assertEquals(425, synced.getPrice());
    }

    @Test
    public void aProductsUnsavedEditsOutlastTheScreenGoingOffAndOn() throws Exception {
        // The product is made at the gateway, not on the form, so the screen's own sync brings it
        // in as the one row.
        device.postAsMerchant("AddProduct", "<productInfo><productCode>LATTE</productCode><productName>Latte</productName>"
                + "<price>350</price><productStatus>ACTIVE</productStatus></productInfo>");
        ProductsActivity screen = open(ProductsActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.product_list);
        device.waitFor(rowShown(list, "Latte"));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        idle();
        View dialog = dialog(screen, ProductDetailsDialogFragment.TAG);
        device.waitFor(fieldReads(dialog, R.id.product_name, "Latte"));
        type(dialog, R.id.product_name, "Iced Latte");
        // Tapping the status switch flips it from the stored ACTIVE state; the assertion at the
        // end expects it still unchecked after the pause and resume.
        click(dialog.findViewById(R.id.product_status));
        // Pauses and resumes the shown activity through its controller, the lifecycle path a
        // screen takes when it goes off and comes back on.
        device.shown().pause().resume();
        // Any load the resume started has ended: it would have put back the stored name.
        Field load = ProductDetailsDialogFragment.class.getDeclaredField("mLoadProductObservable");
        // getDeclaredField finds the field whatever its access, and setAccessible lets the test
        // read it on the form fragment found by tag.
        load.setAccessible(true);
        Fragment form = screen.getFragmentManager().findFragmentByTag(ProductDetailsDialogFragment.TAG);
        device.waitFor(() -> load.get(form) == null);
        assertEquals("Iced Latte", ((TextView) dialog.findViewById(R.id.product_name)).getText().toString());
        assertFalse(((CompoundButton) dialog.findViewById(R.id.product_status)).isChecked());
    }

    @Test
    public void aNewProductTakesTheCategoryAndTaxPickedInItsLists() throws Exception {
        // The merchant has a category and a tax and no discounts: the sync still brings them.
        device.postAsMerchant("AddProductCategory", "<categoryDetails><categoryName>Drinks</categoryName></categoryDetails>");
        device.postAsMerchant("SetTaxCategory", "<taxCategory>City</taxCategory><taxRate>5</taxRate>");
        ProductsActivity screen = open(ProductsActivity.class);
        device.waitFor(() -> !ProductService.isSyncing());
        click(screen.findViewById(R.id.create_product));
        View dialog = dialog(screen, ProductDetailsDialogFragment.TAG);
        type(dialog, R.id.product_name, "Mocha");
        type(dialog, R.id.product_code, "MOCHA");
        type(dialog, R.id.price, "4.00");
        // pickLastRow taps the last row of each section and fails unless that row shows the named
        // entry.
        pickLastRow(dialog, R.id.category_content_header, R.id.category_list, "Drinks");
        pickLastRow(dialog, R.id.tax_content_header, R.id.tax_categories_list, "City");
        click(dialog.findViewById(R.id.save_button));

        // Polls the gateway's product report, fetched again on each try, until both the category
        // name and the tax name appear in it.
        device.waitFor(() -> {
            String products = device.postAsMerchant("GetReportData", "<reportName>productListReport</reportName>");
            return products.contains("<categoryName>Drinks</categoryName>") && products.contains("<taxCategory>City</taxCategory>");
        });
    }

    @Test
    public void aCategoryIsAddedEditedAndSyncedBack() throws Exception {
        ProductCategoriesActivity screen = open(ProductCategoriesActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.product_category_list);
        // The screen's own sync ends first: while it runs, the sync asked for below is skipped.
        device.waitFor(() -> !ProductService.isSyncing());
        screen.findViewById(R.id.create_category).performClick();
        idle();
        View dialog = dialog(screen, ProductCategoryDetailDialogFragment.TAG);
        type(dialog, R.id.category_name, "Drinks");
        type(dialog, R.id.category_description, "Hot and cold");
        dialog.findViewById(R.id.category_save).performClick();
        // The screen closes the form once the gateway answers, so the row is checked only after
        // the form is gone.
        device.waitFor(closed(screen, ProductCategoryDetailDialogFragment.TAG));
        device.waitFor(rowShown(list, "Drinks"));

        // Opens the saved category again through an item click on row 0.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        idle();
        dialog = dialog(screen, ProductCategoryDetailDialogFragment.TAG);
        // The form is filled in before the name is changed, for the same reason as on the product
        // form.
        device.waitFor(fieldReads(dialog, R.id.category_name, "Drinks"));
        type(dialog, R.id.category_name, "Beverages");
        dialog.findViewById(R.id.category_save).performClick();
        device.waitFor(closed(screen, ProductCategoryDetailDialogFragment.TAG));
        device.waitFor(rowShown(list, "Beverages"));

        // dropLocal waits until the list is empty, so the row cannot come from the device's own
        // copy.
        dropLocal(ProductCategory.class, list);
        screen.eventBus.post(new ProductListEvent.SyncRequested());
        device.waitFor(rowShown(list, "Beverages"));
    }

    @Test
    public void aDiscountIsAddedEditedAndSyncedBack() throws Exception {
        DiscountActivity screen = open(DiscountActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.discount_list);
        // click asserts that the create control is shown before it taps it.
        click(screen.findViewById(R.id.toolbar_create_layout));
        View dialog = dialog(screen, DiscountDetailDialogFragment.TAG);
        // A new discount is saved active, and its switch says so.
        assertTrue(((CompoundButton) dialog.findViewById(R.id.status_container)).isChecked());
        type(dialog, R.id.discount_name_field, "Happy Hour");
        type(dialog, R.id.discount_desc_field, "Evening drinks");
        type(dialog, R.id.discount_value_field, "150");
        click(dialog.findViewById(R.id.save_button));
        device.waitFor(closed(screen, DiscountDetailDialogFragment.TAG));
        // The value 150 was typed in cents and the row shows it as $1.50; after the edit, 275
        // shows as $2.75.
        device.waitFor(rowShown(list, "$1.50"));

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        idle();
        dialog = dialog(screen, DiscountDetailDialogFragment.TAG);
        // Reopening shows the stored name at once, with no wait, unlike the product and category
        // forms.
        assertEquals("Happy Hour", ((TextView) dialog.findViewById(R.id.discount_name_field)).getText().toString());
        type(dialog, R.id.discount_value_field, "275");
        click(dialog.findViewById(R.id.save_button));
        device.waitFor(closed(screen, DiscountDetailDialogFragment.TAG));
        device.waitFor(rowShown(list, "$2.75"));

        dropLocal(Discount.class, list);
        // On this screen the sync is asked for by tapping the discounts radio, not by posting an
        // event.
        click(screen.findViewById(R.id.radio_discounts));
        device.waitFor(rowShown(list, "Happy Hour"));
        Discount synced = (Discount) list.getAdapter().getItem(0);
        // Both the edited amount, 275, and the description from the first save come from the
        // gateway's copy.
        assertEquals(275, synced.getAmount());
        assertEquals("Evening drinks", synced.getDesc());

        // The filter bar: Inactive picked on its status spinner and filtered leaves no row; Clear brings it back.
        click(screen.findViewById(R.id.filter));
        ((Spinner) onScreen(screen, R.id.discount_status)).setSelection(1);
        // The filter bar's controls go through onScreen, which fails unless each one spans its
        // whole width on the screen.
        click(onScreen(screen, R.id.filter_button));
        // The saved discount is active, so filtering on Inactive must leave the adapter with no
        // row.
        device.waitFor(() -> list.getAdapter().getCount() == 0);
        click(screen.findViewById(R.id.filter));
        click(onScreen(screen, R.id.toolbar_filter_clear_button));
        device.waitFor(rowShown(list, "Happy Hour"));
    }

    @Test
    public void aDiscountEditedAcrossATurnOfTheScreenIsUpdatedNotAddedAgain() throws Exception {
        // The discount is made at the gateway, so only the screen's sync can show it.
        device.postAsMerchant("AddDiscount", "<discountDetails><discountName>Happy Hour</discountName><discountDescription>Evening"
                + "</discountDescription><discountType>$</discountType><discountAmount>150</discountAmount></discountDetails>");
        DiscountActivity screen = open(DiscountActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.discount_list);
        // Taps the discounts radio first, as the earlier test does, so that the list is loaded.
        click(screen.findViewById(R.id.radio_discounts));
        device.waitFor(rowShown(list, "Happy Hour"));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        idle();

        // The screen is made anew as the device turns, with the discount's form open.
        screen = (DiscountActivity) device.shown().recreate().get();
        idle();
        View dialog = dialog(screen, DiscountDetailDialogFragment.TAG);
        type(dialog, R.id.discount_value_field, "275");
        click(dialog.findViewById(R.id.save_button));
        device.waitFor(closed(screen, DiscountDetailDialogFragment.TAG));
        // Exactly one row reading $2.75 is needed, so a save that added the discount again,
        // instead of updating it, fails here.
        device.waitFor(rowShown((ListView) screen.findViewById(R.id.discount_list), "$2.75"));
    }

    @Test
    public void aCustomerIsAddedEditedAndSyncedBack() throws Exception {
        TabletCustomersActivity screen = open(TabletCustomersActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.customer_list);
        // The screen's own sync answers first (no customer at the gateway yet), so its toast does not follow the form's.
        device.waitFor(() -> ShadowToast.showedToast(screen.getString(R.string.customer_management_status_no_customers)));
        click(screen.findViewById(R.id.toolbar_create_layout));
        View dialog = dialog(screen, CustomerDetailsDialogFragment.TAG);
        type(dialog, R.id.last_name, "Lee");
        type(dialog, R.id.phone_number, "5551234567");
        // Saving without a first name keeps the form open, which dialog checks, and the latest
        // toast asks for the required field.
        click(dialog.findViewById(R.id.save_btn));
        dialog(screen, CustomerDetailsDialogFragment.TAG);
        assertEquals(screen.getString(R.string.field_required), ShadowToast.getTextOfLatestToast());
        type(dialog, R.id.first_name, "Ann");
        // Five digits are refused with the invalid phone number toast; the ten digits typed next
        // are accepted.
        type(dialog, R.id.phone_number, "55512");
        click(dialog.findViewById(R.id.save_btn));
        dialog(screen, CustomerDetailsDialogFragment.TAG);
        assertEquals(screen.getString(R.string.invalid_phone_number), ShadowToast.getTextOfLatestToast());
        type(dialog, R.id.phone_number, "5551234567");
        click(dialog.findViewById(R.id.save_btn));
        device.waitFor(closed(screen, CustomerDetailsDialogFragment.TAG));
        device.waitFor(rowShown(list, "Ann Lee"));

        // Clicks a laid-out child through click, which also asserts that the row is shown.
        click(list.getChildAt(0));
        dialog = dialog(screen, CustomerDetailsDialogFragment.TAG);
        device.waitFor(fieldReads(dialog, R.id.first_name, "Ann"));
        type(dialog, R.id.last_name, "Leigh");
        click(dialog.findViewById(R.id.save_btn));
        device.waitFor(closed(screen, CustomerDetailsDialogFragment.TAG));
        // The edit and the status change it sends share one "Please wait…", which goes; then the row reads the edit.
        device.waitFor(closed(screen, ProgressDialog.TAG));
        device.waitFor(rowShown(list, "Ann Leigh"));

        dropLocal(Customer.class, list);
        // Finishing the screen and opening it again is what asks for its sync here; the new list
        // must get the row, with the phone number saved earlier, from the gateway.
        screen.finish();
        ListView reopened = (ListView) open(TabletCustomersActivity.class).findViewById(R.id.customer_list);
        device.waitFor(rowShown(reopened, "Ann Leigh"));
        assertEquals("5551234567", ((Customer) reopened.getAdapter().getItem(0)).getPhoneNumber());
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void theCustomerSearchOnTheFilterBarFiltersTheList() throws Exception {
        // The tablet customer screen in a wider landscape configuration.
        searchCustomers(TabletCustomersActivity.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theCustomerSearchOnAHandsetsFilterBarFiltersTheList() throws Exception {
        // The same search on the handset customer screen, in a portrait handset configuration.
        searchCustomers(CustomersActivity.class);
    }

    /** Types a name in the box the title bar's Filter opens and taps Filter, then Clear. */
    private void searchCustomers(Class<? extends Activity> type) throws Exception {
        // Both customers are enrolled at the gateway before the screen opens, so its sync brings
        // in two rows.
        enrol("Ann", "Lee");
        enrol("Bob", "Diaz");
        Activity screen = open(type);
        ListView list = (ListView) screen.findViewById(R.id.customer_list);
        // The adapter is checked for null first, because the list may not have one before its
        // first load.
        device.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        click(screen.findViewById(R.id.filter));
        // Called only for its assertion that the search box is whole on the screen before anything
        // is typed in it.
        onScreen(screen, R.id.toolbar_search);
        type(screen, R.id.toolbar_search, "Bob");
        click(onScreen(screen, R.id.filter_button));
        // rowShown's one-row rule checks that the filter left Bob Diaz alone.
        device.waitFor(rowShown(list, "Bob Diaz"));

        click(screen.findViewById(R.id.filter));
        click(onScreen(screen, R.id.toolbar_filter_clear_button));
        // Clear brings both customers back.
        device.waitFor(() -> list.getAdapter().getCount() == 2);
    }

    /** A customer enrolled at the gateway, which the customer screen syncs. */
    private void enrol(String first, String last) throws Exception {
        // Posts to the gateway's interface with the device's id and transaction key; the names go
        // into the XML as given, without escaping.
        device.post("InfoNox_Interface", "<InfoNox_Interface><Device_ID>" + device.deviceId() + "</Device_ID><Transaction_Key>"
                + device.transactionKey() + "</Transaction_Key><SubServiceCode>AUTH</SubServiceCode><Customer_Info><Name><FirstName>"
                + first + "</FirstName><LastName>" + last + "</LastName></Name></Customer_Info></InfoNox_Interface>");
    }

    @Test
    public void theDetailDialogsSpanHalfTheScreen() throws Exception {
        // Each screen is opened in turn, its create control tapped, and the dialog that opens is
        // measured.
        ProductsActivity products = open(ProductsActivity.class);
        click(products.findViewById(R.id.create_product));
        assertHalfTheScreen(products, ProductDetailsDialogFragment.TAG);
        DiscountActivity discounts = open(DiscountActivity.class);
        click(discounts.findViewById(R.id.toolbar_create_layout));
        assertHalfTheScreen(discounts, DiscountDetailDialogFragment.TAG);
        TabletCustomersActivity customers = open(TabletCustomersActivity.class);
        click(customers.findViewById(R.id.toolbar_create_layout));
        assertHalfTheScreen(customers, CustomerDetailsDialogFragment.TAG);
    }

    // ---- screens

    private <T extends Activity> T open(Class<T> type) throws Exception {
        T screen = device.open(type);
        // Fails the test if the screen began finishing while it opened.
        assertFalse(screen.isFinishing());
        return screen;
    }

    /** Clicks a control the user can see and waits for the screen to settle. */
    private static void click(View control) {
        // isShown also needs every ancestor to be visible and the view to be attached, so a
        // control that is hidden in any way fails instead of being tapped.
        assertTrue("not shown", control.isShown());
        control.performClick();
        idle();
    }

    /** The control, whole on the screen with some width, so the user sees and reaches it. */
    private static View onScreen(Activity screen, int id) {
        View control = screen.findViewById(id);
        Rect shown = new Rect();
        // The visible rectangle must be as wide as the view, so a 200-pixel control with only 150
        // pixels on the screen fails. Only the widths are compared.
        assertTrue(screen.getResources().getResourceEntryName(id) + " whole on the screen",
                control.getWidth() > 0 && control.getGlobalVisibleRect(shown) && shown.width() == control.getWidth());
        return control;
    }

    private static View dialog(Activity screen, String tag) {
        Fragment dialog = screen.getFragmentManager().findFragmentByTag(tag);
        if (dialog == null || dialog.getView() == null) {
            // fail throws, so the return below runs only with a fragment that has a view.
            fail("no dialog " + tag);
        }
        return dialog.getView();
    }

    /** Opens a section of the product dialog and picks its last row, which shows the text, in a list tall enough for all. */
    private static void pickLastRow(View dialog, int header, int id, String text) {
        click(dialog.findViewById(header));
        ListView list = (ListView) dialog.findViewById(id);
        // getChildAt counts laid-out children from the first visible one. With three rows, last is
        // 2, and row 2 must be laid out with its bottom inside the list.
        int last = list.getAdapter().getCount() - 1;
        View row = list.getChildAt(last);
        assertTrue("row " + last + " laid out", row != null && row.getBottom() <= list.getHeight());
        assertTrue(contains(row, text));
        click(row);
    }

    /** The dialog's window takes at least half the screen's width, so its fields are shown. */
    private static void assertHalfTheScreen(Activity screen, String tag) {
        DialogFragment dialog = (DialogFragment) screen.getFragmentManager().findFragmentByTag(tag);
        int width = dialog.getDialog().getWindow().getDecorView().getWidth();
        int screenWidth = screen.getResources().getDisplayMetrics().widthPixels;
        // On a display 1280 pixels wide, the dialog window's decor must be at least 640 pixels
        // wide.
        assertTrue(tag + ": " + width + " of " + screenWidth, 2 * width >= screenWidth);
    }

    /** True once the dialog is gone: the screen closes it when the gateway answered. */
    private static Callable<Boolean> closed(final Activity screen, final String tag) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polled by waitFor; becomes true once the fragment with the tag has been removed.
                return screen.getFragmentManager().findFragmentByTag(tag) == null;
            }
        };
    }

    private static Callable<Boolean> fieldReads(final View form, final int id, final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The whole text must match exactly, so a field that is only partly filled does
                // not pass.
                return text.equals(((TextView) form.findViewById(id)).getText().toString());
            }
        };
    }

    /** True once the list's first row carries the text. */
    private static Callable<Boolean> rowShown(final ListView list, final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Builds row 0's view afresh on each poll, and needs both a count of exactly one
                // and an exact text match in that row.
                return list.getAdapter().getCount() == 1 && contains(list.getAdapter().getView(0, null, list), text);
            }
        };
    }

    private static boolean contains(View view, String text) {
        if (view instanceof TextView) {
            // Matches only a TextView's full text. EditText and Button are TextViews too, so they
            // match in the same way.
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Searches depth first and stops at the first child that matches.
                if (contains(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // A view that is neither a TextView nor a group, or an empty group, gives false.
        return false;
    }

    /** Drops the device's own copy, so that only the sync can bring the rows back. */
    private void dropLocal(final Class<? extends Model> type, final ListView list) throws Exception {
        background(new Callable<Object>() {
            @Override
            public Object call() {
                // Loads every stored row of the model's table and deletes the rows one by one.
                for (Model row : Query.all(type).get().asList()) {
                    row.delete();
                }
                return null;
            }
        });
        // The list emptying shows that the screen saw the deletion.
        device.waitFor(() -> list.getAdapter().getCount() == 0);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aNewCategoryIsSavedInactiveWithTheDiscountPickedForIt() throws Exception {
        // The percentage discount at the gateway gives the category form the discount row that is
        // picked below as child 0.
        device.postAsMerchant("AddDiscount", "<discountDetails><discountName>Staff 5</discountName><discountType>%</discountType>"
                + "<discountPercentage>5</discountPercentage></discountDetails>");
        ProductCategoriesActivity screen = open(ProductCategoriesActivity.class);
        device.waitFor(() -> !ProductService.isSyncing());
        click(screen.findViewById(R.id.create_category));
        // Under the handset configuration the category form is found by the details fragment's
        // tag.
        View dialog = dialog(screen, ProductCategoryDetailsFragment.TAG);
        type(dialog, R.id.category_name, "Seasonal");
        // Tapping the status switch of a new category turns it off, so the category is saved
        // inactive, as the report check expects.
        click(dialog.findViewById(R.id.category_status));
        click(((ListView) dialog.findViewById(R.id.category_discounts)).getChildAt(0));
        click(dialog.findViewById(R.id.category_save));
        device.waitFor(closed(screen, ProductCategoryDetailsFragment.TAG));
        String categories = device.postAsMerchant("GetReportData", "<reportName>productCategoryDetailsReport</reportName>");
        assertTrue(categories, categories.contains("<categoryStatus>INACTIVE</categoryStatus>"));
        // The device's own copy is inactive too, so product forms do not offer it.
        assertFalse(background(() -> Query.one(ProductCategory.class, "select * from productcategories where name = ?", "Seasonal")
                .get()).isActive());
        // Polled, because the discount's name may reach the category report after the category
        // itself.
        device.waitFor(() -> device.postAsMerchant("GetReportData", "<reportName>productCategoryDetailsReport</reportName>")
                .contains("<discountName>Staff 5</discountName>"));
    }
}
