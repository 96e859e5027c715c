/*
 * Builds the section titles in code. Transactions always comes first, Readers and Scanner appear
 * only when DeviceUtil reports support, and last comes Printers, or Wi-Fi in its place on an A920.
 * The titles fill a ListView created in code. A tap hands the tapped title string to
 * SettingsActivity.showSelection, so the activity picks the section by its title text.
 */
package com.norvivan.app.fragment.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.norvivan.app.activity.SettingsActivity;
import com.norvivan.app.fragment.util.TSYSFragment;
import com.norvivan.app.nav.NavMenuItem;
import com.norvivan.app.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The tablet's list of settings sections; a tap shows that section beside it. Readers, scanner and
 * Wi-Fi are listed only where the device has them, as in the drawer.
 */
public class SettingsFragment extends TSYSFragment {

    public static final String TAG = SettingsFragment.class.getName();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Final because the click listener indexes it; positions match the adapter because both
        // use this one list.
        final List<String> sections = new ArrayList<>();
        sections.add(NavMenuItem.Key.TRANSACTIONS.title);
        if (DeviceUtil.areTerminalsSupported()) {
            sections.add(NavMenuItem.Key.READERS.title);
        }
        if (DeviceUtil.areScannersSupported()) {
            sections.add(NavMenuItem.Key.SCANNER.title);
        }
        // Exactly one of Printers and Wi-Fi is listed. An A920 with terminals but no scanners gets
        // Transactions, Readers, Wi-Fi.
        if (!DeviceUtil.isA920()) {
            sections.add(NavMenuItem.Key.PRINTERS.title);
        } else {
            sections.add(NavMenuItem.Key.WIFI.title);
        }

        ListView listView = new ListView(getActivity());
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, sections));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a SettingsActivity host acts on the tap.
                if (getActivity() instanceof SettingsActivity) {
                    ((SettingsActivity) getActivity()).showSelection(sections.get(position));
                }
            }
        });
        setSettingsFragmentStyle(listView);
        return listView;
    }
}
