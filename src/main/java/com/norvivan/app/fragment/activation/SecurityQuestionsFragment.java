/*
 * Presents four question lists, one per spinner, and posts the chosen questions and their answers
 * keyed by group index 0 to 3. newInstance copies the four received lists into the arguments under
 * numbered keys. onCreateView binds each list to its spinner and answer field by position. done
 * collects all four or stops at the first gap. SPINNERS, ANSWERS and the two field arrays share
 * that index, so their orders must match.
 */
package com.norvivan.app.fragment.activation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.norvivan.app.R;
import com.norvivan.app.event.activation.SecurityQuestionEvent;
import com.norvivan.app.event.bus.MainThreadBus;
import com.norvivan.app.fragment.util.TSYSFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Activation: one question of each of the gateway's four groups with its answer. Posts
 * {@link SecurityQuestionEvent.StoreAnswerToQuestion}.
 */
public class SecurityQuestionsFragment extends TSYSFragment {

    /**
     * The group index 0 to 3 is appended to form one argument key per list, e.g.
     * "question_group_2" for the third.
     */
    private static final String ARG_GROUP = "question_group_";
    private static final int[] SPINNERS = {R.id.security_question_1, R.id.security_question_2, R.id.security_question_3,
            R.id.security_question_4};
    private static final int[] ANSWERS = {R.id.security_answer_1, R.id.security_answer_2, R.id.security_answer_3,
            R.id.security_answer_4};

    @Inject MainThreadBus eventBus;

    /**
     * The size 4 matches both loops and both ID arrays, so changing the number of groups means
     * changing all of them.
     */
    private final Spinner[] questionSpinners = new Spinner[4];
    private final EditText[] answerTexts = new EditText[4];

    public static SecurityQuestionsFragment newInstance(SecurityQuestionEvent.QuestionListReceived questions) {
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_GROUP + 0, copy(questions.getQuestionOneList()));
        args.putStringArrayList(ARG_GROUP + 1, copy(questions.getQuestionTwoList()));
        args.putStringArrayList(ARG_GROUP + 2, copy(questions.getQuestionThreeList()));
        args.putStringArrayList(ARG_GROUP + 3, copy(questions.getQuestionFourList()));
        SecurityQuestionsFragment fragment = new SecurityQuestionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private static ArrayList<String> copy(List<String> list) {
        // A null list becomes an empty one, so the spinner gets an adapter with no items; done
        // then refuses that group, since nothing can be selected.
        return list == null ? new ArrayList<String>() : new ArrayList<String>(list);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_security_questions, container, false);
        for (int i = 0; i < 4; i++) {
            questionSpinners[i] = (Spinner) view.findViewById(SPINNERS[i]);
            // The adapter reads its list from the arguments each time, so the choices survive
            // recreation of the fragment.
            questionSpinners[i].setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item,
                    getArguments().getStringArrayList(ARG_GROUP + i)));
            answerTexts[i] = (EditText) view.findViewById(ANSWERS[i]);
        }
        view.findViewById(R.id.security_questions_done_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                done();
            }
        });
        return view;
    }

    private void done() {
        HashMap<Integer, String> questions = new HashMap<Integer, String>();
        HashMap<Integer, String> answers = new HashMap<Integer, String>();
        for (int i = 0; i < 4; i++) {
            String answer = answerTexts[i].getText().toString().trim();
            // An empty spinner or a blank answer marks the answer field, even when the spinner is
            // the empty one, and stops before anything is posted.
            if (questionSpinners[i].getSelectedItem() == null || TextUtils.isEmpty(answer)) {
                answerTexts[i].setError(getString(R.string.auth_required_field));
                return;
            }
            // Stores the question text as the adapter shows it, not its position in the list.
            questions.put(i, questionSpinners[i].getSelectedItem().toString());
            answers.put(i, answer);
        }
        eventBus.post(SecurityQuestionEvent.StoreAnswerToQuestion.newEvent(questions, answers));
    }
}
