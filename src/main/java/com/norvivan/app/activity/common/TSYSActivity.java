package com.norvivan.app.activity.common;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrinia.activity.AKTABaseActivity;
import com.norvivan.app.R;
import com.norvivan.app.TSYSApp;
import com.norvivan.app.util.ActionBarUtil;
import com.norvivan.app.util.DialogUtil;

/**
 * Base of every screen: fills its @Inject fields from the app graph, and offers the toolbar,
 * progress, error and toast helpers the screens and their fragments use.
 */
public class TSYSActivity extends AKTABaseActivity {

    private Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TSYSApp.getInstance().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        mToolbar = (Toolbar) findViewById(R.id.shell_toolbar);
        // With a theme without a window action bar (ShellTheme.NoActionBar) the toolbar becomes
        // the action bar and shows the options menus.
        if (mToolbar != null && getSupportActionBar() == null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    /**
     * The screen's toolbar, or null for a screen without one.
     */
    public Toolbar getToolBar() {
        return mToolbar;
    }

    public void setToolbarTitle(CharSequence title) {
        TextView titleView = (TextView) findViewById(R.id.shell_toolbar_title);
        if (titleView != null) {
            titleView.setText(title);
        } else if (mToolbar != null) {
            mToolbar.setTitle(title);
        }
    }

    /**
     * Title with the drawer button in front.
     */
    public void setHomeActionBarWithTitle(String title) {
        setActionBarWithTitle(title);
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(R.drawable.ic_drawer);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onHomeClicked();
                }
            });
        }
    }

    /**
     * Title with a back button in front.
     */
    public void setBackActionBarWithTitle(String title) {
        setActionBarWithTitle(title);
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(R.drawable.shell_ic_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    public void setActionBarWithTitle(String title) {
        setToolbarTitle(ActionBarUtil.createTitle(this, title != null ? title : ""));
    }

    /**
     * The drawer button; screens with a drawer open it.
     */
    protected void onHomeClicked() {
    }

    public boolean isHandset() {
        return getResources().getBoolean(R.bool.handset);
    }

    public void showProgressDialog() {
        showProgressDialog(getString(R.string.shell_please_wait));
    }

    public void showProgressDialog(String message) {
        DialogUtil.showProgressDialog(getFragmentManager(), message);
    }

    public void dismissProgressDialog() {
        DialogUtil.dismissProgressDialog(getFragmentManager());
    }

    public void showErrorDialog(Throwable error) {
        DialogUtil.showErrorDialog(this, getFragmentManager(), error, null, null);
    }

    public void dismissDialog() {
        DialogUtil.dismissDialog(getFragmentManager());
    }

    public void showToastShort(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showToastLong(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }
}
