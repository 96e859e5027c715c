/*
 * Shows a product's modifiers in a collapsible card as two grids: those flagged as default and all
 * the rest. Construction inflates the layout and binds its views. One of the setupModifierGrids
 * overloads must then run. It loads the modifiers for a product code from ModifierDBService,
 * splits them, builds one ModifierGridAdapter per group, hides empty parts and wires the header
 * toggle. The two getters later read the selections from those same adapters, so they depend on a
 * prior setup call.
 */
package com.norvivan.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.norvivan.app.R;
import com.norvivan.app.adapter.ModifierGridAdapter;
import com.norvivan.library.legacy.data.dao.ModifierDBService;
import com.norvivan.library.legacy.data.domain.product.modifier.Modifier;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.sprinkles.CursorList;

public class ProductModifierSection extends FrameLayout {

    /**
     * Header toggle state; it starts false, so the first header click sets it true and shows the
     * content, whatever the layout's initial visibility of that area.
     */
    private boolean mIsModifierViewExpanded;
    /**
     * Assigned only by setupModifierGrids and null until then, so getRemovedDefaults throws
     * NullPointerException if called first.
     */
    private ModifierGridAdapter mModifierDefaultsAdapter;
    /**
     * Assigned only by setupModifierGrids and null until then, so getAdditionalModifiers throws
     * NullPointerException if called first.
     */
    private ModifierGridAdapter mModifierAdditionsAdapter;

    @InjectView(R.id.modifier_content) View modifierContentView;
    @InjectView(R.id.modifier_card_view) View modifierSection;
    @InjectView(R.id.modifier_content_header) View modifierViewExpandCollapse;
    @InjectView(R.id.modifier_collapse) TextView toggleModifierInfoCollapse;
    @InjectView(R.id.remove_modifier_text) View removeModifierText;
    @InjectView(R.id.add_modifier_text) View addModifierText;
    @InjectView(R.id.modifier_default_grid) ExpandableGridView modifierDefaultsGrid;
    @InjectView(R.id.modifier_additions_grid) ExpandableGridView modifierAdditionsGrid;

    /**
     * Added to the indicator's rotation on every click in both directions; rotationBy accumulates,
     * so after two clicks the indicator has turned 90 degrees, not back to 0.
     */
    private static final int ROTATE_ANGLE = 45;

    public ProductModifierSection(final Context context) {
        super(context);
        init(context, null);
    }

