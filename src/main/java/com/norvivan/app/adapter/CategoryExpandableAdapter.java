/*
 * Presents the register's categories as an expandable list built from cart_list_item rows. Each
 * CategoryGroup is a group row with its name and product count, and each of its products is a
 * child row with name, quantity and formatted price. Group and child positions index the held list
 * and each group's product list directly. setCategoryList swaps the whole list and refreshes the
 * view. Ids are plain positions, so they are not stable across such swaps.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.fragment.categories.CategoryGroup;
import com.norvivan.library.legacy.data.domain.product.Product;
import com.norvivan.library.legacy.data.domain.util.Financial;

import java.util.List;

/**
 * The register's categories as an expandable list: a category per group, its products as children.
 */
public class CategoryExpandableAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater mInflater;
    private List<CategoryGroup> mCategoryList;

    public CategoryExpandableAdapter(Context context, List<CategoryGroup> categoryList) {
        mInflater = LayoutInflater.from(context);
        // The list is kept by reference; changes made to it elsewhere only show after
        // setCategoryList or another notifyDataSetChanged.
        mCategoryList = categoryList;
    }

    public List<CategoryGroup> getCategoryList() {
        return mCategoryList;
    }

    public void setCategoryList(List<CategoryGroup> categoryList) {
        mCategoryList = categoryList;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // A null list means no groups. The other methods index the list without this check, so
        // they are only reached when there is at least one group.
        return mCategoryList == null ? 0 : mCategoryList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An empty category holds one null product (RetainedProductsFragment): no child.
        List<Product> products = mCategoryList.get(groupPosition).getProductList();
        // contains scans the whole list, so a null anywhere drops the count to zero: [a, null]
        // gives 0, while [a, b] gives 2.
        return products.contains(null) ? 0 : products.size();
    }

    @Override
    public CategoryGroup getGroup(int groupPosition) {
        return mCategoryList.get(groupPosition);
    }

    @Override
    public Product getChild(int groupPosition, int childPosition) {
        // The list view asks only for positions below getChildrenCount, so a category counted as
        // empty is never asked for its null product.
        return mCategoryList.get(groupPosition).getProductList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are positions, so they change whenever the list is reordered or replaced.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are positions within their group, so children of different groups share ids.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : mInflater.inflate(R.layout.cart_list_item, parent, false);
        CategoryGroup group = getGroup(groupPosition);
        ((TextView) view.findViewById(R.id.cart_item_name)).setText(group.getName());
        ((TextView) view.findViewById(R.id.cart_item_detail)).setText(String.valueOf(getChildrenCount(groupPosition)));
        ((TextView) view.findViewById(R.id.cart_item_amount)).setText("");
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : mInflater.inflate(R.layout.cart_list_item, parent, false);
        Product product = getChild(groupPosition, childPosition);
        ((TextView) view.findViewById(R.id.cart_item_name)).setText(product == null ? "" : product.getName());
        ((TextView) view.findViewById(R.id.cart_item_detail)).setText(product == null || product.getQuantity() == null ? "" : product.getQuantity());
        ((TextView) view.findViewById(R.id.cart_item_amount)).setText(product == null ? "" : Financial.getFormattedAmount(product.getPrice()));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children report themselves selectable so that touches on a product row reach the list's
        // child click handling.
        return true;
    }
}
