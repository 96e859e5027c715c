package com.norvivan.app.activity.common;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.activity.LoginActivity;
import com.norvivan.app.constants.Constants;
import com.norvivan.app.dialog.BaseDialog;
import com.norvivan.app.dialog.ConfirmDialog;
import com.norvivan.library.hardware.enums.DisplayText;
import com.norvivan.app.dialog.ListDialog;
import com.norvivan.app.event.UserSignedOutEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.retained.RetainedPaymentHalFragment;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.nav.NavMenuFragment;
import com.norvivan.app.util.DialogUtil;
import com.norvivan.app.util.TSYSPreferences;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * A signed-in screen with the navigation drawer (NavMenuFragment) and the toolbar. The toolbar
 * holds four bars a fragment can fill with a layout of its own: the menu bar (actions at the
 * right of the title), the filter bar, the default bar and the foot bar below it. The screen's
 * own layout ({@link #getContentViewResourceId()}) goes below the toolbar and holds the
 * {@code content} container fragments are put in. Also keeps the card-reader connection state
 * the payment screens share, and signs the user out on {@link UserSignedOutEvent}.
 */
public class BaseDrawerActivity extends TSYSAuthenticatedActivity {

    @Inject MainThreadBus mShellBus;
    @Inject TSYSPreferences mShellPreferences;

    /**
     * The {@code content} container, or null when the layout has none.
     */
    protected View mFragmentContainer;
    /**
     * Raised while a card reader is being connected, so a second start is refused.
     */
    protected final AtomicBoolean mConnectingToCardReader = new AtomicBoolean(false);
    protected boolean mDeviceSearchRunning;

    private DrawerLayout mDrawerLayout;
    private ViewGroup mMenuBar;
    private ViewGroup mFilterBar;
    private ViewGroup mDefaultBar;
    private ViewGroup mFootBar;
    private final Handler mHandler = new Handler();

    private final Object mSignOutSubscriber = new Object() {
        @Subscribe
        public void onUserSignedOut(UserSignedOutEvent event) {
            signOut(event.getReasonForSignOut());
        }
    };

    /**
     * For a screen that lays its steps over {@code content} on the back stack: once steps are
     * taken off, the step shown again sets the title bar as when it opened, or with none left, the
     * empty title beside the drawer button.
     */
    protected final FragmentManager.OnBackStackChangedListener mRestoreTitle = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            Fragment top = getFragmentManager().findFragmentById(R.id.content);
            if (top instanceof TSYSFragment) {
                ((TSYSFragment) top).setupActionBar();
            } else if (top == null) {
                setHomeActionBarWithTitle(null);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.ShellTheme_NoActionBar);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shell_drawer);
        ViewGroup frame = (ViewGroup) findViewById(R.id.shell_content_frame);
        LayoutInflater.from(this).inflate(getContentViewResourceId(), frame, true);
        mFragmentContainer = findViewById(R.id.content);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.shell_drawer_layout);
        mMenuBar = (ViewGroup) findViewById(R.id.shell_menu_bar);
        mFilterBar = (ViewGroup) findViewById(R.id.shell_filter_bar);
        mDefaultBar = (ViewGroup) findViewById(R.id.shell_default_bar);
        mFootBar = (ViewGroup) findViewById(R.id.shell_foot_bar);

        if (getFragmentManager().findFragmentByTag(NavMenuFragment.TAG) == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.shell_nav_container, new NavMenuFragment(), NavMenuFragment.TAG)
                    .commit();
        }
        if (getToolBar() != null) {
            getToolBar().setNavigationIcon(R.drawable.ic_drawer);
            getToolBar().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onHomeClicked();
                }
            });
        }
    }

    /**
     * The layout put below the toolbar; it holds the {@code content} container.
     */
    protected int getContentViewResourceId() {
        return R.layout.activity_shell_content;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mShellBus.register(mSignOutSubscriber);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mShellBus.unregister(mSignOutSubscriber);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onHomeClicked() {
        if (mDrawerLayout == null) {
            return;
        }
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            mDrawerLayout.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onHomeClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void activityAuthenticated() {
        super.activityAuthenticated();
    }

    @Override
    public void activityUnauthenticated() {
        super.activityUnauthenticated();
        closeDrawer();
        dismissProgressDialog();
    }

    public void closeDrawer() {
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Signs the user out and shows the sign-in screen in a new task.
     */
    protected void signOut(String reason) {
        Constants.REGISTER_SCREEN_TAB_ID = 0;
        Constants.REGISTER_PRODUCTS_VIEW_ID = 0;
        mShellPreferences.setAccountLoggedOut();
        securityDBService.removeCachedData();
        if (!TextUtils.isEmpty(reason)) {
            showToastLong(reason);
        }
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    // region Fragments

    public boolean isFragmentVisible(String tag) {
        Fragment fragment = getFragmentManager().findFragmentByTag(tag);
        return fragment != null && fragment.isVisible();
    }

    public boolean fragmentPopBackStackImmediate() {
        try {
            return getFragmentManager().popBackStackImmediate();
        } catch (IllegalStateException e) {
            // after the state was saved nothing can be popped
            return false;
        }
    }

    /**
     * Puts the fragment in the content container after the delay, unless the screen is gone.
     */
    public void replaceContentFragmentDelayed(final Fragment fragment, final String tag, int delayMillis) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || mFragmentContainer == null) {
                    return;
                }
                getFragmentManager().beginTransaction()
                        .replace(R.id.content, fragment, tag)
                        .addToBackStack(tag)
                        .commitAllowingStateLoss();
            }
        }, delayMillis);
    }

    // endregion

    // region Card reader

    public boolean isConnectingToCardReader() {
        return mConnectingToCardReader.get();
    }

    public void resetConnectingToCardReader() {
        mConnectingToCardReader.set(false);
    }

    /**
     * Lists the readers a search found; the chosen one is activated by the payment fragment.
     */
    public void showDiscoveredDevicesDialog(final RetainedPaymentHalFragment paymentHalFragment, List<String> devices) {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager.findFragmentByTag(ListDialog.TAG) != null) {
            return;
        }
        if (devices == null || devices.isEmpty()) {
            showToastLong(getString(R.string.shell_no_readers_found));
            return;
        }
        final String[] names = devices.toArray(new String[devices.size()]);
        ListDialog listDialog = new ListDialog();
        listDialog.setTitle(getString(R.string.shell_select_reader));
        listDialog.setDialogList(names);
        listDialog.setListener(new ListDialog.ListDialogListener() {
            @Override
            public void onDialogListItemClicked(ListDialog dialog, int position) {
                dialog.dismiss();
                onDiscoveredDeviceChosen(paymentHalFragment, names[position]);
            }
        });
        listDialog.show(fragmentManager, ListDialog.TAG);
    }

    /**
     * A reader was picked from {@link #showDiscoveredDevicesDialog}: the payment fragment activates it.
     */
    protected void onDiscoveredDeviceChosen(RetainedPaymentHalFragment paymentHalFragment, String name) {
        paymentHalFragment.activateDevice(name);
    }

    /**
     * Asks the customer to confirm the amount the EMV reader shows.
     */
    public void showEmvConfirmTransactionAmountDialog(String amount, ConfirmDialog.DialogListener listener) {
        DialogUtil.showConfirmDialog(getFragmentManager(), getString(R.string.shell_confirm_amount), amount,
                getString(R.string.shell_confirm), getString(R.string.shell_cancel), listener);
    }

    /**
     * Shows the message the EMV reader displays; a message dialog already showing takes the new
     * text.
     */
    public void showEmvMessageDisplayTextDialog(DisplayText displayText, String message, BaseDialog.DialogListener listener) {
        if (getFragmentManager().findFragmentByTag(BaseDialog.TAG) != null) {
            DialogUtil.updateDialogText(getFragmentManager(), null, message);
        } else {
            DialogUtil.showDialog(this, getFragmentManager(), getString(R.string.shell_card_reader), message, listener);
        }
    }

    public void onFirmwareNeedsUpdate(Context context) {
        DialogUtil.showDialog(context, getFragmentManager(), getString(R.string.shell_firmware_update_title),
                getString(R.string.shell_firmware_update_message), null);
    }

    // endregion

    // region Toolbar bars

    public void setToolbarTitleOnClickListener(View.OnClickListener listener) {
        TextView titleView = (TextView) findViewById(R.id.shell_toolbar_title);
        if (titleView != null) {
            titleView.setOnClickListener(listener);
            titleView.setClickable(listener != null);
        }
    }

    public void addMenuBar(Context context, int layoutId) {
        fillBar(mMenuBar, context, layoutId);
    }

    public void addToolbarFilterBar(Context context, int layoutId) {
        fillBar(mFilterBar, context, layoutId);
    }

    public void addToolbarDefaultBar(Context context, int layoutId) {
        fillBar(mDefaultBar, context, layoutId);
    }

    public void addToolbarFootBar(Context context, int layoutId) {
        fillBar(mFootBar, context, layoutId);
    }

    public void removeMenuBar() {
        clearBar(mMenuBar);
    }

    public void removeFilterBar() {
        clearBar(mFilterBar);
    }

    public void removeDefaultBar() {
        clearBar(mDefaultBar);
    }

    public void removeFootBar() {
        clearBar(mFootBar);
    }

    public boolean isMenuBarEmpty() {
        return isBarEmpty(mMenuBar);
    }

    public boolean isFilterBarEmpty() {
        return isBarEmpty(mFilterBar);
    }

    public boolean isDefaultBarEmpty() {
        return isBarEmpty(mDefaultBar);
    }

    public boolean isFootBarEmpty() {
        return isBarEmpty(mFootBar);
    }

    /**
     * Hides or shows the default bar while keeping what it holds.
     */
    public void showDefaultBar(boolean show) {
        if (mDefaultBar != null && !isBarEmpty(mDefaultBar)) {
            mDefaultBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    private static void fillBar(ViewGroup bar, Context context, int layoutId) {
        if (bar == null) {
            return;
        }
        bar.removeAllViews();
        LayoutInflater.from(context).inflate(layoutId, bar, true);
        bar.setVisibility(View.VISIBLE);
    }

    private static void clearBar(ViewGroup bar) {
        if (bar != null) {
            bar.removeAllViews();
            bar.setVisibility(View.GONE);
        }
    }

    private static boolean isBarEmpty(ViewGroup bar) {
        return bar == null || bar.getChildCount() == 0;
    }

    // endregion
}
