/*
 * Shows the register's categories as grid tiles. Each tile uses whatever layout the caller passes
 * in, and the CategoryGroup's name is written into its cart_item_name view. The list is held by
 * reference and swapped with setCategoryList, which refreshes the grid. Item ids are positions.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.app.fragment.categories.CategoryGroup;

import java.util.List;

/**
 * The register's categories as grid tiles.
 */
public class CategoryGridAdapter extends BaseAdapter {

    private final LayoutInflater mInflater;
    /**
     * The caller's tile layout must contain a TextView with id cart_item_name, or getView fails
     * when it sets the name.
     */
    private final int mResource;
    private List<CategoryGroup> mCategoryList;

    public CategoryGridAdapter(Context context, int resource, List<CategoryGroup> categoryList) {
        mInflater = LayoutInflater.from(context);
        mResource = resource;
        mCategoryList = categoryList;
    }

    public void setCategoryList(List<CategoryGroup> categoryList) {
        mCategoryList = categoryList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid, and getItem is then never called.
        return mCategoryList == null ? 0 : mCategoryList.size();
    }

    @Override
    public CategoryGroup getItem(int position) {
        return mCategoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : mInflater.inflate(mResource, parent, false);
        ((TextView) view.findViewById(R.id.cart_item_name)).setText(getItem(position).getName());
        return view;
    }
}