    public ProductModifierSection(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ProductModifierSection(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Shared by all three constructors. Inflation attaches the layout as children of this
     * FrameLayout and must come before ButterKnife.inject, which looks for the ids inside this
     * view.
     */
    private void init(final Context context, AttributeSet attrs) {
        final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.product_modifier_section, this, true);
        ButterKnife.inject(this);
    }

    /**
     * Variant with no preselection. For modifiers A (default), B and C it gives defaults [A] and
     * additions [B, C]. The fourth adapter argument is true for the defaults adapter and false for
     * the additions one, and showCheckboxes goes to both.
     */
    public void setupModifierGrids(Context context, String productCode, boolean showCheckboxes) {
        CursorList<Modifier> modifierCursor = ModifierDBService.getAll(productCode).get();
        List<Modifier> modifierDefaults = new ArrayList<>();
        List<Modifier> modifierAdditions = new ArrayList<>();
        // Taken while the cursor is still open; the partition loop below works only on this list.
        List<Modifier> allModifiers = modifierCursor.asList();
        modifierCursor.close();

        for (Modifier modifier : allModifiers) {
            if (modifier.isDefault()) {
                modifierDefaults.add(modifier);
            } else {
                modifierAdditions.add(modifier);
            }
        }

        mModifierDefaultsAdapter = new ModifierGridAdapter(context, modifierDefaults, showCheckboxes, true);
        mModifierAdditionsAdapter = new ModifierGridAdapter(context, modifierAdditions, showCheckboxes, false);

        // Both adapters exist even when both lists are empty, so the getters have an adapter to
        // ask. In that case the whole card is hidden and the grids get no adapter.
        if (modifierDefaults.isEmpty() && modifierAdditions.isEmpty()) {
            modifierSection.setVisibility(GONE);
        } else {
            // An empty group hides both its heading text and its grid; a non-empty one gets its
            // adapter, is expanded and is disabled.
            if (modifierDefaults.isEmpty()) {
                removeModifierText.setVisibility(GONE);
                modifierDefaultsGrid.setVisibility(GONE);
            } else {
                modifierDefaultsGrid.setAdapter(mModifierDefaultsAdapter);
                modifierDefaultsGrid.setExpanded(true);
                modifierDefaultsGrid.setEnabled(false);
            }

            if (modifierAdditions.isEmpty()) {
                addModifierText.setVisibility(GONE);
                modifierAdditionsGrid.setVisibility(GONE);
            } else {
                modifierAdditionsGrid.setAdapter(mModifierAdditionsAdapter);
                modifierAdditionsGrid.setExpanded(true); //TODO: do we need this here and also when we do the .setAdapter?
                modifierAdditionsGrid.setEnabled(false);
            }
        }

            // Each setup call installs a new listener, replacing the previous one.
            // mIsModifierViewExpanded is not reset, so the toggle keeps its state across calls.
            // The listener is set even when the card is hidden.
            modifierViewExpandCollapse.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIsModifierViewExpanded) {
                        mIsModifierViewExpanded = false;
                        toggleModifierInfoCollapse.animate().rotationBy(ROTATE_ANGLE).start();
                        // The field is nulled only by the injector's reset, so this check covers a
                        // click after reset.
                        if (modifierContentView != null) {
                            modifierContentView.setVisibility(GONE);
                        }
                    } else {
                        mIsModifierViewExpanded = true;
                        toggleModifierInfoCollapse.animate().rotationBy(ROTATE_ANGLE).start();
                        if (modifierContentView != null) {
                            modifierContentView.setVisibility(VISIBLE);
                        }
                    }
                }
            });

    }

    /**
     * Cart variant. It splits and hides by the same rules as the product-code overload, reading
     * the code from cartProduct and passing isEditable to both adapters. It also preselects the
     * cart line's removed defaults and added modifiers, so the getters start from the cart's
     * current state.
     */
    public void setupModifierGrids(Context context, CartProduct cartProduct, final boolean isEditable) {
        CursorList<Modifier> modifierCursor = ModifierDBService.getAll(cartProduct.getProductCode()).get();
        List<Modifier> modifierDefaults = new ArrayList<>();
        List<Modifier> modifierAdditions = new ArrayList<>();
        List<Modifier> allModifiers = modifierCursor.asList();

        for (Modifier modifier : allModifiers) {
            if (modifier.isDefault()) {
                modifierDefaults.add(modifier);
            } else {
                modifierAdditions.add(modifier);
            }
        }

        modifierCursor.close();

        mModifierDefaultsAdapter = new ModifierGridAdapter(context, modifierDefaults, isEditable, true);
        // Selections are set on the adapter before it is attached to the grid further down.
        mModifierDefaultsAdapter.setSelectedModifiers(cartProduct.getDefaultsRemoved());

        mModifierAdditionsAdapter = new ModifierGridAdapter(context, modifierAdditions, isEditable, false);
        mModifierAdditionsAdapter.setSelectedModifiers(cartProduct.getAdditionalModifiers());

        if (modifierDefaults.isEmpty() && modifierAdditions.isEmpty()) {
            modifierSection.setVisibility(GONE);
        } else {
            if (modifierDefaults.isEmpty()) {
                removeModifierText.setVisibility(GONE);
                modifierDefaultsGrid.setVisibility(GONE);
            } else {
                modifierDefaultsGrid.setAdapter(mModifierDefaultsAdapter);
                modifierDefaultsGrid.setExpanded(true);
                modifierDefaultsGrid.setEnabled(false);
            }

            if (modifierAdditions.isEmpty()) {
                addModifierText.setVisibility(GONE);
                modifierAdditionsGrid.setVisibility(GONE);
            } else {
                modifierAdditionsGrid.setAdapter(mModifierAdditionsAdapter);
                modifierAdditionsGrid.setExpanded(true); //TODO: do we need this here and also when we do the .setAdapter?
                modifierAdditionsGrid.setEnabled(false);
            }
        }
        // Same toggle as in the other overload; both use the shared mIsModifierViewExpanded.
        modifierViewExpandCollapse.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsModifierViewExpanded) {
                    mIsModifierViewExpanded = false;
                    toggleModifierInfoCollapse.animate().rotationBy(ROTATE_ANGLE).start();
                    if (modifierContentView != null) {
                        modifierContentView.setVisibility(GONE);
                    }
                } else {
                    mIsModifierViewExpanded = true;
                    toggleModifierInfoCollapse.animate().rotationBy(ROTATE_ANGLE).start();
                    if (modifierContentView != null) {
                        modifierContentView.setVisibility(VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * In the cart variant this selection starts as cartProduct.getDefaultsRemoved() and reflects
     * whatever the adapter records afterwards.
     */
    public List<Modifier> getRemovedDefaults() {
        return mModifierDefaultsAdapter.getSelectedModifiers();
    }

    /**
     * In the cart variant this selection starts as cartProduct.getAdditionalModifiers().
     */
    public List<Modifier> getAdditionalModifiers() {
        return mModifierAdditionsAdapter.getSelectedModifiers();
    }
}
