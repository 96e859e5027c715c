package com.norvivan.app.subscriber;

import com.norvivan.app.fragment.util.TSYSFragment;

import rx.Subscriber;

/**
 * Receives the text of an input field as it changes and has the fragment check its input again.
 */
public class EditTextSubscriber extends Subscriber<String> {

    private final TSYSFragment mFragment;

    public EditTextSubscriber(TSYSFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        com.dorrinia.log.Log.e(e);
    }

    @Override
    public void onNext(String text) {
        if (mFragment.isAdded()) {
            mFragment.validateInput();
        }
    }
}
