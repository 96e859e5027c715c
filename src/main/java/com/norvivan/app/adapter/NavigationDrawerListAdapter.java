/*
 * Feeds an expandable navigation drawer. Each NavMenuHeader in the list is a group row and its
 * sub-menu entries are child rows. Group rows always use the nav_list_header layout, while child
 * rows use the layout resource passed to the constructor. Both kinds of row cache their views in a
 * holder stored in the view's tag. Child rows tied to the transaction-history permission show
 * pending and declined badges, whose counts come from an optional ITransactionStatus set with
 * setTransactionStatus. Setting the list or the status does not notify observers, so callers must
 * refresh the list themselves.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.norvivan.app.R;
import com.norvivan.app.nav.ITransactionStatus;
import com.norvivan.app.nav.NavMenuHeader;
import com.norvivan.app.nav.NavMenuItem;
import com.norvivan.library.legacy.data.security.Permission;

import java.util.List;

/**
 * The adapter used to populate the items in the Navigation Drawer.
 *
 */
public class NavigationDrawerListAdapter extends BaseExpandableListAdapter {

    /**
     * The inflater used to inflate the item views
     */
    private LayoutInflater mInflater;

    /**
     * The resource used to inflate the View
     */
    private int mResource;

    /**
     * May be null. getGroupCount, getChildrenCount and getGroup treat null as empty, but the
     * view-building methods assume it is set.
     */
    private List<NavMenuHeader> mListHeader;

    private int mCustomer = 1;

    private ITransactionStatus mTransactionStatus;

    private TextView titleName;

    public NavigationDrawerListAdapter(Context context, int resource, List<NavMenuHeader> objects) {
        shared(context, resource);
        this.mListHeader = objects;
    }

    /**
     * Perform object initialization. This is called internally by constructors
     *
     * @param context The context used to obtain the layout inflater
     * @param resource The layout resource used for child item views
     */
    private void shared(Context context, int resource) {
        // The inflater comes from the context's system service, and both the group and child views
        // are inflated with it.
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mResource = resource;
    }

    @Override
    public int getGroupCount() {
        return mListHeader == null ? 0 : mListHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        int size;
        try {
            // Catching the exceptions turns a null header list, an out-of-range group or a null
            // sub-menu list into zero children.
            size = mListHeader.get(groupPosition).getSubMenuList().size();
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            size = 0;
        }
        return size;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mListHeader == null ? null : mListHeader.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Only the outer list is guarded for null; a null sub-menu list or a bad index still
        // throws here.
        return mListHeader == null ? null : this.mListHeader.get(groupPosition).getSubMenuList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds is false, so an id names a slot rather than a
        // particular menu entry.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    static class MenuHeader {

        MenuHeader(View v) {
            ButterKnife.inject(this, v);
        }

        @InjectView(R.id.nav_item_header)
        TextView headerTitle;

        @InjectView(R.id.nav_item_icon)
        TextView icon;

        @InjectView(R.id.nav_cross_arrow)
        TextView crossArrow;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String headerTitle = this.mListHeader.get(groupPosition).getHeaderTitle();
        String icon = this.mListHeader.get(groupPosition).getIcon();
        MenuHeader headerViewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.nav_list_header, parent, false);
            headerViewHolder = new MenuHeader(convertView);
            convertView.setTag(headerViewHolder);
        } else {
            headerViewHolder = (MenuHeader) convertView.getTag();
        }

        headerViewHolder.headerTitle.setText(headerTitle);
        headerViewHolder.icon.setText(icon);

        // The indicator text is cleared for groups with no children; otherwise it switches between
        // "x" when expanded and "p" when collapsed.
        if(getChildrenCount(groupPosition) == 0){
            headerViewHolder.crossArrow.setText(null);
        } else {
            if(isExpanded){
                headerViewHolder.crossArrow.setText("x");
            } else {
                headerViewHolder.crossArrow.setText("p");
            }
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MenuItemViewHolder viewHolder;
        if(convertView == null) {
            // Child rows use the constructor's layout resource, unlike group rows, whose layout is
            // fixed.
            convertView = mInflater.inflate(mResource, parent, false);
            viewHolder = new MenuItemViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (MenuItemViewHolder)convertView.getTag();
        }
        NavMenuItem navMenuItem = this.mListHeader.get(groupPosition).getSubMenuList().get(childPosition);
        viewHolder.title.setText(navMenuItem.title);
        int pendingTransactions = 0;
        int declinedTransactions = 0;

        // Only the transaction-history item shows badges, and only once a status source is set; in
        // every other case both counts stay 0.
        if (navMenuItem.permission == Permission.VIEW_TX_HISTORY) {

            if (mTransactionStatus != null) {
                pendingTransactions = mTransactionStatus.getNumberOfPendingTransactions();
                declinedTransactions = mTransactionStatus.getNumberOfDeclinedTransactions();
            }
        }

        // This branch is reached only when the status source is non-null, so calling it again for
        // the text is safe. The value can differ from pendingTransactions if the status changed
        // between the two calls.
        if(pendingTransactions > 0) {
            viewHolder.pendingValue.setText(Integer.toString(mTransactionStatus.getNumberOfPendingTransactions()));
            viewHolder.pendingBackground.setAlpha(1f);
        } else {
            viewHolder.pendingValue.setText("");
            // Alpha 0 hides the badge background but keeps its space, so the row layout does not
            // shift when the counts go to zero.
            viewHolder.pendingBackground.setAlpha(0f);
        }

        if(declinedTransactions > 0) {
            viewHolder.declinedValue.setText(Integer.toString(declinedTransactions));
            viewHolder.declinedBackground.setAlpha(1f);
        } else {
            viewHolder.declinedValue.setText("");
            viewHolder.declinedBackground.setAlpha(0f);
        }

        return convertView;
    }

    static class MenuItemViewHolder {
        @InjectView(R.id.nav_item_title)
        TextView title;

        @InjectView(R.id.nav_item_pending_value)
        TextView pendingValue;

        @InjectView(R.id.nav_item_declined_value)
        TextView declinedValue;

        @InjectView(R.id.pending_background)
        ImageView pendingBackground;

        @InjectView(R.id.declined_background)
        ImageView declinedBackground;

        MenuItemViewHolder(View v){
            ButterKnife.inject(this, v);
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setTransactionStatus(ITransactionStatus transactionStatus) {
        mTransactionStatus = transactionStatus;
    }

    public List<NavMenuHeader> getListHeader() {
        return mListHeader;
    }

    public void setListHeader(List<NavMenuHeader> mListHeader) {
        this.mListHeader = mListHeader;
    }

    public TextView getTitleName() {
        return titleName;
    }

    public void setTitleName(TextView titleName) {
        this.titleName = titleName;
    }
}
