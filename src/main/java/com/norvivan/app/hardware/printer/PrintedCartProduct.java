/*
 * Turns one cart item into the ordered list of printer components that make up its block on a
 * receipt. The constructor reads the item's name, quantity, price, variation, tax rate, discounts,
 * modifiers and note from a CartProduct, plus a sales-tax string the caller has already formatted.
 * buildPrintedComponents then works only from those fields, using the Context just for localized
 * labels. Each section is added only when its data is present, so the block grows or shrinks with
 * the item. Lines use either a single-text template or a left/right split template, and indent
 * prefixes show nesting.
 */
package com.norvivan.app.hardware.printer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.norvivan.app.R;
import com.norvivan.library.hardware.printer.PrintedComponent;
import com.norvivan.library.hardware.printer.PrintedComponentHelper;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.product.modifier.Modifier;
import com.norvivan.library.legacy.data.domain.product.variation.Variation;
import com.norvivan.library.legacy.data.domain.util.Financial;
import com.norvivan.library.legacy.data.viewmodel.cart.CartProduct;
import com.norvivan.library.utils.CurrencyHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PrintedCartProduct implements com.norvivan.app.hardware.printer.Printable {

    private String mName;
    private String mQuantity;
    private String mPrice;

    @Nullable
    private Variation mVariation;
    @NonNull
    private List<Discount> mAddedDiscounts = new ArrayList<>();
    private float mTotalTaxRate;
    private String mFormattedTaxRate;

    @NonNull
    private List<Modifier> mAddedModifiers = new ArrayList<>();
    @NonNull
    private List<Modifier> mRemovedModifiers = new ArrayList<>();

    private String mNotes;

    public PrintedCartProduct(@NonNull CartProduct cartProduct, @NonNull String salesTax) {
        mName = cartProduct.getName();
        // String.valueOf never returns an empty string, so the quantity emptiness check in
        // buildPrintedComponents always passes and only the price decides whether the quantity
        // line prints.
        mQuantity = String.valueOf(cartProduct.getQuantity());
        // The decimal string is later parsed with new BigDecimal, so it must stay a plain numeric
        // string or that parse throws NumberFormatException.
        mPrice = Financial.getDecimalAmount(cartProduct.getPrice());

        mVariation = cartProduct.getVariation();
        mTotalTaxRate = cartProduct.getTaxRate();
        // The tax amount text is printed as given on the right of the tax line; no tax arithmetic
        // happens in this class.
        mFormattedTaxRate = salesTax;

        mNotes = cartProduct.getProductNote();

        // Keeps the list returned by getDiscounts directly, while the two modifier fields below
        // are filled by addAll into lists created here.
        mAddedDiscounts = cartProduct.getDiscounts();

        mAddedModifiers.addAll(cartProduct.getAdditionalModifiers());
        mRemovedModifiers.addAll(cartProduct.getDefaultsRemoved());
    }

    /**
     * Emits sections in a fixed order: name, variation, quantity and price, discounts, tax,
     * modifiers, note. Section labels use INDENT_SMALL and the entries under them use
     * INDENT_MEDIUM, which gives the nested look. An item with only a name yields a single
     * component.
     */
    @NonNull
    @Override
    public List<PrintedComponent> buildPrintedComponents(@NonNull Context context) {
        List<PrintedComponent> printedComponents = new ArrayList<>();
        PrintedComponent printedComponent;

        // Item name
        if (!TextUtils.isEmpty(mName)) {
            printedComponent = PrintedComponentHelper.getDefaultTemplate();
            printedComponent.setText(mName);
            printedComponents.add(printedComponent);
        }

        // Variation price
        if (mVariation != null) {
            printedComponent = PrintedComponentHelper.getFullSplitTemplate();
            printedComponent.setFullSplitTextLeft(PrintedComponentHelper.INDENT_MEDIUM + mVariation.getName());
            // The variation price is printed as the raw decimal string after "@ " and is not
            // passed through CurrencyHelper like the other amounts.
            printedComponent.setFullSplitTextRight("@ " + Financial.getDecimalAmount(mVariation.getPrice()));
            printedComponents.add(printedComponent);
        }

        // Quantity / Price
        if (!TextUtils.isEmpty(mQuantity) && !TextUtils.isEmpty(mPrice)) {
            printedComponent = PrintedComponentHelper.getFullSplitTemplate();
            // For quantity 2, the left side is the large and medium indents followed by "x2", and
            // the right side is the price run through CurrencyHelper.
            printedComponent.setFullSplitTextLeft(
                    PrintedComponentHelper.INDENT_LARGE + PrintedComponentHelper.INDENT_MEDIUM + "x" + mQuantity);
            printedComponent.setFullSplitTextRight(CurrencyHelper
                    .formatForDisplay(true, new BigDecimal(mPrice)));
            printedComponents.add(printedComponent);
        }

        // Discount
        if(!mAddedDiscounts.isEmpty()) {
            // The discount label is added once, ahead of the per-discount lines, and only when at
            // least one discount exists.
            printedComponent = PrintedComponentHelper.getDefaultTemplate();
            printedComponent.setText(PrintedComponentHelper.INDENT_SMALL + context.getString(R.string.receipt_discount));
            printedComponents.add(printedComponent);
        }

        // Discount
        for (Discount discount : mAddedDiscounts) {
            printedComponent = PrintedComponentHelper.getFullSplitTemplate();
            printedComponent.setFullSplitTextLeft(PrintedComponentHelper.INDENT_MEDIUM + discount.getName());
            // Discount amounts take the same route as the item price: a decimal string, then a
            // BigDecimal, then currency formatting.
            printedComponent.setFullSplitTextRight(CurrencyHelper.formatForDisplay(true,
                    new BigDecimal(Financial.getDecimalAmount(discount.getDisplayAmount()))));
            printedComponents.add(printedComponent);
        }

        // Tax
        if(mTotalTaxRate > 0) {
            // The tax label depends only on a positive rate. If the formatted tax string is empty,
            // this label prints without the rate line below it.
            printedComponent = PrintedComponentHelper.getDefaultTemplate();
            printedComponent.setText(PrintedComponentHelper.INDENT_SMALL + context.getString(R.string.receipt_tax));
            printedComponents.add(printedComponent);
        }

        // Tax
        if(mTotalTaxRate > 0 && !TextUtils.isEmpty(mFormattedTaxRate)) {
            printedComponent = PrintedComponentHelper.getFullSplitTemplate();
            // The float is concatenated as Java renders it, so 8.25f prints "8.25%" and a whole
            // rate of 8f prints "8.0%".
            printedComponent.setFullSplitTextLeft(PrintedComponentHelper.INDENT_MEDIUM + mTotalTaxRate + "%");
            printedComponent.setFullSplitTextRight(mFormattedTaxRate);
            printedComponents.add(printedComponent);
        }

        // Modifier(s)
        if(!mAddedModifiers.isEmpty() || !mRemovedModifiers.isEmpty()) {
            // The general modifier label appears when either list has entries, and the add and
            // remove labels follow it. An item with both kinds therefore prints three label lines.
            printedComponent = PrintedComponentHelper.getDefaultTemplate();
            printedComponent.setText(PrintedComponentHelper.INDENT_SMALL + context.getString(R.string.receipt_modifier));
            printedComponents.add(printedComponent);
        }

        // Additional Modifier(s)
        if(!mAddedModifiers.isEmpty()) {
            printedComponent = PrintedComponentHelper.getDefaultTemplate();
            printedComponent.setText(PrintedComponentHelper.INDENT_SMALL + context.getString(R.string.receipt_modifier_add));
            printedComponents.add(printedComponent);
        }

        for (Modifier modifier : mAddedModifiers) {
            printedComponent = PrintedComponentHelper.getFullSplitTemplate();
            printedComponent.setFullSplitTextLeft(PrintedComponentHelper.INDENT_MEDIUM + modifier.getName());
            // Added modifiers show a formatted price. Removed modifiers, below, show their name
            // only.
            printedComponent.setFullSplitTextRight(CurrencyHelper.formatForDisplay(true,
                    new BigDecimal(Financial.getDecimalAmount(modifier.getPrice()))));
            printedComponents.add(printedComponent);
        }

        // Removed Modifier(s)
        if(!mRemovedModifiers.isEmpty()) {
            printedComponent = PrintedComponentHelper.getDefaultTemplate();
            printedComponent.setText(PrintedComponentHelper.INDENT_SMALL + context.getString(R.string.receipt_modifier_remove));
            printedComponents.add(printedComponent);
        }

        for (Modifier modifier : mRemovedModifiers) {
            printedComponent = PrintedComponentHelper.getDefaultTemplate();
            printedComponent.setText(PrintedComponentHelper.INDENT_MEDIUM + modifier.getName());
            printedComponents.add(printedComponent);
        }

        // Notes
        if (!TextUtils.isEmpty(mNotes)) {
            // A note produces two components: the localized label, then the note text indented one
            // level deeper.
            printedComponent = PrintedComponentHelper.getDefaultTemplate();
            printedComponent.setText(PrintedComponentHelper.INDENT_SMALL + context.getString(R.string.receipt_note));
            printedComponents.add(printedComponent);

            printedComponent = PrintedComponentHelper.getDefaultTemplate();
            printedComponent.setText(PrintedComponentHelper.INDENT_MEDIUM + mNotes);
            printedComponents.add(printedComponent);
        }

        return printedComponents;
    }
}
