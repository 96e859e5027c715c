/*
 * Displays one question passed in the arguments and posts the trimmed answer once it is non-empty.
 * newInstance is how the question is supplied, and the fragment keeps no state of its own between
 * taps.
 */
package com.norvivan.app.fragment.activation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.event.activation.SecurityQuestionEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.util.TSYSFragment;

import javax.inject.Inject;

/**
 * Forgotten password: shows the user's security question and posts
 * {@link SecurityQuestionEvent.Answered} with the answer.
 */
public class SecurityQuestionFragment extends TSYSFragment {

    private static final String ARG_QUESTION = "question";

    @Inject MainThreadBus eventBus;

    public static SecurityQuestionFragment newInstance(String question) {
        Bundle args = new Bundle();
        args.putString(ARG_QUESTION, question);
        SecurityQuestionFragment fragment = new SecurityQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_security_question, container, false);
        ((TextView) view.findViewById(R.id.security_question)).setText(getArguments().getString(ARG_QUESTION));
        final EditText answerText = (EditText) view.findViewById(R.id.security_answer);
        view.findViewById(R.id.security_answer_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                String answer = answerText.getText().toString().trim();
                // An answer of only spaces trims to empty and is refused. The tap can be repeated,
                // and each valid tap posts a new event.
                if (TextUtils.isEmpty(answer)) {
                    answerText.setError(getString(R.string.auth_required_field));
                    return;
                }
                eventBus.post(SecurityQuestionEvent.Answered.newEvent(answer));
            }
        });
        return view;
    }
}
