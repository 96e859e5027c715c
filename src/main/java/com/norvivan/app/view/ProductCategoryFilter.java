/*
 * A header over a sliding, collapsible list of product categories, with an "all products" entry at
 * the top of the list. Tapping the header toggles the list with an animation. Picking a row
 * updates the header title and reports the choice to a CategorySelectedListener. The edit and add
 * buttons call that listener and close the list. The visibility flag and the title are saved and
 * restored through a Bundle, and onAttachedToWindow applies them again.
 */
package com.norvivan.app.view;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.dorrinia.animation.SimpleAnimatorListener;
import com.dorrinia.ui.CustomFontTextView;
import com.norvivan.app.R;
import com.norvivan.app.adapter.ProductCategoryCursorAdapter;

/**
 * This class represents a list view of product categories, with the
 * ability to dynamically select one. The list shows up at the top of
 * the layout it is given, and will be connected to a certain category
 * list, so any category added or removed will reflect a change in the
 * ListView.
 *
 */
public class ProductCategoryFilter extends RelativeLayout {

    /**
     * Filled in by ButterKnife.inject in setup; these fields must stay non-private so the
     * generated injector can assign them.
     */
    @InjectView(R.id.product_category_list)
    ListView productCategoryList;

    @InjectView(R.id.header_title)
    TextView headerField;

    @InjectView(R.id.caret)
    TextView caret;

    @InjectView(R.id.edit_btn)
    TextView editButton;

    /**
     * The displayed title. It is compared with the all_products string to decide whether the edit
     * button is shown.
     */
    private String headerTitle;
    /**
     * Flips only when an open or close animation ends, so during an animation it still reflects
     * the last finished state.
     */
    private boolean listIsVisible = false;

    private CategorySelectedListener listener;

    private static final String ARGS_LIST_VISIBLE = "list_visible";
    private static final String ARGS_HEADER_TITLE = "header_title";
    private static final String ARGS_SAVED_INSTANCE_STATE = "saved_instance_state";

    public static final int ANIM_DURATION = 300;

    public ProductCategoryFilter(Context context) {
        super(context, null);
        setup(context);
    }

