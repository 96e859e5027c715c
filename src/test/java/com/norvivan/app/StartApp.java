/*
 * Runs the app end to end under Robolectric against the replacement gateway and saves a PNG of
 * each screen it reaches. `launch` builds the launcher screen and then, one by one, each screen
 * the last one started. The test then fills in the activation form field by field, using the
 * rule's `waitFor` wherever a screen appears only after a gateway call answers on a worker thread.
 * `next` takes the Intent a screen started and builds that screen afresh. After a sign-out, the
 * same launcher chain leads to the sign-in form, which is driven through password and PIN.
 */
package com.norvivan.app;

import static org.junit.Assert.assertNotNull;
import static com.norvivan.app.SignedInDevice.click;
import static com.norvivan.app.SignedInDevice.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.norvivan.app.activity.SplashActivity;
import com.norvivan.app.fragment.activation.PasswordDialogFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (see README): runs the app from its launcher with the replacement gateway
 * up, follows the screens it opens to the welcome screen, activates the gateway's merchant from
 * there, then signs in again after a sign-out; saves a picture of each screen reached under
 * target/ and prints which screen it is.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TSYSApp.class)
public class StartApp {

    @Rule
    public final SignedInDevice device = new SignedInDevice();

    @Test
    public void start() throws Exception {
        // Started before `launch`, so `pos.gateway.url` already names this gateway when the
        // screens make their first calls.
        device.startGateway();
        Activity shown = launch();
        show(shown, "target/start-screen.png");

        // From the welcome screen, the activation of the replacement gateway's merchant
        // (stubs/gateway/src/main/resources/gateway/merchant.properties), then its PIN.
        click(shown, R.id.welcome_activate_button);
        Activity activate = next(shown);
        click(activate, R.id.terms_accept_button);
        type(activate, R.id.activate_merchant_id, "888000001234");
        type(activate, R.id.activate_terminal_number, "V1234567");
        type(activate, R.id.activate_email, "owner@cornercafe.example");
        type(activate, R.id.activate_user_id, "admin");
        click(activate, R.id.activate_next_button);
        // The security questions appear only once the activation call has answered, so the looper
        // runs until their done button exists.
        device.waitFor(() -> activate.findViewById(R.id.security_questions_done_button) != null);
        for (int id : new int[]{R.id.security_answer_1, R.id.security_answer_2, R.id.security_answer_3, R.id.security_answer_4}) {
            type(activate, id, "Rex");
        }
        click(activate, R.id.security_questions_done_button);
        // The password dialog is a DialogFragment found by its tag; its fields and buttons belong
        // to the AlertDialog it holds.
        AlertDialog password = (AlertDialog) ((DialogFragment) activate.getFragmentManager()
                .findFragmentByTag(PasswordDialogFragment.TAG)).getDialog();
        ((EditText) password.findViewById(R.id.dialog_password)).setText("Welcome456!");
        ((EditText) password.findViewById(R.id.dialog_password_confirm)).setText("Welcome456!");
        // This is a bare `performClick` rather than `click`, so nothing runs on the looper here;
        // the `waitFor` on the next line runs it.
        password.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        device.waitFor(() -> activate.findViewById(R.id.pin_confirm) != null);
        type(activate, R.id.pin_entry, "1234");
        type(activate, R.id.pin_confirm, "1234");
        click(activate, R.id.pin_done_button);
        // The activation screen starts the next screen itself; `next` waits for that Intent and
        // opens it fresh.
        show(next(activate), "target/start-activated.png");

        // Signed out, the launcher leads to the sign-in: password, then PIN.
        SignedInDevice.preferences().setAccountLoggedOut();
        // A new launcher screen is built; the screens opened earlier stay as they were left.
        Activity login = launch();
        show(login, "target/start-sign-in.png");
        SignedInDevice.signIn(login, "admin", "Welcome456!", "1234");
        show(next(login), "target/start-signed-in.png");
    }

    private static void show(Activity activity, String picture) throws Exception {
        File png = new File(picture);
        saveScreen(activity, png);
        System.out.println("Screen shown: " + activity.getClass().getName() + " (picture: " + png.getPath() + ")");
    }

    /** Waits for the screen the given one starts, and opens it. */
    private Activity next(Activity from) throws Exception {
        final Intent[] started = new Intent[1];
        // The one-cell array carries the Intent out of the lambda. `getNextStartedActivity` takes
        // the Intent off the queue as it reads it, so the condition keeps it on the round it first
        // appears.
        device.waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return open(started[0]);
    }

    /**
     * Starts the launcher and then each screen the last one started, until one starts no other;
     * returns that one.
     */
    static Activity launch() {
        // `setup()` creates, starts, resumes and shows the screen in one go.
        Activity shown = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Ten steps bound a chain whose screens keep starting one another; after ten, the last
        // screen opened is returned.
        for (int step = 0; step < 10; step++) {
            // Moving the clock on 5 s runs work posted with a delay up to then, not only what is
            // already due.
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // A null means no screen started another during that window, which ends the chain.
            if (next == null) {
                break;
            }
            shown = open(next);
        }
        assertNotNull(shown);
        return shown;
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) {
        try {
            // The Intent must name its component, because the screen's class is loaded from that
            // name.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void saveScreen(Activity activity, File png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // A decor view that has not been laid out reports width 0. It then gets a 480×800 frame; a
        // laid-out 720×1280 view keeps its own size.
        int width = decor.getWidth() > 0 ? decor.getWidth() : 480;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 800;
        // Measuring and laying out only the unlaid view gives its children sizes and positions
        // before `draw`.
        if (decor.getWidth() == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the compressor ignores the quality of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
