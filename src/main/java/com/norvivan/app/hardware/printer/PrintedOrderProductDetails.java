/*
 * Turns one product from an order's details into printer components: the name with its quantity,
 * the variation name, and the modifier names, with no prices. The constructor reads these once.
 * buildPrintedComponents adds only the sections whose data is present and uses the Context just
 * for the modifier label.
 */
package com.norvivan.app.hardware.printer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.norvivan.app.R;
import com.norvivan.library.hardware.printer.PrintedComponent;
import com.norvivan.library.hardware.printer.PrintedComponentHelper;
import com.norvivan.library.legacy.data.domain.order.OrderProductDetails;

import java.util.ArrayList;
import java.util.List;

public class PrintedOrderProductDetails implements Printable {

    private String mName;
    private String mQuantity;
    private String mVariation;

    @NonNull
    private List<OrderProductDetails.ProductModifierDetails> mModifierDetails = new ArrayList<>();

    public PrintedOrderProductDetails(@NonNull OrderProductDetails orderProductDetails) {
        mName = orderProductDetails.getProductName();
        // String.valueOf never yields an empty string, so the name/quantity line depends on the
        // name alone.
        mQuantity = String.valueOf(orderProductDetails.getQuantity());

        mVariation = orderProductDetails.getProductVariation();

        // When the details carry no modifier list, the field stays an empty list, so
        // buildPrintedComponents can call isEmpty without a null check.
        if(orderProductDetails.getProductModifierDetails() != null) {
            mModifierDetails.addAll(orderProductDetails.getProductModifierDetails());
        }
    }

    @NonNull
    @Override
    public List<PrintedComponent> buildPrintedComponents(@NonNull Context context) {
        List<PrintedComponent> printedComponents = new ArrayList<>();
        PrintedComponent printedComponent;

        // Name / Quantity
        if (!TextUtils.isEmpty(mName) && !TextUtils.isEmpty(mQuantity)) {
            printedComponent = PrintedComponentHelper.getFullSplitTemplate();
            printedComponent.setFullSplitTextLeft(mName);
            // A quantity of 3 prints "x3" on the right of the split line, across from the product
            // name.
            printedComponent.setFullSplitTextRight("x" + mQuantity);
            printedComponents.add(printedComponent);
        }

        // Variation name
        if (!TextUtils.isEmpty(mVariation)) {
            printedComponent = PrintedComponentHelper.getDefaultTemplate();
            printedComponent.setText(PrintedComponentHelper.INDENT_MEDIUM + mVariation);
            printedComponents.add(printedComponent);
        }

        // Modifier(s)
        if(!mModifierDetails.isEmpty()) {
            // This class keeps one modifier list and prints all of it under the
            // receipt_modifier_add label.
            printedComponent = PrintedComponentHelper.getDefaultTemplate();
            printedComponent.setText(PrintedComponentHelper.INDENT_SMALL + context.getString(R.string.receipt_modifier_add));
            printedComponents.add(printedComponent);
        }

        // Additional Modifier(s)
        for (OrderProductDetails.ProductModifierDetails details : mModifierDetails) {
            printedComponent = PrintedComponentHelper.getDefaultTemplate();
            printedComponent.setText(PrintedComponentHelper.INDENT_MEDIUM + details.getModifierName());
            printedComponents.add(printedComponent);
        }

        return printedComponents;
    }
}