    public ProductCategoryFilter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setup(context);
    }

    public ProductCategoryFilter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    /**
     * Inflates into this layout before injecting, because the injector looks up the views among
     * this view's children.
     */
    private void setup(Context context) {
        inflate(context, R.layout.product_category_filter, this);
        ButterKnife.inject(this);
        // tapping header title should slide up and down the list
        headerField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleListView();
            }
        });
        headerTitle = context.getString(R.string.all_products);
    }

    /**
     * The header is disabled for the length of each animation, so a second tap cannot start an
     * overlapping toggle. The caret turns by 180 degrees relative to its current angle each time.
     */
    private void toggleListView() {
        Interpolator interpolator = new DecelerateInterpolator();
        if (listIsVisible) {
            // animate to close
            headerField.setEnabled(false);
            caret.animate().setDuration(ANIM_DURATION).rotationBy(180).start();
            productCategoryList.animate().setDuration(ANIM_DURATION)
                    .translationY(productCategoryList.getHeight() * -1)
                    .setInterpolator(interpolator)
                    .setListener(new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // After closing, the list is hidden and moved back to a translation of
                            // 0, so the next open starts from a known offset.
                            productCategoryList.setVisibility(INVISIBLE);
                            productCategoryList.setTranslationY(0);
                            listIsVisible = false;
                            headerField.setEnabled(true);
                        }
                    })
                    .start();
        } else {
            // animate open
            caret.animate().setDuration(ANIM_DURATION).rotationBy(-180).start();
            headerField.setEnabled(false);
            productCategoryList.setVisibility(VISIBLE);
            // The list is made visible and placed one full height above its resting spot, then
            // slides down to 0.
            productCategoryList.setTranslationY(productCategoryList.getHeight() * -1);
            productCategoryList.animate().setDuration(ANIM_DURATION).translationY(0)
                    .setInterpolator(interpolator)
                    .setListener(new SimpleAnimatorListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            listIsVisible = true;
                            headerField.setEnabled(true);
                        }
                    })
                    .start();
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_SAVED_INSTANCE_STATE, super.onSaveInstanceState());
        bundle.putBoolean(ARGS_LIST_VISIBLE, listIsVisible);
        bundle.putString(ARGS_HEADER_TITLE, headerTitle);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Parcelable parcelable = state;
        // A state that is not a Bundle is passed to the superclass as it is, and the fields keep
        // their values.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            listIsVisible = bundle.getBoolean(ARGS_LIST_VISIBLE);
            headerTitle = bundle.getString(ARGS_HEADER_TITLE);
            parcelable = bundle.getParcelable(ARGS_SAVED_INSTANCE_STATE);
        }
        super.onRestoreInstanceState(parcelable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The restored visible state is applied without animation. The caret is set to an absolute
        // 180 degrees to match the open position.
        if (listIsVisible) {
            productCategoryList.setVisibility(VISIBLE);
            caret.setRotation(180);
        }
        headerField.setText(headerTitle);
        // Case is ignored in this comparison, so a category named like the all_products string
        // also hides the edit button.
        if (!headerTitle.equalsIgnoreCase(getContext().getString(R.string.all_products))) {
            editButton.setVisibility(VISIBLE);
        } else {
            editButton.setVisibility(GONE);
        }
    }

    @OnClick(R.id.edit_btn)
    public void editCategory() {
        // Nothing happens without a listener. When there is one, an open list is closed after the
        // callback.
        if (listener != null) {
            // let listener know to do something
            listener.onEditCategory();
            if (listIsVisible) {
                toggleListView();
            }
        }
    }

    @OnClick(R.id.add_btn)
    public void addCategory() {
        if (listener != null) {
            // let listener know to do something
            listener.onAddCategory();
            if (listIsVisible) {
                toggleListView();
            }
        }
    }

    public void setListener(CategorySelectedListener listener) {
        this.listener = listener;
    }

    public void setAdapter(final ProductCategoryCursorAdapter adapter) {
        // Position 0 is the "all products" header added below, so adapter rows are offset by one:
        // a click at position 3 reads adapter.getItem(2). The list toggles closed after every
        // click, even with no listener.
        productCategoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // callback to the subscriber
                    // if the first position is selected, show the entire list
                    if (position == 0) {
                        listener.onAllCategoriesSelected();
                        reset();
                    } else {
                        listener.onCategorySelected(adapter.getItem(position - 1).getCategoryCode());
                        headerTitle = adapter.getItem(position - 1).getName();
                        headerField.setText(headerTitle);
                        editButton.setVisibility(VISIBLE);
                    }
                }
                toggleListView();
            }
        });
        // add all categories option
        CustomFontTextView allCategoriesHeader = (CustomFontTextView) LayoutInflater.from(getContext())
                .inflate(R.layout.product_category_list_item, null, false);
        allCategoriesHeader.setText(getContext().getString(R.string.all_products));
        // The header is added before setAdapter, which older Android versions require for header
        // views.
        productCategoryList.addHeaderView(allCategoriesHeader);
        productCategoryList.setAdapter(adapter);
    }

    /**
     * Returns to the "all products" title and hides the edit button, without changing the list's
     * visibility.
     */
    public void reset() {
        headerTitle = getContext().getString(R.string.all_products);
        headerField.setText(headerTitle);
        editButton.setVisibility(GONE);
    }

    /**
     * Unlike reset and row selection, this changes the title only and leaves the edit button's
     * visibility as it was.
     */
    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
        headerField.setText(headerTitle);
    }

    /**
     * onCategorySelected receives the chosen row's category code. The other three callbacks carry
     * no data.
     */
    public interface CategorySelectedListener {
        void onCategorySelected(String primaryKey);
        void onAllCategoriesSelected();
        void onAddCategory();
        void onEditCategory();
    }
}
