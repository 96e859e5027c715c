package com.norvivan.app.activity.tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Fragment;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.activity.common.TSYSAuthenticatedActivity;
import com.norvivan.app.event.transaction.CartEvent;
import com.norvivan.app.event.transaction.CashEvent;
import com.norvivan.app.event.transaction.CashTenderedEvent;
import com.norvivan.app.fragment.product.VariationDialogFragment;
import com.norvivan.app.fragment.retained.RetainedPaymentFragment;
import com.norvivan.app.fragment.tablet.transaction.ForcedReturnFragment;
import com.norvivan.app.fragment.tablet.transaction.TransactionCartFragment;
import com.norvivan.app.fragment.transaction.PaymentCompleteFragment;
import com.norvivan.library.legacy.data.dao.SecurityDBService;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.merchant.Merchant;
import com.norvivan.library.legacy.data.domain.order.OrderCalculator;
import com.norvivan.library.legacy.data.domain.order.OrderSummary;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.product.TaxCategory;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.security.Role;
import com.norvivan.library.legacy.data.security.User;
import com.norvivan.library.legacy.data.viewmodel.cart.CartViewModel;

import gateway.GatewayServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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

/**
 * J10 and J9 on the tablet register, against the replacement gateway: a signed-in clerk of an
 * activated merchant.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TSYSApp.class, qualifiers = "sw800dp-land")
public class CartRegisterTest {

    private GatewayServer gateway;

    @Before
    public void signIn() throws Exception {
        gateway = GatewayServer.start();
        System.setProperty("pos.gateway.url", gateway.url());
        final String deviceId = post("ActivateMerchant", "<ActivateMerchant><mid>888000001234</mid>"
                + "<emailID>owner@cornercafe.example</emailID><newPassword>NewPass123!</newPassword></ActivateMerchant>")
                .replaceAll("(?s).*<deviceID>([^<]+)<.*", "$1");
        final String key = post("GenerateKey", "<GenerateKey><mid>888000001234</mid><userID>clerk</userID>"
                + "<password>Clerk2024!</password></GenerateKey>").replaceAll("(?s).*<transactionKey>([^<]+)<.*", "$1");

        final TSYSApp app = TSYSApp.getInstance();
        background(new Callable<Object>() {
            @Override
            public Object call() {
                assertTrue(app.loadDatabase("cart-register-test").toBlocking().first());
                Merchant merchant = new Merchant();
                merchant.setMerchantId("888000001234");
                merchant.setDeviceId(deviceId);
                merchant.setTransactionKey(key);
                merchant.save();
                User user = new User();
                user.setUserID("clerk");
                user.setRoleID(Role.API_ROLE_OPERATOR_ID);
                user.setRoleName(Role.API_ROLE_OPERATOR);
                user.save();
                return null;
            }
        });
        app.getPreferences().activate();
        app.getPreferences().setAccountLoggedIn("clerk");
    }

    @After
    public void stop() {
        System.clearProperty("pos.gateway.url");
        gateway.stop();
    }

    @Test
    public void twoProductsGoIntoTheCartAndArePaidInCash() throws Exception {
        Variation large = Variation.newVariation(71L, "SHIRT", "Large", null, "SH-L", "1.00", "ACTIVE", null, null, null);
        background(saving(large));
        final PaymentActivityWithProducts register = open(new Intent());

        TaxCategory stateTax = TaxCategory.newCategory("State", "10", true, true);
        Product coffee = product("COFFEE", "Coffee", "10.00", stateTax);
        Product shirt = product("SHIRT", "Shirt", "5.00", stateTax);
        Discount tenPercent = new Discount();
        tenPercent.setDiscountCode("D10");
        tenPercent.setName("Ten off");
        tenPercent.setType("%");
        tenPercent.setPercentage("10");
        tenPercent.setStatus("ACTIVE");
        tenPercent.setStackable("YES");
        shirt.getDiscounts().add(tenPercent);

        // What the category grid posts when a product is touched.
        register.mEventBus.post(CartEvent.CheckVariations.newEvent(1, coffee));
        register.mEventBus.post(CartEvent.CheckVariations.newEvent(1, shirt));
        idle();
        VariationDialogFragment variations = (VariationDialogFragment) register.getFragmentManager()
                .findFragmentByTag(VariationDialogFragment.TAG);
        assertNotNull("the shirt has a variation to choose", variations);
        ListView variationList = (ListView) variations.getView().findViewById(R.id.cart_variation_list);
        variationList.performItemClick(variationList.getAdapter().getView(0, null, variationList), 0, 0);
        idle();

        RetainedPaymentFragment payment = (RetainedPaymentFragment) register.getFragmentManager()
                .findFragmentByTag(RetainedPaymentFragment.TAG);
        CartViewModel cart = payment.getCartViewModel();
        assertEquals(2, cart.getProducts().size());
        OrderSummary summary = OrderCalculator.getOrderSummary(new ArrayList<>(cart.getProducts()),
                new ArrayList<>(cart.getDiscounts()));
        // 10.00 + (5.00 + 1.00 large); 10% off the shirt; 10% tax on 10.00 and on 5.40
        assertEquals(1600, summary.getSubtotal());
        assertEquals(60, summary.getDiscountTotal().longValue());
        assertEquals(154, summary.getSalesTaxAmount());
        assertEquals(1694, summary.getTotalPrice());

        Fragment cartPane = register.getFragmentManager().findFragmentByTag(TransactionCartFragment.TAG);
        assertEquals(Financial.getFormattedAmount(154), text(cartPane, R.id.order_tax));
        assertEquals(Financial.getFormattedAmount(1694), text(cartPane, R.id.order_totals));

        cartPane.getView().findViewById(R.id.order_process_order).performClick();
        idle();
        // The tender screens' cash button, then the confirmed amount tendered.
        register.mEventBus.post(new CashEvent());
        idle();
        register.mEventBus.post(CashTenderedEvent.newEvent(2000));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return register.getFragmentManager().findFragmentByTag(PaymentCompleteFragment.TAG) != null;
            }
        });
        TransactionEvent sale = payment.getTransactionEvent();
        assertEquals(1694, sale.getTransactionAmount());
        assertFalse(sale.getTransactionId() == null || sale.getTransactionId().isEmpty());
    }

    @Test
    public void aForcedReturnIsRecorded() throws Exception {
        Intent intent = new Intent().putExtra(PaymentActivityWithProducts.ARGS_IS_FORCED_RETURN, true);
        final PaymentActivityWithProducts register = open(intent);
        ForcedReturnFragment form = (ForcedReturnFragment) register.getFragmentManager().findFragmentByTag(ForcedReturnFragment.TAG);
        assertNotNull(form);
        ((EditText) form.getView().findViewById(R.id.cart_card_number)).setText("4111111111111111");
        ((EditText) form.getView().findViewById(R.id.cart_card_expiration)).setText("1239");
        ((EditText) form.getView().findViewById(R.id.cart_return_reason)).setText("no receipt");
        // What the keypad's action key hands over.
        form.onAmountEntered(2500);

        final RetainedPaymentFragment payment = (RetainedPaymentFragment) register.getFragmentManager()
                .findFragmentByTag(RetainedPaymentFragment.TAG);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return payment.getTransactionEvent().getReturnedAmount() == 2500;
            }
        });
        assertEquals(register.getString(R.string.cart_return_recorded, Financial.getFormattedAmount(2500)),
                ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) form.getView().findViewById(R.id.cart_card_number)).getText().toString());
    }

    private PaymentActivityWithProducts open(Intent intent) throws Exception {
        ActivityController<PaymentActivityWithProducts> controller =
                Robolectric.buildActivity(PaymentActivityWithProducts.class, intent).create();
        // The sign-in screen caches the signed-in user; done here on the register's own service.
        Field field = TSYSAuthenticatedActivity.class.getDeclaredField("securityDBService");
        field.setAccessible(true);
        final SecurityDBService security = (SecurityDBService) field.get(controller.get());
        background(new Callable<Object>() {
            @Override
            public Object call() {
                return security.updateCachedUser("clerk").toBlocking().first();
            }
        });
        controller.start().resume().visible();
        idle();
        assertFalse(controller.get().isFinishing());
        return controller.get();
    }

    private static Product product(String code, String name, String price, TaxCategory tax) {
        Product product = new Product();
        product.setProductCode(code);
        product.setName(name);
        product.setPrice(price);
        product.setStatus("ACTIVE");
        product.getTaxCategories().add(tax);
        return product;
    }

    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static Callable<Object> saving(final se.emilsjolander.sprinkles.Model model) {
        return new Callable<Object>() {
            @Override
            public Object call() {
                model.save();
                return null;
            }
        };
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
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
            return bytes.toString("UTF-8");
        }
    }
}
