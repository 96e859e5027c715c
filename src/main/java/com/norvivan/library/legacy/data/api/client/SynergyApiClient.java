/*
 * Declares four gift-card operations as a Retrofit service. Each method serializes its request
 * object as the POST body and decodes the reply into the paired response type. Nothing is sent
 * until the caller executes or enqueues the returned Call.
 */
package com.norvivan.library.legacy.data.api.client;

import com.norvivan.library.legacy.data.api.request.synergy.BalanceInquiryRequest;
import com.norvivan.library.legacy.data.api.request.synergy.LoadActivateRequest;
import com.norvivan.library.legacy.data.api.request.synergy.RedeemRequest;
import com.norvivan.library.legacy.data.api.request.synergy.VoidRequest;
import com.norvivan.library.legacy.data.api.response.synergy.BalanceInquiryResponse;
import com.norvivan.library.legacy.data.api.response.synergy.LoadActivateResponse;
import com.norvivan.library.legacy.data.api.response.synergy.RedeemResponse;
import com.norvivan.library.legacy.data.api.response.synergy.VoidResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SynergyApiClient {

    /**
     * All four methods post to this same path relative to the Retrofit base URL, so only the
     * body's contents tell the operations apart.
     */
    @POST("SynergyWebX.asmx")
    Call<LoadActivateResponse> loadActivate(@Body LoadActivateRequest loadActivateRequest);

    @POST("SynergyWebX.asmx")
    Call<BalanceInquiryResponse> balanceInquiry(@Body BalanceInquiryRequest balanceInquiryRequest);

    @POST("SynergyWebX.asmx")
    Call<RedeemResponse> redeemGiftCard(@Body RedeemRequest redeemRequest);

    @POST("SynergyWebX.asmx")
    Call<VoidResponse> voidGiftCard(@Body VoidRequest voidRequest);
}
