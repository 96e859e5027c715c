package com.norvivan.app.fragment.giftcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.util.TSYSFragment;

import javax.inject.Inject;

/**
 * The shared form of the gift-card desk screens (fragment_gift_card_form): a header, a line of
 * text, one input, up to three buttons and a list; each screen shows the parts it uses.
 */
abstract class GiftCardFormFragment extends TSYSFragment {

    @Inject
    MainThreadBus eventBus;

    TextView header;
    TextView info;
    EditText input;
    ListView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gift_card_form, container, false);
        setSettingsFragmentStyle(view);
        captureTouchEvents((ViewGroup) view);
        header = (TextView) view.findViewById(R.id.gift_header);
        info = (TextView) view.findViewById(R.id.gift_info);
        input = (EditText) view.findViewById(R.id.gift_input);
        list = (ListView) view.findViewById(R.id.gift_list);
        setupForm(view);
        return view;
    }

    abstract void setupForm(View view);

    /**
     * Shows the button with the given text and runs the action on a tap.
     */
    void button(View view, int id, int text, final Runnable action) {
        Button button = (Button) view.findViewById(id);
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissKeyboard();
                action.run();
            }
        });
    }

    @Override
    public void setupActionBar() {
        super.setupActionBar();
        setHomeActionBarWithTitle(getString(R.string.gift_cards));
    }
}
