/*
 * Turns the header's search field and tab group into bus events. The checked tab decides what the
 * field means. On the scan tab, text changes are not posted, and the editor action sends the
 * trimmed text as a barcode. On any other tab, every change is posted as a search. Tab changes are
 * posted as PaymentHeaderItemSelectedEvent, and the same event received while resumed moves the
 * checked tab, so other screens and this header stay on one tab.
 */
package com.norvivan.app.fragment.transaction;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.squareup.otto.Subscribe;
import com.norvivan.app.R;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.event.scanner.ScannerEvent;
import com.norvivan.app.event.transaction.PaymentHeaderItemSelectedEvent;
import com.norvivan.app.event.transaction.PaymentHeaderSearchEvent;
import com.norvivan.app.fragment.util.TSYSFragment;

import javax.inject.Inject;

/**
 * The register's header: a search field and the tabs (categories, products, quick sale, cart
 * discount, scan). Typing posts PaymentHeaderSearchEvent; on the scan tab the field takes a
 * barcode, sent as ScannerEvent.Barcode when entered.
 */
public class PaymentHeaderFragment extends TSYSFragment {

    public static final String TAG = PaymentHeaderFragment.class.getName();

    @Inject
    MainThreadBus eventBus;

    /**
     * Both are set in onCreateView; the listeners and isScanning rely on them.
     */
    private EditText mSearch;
    private RadioGroup mTabs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cart_payment_header, container, false);
        mSearch = (EditText) view.findViewById(R.id.cart_header_search);
        mTabs = (RadioGroup) view.findViewById(R.id.cart_header_tabs);

        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the clear after a barcode is sent. That clear
                // happens on the scan tab, so it posts no empty search.
                if (!isScanning()) {
                    eventBus.post(PaymentHeaderSearchEvent.newEvent(s.toString()));
                }
            }
        });
        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String code = mSearch.getText().toString().trim();
                // On the scan tab, blank or all-space input is ignored; on any other tab the
                // action is not handled here. Both cases return false so the editor's default
                // action runs.
                if (isScanning() && code.length() > 0) {
                    eventBus.post(ScannerEvent.Barcode.newEvent(code.toCharArray()));
                    // Clears the field for the next scan; returning true consumes the action.
                    mSearch.setText("");
                    return true;
                }
                return false;
            }
        });
        mTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // -1 means no tab is checked, as after clearing the group; nothing is posted then.
                if (checkedId != -1) {
                    eventBus.post(PaymentHeaderItemSelectedEvent.newEvent(checkedId));
                }
            }
        });
        return view;
    }

    private boolean isScanning() {
        return mTabs.getCheckedRadioButtonId() == R.id.paymentheader_radiogroup_scanbarcode;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so tab events from other screens move the header only
        // while it is showing.
        eventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    /**
     * Another screen (the product list's scan button) chose a tab: the header follows.
     */
    @Subscribe
    public void itemSelected(PaymentHeaderItemSelectedEvent event) {
        // The first test stops an echo: check() fires the change listener, which posts this same
        // event again, and when it arrives here the tab already matches. The second test ignores
        // ids that are not tabs of this group.
        if (mTabs.getCheckedRadioButtonId() != event.itemSelected && mTabs.findViewById(event.itemSelected) != null) {
            mTabs.check(event.itemSelected);
        }
    }
}
