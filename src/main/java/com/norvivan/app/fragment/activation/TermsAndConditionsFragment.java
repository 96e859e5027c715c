/*
 * Shows the terms and, on acceptance, posts the event that starts activation; this screen has no
 * decline action.
 */
package com.norvivan.app.fragment.activation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvivan.app.R;
import com.norvivan.app.event.activation.MerchantEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.util.TSYSFragment;

import javax.inject.Inject;

/**
 * First step of activation: the terms, which the merchant accepts before entering any detail.
 * Accepting posts {@link MerchantEvent.StartActivation}.
 */
public class TermsAndConditionsFragment extends TSYSFragment {

    @Inject MainThreadBus eventBus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_terms_and_conditions, container, false);
        view.findViewById(R.id.terms_accept_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // The start event carries null; it only signals acceptance.
                eventBus.post(MerchantEvent.StartActivation.newEvent(null));
            }
        });
        return view;
    }
}
