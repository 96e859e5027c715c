/*
 * Shows a list of strings under an optional title in a themed, title-less dialog. The title and
 * items are set before showing, saved in onSaveInstanceState and read back in onCreateDialog when
 * the framework re-creates the fragment. A tap passes the tapped position to the listener, which
 * is then responsible for dismissing; with no listener the tap only closes the dialog.
 */
package com.norvivan.app.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.norvivan.app.R;

/**
 * A dialog offering a list of choices; a tap hands the position to the listener.
 */
public class ListDialog extends DialogFragment {
    public static final String TAG = ListDialog.class.getName();

    private static final String ARGS_TITLE = "title";
    private static final String ARGS_LIST = "list";

    private String mTitle;
    /**
     * Starts as an empty array and setDialogList turns null into an empty array, so the adapter is
     * never built on null.
     */
    private String[] mDialogList = new String[0];
    private ListDialogListener mListener;

    /**
     * The public empty constructor lets the framework re-create the fragment; the title and items
     * then come from the saved state.
     */
    public ListDialog() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mTitle = savedInstanceState.getString(ARGS_TITLE);
            // onSaveInstanceState always stores the list, so a restored array is whatever was
            // shown before.
            mDialogList = savedInstanceState.getStringArray(ARGS_LIST);
        }
        Dialog dialog = new Dialog(getActivity(), R.style.AppBaseTheme_Dialog_ConfirmDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_shell_list, container, false);
        TextView titleView = (TextView) view.findViewById(R.id.shell_dialog_title);
        titleView.setText(mTitle);
        // An empty or null title hides the title view instead of leaving blank space.
        titleView.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        ListView listView = (ListView) view.findViewById(R.id.shell_dialog_list);
        // Rows follow the array order, so the position handed to the listener indexes straight
        // into the array that was passed to setDialogList.
        listView.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, mDialogList));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // With a listener the dialog stays open until the listener dismisses it.
                if (mListener != null) {
                    mListener.onDialogListItemClicked(ListDialog.this, position);
                } else {
                    dismiss();
                }
            }
        });
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(ARGS_TITLE, mTitle);
        outState.putStringArray(ARGS_LIST, mDialogList);
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDialogList(String[] dialogList) {
        // A null array gives an empty list rather than a null the adapter would fail on.
        mDialogList = dialogList != null ? dialogList : new String[0];
    }

    public void setListener(ListDialogListener listener) {
        mListener = listener;
    }

    public interface ListDialogListener {
        void onDialogListItemClicked(ListDialog listDialog, int listItemPosition);
    }
}
