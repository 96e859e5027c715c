/*
 * Shows a product's available variations in a single-choice ListView inside a card. A search box
 * filters the list, and a header toggles an expanded flag. Construction inflates the layout and
 * binds its views. After that, setupVariationList must be called to attach the adapter, mark the
 * product's current variation and register the header click handler and the search watcher. The
 * adapter and the expanded flag are shared by getAdapter, the text watcher and the click handler.
 */
package com.norvivan.app.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.norvivan.app.R;
import com.norvivan.app.adapter.VariationAdapter;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;

import java.util.List;

/**
 * Card view listing the variations of a product.
 */
public class VariationSection extends FrameLayout {

    @InjectView(R.id.variation_categories_list)
    ListView variationList;
    @InjectView(R.id.variation_content_header)
    View variationViewExpandCollapse;
    @InjectView(R.id.variation_collapse)
    TextView variationCollapse;
    @InjectView(R.id.variation_list_header)
    View variationListHeader;
    @InjectView(R.id.variation_search)
    EditText variationSearch;
    @InjectView(R.id.variation_card_view)
    View variationSection;
    /**
     * Starts false, and each header click flips it and turns the indicator by another
     * ROTATE_ANGLE.
     */
    private boolean mIsVariationViewExpanded;
    /**
     * Replaced on every setupVariationList call, while getAdapter builds one only when none exists
     * yet.
     */
    private VariationAdapter mVariationAdapter;

    private CartProduct mProduct;
    private static final int ROTATE_ANGLE = 45;
    private static final String VARIATION_LIST = "variation_list";

    private List<Variation> mVariations;

    /**
     * Builds the adapter from whatever mVariations holds at call time. An adapter built before
     * setupVariationList is replaced by the next setup.
     */
    public VariationAdapter getAdapter() {
        if (mVariationAdapter == null) {
            mVariationAdapter = new VariationAdapter(getContext(), mVariations);
        }
        return mVariationAdapter;
    }

    public List<Variation> getVariations() {
        return mVariations;
    }

    public VariationSection(Context context) {
        super(context);
    }

    public VariationSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public VariationSection(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The last argument to inflate() attaches the newly inflated view
        // to 'this' view
        inflater.inflate(R.layout.cartproduct_variation_section, this, true);
        // Binding needs the inflated children already attached to this layout, which the true
        // argument to inflate ensures.
        ButterKnife.inject(this);
    }

    public ListView getVariationList() {
        return variationList;
    }

    public void setupVariationList(Context context, CartProduct product, List<Variation> availableVariations) {
        mVariations = availableVariations;

        // Only one variation can be chosen
        variationList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Bind the variations to the list
        mVariationAdapter = new VariationAdapter(context, mVariations);
        variationList.setAdapter(mVariationAdapter);

        // Tells the adapter which variation the cart product currently carries.
        mVariationAdapter.setSelectedCartVariation(product.getVariation());
        variationViewExpandCollapse.setOnClickListener(getOnClickListener());
        // Each setupVariationList call adds another watcher to the same EditText.
        variationSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {
                // no-op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {
                // no-op
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Filter.filter works off the UI thread and publishes results later, so the list
                // updates shortly after each keystroke.
                if (mVariationAdapter != null) {
                    mVariationAdapter.getFilter().filter(text);
                }
            }
        });
    }


    /*
     * Rotates the expand/collapse indicator
     */
    private void rotateView(View view) {
        // rotationBy adds to the current rotation. Two clicks therefore turn the indicator 45 + 45
        // = 90 degrees in total rather than back to 0.
        view.animate().rotationBy(ROTATE_ANGLE).start();
    }

    private OnClickListener getOnClickListener() {
        return new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only the variation_content_header id does anything, and any other view routed
                // here is ignored.
                switch (v.getId()) {
                    case R.id.variation_content_header:
                        // Collapsing (expanded becomes false) shows the list header, and expanding
                        // hides it. Both directions rotate the indicator the same way.
                        if (mIsVariationViewExpanded) {
                            mIsVariationViewExpanded = false;
                            rotateView(variationCollapse);

                            if (variationList != null) {
                                variationListHeader.setVisibility(View.VISIBLE);
                            }
                        } else {
                            mIsVariationViewExpanded = true;
                            rotateView(variationCollapse);

                            if (variationList != null) {
                                variationListHeader.setVisibility(View.GONE);
                            }
                        }

                        break;
                    default:
                        break;
                }
            }
        };
    }
}
