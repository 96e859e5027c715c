/*
 * Callback contract for discounts: two sync requests with no arguments, NonNull Discount or
 * DiscountReason objects to add or update, and two notices after a discount or reason is saved.
 */
package com.norvivan.app.listener;

import android.support.annotation.NonNull;

import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.discount.DiscountReason;

public interface DiscountListener {
    void onSyncDiscounts();

    void onSyncReasons();

    void onAddDiscount(@NonNull Discount discount);

    void onUpdateDiscount(@NonNull Discount discount);

    void onAddDiscountReason(@NonNull DiscountReason reason);

    void onDiscountReasonSaved();

    void onDiscountSaved();
}
