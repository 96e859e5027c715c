/*
 * Collects one required value from the user and hands it to the rest of the app as an event on the
 * main-thread bus. The fragment keeps no state of its own beyond the injected bus.
 */
package com.norvivan.app.fragment.activation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norvivan.app.R;
import com.norvivan.app.event.activation.VNumberEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.util.TSYSFragment;

import javax.inject.Inject;

/**
 * Shown when the gateway answers that the activation needs a V number: posts
 * {@link VNumberEvent.Updated} with the number entered.
 */
public class VNumberFragment extends TSYSFragment {

    @Inject MainThreadBus eventBus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_v_number, container, false);
        final EditText vNumberText = (EditText) view.findViewById(R.id.v_number);
        view.findViewById(R.id.v_number_next_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Trimming first means an entry of only spaces counts as empty and is refused
                // below, and the posted value never carries outer whitespace.
                String vNumber = vNumberText.getText().toString().trim();
                if (TextUtils.isEmpty(vNumber)) {
                    vNumberText.setError(getString(R.string.auth_required_field));
                    return;
                }
                // Posting is the only result. The fragment neither closes nor clears the field, so
                // a second tap posts the same value again.
                eventBus.post(VNumberEvent.Updated.newEvent(vNumber));
            }
        });
        return view;
    }
}
