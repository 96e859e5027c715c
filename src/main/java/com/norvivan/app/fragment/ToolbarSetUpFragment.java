/*
 * Keeps a list fragment's search term and filter-button styling in step with typed text, and hides
 * or shows the host activity's default toolbar as the list scrolls. Text changes go through
 * onTextChanged into setSearchTerm and setFilterButton. Scroll events record the last visible
 * position and compare the first visible row with the one stored at the last toolbar change. The
 * expand listener reads that last visible position to decide whether to scroll an expanded row
 * into view. Subclasses supply the bar setups, and every toolbar call casts the host activity to
 * BaseDrawerActivity, so it must be one.
 */
package com.norvivan.app.fragment;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AbsListView;
import android.widget.ListView;

import com.dorrinia.ui.CustomFontButton;
import com.norvivan.app.R;
import com.norvivan.app.activity.common.BaseDrawerActivity;
import com.norvivan.app.adapter.OnListItemExpandedListener;
import com.norvivan.app.fragment.util.TSYSFragment;

public abstract class ToolbarSetUpFragment extends TSYSFragment implements AbsListView.OnScrollListener, TextWatcher {

    /**
     * Null until the first text change; after that it holds the typed text, or an empty string
     * once the field is cleared.
     */
    protected String mSearchTerm;
    /**
     * Both filter buttons may stay null; setFilterButton does nothing until both are assigned.
     */
    protected CustomFontButton mFilterButton;
    protected CustomFontButton mFilterClearButton;
    /**
     * Set by subclasses; setFilterButton reads it to choose both styling and enabled state.
     */
    protected boolean mFiltersSelected = false;

    /**
     * First visible position when the toolbar last changed state, not on every scroll event;
     * onScroll measures movement against this anchor.
     */
    protected int mLastFirstVisibleItem;
    private int mLastVisibleItem;

    /**
     * Rows the list must move past the anchor before the toolbar toggles; also the closeness
     * threshold used by the expand listener.
     */
    private static final int SCROLL_MARGIN = 2;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both branches refresh the buttons; cleared text is stored as "" rather than null.
        if (s.length() != 0) {
            setSearchTerm(s.toString());
            setFilterButton();
        }
        else {
            setSearchTerm("");
            setFilterButton();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * With filters selected both buttons are enabled and highlighted; otherwise both are disabled
     * and the clear button is greyed out.
     */
    protected void setFilterButton(){
        if(mFilterButton != null && mFilterClearButton != null) {
            if (mFiltersSelected) {
                mFilterButton.setBackgroundResource(R.drawable.toolbar_white_button);
                mFilterButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_med_grey));
                mFilterClearButton.setBackgroundResource(R.drawable.toolbar_button);
                mFilterClearButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            } else {
                mFilterButton.setBackgroundResource(R.drawable.toolbar_grey_button);
                mFilterButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_med_grey));
                mFilterClearButton.setBackgroundResource(R.drawable.toolbar_disabled_button);
                mFilterClearButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_med_light_grey));
            }
            mFilterButton.setEnabled(mFiltersSelected);
            mFilterClearButton.setEnabled(mFiltersSelected);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // Index of the last row on screen, e.g. first visible 10 with 5 visible gives 14.
        mLastVisibleItem = firstVisibleItem - 1 + visibleItemCount;

        // Example with anchor 10 and margin 2: first visible 13 hides the bar (13 > 12), 7 shows
        // it (7 < 8), and 8 to 12 do nothing, so small jitters never toggle it; the anchor moves
        // only when a branch fires.
        if(mLastFirstVisibleItem < firstVisibleItem - ToolbarSetUpFragment.SCROLL_MARGIN){
            // The bar is only hidden when the activity reports a non-empty default bar, but the
            // anchor is updated either way.
            if(!((BaseDrawerActivity)getActivity()).isDefaultBarEmpty()) {
                ((BaseDrawerActivity) getActivity()).showDefaultBar(false);
            }
            mLastFirstVisibleItem = firstVisibleItem;
        }else if(mLastFirstVisibleItem > firstVisibleItem + ToolbarSetUpFragment.SCROLL_MARGIN){
            ((BaseDrawerActivity) getActivity()).showDefaultBar(true);
            mLastFirstVisibleItem = firstVisibleItem;
        }

    }

    /**
     * Toggles on the activity's filter-bar state: an empty filter bar means the default bar is
     * showing, so the filter bar is set up and the default bar removed, and the reverse otherwise.
     */
    protected void performFilterButtonClick(){
        if(((BaseDrawerActivity) getActivity()).isFilterBarEmpty()){
            setToolbarFilterBar();
            ((BaseDrawerActivity) getActivity()).removeDefaultBar();
        } else {
            ((BaseDrawerActivity) getActivity()).removeFilterBar();
            setDefaultBar();
        }
    }

    public String getSearchTerm() {
        return mSearchTerm;
    }

    public void setSearchTerm(String searchTerm) {
        mSearchTerm = searchTerm;
    }


    /**
     * Non-static so it can read the enclosing fragment's last visible position as updated by
     * onScroll.
     */
    public class ListItemExpandedListener implements OnListItemExpandedListener{

        private ListView mListView;

        public ListItemExpandedListener(ListView list){
            mListView = list;
        }

        @Override
        public void onListItemExpanded(final int index) {
            // Example with last visible 14: index 12 gives 2, which is at most the margin, so it
            // scrolls; index 10 gives 4 and does not. An index past the last visible row gives a
            // negative gap and also scrolls.
            if(getLastVisibleItem() - index <= ToolbarSetUpFragment.SCROLL_MARGIN) {
                // The scroll runs on the list's message queue 400 ms later, not during this
                // callback.
                mListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mListView.smoothScrollToPosition(index);
                    }
                }, 400);
            }
        }

    }

    protected int getLastVisibleItem(){
        return mLastVisibleItem;
    }

    protected abstract void setFooterBar();

    protected abstract void setDefaultBar();

    protected abstract void setToolbarFilterBar();

}
