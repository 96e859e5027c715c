/*
 * Lists a product's variations as rows of name, optional stock count and price, and highlights the
 * selected one. Two lists work together: mVariations is the full set and is never replaced, and
 * mFiltered is what the list view sees. The filter builds a new match list from the full set, then
 * swaps it into mFiltered. Setting the selection only stores it and asks for a redraw; getView
 * compares each row against it by variation code.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.norvivan.app.R;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.domain.util.Financial;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A product's variations: name, stock left (when shown) and price; the filter matches names.
 */
public class VariationAdapter extends BaseAdapter implements Filterable {

    private final Context mContext;
    /**
     * The full, unfiltered list; each filter pass searches it, so narrowing a term never loses
     * variations that an earlier term hid.
     */
    private final List<Variation> mVariations;
    /**
     * Starts as the same list object as mVariations, so every variation shows until a filter
     * result replaces it.
     */
    private List<Variation> mFiltered;
    /**
     * The stock column stays blank unless this is set; the two-argument constructor leaves it off.
     */
    private final boolean mShowInventory;
    private Variation mSelectedVariation;

    public VariationAdapter(Context context, List<Variation> variations) {
        this(context, variations, false);
    }

    public VariationAdapter(Context context, List<Variation> variations, boolean showInventory) {
        mContext = context;
        // A null list becomes an empty one, so getCount and the filter never meet null.
        mVariations = variations == null ? new ArrayList<Variation>() : variations;
        mFiltered = mVariations;
        mShowInventory = showInventory;
    }

    public void setSelectedCartVariation(Variation variation) {
        mSelectedVariation = variation;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reads the filtered view, so positions passed to getItem and getView index into the
        // current filter result.
        return mFiltered.size();
    }

    @Override
    public Variation getItem(int position) {
        return mFiltered.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it changes whenever the filter changes the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; every text and the selected state are set again below,
        // so nothing from its old variation remains.
        View view = convertView != null ? convertView
                : LayoutInflater.from(mContext).inflate(R.layout.cart_list_item, parent, false);
        Variation variation = getItem(position);
        ((TextView) view.findViewById(R.id.cart_item_name)).setText(variation.getName());
        ((TextView) view.findViewById(R.id.cart_item_detail)).setText(
                mShowInventory && variation.isInventoryTracking() && variation.getAvailableInventory() != null
                        ? String.valueOf(variation.getAvailableInventory()) : "");
        ((TextView) view.findViewById(R.id.cart_item_amount)).setText(Financial.getFormattedAmount(variation.getPrice()));
        // The selected state is rewritten on every bind, so a recycled row does not stay
        // highlighted for a variation that is no longer selected.
        view.setSelected(mSelectedVariation != null && mSelectedVariation.getVariationCode() == variation.getVariationCode());
        return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null constraint becomes "", which every name contains, so clearing the filter
                // brings back every variation that has a name.
                String term = constraint == null ? "" : constraint.toString().toLowerCase(Locale.getDefault());
                List<Variation> matches = new ArrayList<>();
                for (Variation variation : mVariations) {
                    // The match is a case-insensitive substring test in the default locale: the
                    // term "re" matches "Red" and "Green". Variations with a null name never
                    // match, even for an empty term.
                    if (variation.getName() != null && variation.getName().toLowerCase(Locale.getDefault()).contains(term)) {
                        matches.add(variation);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter runs performFiltering on a worker thread and publishResults on the UI
                // thread, so the list is swapped only where the list view reads it.
                mFiltered = (List<Variation>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
