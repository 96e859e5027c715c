/*
 * Shows modifiers as grid cells with a name and a "+ amount" price, and lets the user toggle which
 * ones are selected. getView binds each cell through a recycled ViewHolder and attaches a click
 * listener that adds or removes the modifier from the shared selection list. It then recolours the
 * cell through colorModifierItem. The selection can be replaced with setSelectedModifiers or read
 * with getSelectedModifiers. Two flags fixed at construction change behaviour: read-only disables
 * toggling, and the default mode hides every price and picks a different selected background.
 */
package com.norvivan.app.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.norvivan.app.R;
import com.norvivan.library.legacy.data.domain.product.modifier.Modifier;
import com.norvivan.library.legacy.data.domain.util.Financial;

import java.util.ArrayList;
import java.util.List;

public class ModifierGridAdapter extends ArrayAdapter<Modifier> {
    /**
     * Copy of the constructor's list that getView indexes by position, so positions must match the
     * list as it was when the adapter was built.
     */
    private final List<Modifier> mModifiers = new ArrayList<>(50);
    /**
     * Live selection; membership tests use Modifier.equals, so two equal modifiers count as one
     * selected entry.
     */
    private final List<Modifier> mSelectedModifiers = new ArrayList<>(50);
    private final boolean mIsReadOnly;
    private final boolean mDefaultModifiers;

    public ModifierGridAdapter(Context context, List<Modifier> modifiers, boolean isReadOnly, boolean isDefaultModifiers) {
        super(context, R.layout.modifier_grid_item, modifiers);
        mModifiers.addAll(modifiers);
        mIsReadOnly = isReadOnly;
        mDefaultModifiers = isDefaultModifiers;
    }

    /**
     * Set the list of modifiers that are selected.
     */
    public void setSelectedModifiers(List<Modifier> modifiers) {
        mSelectedModifiers.clear();
        mSelectedModifiers.addAll(modifiers);
    }

    @Override
    public @NonNull View getView(int position, View convertView, @NonNull ViewGroup parent) {
        final Modifier modifier = mModifiers.get(position);
        final ViewHolder holder;
        // A new cell is inflated only when there is no recycled view; otherwise the holder stored
        // in the view's tag is reused.
        if(convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.modifier_grid_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        holder.name.setText(modifier.getName());
        holder.price.setText(String.format("+ %s", Financial.getFormattedAmount(modifier.getPrice())));

        // Hide the price view on default modifiers and free modifiers
        if(modifier.getPrice() == 0 || mDefaultModifiers) {
            holder.price.setVisibility(View.INVISIBLE);
        } else {
            holder.price.setVisibility(View.VISIBLE);
        }

        // A new listener is set on every bind, so a recycled cell always toggles the modifier it
        // currently shows rather than the one it showed before.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mSelectedModifiers.contains(modifier)){
                    mSelectedModifiers.remove(modifier);
                } else{
                    mSelectedModifiers.add(modifier);
                }
                // Recolours at once after a toggle, because no data-set change is signalled.
                colorModifierItem(holder, modifier);
            }
        });
        // When read-only, the container is disabled, which stops its clicks from reaching the
        // listener.
        holder.container.setEnabled(!mIsReadOnly);
        // Always recolours, so a recycled cell does not keep the selected look of the modifier it
        // showed before.
        colorModifierItem(holder, modifier);
        return convertView;
    }

    /**
     * Set the background color of the modifier item
     */
    private void colorModifierItem(ViewHolder holder, Modifier modifier){
        if(mSelectedModifiers.contains(modifier)){
            // Selected cells get one of two backgrounds depending on the adapter mode, with white
            // text in both cases.
            if(mDefaultModifiers){
                holder.container.setBackgroundResource(R.drawable.background_modifier_default_selected);
            } else {
                holder.container.setBackgroundResource(R.drawable.background_modifier_additional_selected);
            }
            holder.name.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            holder.price.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else{
            holder.container.setBackgroundResource(R.drawable.background_modifier_list_item);
            holder.name.setTextColor(ContextCompat.getColor(getContext(), R.color.app_med_grey));
            holder.price.setTextColor(ContextCompat.getColor(getContext(), R.color.app_med_grey));
        }
    }

    public boolean isDefaultModifiers() {
        return mDefaultModifiers;
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller alter the adapter's
     * selection directly.
     */
    public List<Modifier> getSelectedModifiers(){
        return mSelectedModifiers;
    }

    /**
     * The view holder used to not unnecessarily create views multiple times
     */
    static class ViewHolder {
        @InjectView(R.id.modifier_container)
        View container;
        @InjectView(R.id.modifier_name)
        TextView name;
        @InjectView(R.id.modifier_price)
        TextView price;

        public ViewHolder(View view){
            ButterKnife.inject(this, view);
        }
    }
}
