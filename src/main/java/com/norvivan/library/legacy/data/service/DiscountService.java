/*
 * Syncs and edits discounts and discount reasons between the remote discount API and two local
 * tables. A discount sync is a two-step chain: the discount list is fetched and converted first. A
 * second request for descriptions then fills in each discount's text before the combined list is
 * saved. Adding and updating write locally only after the matching API call emits. Reasons follow
 * the same fetch-then-save shape through their own store.
 */
package com.norvivan.library.legacy.data.service;

import android.support.annotation.NonNull;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;
import com.norvivan.library.legacy.data.api.response.discount.AddDiscountResponse;
import com.norvivan.library.legacy.data.api.response.discount.DiscountDetailsResponse;
import com.norvivan.library.legacy.data.api.response.discount.DiscountListReportResponse;
import com.norvivan.library.legacy.data.api.response.discount.GetDiscountReasonResponse;
import com.norvivan.library.legacy.data.api.service.DiscountApiService;
import com.norvivan.library.legacy.data.dao.DiscountDBService;
import com.norvivan.library.legacy.data.dao.DiscountReasonDBService;
import com.norvivan.library.legacy.data.domain.discount.Discount;
import com.norvivan.library.legacy.data.domain.discount.DiscountReason;
import com.norvivan.library.legacy.data.domain.util.ActiveStatus;

import rx.Observable;
import rx.functions.Func1;

import se.emilsjolander.sprinkles.ModelList;

@SuppressWarnings({"unchecked", "ResultOfMethodCallIgnored"})
public class DiscountService {

    // API client used by both the discount calls and the reason calls.
    private DiscountApiService mDiscountApiService;
    // Store for Discount rows; written by sync, addDiscount and updateDiscount.
    private DiscountDBService mDiscountDBService;
    // Store for DiscountReason rows; only the reason methods use it.
    private DiscountReasonDBService mDiscountReasonDBService;

    public DiscountService(DiscountApiService apiService, DiscountDBService discountDbService, DiscountReasonDBService reasonDbService) {
        mDiscountApiService = apiService;
        mDiscountDBService = discountDbService;
        mDiscountReasonDBService = reasonDbService;
    }

    // Emits the saved discount list. A failed list request still goes on to the description
    // request, carrying an empty list.
    public Observable<ModelList<Discount>> sync() {
        return mDiscountApiService.getDiscounts()
                .flatMap(new Func1<DiscountListReportResponse, Observable<? extends ModelList<Discount>>>() {
                    @Override
                    public Observable<? extends ModelList<Discount>> call(DiscountListReportResponse discountListReportResponse) {
                        ModelList<Discount> discountList = new ModelList<>();

                        if (!discountListReportResponse.requestFailed()) {
                            // The Results are these successfully appended to a list
                            for (DiscountListReportResponse.DiscountRow discountRow : discountListReportResponse.getReportData().getDiscounts()) {
                                discountList.add(discountRow.toDiscount());
                            }
                        }

                        // The description request is made only once the list response has arrived,
                        // because flatMap subscribes to it from inside this callback.
                        return syncDescriptions(discountList);
                    }
                });
    }

    // Matches descriptions onto discounts by discount code with nested loops, so every discount
    // sharing a code gets that row's description. With discounts A and B and one description row
    // for A, only A is changed and B keeps the description it had. A failed description request
    // saves the discounts without descriptions.
    private Observable<ModelList<Discount>> syncDescriptions(final ModelList<Discount> discountList) {
        // Also need to get the discount descriptions in order to map discount codes
        return mDiscountApiService.getDiscountDescriptions()
                .flatMap(new Func1<DiscountDetailsResponse, Observable<? extends ModelList<Discount>>>() {
                    @Override
                    public Observable<? extends ModelList<Discount>> call(DiscountDetailsResponse discountDetailsResponse) {
                        if (!discountDetailsResponse.requestFailed()) {
                            for (DiscountDetailsResponse.DiscountRow discountRow : discountDetailsResponse.getReportData().getDiscountRows()) {
                                for (Discount discount : discountList) {
                                    if (discount.getDiscountCode().equals(discountRow.getDiscountCode())) {
                                        discount.setDesc(discountRow.getDiscountDescription());
                                    }
                                }
                            }
                        }

                        return mDiscountDBService.save(discountList);
                    }
                });
    }

    public Observable<Discount> addDiscount(@NonNull final Discount discount) {
        return mDiscountApiService.addDiscount(discount)
                .flatMap(new Func1<AddDiscountResponse, Observable<? extends Discount>>() {
                    @Override
                    public Observable<? extends Discount> call(AddDiscountResponse addDiscountResponse) {
                        // The caller's Discount receives the code the server assigned and is
                        // marked active before it is saved and emitted.
                        discount.setDiscountCode(addDiscountResponse.getDiscountCode());
                        discount.setStatus(ActiveStatus.STATUS_ACTIVE.toString());

                        return mDiscountDBService.save(discount);
                    }
                });
    }

    public Observable<Discount> updateDiscount(@NonNull final Discount discount) {
        return mDiscountApiService.updateDiscount(discount)
                .flatMap(new Func1<ResultResponse, Observable<? extends Discount>>() {
                    @Override
                    public Observable<? extends Discount> call(ResultResponse resultResponse) {
                        // Saves the caller's discount as passed; nothing is read from the
                        // ResultResponse.
                        return mDiscountDBService.save(discount);
                    }
                });
    }

    public Observable<ModelList<DiscountReason>> syncReasons() {
        return mDiscountApiService.getDiscountReasons()
                .flatMap(new Func1<GetDiscountReasonResponse, Observable<? extends ModelList<DiscountReason>>>() {
                    @Override
                    public Observable<? extends ModelList<DiscountReason>> call(GetDiscountReasonResponse getDiscountReasonResponse) {
                        // Each reason row becomes a DiscountReason built from its text alone. A
                        // failed response leads to saving an empty list.
                        ModelList<DiscountReason> discountReasons = new ModelList<>();
                        if (!getDiscountReasonResponse.requestFailed()) {
                            for (GetDiscountReasonResponse.DiscountReasonDetails reasonDetails : getDiscountReasonResponse.getReasons()) {
                                discountReasons.add(new DiscountReason(reasonDetails.getReason()));
                            }
                        }
                        return mDiscountReasonDBService.save(discountReasons);
                    }
                });
    }

    public Observable<DiscountReason> addDiscountReason(@NonNull final DiscountReason reason) {
        return mDiscountApiService.addDiscountReason(reason)
                .flatMap(new Func1<ResultResponse, Observable<? extends DiscountReason>>() {
                    @Override
                    public Observable<? extends DiscountReason> call(ResultResponse resultResponse) {
                        // Stores the same reason object that was sent to the API, once the call
                        // has emitted.
                        return mDiscountReasonDBService.save(reason);
                    }
                });
    }
}
