/*
 * Edits the text of one discount reason in a dialog. An existing reason prefills the field. Saving
 * either flags an empty field or hands a new DiscountReason, built from the trimmed text, to the
 * hosting activity. The dialog does not dismiss itself after saving.
 */
package com.norvivan.app.fragment.discount;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.norvivan.app.R;
import com.norvivan.app.fragment.util.BaseDialogFragment;
import com.norvivan.app.listener.DiscountListener;
import com.norvivan.library.legacy.data.domain.discount.DiscountReason;

/**
 * Dialog to add a discount reason (or show one); saving hands it to the screen's
 * {@link DiscountListener}. An empty reason is refused.
 */
public class DiscountReasonDetailsDialogFragment extends BaseDialogFragment {

    public static final String TAG = DiscountReasonDetailsDialogFragment.class.getName();

    private DiscountReason mReason;
    private EditText mReasonField;

    public static DiscountReasonDetailsDialogFragment newInstance(@Nullable DiscountReason reason) {
        DiscountReasonDetailsDialogFragment fragment = new DiscountReasonDetailsDialogFragment();
        // Held in a field rather than in the arguments Bundle, so only this instance sees it. A
        // recreated fragment starts with mReason null and an empty field.
        fragment.mReason = reason;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discount_reason_details, container, false);
        mReasonField = (EditText) view.findViewById(R.id.discount_reason);
        if (mReason != null) {
            mReasonField.setText(mReason.getReason());
        }
        view.findViewById(R.id.discount_reason_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveReason();
            }
        });
        return view;
    }

    /**
     * Public, so a host can trigger the same save as the button. It needs onCreateView to have run
     * first, because it reads mReasonField.
     */
    public void saveReason() {
        String reason = mReasonField.getText().toString().trim();
        // The saved reason is always a fresh DiscountReason built from this text, even when an
        // existing reason was shown. A host that is not a DiscountListener receives nothing.
        if (TextUtils.isEmpty(reason)) {
            mReasonField.setError(getString(R.string.field_required));
        } else if (getActivity() instanceof DiscountListener) {
            ((DiscountListener) getActivity()).onAddDiscountReason(new DiscountReason(reason));
        }
    }
}
