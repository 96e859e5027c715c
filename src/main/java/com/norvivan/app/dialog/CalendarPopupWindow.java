/*
 * Wraps a date-picking calendar and a cancel and an OK button in a popup window sized to its
 * content. The constructor inflates the layout and looks up all three views at once, so the getter
 * and both listener setters can be used right after construction. The window never handles the
 * clicks itself; it only hands the caller's listeners to the buttons.
 */
package com.norvivan.app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.norvivan.app.R;

public class CalendarPopupWindow extends PopupWindow {
    private Context mContext;
    private MaterialCalendarView mCalendarView;
    private Button mBtnCancel;
    private Button mBtnOk;

    public CalendarPopupWindow(Context context) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The context is stored before init(), which needs it to get a LayoutInflater.
        this.mContext = context;
        init();
    }

    private void init() {
        // Inflating with a null parent means the root view's own layout width and height are not
        // applied, so the popup's WRAP_CONTENT size from the constructor governs.
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_calendar, null);
        setContentView(view);

        mCalendarView = (MaterialCalendarView) view.findViewById(R.id.calendar_view);
        mBtnCancel = (Button) view.findViewById(R.id.btn_cancel);
        mBtnOk = (Button) view.findViewById(R.id.btn_ok);
    }

    public MaterialCalendarView getCalendarView() {
        return mCalendarView;
    }

    public void setCancelClickListener(View.OnClickListener listener) {
        mBtnCancel.setOnClickListener(listener);
    }

    public void setOkClickListener(View.OnClickListener listener) {
        mBtnOk.setOnClickListener(listener);
    }
}
