package com.norvivan.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.activity.common.TSYSAuthenticatedActivity;
import com.norvivan.app.activity.tablet.DiscountActivity;
import com.norvivan.app.activity.tablet.TabletCustomersActivity;
import com.norvivan.app.event.product.ProductListEvent;
import com.norvivan.app.fragment.categories.ProductCategoryDetailDialogFragment;
import com.norvivan.app.fragment.customers.CustomerDetailsDialogFragment;
import com.norvivan.app.fragment.discount.DiscountDetailDialogFragment;
import com.norvivan.app.fragment.product.ProductDetailsDialogFragment;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.domain.customer.Customer;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.ProductCategory;
import com.norvivan.library.legacy.data.security.Role;
import com.norvivan.library.legacy.data.security.User;

import gateway.GatewayServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import se.emilsjolander.sprinkles.Model;
import se.emilsjolander.sprinkles.Query;

/**
 * J17-J19 and J21 against the replacement gateway: the merchant's administrator adds and edits
 * products, categories, discounts and customers on their screens; what was saved comes back from
 * the gateway through the catalogue sync after the device's own copy is dropped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TSYSApp.class, qualifiers = "sw800dp-land")
public class CatalogScreensTest {

    private GatewayServer gateway;

    @Before
    public void signIn() throws Exception {
        gateway = GatewayServer.start();
        System.setProperty("pos.gateway.url", gateway.url());
        final String deviceId = post("ActivateMerchant", "<ActivateMerchant><mid>888000001234</mid>"
                + "<emailID>owner@cornercafe.example</emailID><newPassword>NewPass123!</newPassword></ActivateMerchant>")
                .replaceAll("(?s).*<deviceID>([^<]+)<.*", "$1");
        final String key = post("GenerateKey", "<GenerateKey><mid>888000001234</mid><userID>admin</userID>"
                + "<password>NewPass123!</password></GenerateKey>").replaceAll("(?s).*<transactionKey>([^<]+)<.*", "$1");
        final TSYSApp app = TSYSApp.getInstance();
        background(new Callable<Object>() {
            @Override
            public Object call() {
                app.loadDatabase("catalog-test").toBlocking().first();
                Merchant merchant = new Merchant();
                merchant.setMerchantId("888000001234");
                merchant.setDeviceId(deviceId);
                merchant.setTransactionKey(key);
                merchant.save();
                User user = new User();
                user.setUserID("admin");
                user.setRoleID(Role.API_ROLE_ADMIN_ID);
                user.setRoleName(Role.API_ROLE_ADMIN);
                user.save();
                return null;
            }
        });
        app.getPreferences().activate();
        app.getPreferences().setAccountLoggedIn("admin");
    }

    @After
    public void stop() {
        System.clearProperty("pos.gateway.url");
        gateway.stop();
    }

    @Test
    public void aProductIsAddedEditedAndSyncedBack() throws Exception {
        final ProductsActivity screen = open(ProductsActivity.class);
        final ListView list = (ListView) screen.findViewById(R.id.product_list);
        screen.findViewById(R.id.create_product).performClick();
        idle();
        View dialog = dialog(screen, ProductDetailsDialogFragment.TAG);
        type(dialog, R.id.product_name, "Latte");
        type(dialog, R.id.product_code, "LATTE");
        type(dialog, R.id.price, "3.50");
        dialog.findViewById(R.id.save_button).performClick();
        waitFor(rowShown(list, "Latte"));

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        idle();
        dialog = dialog(screen, ProductDetailsDialogFragment.TAG);
        waitFor(fieldReads(dialog, R.id.product_name, "Latte"));
        type(dialog, R.id.product_name, "Iced Latte");
        type(dialog, R.id.price, "4.25");
        dialog.findViewById(R.id.save_button).performClick();
        waitFor(rowShown(list, "Iced Latte"));

        dropLocal(Product.class, list);
        screen.eventBus.post(new ProductListEvent.SyncRequested());
        waitFor(rowShown(list, "Iced Latte"));
        Product synced = (Product) list.getAdapter().getItem(0);
        assertEquals("LATTE", synced.getProductCode());
        assertEquals(425, synced.getPrice());
    }

    @Test
    public void aCategoryIsAddedEditedAndSyncedBack() throws Exception {
        ProductCategoriesActivity screen = open(ProductCategoriesActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.product_category_list);
        screen.findViewById(R.id.create_category).performClick();
        idle();
        View dialog = dialog(screen, ProductCategoryDetailDialogFragment.TAG);
        type(dialog, R.id.category_name, "Drinks");
        type(dialog, R.id.category_description, "Hot and cold");
        dialog.findViewById(R.id.category_save).performClick();
        waitFor(closed(screen, ProductCategoryDetailDialogFragment.TAG));
        waitFor(rowShown(list, "Drinks"));

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        idle();
        dialog = dialog(screen, ProductCategoryDetailDialogFragment.TAG);
        waitFor(fieldReads(dialog, R.id.category_name, "Drinks"));
        type(dialog, R.id.category_name, "Beverages");
        dialog.findViewById(R.id.category_save).performClick();
        waitFor(closed(screen, ProductCategoryDetailDialogFragment.TAG));
        waitFor(rowShown(list, "Beverages"));

        dropLocal(ProductCategory.class, list);
        screen.eventBus.post(new ProductListEvent.SyncRequested());
        waitFor(rowShown(list, "Beverages"));
    }

    @Test
    public void aDiscountIsAddedEditedAndSyncedBack() throws Exception {
        DiscountActivity screen = open(DiscountActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.discount_list);
        click(screen.findViewById(R.id.toolbar_create_layout));
        View dialog = dialog(screen, DiscountDetailDialogFragment.TAG);
        type(dialog, R.id.discount_name_field, "Happy Hour");
        type(dialog, R.id.discount_desc_field, "Evening drinks");
        type(dialog, R.id.discount_value_field, "150");
        click(dialog.findViewById(R.id.save_button));
        waitFor(closed(screen, DiscountDetailDialogFragment.TAG));
        waitFor(rowShown(list, "$1.50"));

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        idle();
        dialog = dialog(screen, DiscountDetailDialogFragment.TAG);
        assertEquals("Happy Hour", ((TextView) dialog.findViewById(R.id.discount_name_field)).getText().toString());
        type(dialog, R.id.discount_value_field, "275");
        click(dialog.findViewById(R.id.save_button));
        waitFor(closed(screen, DiscountDetailDialogFragment.TAG));
        waitFor(rowShown(list, "$2.75"));

        dropLocal(Discount.class, list);
        click(screen.findViewById(R.id.radio_discounts));
        waitFor(rowShown(list, "Happy Hour"));
        Discount synced = (Discount) list.getAdapter().getItem(0);
        assertEquals(275, synced.getAmount());
        assertEquals("Evening drinks", synced.getDesc());
    }

    @Test
    public void aCustomerIsAddedEditedAndSyncedBack() throws Exception {
        TabletCustomersActivity screen = open(TabletCustomersActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.customer_list);
        click(screen.findViewById(R.id.toolbar_create_layout));
        View dialog = dialog(screen, CustomerDetailsDialogFragment.TAG);
        type(dialog, R.id.last_name, "Lee");
        type(dialog, R.id.phone_number, "5551234567");
        click(dialog.findViewById(R.id.save_btn));
        dialog(screen, CustomerDetailsDialogFragment.TAG);
        assertEquals(screen.getString(R.string.field_required), ShadowToast.getTextOfLatestToast());
        type(dialog, R.id.first_name, "Ann");
        type(dialog, R.id.phone_number, "55512");
        click(dialog.findViewById(R.id.save_btn));
        dialog(screen, CustomerDetailsDialogFragment.TAG);
        assertEquals(screen.getString(R.string.invalid_phone_number), ShadowToast.getTextOfLatestToast());
        type(dialog, R.id.phone_number, "5551234567");
        click(dialog.findViewById(R.id.save_btn));
        waitFor(closed(screen, CustomerDetailsDialogFragment.TAG));
        waitFor(rowShown(list, "Ann Lee"));

        click(list.getChildAt(0));
        dialog = dialog(screen, CustomerDetailsDialogFragment.TAG);
        waitFor(fieldReads(dialog, R.id.first_name, "Ann"));
        type(dialog, R.id.last_name, "Leigh");
        click(dialog.findViewById(R.id.save_btn));
        waitFor(closed(screen, CustomerDetailsDialogFragment.TAG));
        waitFor(rowShown(list, "Ann Leigh"));

        dropLocal(Customer.class, list);
        screen.finish();
        ListView reopened = (ListView) open(TabletCustomersActivity.class).findViewById(R.id.customer_list);
        waitFor(rowShown(reopened, "Ann Leigh"));
        assertEquals("5551234567", ((Customer) reopened.getAdapter().getItem(0)).getPhoneNumber());
    }

    // ---- screens

    private <T extends Activity> T open(Class<T> type) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(type).create();
        // The sign-in screen caches the signed-in user; done here on the screen's own service.
        Field field = TSYSAuthenticatedActivity.class.getDeclaredField("securityDBService");
        field.setAccessible(true);
        final SecurityDBService security = (SecurityDBService) field.get(controller.get());
        background(new Callable<Object>() {
            @Override
            public Object call() {
                return security.updateCachedUser("admin").toBlocking().first();
            }
        });
        controller.start().resume().visible();
        idle();
        assertFalse(controller.get().isFinishing());
        return controller.get();
    }

    /** Clicks a control the user can see and waits for the screen to settle. */
    private static void click(View control) {
        assertTrue("not shown", control.isShown());
        control.performClick();
        idle();
    }

    private static View dialog(Activity screen, String tag) {
        Fragment dialog = screen.getFragmentManager().findFragmentByTag(tag);
        if (dialog == null || dialog.getView() == null) {
            fail("no dialog " + tag);
        }
        return dialog.getView();
    }

    /** True once the dialog is gone: the screen closes it when the gateway answered. */
    private static Callable<Boolean> closed(final Activity screen, final String tag) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return screen.getFragmentManager().findFragmentByTag(tag) == null;
            }
        };
    }

    private static void type(View form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    private static Callable<Boolean> fieldReads(final View form, final int id, final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(((TextView) form.findViewById(id)).getText().toString());
            }
        };
    }

    /** True once the list's first row carries the text. */
    private static Callable<Boolean> rowShown(final ListView list, final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() == 1 && contains(list.getAdapter().getView(0, null, list), text);
            }
        };
    }

    private static boolean contains(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contains(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Drops the device's own copy, so that only the sync can bring the rows back. */
    private static void dropLocal(final Class<? extends Model> type, final ListView list) throws Exception {
        background(new Callable<Object>() {
            @Override
            public Object call() {
                for (Model row : Query.all(type).get().asList()) {
                    row.delete();
                }
                return null;
            }
        });
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getCount() == 0;
            }
        });
    }

    private static void background(Callable<?> work) throws Exception {
        Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static void idle() {
        ShadowLooper.idleMainLooper();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(20);
            idle();
        }
    }

    private String post(String op, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(gateway.url() + "/servlets/TransNox_API_Server/" + op).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }
}
