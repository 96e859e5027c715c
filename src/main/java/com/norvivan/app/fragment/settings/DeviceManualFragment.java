/*
 * Shows a page in a WebView built in code. newInstance puts the page address and title in the
 * bundle; onCreateView loads the address and setupActionBar shows the title.
 */
package com.norvivan.app.fragment.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.norvivan.app.R;
import com.norvivan.app.fragment.util.TSYSFragment;

/**
 * A card reader's manual: the page at the given address (an app asset) under the given title.
 */
public class DeviceManualFragment extends TSYSFragment {

    private static final String ARG_URL = "url";
    private static final String ARG_TITLE = "title";

    public static DeviceManualFragment newInstance(String url, String title) {
        DeviceManualFragment fragment = new DeviceManualFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created in code rather than inflated, the WebView is the fragment's whole view and no
        // layout file is involved.
        WebView webView = new WebView(getActivity());
        webView.loadUrl(getArguments().getString(ARG_URL));
        setSettingsFragmentStyle(webView);
        return webView;
    }

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        // The title comes from the arguments, so the fragment has to be made through newInstance,
        // or getArguments() is null here.
        setBackActionBarWithTitle(getArguments().getString(ARG_TITLE));
    }
}
