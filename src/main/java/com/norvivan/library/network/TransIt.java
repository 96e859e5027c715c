/*
 * Gives an app asynchronous access to the gateway's XML endpoints. Each request object is posted
 * as XML through one Retrofit endpoint proxy, and the parsed reply is handed to a TransItListener.
 * The constructor builds the OkHttp client once, picks the staging or production base URL, and
 * creates the proxy. Every public request method makes a fresh Call from that proxy and enqueues
 * it with a RetrofitCallbackImpl. That callback sends 2xx bodies to onResponse, other HTTP
 * statuses to onError, IOException failures to onConnectionError and any other throwable to
 * onError. One static logging interceptor is shared by every instance.
 */
package com.norvivan.library.network;

import com.norvivan.library.utils.LibConfigHelper;
import android.support.annotation.NonNull;

import com.norvivan.library.network.domain.Ach;
import com.norvivan.library.network.domain.AchResponse;
import com.norvivan.library.network.domain.AchReturn;
import com.norvivan.library.network.domain.AchReturnResponse;
import com.norvivan.library.network.domain.ActivateMerchant;
import com.norvivan.library.network.domain.ActivateMerchantResponse;
import com.norvivan.library.network.domain.AddCustomer;
import com.norvivan.library.network.domain.AddCustomerGroup;
import com.norvivan.library.network.domain.AddCustomerGroupResponse;
import com.norvivan.library.network.domain.AddCustomerResponse;
import com.norvivan.library.network.domain.AddDiscount;
import com.norvivan.library.network.domain.AddDiscountReason;
import com.norvivan.library.network.domain.AddDiscountReasonResponse;
import com.norvivan.library.network.domain.AddDiscountResponse;
import com.norvivan.library.network.domain.AddModifierCategory;
import com.norvivan.library.network.domain.AddModifierCategoryResponse;
import com.norvivan.library.network.domain.AddProduct;
import com.norvivan.library.network.domain.AddProductCategory;
import com.norvivan.library.network.domain.AddProductCategoryResponse;
import com.norvivan.library.network.domain.AddProductModifier;
import com.norvivan.library.network.domain.AddProductModifierResponse;
import com.norvivan.library.network.domain.AddProductResponse;
import com.norvivan.library.network.domain.AddProductVariation;
import com.norvivan.library.network.domain.AddProductVariationResponse;
import com.norvivan.library.network.domain.AddRole;
import com.norvivan.library.network.domain.AddRoleResponse;
import com.norvivan.library.network.domain.AddUser;
import com.norvivan.library.network.domain.AddUserResponse;
import com.norvivan.library.network.domain.AssociateDiscountToCategory;
import com.norvivan.library.network.domain.AssociateDiscountToCategoryResponse;
import com.norvivan.library.network.domain.AssociateDiscountToCustomer;
import com.norvivan.library.network.domain.AssociateDiscountToCustomerResponse;
import com.norvivan.library.network.domain.AssociateDiscountToGroup;
import com.norvivan.library.network.domain.AssociateDiscountToGroupResponse;
import com.norvivan.library.network.domain.AssociateDiscountToProduct;
import com.norvivan.library.network.domain.AssociateDiscountToProductResponse;
import com.norvivan.library.network.domain.AssociateGroupToCustomer;
import com.norvivan.library.network.domain.AssociateGroupToCustomerResponse;
import com.norvivan.library.network.domain.AssociateModifierCategoryToModifier;
import com.norvivan.library.network.domain.AssociateModifierCategoryToModifierResponse;
import com.norvivan.library.network.domain.AssociateModifierCategoryToProduct;
import com.norvivan.library.network.domain.AssociateModifierCategoryToProductCategory;
import com.norvivan.library.network.domain.AssociateModifierCategoryToProductCategoryResponse;
import com.norvivan.library.network.domain.AssociateModifierCategoryToProductResponse;
import com.norvivan.library.network.domain.AssociateModifierToModifierCategory;
import com.norvivan.library.network.domain.AssociateModifierToModifierCategoryResponse;
import com.norvivan.library.network.domain.AssociateModifierToProduct;
import com.norvivan.library.network.domain.AssociateModifierToProductResponse;
import com.norvivan.library.network.domain.AssociateProductCategoryToModifierCategory;
import com.norvivan.library.network.domain.AssociateProductCategoryToModifierCategoryResponse;
import com.norvivan.library.network.domain.AssociateProductToDiscount;
import com.norvivan.library.network.domain.AssociateProductToDiscountResponse;
import com.norvivan.library.network.domain.Auth;
import com.norvivan.library.network.domain.AuthResponse;
import com.norvivan.library.network.domain.BatchClose;
import com.norvivan.library.network.domain.BatchCloseResponse;
import com.norvivan.library.network.domain.CancelCheckOutID;
import com.norvivan.library.network.domain.CancelCheckOutIDResponse;
import com.norvivan.library.network.domain.CancelOrder;
import com.norvivan.library.network.domain.CancelOrderResponse;
import com.norvivan.library.network.domain.Capture;
import com.norvivan.library.network.domain.CaptureResponse;
import com.norvivan.library.network.domain.CardAuthentication;
import com.norvivan.library.network.domain.CardAuthenticationResponse;
import com.norvivan.library.network.domain.CardVerification;
import com.norvivan.library.network.domain.CardVerificationResponse;
import com.norvivan.library.network.domain.CashSale;
import com.norvivan.library.network.domain.CashSaleResponse;
import com.norvivan.library.network.domain.ChangePassword;
import com.norvivan.library.network.domain.ChangePasswordResponse;
import com.norvivan.library.network.domain.ChargebackProtection;
import com.norvivan.library.network.domain.ChargebackProtectionResponse;
import com.norvivan.library.network.domain.CouponRedemption;
import com.norvivan.library.network.domain.CouponRedemptionResponse;
import com.norvivan.library.network.domain.CouponValidation;
import com.norvivan.library.network.domain.CouponValidationResponse;
import com.norvivan.library.network.domain.DebitHotelPayment;
import com.norvivan.library.network.domain.DebitHotelPaymentResponse;
import com.norvivan.library.network.domain.DebitReturn;
import com.norvivan.library.network.domain.DebitReturnResponse;
import com.norvivan.library.network.domain.DebitSale;
import com.norvivan.library.network.domain.DebitSaleResponse;
import com.norvivan.library.network.domain.EbtCashBenefitPurchase;
import com.norvivan.library.network.domain.EbtCashBenefitPurchaseResponse;
import com.norvivan.library.network.domain.EbtCashWithdrawal;
import com.norvivan.library.network.domain.EbtCashWithdrawalResponse;
import com.norvivan.library.network.domain.EbtElectronicVoucher;
import com.norvivan.library.network.domain.EbtElectronicVoucherResponse;
import com.norvivan.library.network.domain.EbtFoodStampPurchase;
import com.norvivan.library.network.domain.EbtFoodStampPurchaseResponse;
import com.norvivan.library.network.domain.EbtReturn;
import com.norvivan.library.network.domain.EbtReturnResponse;
import com.norvivan.library.network.domain.ForcedAuth;
import com.norvivan.library.network.domain.ForcedAuthResponse;
import com.norvivan.library.network.domain.ForgotPassword;
import com.norvivan.library.network.domain.ForgotPasswordResponse;
import com.norvivan.library.network.domain.GenerateKey;
import com.norvivan.library.network.domain.GenerateKeyResponse;
import com.norvivan.library.network.domain.GenerateReceipt;
import com.norvivan.library.network.domain.GenerateReceiptResponse;
import com.norvivan.library.network.domain.GenerateToken;
import com.norvivan.library.network.domain.GenerateTokenResponse;
import com.norvivan.library.network.domain.GetCheckOutDetails;
import com.norvivan.library.network.domain.GetCheckOutDetailsResponse;
import com.norvivan.library.network.domain.GetDeviceProfile;
import com.norvivan.library.network.domain.GetDeviceProfileResponse;
import com.norvivan.library.network.domain.GetDiscountReason;
import com.norvivan.library.network.domain.GetDiscountReasonResponse;
import com.norvivan.library.network.domain.GetHostDetails;
import com.norvivan.library.network.domain.GetHostDetailsResponse;
import com.norvivan.library.network.domain.GetMerchantOperationDetails;
import com.norvivan.library.network.domain.GetMerchantOperationDetailsResponse;
import com.norvivan.library.network.domain.GetMerchantProfile;
import com.norvivan.library.network.domain.GetMerchantProfileResponse;
import com.norvivan.library.network.domain.GetOnusToken;
import com.norvivan.library.network.domain.GetOnusTokenResponse;
import com.norvivan.library.network.domain.GetReportData;
import com.norvivan.library.network.domain.GetReportDataResponse;
import com.norvivan.library.network.domain.GetReportInformation;
import com.norvivan.library.network.domain.GetReportInformationResponse;
import com.norvivan.library.network.domain.GetRoleDetails;
import com.norvivan.library.network.domain.GetRoleDetailsResponse;
import com.norvivan.library.network.domain.GetRoleList;
import com.norvivan.library.network.domain.GetRoleListResponse;
import com.norvivan.library.network.domain.GetSecurityQuestionList;
import com.norvivan.library.network.domain.GetSecurityQuestionListResponse;
import com.norvivan.library.network.domain.GetTaxCategory;
import com.norvivan.library.network.domain.GetTaxCategoryResponse;
import com.norvivan.library.network.domain.GetUserDetails;
import com.norvivan.library.network.domain.GetUserDetailsResponse;
import com.norvivan.library.network.domain.GetUserList;
import com.norvivan.library.network.domain.GetUserListResponse;
import com.norvivan.library.network.domain.GetUserSecurityQuestion;
import com.norvivan.library.network.domain.GetUserSecurityQuestionResponse;
import com.norvivan.library.network.domain.GiftCardActivate;
import com.norvivan.library.network.domain.GiftCardActivateResponse;
import com.norvivan.library.network.domain.GiftCardBalanceInquiry;
import com.norvivan.library.network.domain.GiftCardBalanceInquiryResponse;
import com.norvivan.library.network.domain.GiftCardLoadFunds;
import com.norvivan.library.network.domain.GiftCardLoadFundsResponse;
import com.norvivan.library.network.domain.GiftCardSale;
import com.norvivan.library.network.domain.GiftCardSaleResponse;
import com.norvivan.library.network.domain.GiftCardVoid;
import com.norvivan.library.network.domain.GiftCardVoidResponse;
import com.norvivan.library.network.domain.HotelAdvanceDeposit;
import com.norvivan.library.network.domain.HotelAdvanceDepositResponse;
import com.norvivan.library.network.domain.HotelCheckIn;
import com.norvivan.library.network.domain.HotelCheckInResponse;
import com.norvivan.library.network.domain.HotelCheckOut;
import com.norvivan.library.network.domain.HotelCheckOutResponse;
import com.norvivan.library.network.domain.HotelExtraCharges;
import com.norvivan.library.network.domain.HotelExtraChargesResponse;
import com.norvivan.library.network.domain.HotelNoShowPayment;
import com.norvivan.library.network.domain.HotelNoShowPaymentResponse;
import com.norvivan.library.network.domain.HotelPrePayment;
import com.norvivan.library.network.domain.HotelPrePaymentResponse;
import com.norvivan.library.network.domain.HotelSingleStayPayment;
import com.norvivan.library.network.domain.HotelSingleStayPaymentResponse;
import com.norvivan.library.network.domain.IncrementalAuth;
import com.norvivan.library.network.domain.IncrementalAuthResponse;
import com.norvivan.library.network.domain.Notification;
import com.norvivan.library.network.domain.NotificationResponse;
import com.norvivan.library.network.domain.OfflineSale;
import com.norvivan.library.network.domain.OfflineSaleResponse;
import com.norvivan.library.network.domain.OfflineVoid;
import com.norvivan.library.network.domain.OfflineVoidResponse;
import com.norvivan.library.network.domain.OpenOrder;
import com.norvivan.library.network.domain.OpenOrderResponse;
import com.norvivan.library.network.domain.RemoveProduct;
import com.norvivan.library.network.domain.RemoveProductResponse;
import com.norvivan.library.network.domain.Return;
import com.norvivan.library.network.domain.ReturnResponse;
import com.norvivan.library.network.domain.Sale;
import com.norvivan.library.network.domain.SaleResponse;
import com.norvivan.library.network.domain.SearchCustomer;
import com.norvivan.library.network.domain.SearchCustomerResponse;
import com.norvivan.library.network.domain.SearchOrder;
import com.norvivan.library.network.domain.SearchOrderResponse;
import com.norvivan.library.network.domain.SearchProduct;
import com.norvivan.library.network.domain.SearchProductResponse;
import com.norvivan.library.network.domain.SearchTransaction;
import com.norvivan.library.network.domain.SearchTransactionResponse;
import com.norvivan.library.network.domain.SecureAuth;
import com.norvivan.library.network.domain.SecureAuthResponse;
import com.norvivan.library.network.domain.SecureSale;
import com.norvivan.library.network.domain.SecureSaleResponse;
import com.norvivan.library.network.domain.SetTaxCategory;
import com.norvivan.library.network.domain.SetTaxCategoryResponse;
import com.norvivan.library.network.domain.StoreDeviceProfile;
import com.norvivan.library.network.domain.StoreDeviceProfileResponse;
import com.norvivan.library.network.domain.TipAdjustment;
import com.norvivan.library.network.domain.TipAdjustmentResponse;
import com.norvivan.library.network.domain.TokenMaintenance;
import com.norvivan.library.network.domain.TokenMaintenanceResponse;
import com.norvivan.library.network.domain.TransactionAdjustment;
import com.norvivan.library.network.domain.TransactionAdjustmentResponse;
import com.norvivan.library.network.domain.UpdateCustomer;
import com.norvivan.library.network.domain.UpdateCustomerGroup;
import com.norvivan.library.network.domain.UpdateCustomerGroupResponse;
import com.norvivan.library.network.domain.UpdateCustomerResponse;
import com.norvivan.library.network.domain.UpdateDiscount;
import com.norvivan.library.network.domain.UpdateDiscountResponse;
import com.norvivan.library.network.domain.UpdateModifierCategory;
import com.norvivan.library.network.domain.UpdateModifierCategoryResponse;
import com.norvivan.library.network.domain.UpdateOrder;
import com.norvivan.library.network.domain.UpdateOrderResponse;
import com.norvivan.library.network.domain.UpdateProduct;
import com.norvivan.library.network.domain.UpdateProductCategory;
import com.norvivan.library.network.domain.UpdateProductCategoryResponse;
import com.norvivan.library.network.domain.UpdateProductModifier;
import com.norvivan.library.network.domain.UpdateProductModifierResponse;
import com.norvivan.library.network.domain.UpdateProductResponse;
import com.norvivan.library.network.domain.UpdateProductVariation;
import com.norvivan.library.network.domain.UpdateProductVariationResponse;
import com.norvivan.library.network.domain.UpdateRole;
import com.norvivan.library.network.domain.UpdateRoleResponse;
import com.norvivan.library.network.domain.UpdateUser;
import com.norvivan.library.network.domain.UpdateUserResponse;
import com.norvivan.library.network.domain.VerifyUser;
import com.norvivan.library.network.domain.VerifyUserResponse;
import com.norvivan.library.network.domain.VoidResponse;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public final class TransIt {

    /**
     * Retrofit proxy made once in the constructor and never replaced. Every request method below
     * calls it to get a new one-shot Call, so one TransIt instance can run any number of requests
     * at the same time.
     */
    private final RetrofitEndPoint mClient;

    /**
     * Returns the single static interceptor, not a new one. Calling setLevel on it changes logging
     * for every TransIt instance and every client built after that. A new HttpLoggingInterceptor
     * starts at level NONE, so nothing is logged until a caller raises the level.
     */
    public static HttpLoggingInterceptor getLoggingInterceptor() {
        return LOGGING_INTERCEPTOR;
    }

    /**
     * Static, so all TransIt instances share it. The getter above refers to it even though it is
     * declared later; this works because the getter only runs after class initialization has
     * assigned the field.
     */
    private static final HttpLoggingInterceptor LOGGING_INTERCEPTOR = new HttpLoggingInterceptor();

    /**
     * Staging base URL chosen when the constructor gets isUAT = true. It ends in a slash so that
     * relative paths such as "Sale" resolve under the servlet path instead of replacing its last
     * segment.
     */
    private static String TRANSIT_UAT = "https://stage.gateway.example/servlets/TransNox_API_Server/";
    /**
     * Production base URL chosen when isUAT is false. It is neither final nor read anywhere except
     * the constructor, so the value in place at construction time is the one used.
     */
    private static String TRANSIT_PROD = "https://gateway.example/servlets/TransNox_API_Server/";

    /**
     * Builds all network plumbing in a fixed order: the HTTP client, then the base URL, then
     * Retrofit, then the endpoint proxy. mClient is final, so this is the only place it can be
     * set. Requests go to one environment for the life of the instance, so switching between
     * staging and production needs a new TransIt.
     */
    public TransIt(boolean isUAT) {
        // Starts from the shared builder from TsysHttpClient and adds the logging interceptor as
        // an application interceptor. Logging therefore sees each request once as the app sent it,
        // before any work done lower in the OkHttp chain.
        OkHttpClient client = TsysHttpClient.getBaseClientBuilder()
                .addInterceptor(getLoggingInterceptor())
                .build();

        // The chosen constant goes through LibConfigHelper.gatewayUrl, and its return value is
        // what Retrofit gets. Retrofit rejects a base URL whose path does not end in '/', so
        // whatever that helper returns must keep the trailing slash or the builder below throws
        // IllegalArgumentException.
        final String baseUrl = LibConfigHelper.gatewayUrl(isUAT ? TRANSIT_UAT : TRANSIT_PROD);

        // The XML converter factory is the only one registered. Retrofit must find a converter for
        // every @Body type and every Call return type in RetrofitEndPoint, so each request and
        // response class has to be one that this factory can serialize and parse.
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(new XMLConverter().createFactory())
                .build();
        // Retrofit does not check the interface methods eagerly by default. A badly annotated
        // method fails with an exception the first time it is called, not here, and its parsed
        // form is cached after that first use.
        mClient = retrofit.create(RetrofitEndPoint.class);
    }

    /**
     * Kept only for callers that still use it; it always returns the same fixed text whatever
     * build variant is running.
     */
    @Deprecated
    public static String getBuildConfigInfo() {
        // A literal string that does not read any build configuration, so the debug/release flags
        // it reports never change.
        return "TsysApi::BuildConfigInfo{IsDebug=false, IsRelease='true'}";
    }

    /**
     * Exposes the raw proxy for callers that need the Call object itself, for example to run it
     * synchronously with execute() or to cancel it. The wrapper methods below enqueue their Call
     * and discard it, so they give no way to cancel.
     */
    public RetrofitEndPoint getClient() {
        return mClient;
    }

    public void achRequest(@NonNull Ach r, @NonNull TransItListener<AchResponse> listener) {
        mClient.achRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "AchReturn"; on a 2xx status the listener gets the parsed AchReturnResponse,
     * otherwise the status message.
     */
    public void achReturnRequest(@NonNull AchReturn r, @NonNull TransItListener<AchReturnResponse> listener) {
        mClient.achReturnRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "ActivateMerchant"; the parsed ActivateMerchantResponse reaches
     * listener.onResponse only for a 2xx status.
     */
    public void activateMerchantRequest(@NonNull ActivateMerchant r, @NonNull TransItListener<ActivateMerchantResponse> listener) {
        mClient.activateMerchantRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "AddCustomerGroup", a different path from "AddCustomer" below; the reply is
     * parsed as AddCustomerGroupResponse.
     */
    public void addCustomerGroupRequest(@NonNull AddCustomerGroup r, @NonNull TransItListener<AddCustomerGroupResponse> listener) {
        mClient.addCustomerGroupRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "AddCustomer"; a 2xx reply is parsed as AddCustomerResponse, a non-2xx reply goes
     * to onError with the HTTP status message.
     */
    public void addCustomerRequest(@NonNull AddCustomer r, @NonNull TransItListener<AddCustomerResponse> listener) {
        mClient.addCustomerRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "AddDiscountReason"; the result type is AddDiscountReasonResponse, delivered
     * through the shared callback adapter.
     */
    public void addDiscountReasonRequest(@NonNull AddDiscountReason r, @NonNull TransItListener<AddDiscountReasonResponse> listener) {
        mClient.addDiscountReasonRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "AddDiscount"; a 2xx reply is parsed as AddDiscountResponse. Network IOExceptions
     * reach onConnectionError, not onError.
     */
    public void addDiscountRequest(@NonNull AddDiscount r, @NonNull TransItListener<AddDiscountResponse> listener) {
        mClient.addDiscountRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "AddModifierCategory"; the reply is parsed as AddModifierCategoryResponse by the
     * XML converter.
     */
    public void addModifierCategoryRequest(@NonNull AddModifierCategory r, @NonNull TransItListener<AddModifierCategoryResponse> listener) {
        mClient.addModifierCategoryRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "AddProductCategory"; a 2xx reply arrives as AddProductCategoryResponse.
     */
    public void addProductCategoryRequest(@NonNull AddProductCategory r, @NonNull TransItListener<AddProductCategoryResponse> listener) {
        mClient.addProductCategoryRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "AddProductModifier"; the listener receives AddProductModifierResponse on
     * success.
     */
    public void addProductModifierRequest(@NonNull AddProductModifier r, @NonNull TransItListener<AddProductModifierResponse> listener) {
        mClient.addProductModifierRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "AddProduct"; the same proxy also serves the category, modifier and variation
     * paths on either side of this method.
     */
    public void addProductRequest(@NonNull AddProduct r, @NonNull TransItListener<AddProductResponse> listener) {
        mClient.addProductRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "AddProductVariation"; a 2xx reply is parsed as AddProductVariationResponse.
     */
    public void addProductVariationRequest(@NonNull AddProductVariation r, @NonNull TransItListener<AddProductVariationResponse> listener) {
        mClient.addProductVariationRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "AddRole"; the listener gets AddRoleResponse on a 2xx status, the status message
     * otherwise.
     */
    public void addRoleRequest(@NonNull AddRole r, @NonNull TransItListener<AddRoleResponse> listener) {
        mClient.addRoleRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "AddUser"; the reply type is AddUserResponse.
     */
    public void addUserRequest(@NonNull AddUser r, @NonNull TransItListener<AddUserResponse> listener) {
        mClient.addUserRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "AssociateDiscountToCategory"; a 2xx reply arrives as
     * AssociateDiscountToCategoryResponse.
     */
    public void associateDiscountToCategoryRequest(@NonNull AssociateDiscountToCategory r, @NonNull TransItListener<AssociateDiscountToCategoryResponse> listener) {
        mClient.associateDiscountToCategoryRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "AssociateDiscountToCustomer"; the parsed AssociateDiscountToCustomerResponse
     * goes to listener.onResponse.
     */
    public void associateDiscountToCustomerRequest(@NonNull AssociateDiscountToCustomer r, @NonNull TransItListener<AssociateDiscountToCustomerResponse> listener) {
        mClient.associateDiscountToCustomerRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "AssociateDiscountToGroup"; the reply type is AssociateDiscountToGroupResponse.
     */
    public void associateDiscountToGroupRequest(@NonNull AssociateDiscountToGroup r, @NonNull TransItListener<AssociateDiscountToGroupResponse> listener) {
        mClient.associateDiscountToGroupRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "AssociateDiscountToProduct". The reverse direction, product to discount, has its
     * own path further down.
     */
    public void associateDiscountToProductRequest(@NonNull AssociateDiscountToProduct r, @NonNull TransItListener<AssociateDiscountToProductResponse> listener) {
        mClient.associateDiscountToProductRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "AssociateGroupToCustomer"; a 2xx reply is parsed as
     * AssociateGroupToCustomerResponse.
     */
    public void associateGroupToCustomerRequest(@NonNull AssociateGroupToCustomer r, @NonNull TransItListener<AssociateGroupToCustomerResponse> listener) {
        mClient.associateGroupToCustomerRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "AssociateModifierCategoryToModifier". "AssociateModifierToModifierCategory"
     * further down is a separate path with its own request and response types.
     */
    public void associateModifierCategoryToModifierRequest(@NonNull AssociateModifierCategoryToModifier r, @NonNull TransItListener<AssociateModifierCategoryToModifierResponse> listener) {
        mClient.associateModifierCategoryToModifierRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "AssociateModifierCategoryToProductCategory"; the reply type is
     * AssociateModifierCategoryToProductCategoryResponse.
     */
    public void associateModifierCategoryToProductCategoryRequest(@NonNull AssociateModifierCategoryToProductCategory r, @NonNull TransItListener<AssociateModifierCategoryToProductCategoryResponse> listener) {
        mClient.associateModifierCategoryToProductCategoryRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "AssociateModifierCategoryToProduct"; on a 2xx status the listener gets
     * AssociateModifierCategoryToProductResponse.
     */
    public void associateModifierCategoryToProductRequest(@NonNull AssociateModifierCategoryToProduct r, @NonNull TransItListener<AssociateModifierCategoryToProductResponse> listener) {
        mClient.associateModifierCategoryToProductRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "AssociateModifierToModifierCategory"; the result is
     * AssociateModifierToModifierCategoryResponse.
     */
    public void associateModifierToModifierCategoryRequest(@NonNull AssociateModifierToModifierCategory r, @NonNull TransItListener<AssociateModifierToModifierCategoryResponse> listener) {
        mClient.associateModifierToModifierCategoryRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "AssociateModifierToProduct"; a 2xx reply is parsed as
     * AssociateModifierToProductResponse.
     */
    public void associateModifierToProductRequest(@NonNull AssociateModifierToProduct r, @NonNull TransItListener<AssociateModifierToProductResponse> listener) {
        mClient.associateModifierToProductRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "AssociateProductCategoryToModifierCategory", separate from the
     * modifier-category-first path above; the reply type is
     * AssociateProductCategoryToModifierCategoryResponse.
     */
    public void associateProductCategoryToModifierCategoryRequest(@NonNull AssociateProductCategoryToModifierCategory r, @NonNull TransItListener<AssociateProductCategoryToModifierCategoryResponse> listener) {
        mClient.associateProductCategoryToModifierCategoryRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "AssociateProductToDiscount"; the listener receives
     * AssociateProductToDiscountResponse on success.
     */
    public void associateProductToDiscountRequest(@NonNull AssociateProductToDiscount r, @NonNull TransItListener<AssociateProductToDiscountResponse> listener) {
        mClient.associateProductToDiscountRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "Auth"; a 2xx reply arrives as AuthResponse. As with every wrapper, the Call is
     * not kept, so it cannot be cancelled from here.
     */
    public void authRequest(@NonNull Auth r, @NonNull TransItListener<AuthResponse> listener) {
        mClient.authRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "BatchClose"; the reply is parsed as BatchCloseResponse.
     */
    public void batchCloseRequest(@NonNull BatchClose r, @NonNull TransItListener<BatchCloseResponse> listener) {
        mClient.batchCloseRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "CancelCheckOutID"; a 2xx reply is parsed as CancelCheckOutIDResponse.
     */
    public void cancelCheckOutIDRequest(@NonNull CancelCheckOutID r, @NonNull TransItListener<CancelCheckOutIDResponse> listener) {
        mClient.cancelCheckOutIDRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "CancelOrder"; the listener gets CancelOrderResponse on a 2xx status.
     */
    public void cancelOrderRequest(@NonNull CancelOrder r, @NonNull TransItListener<CancelOrderResponse> listener) {
        mClient.cancelOrderRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "Capture"; the reply type is CaptureResponse.
     */
    public void captureRequest(@NonNull Capture r, @NonNull TransItListener<CaptureResponse> listener) {
        mClient.captureRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "CardAuthentication"; a 2xx reply arrives as CardAuthenticationResponse.
     */
    public void cardAuthenticationRequest(@NonNull CardAuthentication r, @NonNull TransItListener<CardAuthenticationResponse> listener) {
        mClient.cardAuthenticationRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "CardVerification"; the parsed CardVerificationResponse goes to
     * listener.onResponse.
     */
    public void cardVerificationRequest(@NonNull CardVerification r, @NonNull TransItListener<CardVerificationResponse> listener) {
        mClient.cardVerificationRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "CashSale"; the reply type is CashSaleResponse.
     */
    public void cashSaleRequest(@NonNull CashSale r, @NonNull TransItListener<CashSaleResponse> listener) {
        mClient.cashSaleRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "ChangePassword"; a 2xx reply is parsed as ChangePasswordResponse. With logging
     * raised above NONE, the shared interceptor records request traffic too.
     */
    public void changePasswordRequest(@NonNull ChangePassword r, @NonNull TransItListener<ChangePasswordResponse> listener) {
        mClient.changePasswordRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "ChargebackProtection"; the listener receives ChargebackProtectionResponse on
     * success.
     */
    public void chargebackProtectionRequest(@NonNull ChargebackProtection r, @NonNull TransItListener<ChargebackProtectionResponse> listener) {
        mClient.chargebackProtectionRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "CouponRedemption"; a 2xx reply arrives as CouponRedemptionResponse.
     */
    public void couponRedemptionRequest(@NonNull CouponRedemption r, @NonNull TransItListener<CouponRedemptionResponse> listener) {
        mClient.couponRedemptionRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "CouponValidation"; the reply type is CouponValidationResponse.
     */
    public void couponValidationRequest(@NonNull CouponValidation r, @NonNull TransItListener<CouponValidationResponse> listener) {
        mClient.couponValidationRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "DebitHotelPayment"; a 2xx reply is parsed as DebitHotelPaymentResponse.
     */
    public void debitHotelPaymentRequest(@NonNull DebitHotelPayment r, @NonNull TransItListener<DebitHotelPaymentResponse> listener) {
        mClient.debitHotelPaymentRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "DebitReturn"; the listener gets DebitReturnResponse on a 2xx status.
     */
    public void debitReturnRequest(@NonNull DebitReturn r, @NonNull TransItListener<DebitReturnResponse> listener) {
        mClient.debitReturnRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "DebitSale"; the reply type is DebitSaleResponse.
     */
    public void debitSaleRequest(@NonNull DebitSale r, @NonNull TransItListener<DebitSaleResponse> listener) {
        mClient.debitSaleRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "EbtCashBenefitPurchase"; a 2xx reply arrives as EbtCashBenefitPurchaseResponse.
     */
    public void ebtCashBenefitPurchaseRequest(@NonNull EbtCashBenefitPurchase r, @NonNull TransItListener<EbtCashBenefitPurchaseResponse> listener) {
        mClient.ebtCashBenefitPurchaseRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "EbtCashWithdrawal"; the parsed EbtCashWithdrawalResponse goes to
     * listener.onResponse.
     */
    public void ebtCashWithdrawalRequest(@NonNull EbtCashWithdrawal r, @NonNull TransItListener<EbtCashWithdrawalResponse> listener) {
        mClient.ebtCashWithdrawalRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "EbtElectronicVoucher"; the reply type is EbtElectronicVoucherResponse.
     */
    public void ebtElectronicVoucherRequest(@NonNull EbtElectronicVoucher r, @NonNull TransItListener<EbtElectronicVoucherResponse> listener) {
        mClient.ebtElectronicVoucherRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "EbtFoodStampPurchase"; a 2xx reply is parsed as EbtFoodStampPurchaseResponse.
     */
    public void ebtFoodStampPurchaseRequest(@NonNull EbtFoodStampPurchase r, @NonNull TransItListener<EbtFoodStampPurchaseResponse> listener) {
        mClient.ebtFoodStampPurchaseRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "EbtReturn"; the listener receives EbtReturnResponse on success.
     */
    public void ebtReturnRequest(@NonNull EbtReturn r, @NonNull TransItListener<EbtReturnResponse> listener) {
        mClient.ebtReturnRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "ForcedAuth"; a 2xx reply arrives as ForcedAuthResponse.
     */
    public void forcedAuthRequest(@NonNull ForcedAuth r, @NonNull TransItListener<ForcedAuthResponse> listener) {
        mClient.forcedAuthRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "ForgotPassword"; the reply type is ForgotPasswordResponse.
     */
    public void forgotPasswordRequest(@NonNull ForgotPassword r, @NonNull TransItListener<ForgotPasswordResponse> listener) {
        mClient.forgotPasswordRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "GenerateKey"; a 2xx reply is parsed as GenerateKeyResponse.
     */
    public void generateKeyRequest(@NonNull GenerateKey r, @NonNull TransItListener<GenerateKeyResponse> listener) {
        mClient.generateKeyRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "GenerateReceipt"; the listener gets GenerateReceiptResponse on a 2xx status.
     */
    public void generateReceiptRequest(@NonNull GenerateReceipt r, @NonNull TransItListener<GenerateReceiptResponse> listener) {
        mClient.generateReceiptRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "GenerateToken"; the reply type is GenerateTokenResponse.
     */
    public void generateTokenRequest(@NonNull GenerateToken r, @NonNull TransItListener<GenerateTokenResponse> listener) {
        mClient.generateTokenRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "GetCheckOutDetails". Like every path here it is a POST with an XML body, even
     * for a lookup; the reply arrives as GetCheckOutDetailsResponse.
     */
    public void getCheckOutDetailsRequest(@NonNull GetCheckOutDetails r, @NonNull TransItListener<GetCheckOutDetailsResponse> listener) {
        mClient.getCheckOutDetailsRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "GetDeviceProfile"; the counterpart that stores a profile is the
     * "StoreDeviceProfile" path.
     */
    public void getDeviceProfileRequest(@NonNull GetDeviceProfile r, @NonNull TransItListener<GetDeviceProfileResponse> listener) {
        mClient.getDeviceProfileRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "GetDiscountReason"; a 2xx reply is parsed as GetDiscountReasonResponse.
     */
    public void getDiscountReasonRequest(@NonNull GetDiscountReason r, @NonNull TransItListener<GetDiscountReasonResponse> listener) {
        mClient.getDiscountReasonRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "GetHostDetails"; the listener receives GetHostDetailsResponse on success.
     */
    public void getHostDetailsRequest(@NonNull GetHostDetails r, @NonNull TransItListener<GetHostDetailsResponse> listener) {
        mClient.getHostDetailsRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "GetMerchantOperationDetails"; the reply type is
     * GetMerchantOperationDetailsResponse.
     */
    public void getMerchantOperationDetailsRequest(@NonNull GetMerchantOperationDetails r, @NonNull TransItListener<GetMerchantOperationDetailsResponse> listener) {
        mClient.getMerchantOperationDetailsRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "GetMerchantProfile"; a 2xx reply arrives as GetMerchantProfileResponse.
     */
    public void getMerchantProfileRequest(@NonNull GetMerchantProfile r, @NonNull TransItListener<GetMerchantProfileResponse> listener) {
        mClient.getMerchantProfileRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "GetOnusToken"; the parsed GetOnusTokenResponse goes to listener.onResponse.
     */
    public void getOnusTokenRequest(@NonNull GetOnusToken r, @NonNull TransItListener<GetOnusTokenResponse> listener) {
        mClient.getOnusTokenRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "GetReportData"; a 2xx reply is parsed as GetReportDataResponse.
     */
    public void getReportDataRequest(@NonNull GetReportData r, @NonNull TransItListener<GetReportDataResponse> listener) {
        mClient.getReportDataRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "GetReportInformation"; the reply type is GetReportInformationResponse.
     */
    public void getReportInformationRequest(@NonNull GetReportInformation r, @NonNull TransItListener<GetReportInformationResponse> listener) {
        mClient.getReportInformationRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "GetRoleDetails"; the listener gets GetRoleDetailsResponse on a 2xx status.
     */
    public void getRoleDetailsRequest(@NonNull GetRoleDetails r, @NonNull TransItListener<GetRoleDetailsResponse> listener) {
        mClient.getRoleDetailsRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "GetRoleList"; a 2xx reply arrives as GetRoleListResponse.
     */
    public void getRoleListRequest(@NonNull GetRoleList r, @NonNull TransItListener<GetRoleListResponse> listener) {
        mClient.getRoleListRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "GetSecurityQuestionList"; the reply type is GetSecurityQuestionListResponse.
     */
    public void getSecurityQuestionListRequest(@NonNull GetSecurityQuestionList r, @NonNull TransItListener<GetSecurityQuestionListResponse> listener) {
        mClient.getSecurityQuestionListRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "GetTaxCategory"; the matching write path is "SetTaxCategory".
     */
    public void getTaxCategoryRequest(@NonNull GetTaxCategory r, @NonNull TransItListener<GetTaxCategoryResponse> listener) {
        mClient.getTaxCategoryRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "GetUserDetails"; a 2xx reply is parsed as GetUserDetailsResponse.
     */
    public void getUserDetailsRequest(@NonNull GetUserDetails r, @NonNull TransItListener<GetUserDetailsResponse> listener) {
        mClient.getUserDetailsRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "GetUserList"; the listener receives GetUserListResponse on success.
     */
    public void getUserListRequest(@NonNull GetUserList r, @NonNull TransItListener<GetUserListResponse> listener) {
        mClient.getUserListRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "GetUserSecurityQuestion"; the reply type is GetUserSecurityQuestionResponse.
     */
    public void getUserSecurityQuestionRequest(@NonNull GetUserSecurityQuestion r, @NonNull TransItListener<GetUserSecurityQuestionResponse> listener) {
        mClient.getUserSecurityQuestionRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "GiftCardActivate"; a 2xx reply arrives as GiftCardActivateResponse.
     */
    public void giftCardActivateRequest(@NonNull GiftCardActivate r, @NonNull TransItListener<GiftCardActivateResponse> listener) {
        mClient.giftCardActivateRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "GiftCardBalanceInquiry"; the parsed GiftCardBalanceInquiryResponse goes to
     * listener.onResponse.
     */
    public void giftCardBalanceInquiryRequest(@NonNull GiftCardBalanceInquiry r, @NonNull TransItListener<GiftCardBalanceInquiryResponse> listener) {
        mClient.giftCardBalanceInquiryRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "GiftCardLoadFunds"; the reply type is GiftCardLoadFundsResponse.
     */
    public void giftCardLoadFundsRequest(@NonNull GiftCardLoadFunds r, @NonNull TransItListener<GiftCardLoadFundsResponse> listener) {
        mClient.giftCardLoadFundsRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "GiftCardSale"; a 2xx reply is parsed as GiftCardSaleResponse.
     */
    public void giftCardSaleRequest(@NonNull GiftCardSale r, @NonNull TransItListener<GiftCardSaleResponse> listener) {
        mClient.giftCardSaleRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "GiftCardVoid", a path separate from the general "Void" at the end; the reply
     * type is GiftCardVoidResponse.
     */
    public void giftCardVoidRequest(@NonNull GiftCardVoid r, @NonNull TransItListener<GiftCardVoidResponse> listener) {
        mClient.giftCardVoidRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "HotelAdvanceDeposit"; the listener gets HotelAdvanceDepositResponse on a 2xx
     * status.
     */
    public void hotelAdvanceDepositRequest(@NonNull HotelAdvanceDeposit r, @NonNull TransItListener<HotelAdvanceDepositResponse> listener) {
        mClient.hotelAdvanceDepositRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "HotelCheckIn"; a 2xx reply arrives as HotelCheckInResponse.
     */
    public void hotelCheckInRequest(@NonNull HotelCheckIn r, @NonNull TransItListener<HotelCheckInResponse> listener) {
        mClient.hotelCheckInRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "HotelCheckOut"; the reply type is HotelCheckOutResponse.
     */
    public void hotelCheckOutRequest(@NonNull HotelCheckOut r, @NonNull TransItListener<HotelCheckOutResponse> listener) {
        mClient.hotelCheckOutRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "HotelExtraCharges"; a 2xx reply is parsed as HotelExtraChargesResponse.
     */
    public void hotelExtraChargesRequest(@NonNull HotelExtraCharges r, @NonNull TransItListener<HotelExtraChargesResponse> listener) {
        mClient.hotelExtraChargesRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "HotelNoShowPayment"; the listener receives HotelNoShowPaymentResponse on
     * success.
     */
    public void hotelNoShowPaymentRequest(@NonNull HotelNoShowPayment r, @NonNull TransItListener<HotelNoShowPaymentResponse> listener) {
        mClient.hotelNoShowPaymentRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "HotelPrePayment"; the reply type is HotelPrePaymentResponse.
     */
    public void hotelPrePaymentRequest(@NonNull HotelPrePayment r, @NonNull TransItListener<HotelPrePaymentResponse> listener) {
        mClient.hotelPrePaymentRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "HotelSingleStayPayment"; a 2xx reply arrives as HotelSingleStayPaymentResponse.
     */
    public void hotelSingleStayPaymentRequest(@NonNull HotelSingleStayPayment r, @NonNull TransItListener<HotelSingleStayPaymentResponse> listener) {
        mClient.hotelSingleStayPaymentRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "IncrementalAuth"; the parsed IncrementalAuthResponse goes to
     * listener.onResponse.
     */
    public void incrementalAuthRequest(@NonNull IncrementalAuth r, @NonNull TransItListener<IncrementalAuthResponse> listener) {
        mClient.incrementalAuthRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "Notification". Notification here is the domain class imported above, not any
     * platform type; the reply is NotificationResponse.
     */
    public void notificationRequest(@NonNull Notification r, @NonNull TransItListener<NotificationResponse> listener) {
        mClient.notificationRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "OfflineSale"; a 2xx reply is parsed as OfflineSaleResponse.
     */
    public void offlineSaleRequest(@NonNull OfflineSale r, @NonNull TransItListener<OfflineSaleResponse> listener) {
        mClient.offlineSaleRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "OfflineVoid"; the reply type is OfflineVoidResponse.
     */
    public void offlineVoidRequest(@NonNull OfflineVoid r, @NonNull TransItListener<OfflineVoidResponse> listener) {
        mClient.offlineVoidRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "OpenOrder"; the listener gets OpenOrderResponse on a 2xx status.
     */
    public void openOrderRequest(@NonNull OpenOrder r, @NonNull TransItListener<OpenOrderResponse> listener) {
        mClient.openOrderRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "RemoveProduct"; a 2xx reply arrives as RemoveProductResponse.
     */
    public void removeProductRequest(@NonNull RemoveProduct r, @NonNull TransItListener<RemoveProductResponse> listener) {
        mClient.removeProductRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "Return"; the method is named returnRequest because "return" is a Java keyword.
     * The reply type is ReturnResponse.
     */
    public void returnRequest(@NonNull Return r, @NonNull TransItListener<ReturnResponse> listener) {
        mClient.returnRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "Sale"; a 2xx reply is parsed as SaleResponse. Any IOException on the way, such
     * as a timeout, goes to onConnectionError instead.
     */
    public void saleRequest(@NonNull Sale r, @NonNull TransItListener<SaleResponse> listener) {
        mClient.saleRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "SearchCustomer"; the listener receives SearchCustomerResponse on success.
     */
    public void searchCustomerRequest(@NonNull SearchCustomer r, @NonNull TransItListener<SearchCustomerResponse> listener) {
        mClient.searchCustomerRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "SearchOrder"; the reply type is SearchOrderResponse.
     */
    public void searchOrderRequest(@NonNull SearchOrder r, @NonNull TransItListener<SearchOrderResponse> listener) {
        mClient.searchOrderRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "SearchProduct"; a 2xx reply arrives as SearchProductResponse.
     */
    public void searchProductRequest(@NonNull SearchProduct r, @NonNull TransItListener<SearchProductResponse> listener) {
        mClient.searchProductRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "SearchTransaction"; the parsed SearchTransactionResponse goes to
     * listener.onResponse.
     */
    public void searchTransactionRequest(@NonNull SearchTransaction r, @NonNull TransItListener<SearchTransactionResponse> listener) {
        mClient.searchTransactionRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "SecureAuth"; a 2xx reply is parsed as SecureAuthResponse.
     */
    public void secureAuthRequest(@NonNull SecureAuth r, @NonNull TransItListener<SecureAuthResponse> listener) {
        mClient.secureAuthRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "SecureSale"; the reply type is SecureSaleResponse.
     */
    public void secureSaleRequest(@NonNull SecureSale r, @NonNull TransItListener<SecureSaleResponse> listener) {
        mClient.secureSaleRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "SetTaxCategory"; the listener gets SetTaxCategoryResponse on a 2xx status.
     */
    public void setTaxCategoryRequest(@NonNull SetTaxCategory r, @NonNull TransItListener<SetTaxCategoryResponse> listener) {
        mClient.setTaxCategoryRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "StoreDeviceProfile"; a 2xx reply arrives as StoreDeviceProfileResponse.
     */
    public void storeDeviceProfileRequest(@NonNull StoreDeviceProfile r, @NonNull TransItListener<StoreDeviceProfileResponse> listener) {
        mClient.storeDeviceProfileRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "TipAdjustment"; the reply type is TipAdjustmentResponse.
     */
    public void tipAdjustmentRequest(@NonNull TipAdjustment r, @NonNull TransItListener<TipAdjustmentResponse> listener) {
        mClient.tipAdjustmentRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "TokenMaintenance"; a 2xx reply is parsed as TokenMaintenanceResponse.
     */
    public void tokenMaintenanceRequest(@NonNull TokenMaintenance r, @NonNull TransItListener<TokenMaintenanceResponse> listener) {
        mClient.tokenMaintenanceRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "TransactionAdjustment"; the listener receives TransactionAdjustmentResponse on
     * success.
     */
    public void transactionAdjustmentRequest(@NonNull TransactionAdjustment r, @NonNull TransItListener<TransactionAdjustmentResponse> listener) {
        mClient.transactionAdjustmentRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "UpdateCustomerGroup"; the reply type is UpdateCustomerGroupResponse.
     */
    public void updateCustomerGroupRequest(@NonNull UpdateCustomerGroup r, @NonNull TransItListener<UpdateCustomerGroupResponse> listener) {
        mClient.updateCustomerGroupRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "UpdateCustomer"; a 2xx reply arrives as UpdateCustomerResponse.
     */
    public void updateCustomerRequest(@NonNull UpdateCustomer r, @NonNull TransItListener<UpdateCustomerResponse> listener) {
        mClient.updateCustomerRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "UpdateDiscount"; the parsed UpdateDiscountResponse goes to listener.onResponse.
     */
    public void updateDiscountRequest(@NonNull UpdateDiscount r, @NonNull TransItListener<UpdateDiscountResponse> listener) {
        mClient.updateDiscountRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "UpdateModifierCategory"; a 2xx reply is parsed as
     * UpdateModifierCategoryResponse.
     */
    public void updateModifierCategoryRequest(@NonNull UpdateModifierCategory r, @NonNull TransItListener<UpdateModifierCategoryResponse> listener) {
        mClient.updateModifierCategoryRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "UpdateOrder"; the reply type is UpdateOrderResponse.
     */
    public void updateOrderRequest(@NonNull UpdateOrder r, @NonNull TransItListener<UpdateOrderResponse> listener) {
        mClient.updateOrderRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "UpdateProductCategory"; the listener gets UpdateProductCategoryResponse on a 2xx
     * status.
     */
    public void updateProductCategoryRequest(@NonNull UpdateProductCategory r, @NonNull TransItListener<UpdateProductCategoryResponse> listener) {
        mClient.updateProductCategoryRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "UpdateProductModifier"; a 2xx reply arrives as UpdateProductModifierResponse.
     */
    public void updateProductModifierRequest(@NonNull UpdateProductModifier r, @NonNull TransItListener<UpdateProductModifierResponse> listener) {
        mClient.updateProductModifierRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "UpdateProduct"; the reply type is UpdateProductResponse.
     */
    public void updateProductRequest(@NonNull UpdateProduct r, @NonNull TransItListener<UpdateProductResponse> listener) {
        mClient.updateProductRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "UpdateProductVariation"; a 2xx reply is parsed as
     * UpdateProductVariationResponse.
     */
    public void updateProductVariationRequest(@NonNull UpdateProductVariation r, @NonNull TransItListener<UpdateProductVariationResponse> listener) {
        mClient.updateProductVariationRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "UpdateRole"; the listener receives UpdateRoleResponse on success.
     */
    public void updateRoleRequest(@NonNull UpdateRole r, @NonNull TransItListener<UpdateRoleResponse> listener) {
        mClient.updateRoleRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "UpdateUser"; the reply type is UpdateUserResponse.
     */
    public void updateUserRequest(@NonNull UpdateUser r, @NonNull TransItListener<UpdateUserResponse> listener) {
        mClient.updateUserRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * Posts r to "VerifyUser"; a 2xx reply arrives as VerifyUserResponse.
     */
    public void verifyUserRequest(@NonNull VerifyUser r, @NonNull TransItListener<VerifyUserResponse> listener) {
        mClient.verifyUserRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * The parameter type is fully qualified because a bare Void would resolve to java.lang.Void,
     * which every Java file imports implicitly. This posts r to "Void", and the reply is
     * VoidResponse.
     */
    public void voidRequest(@NonNull com.norvivan.library.network.domain.Void r, @NonNull TransItListener<VoidResponse> listener) {
        mClient.voidRequest(r).enqueue(new RetrofitCallbackImpl<>(listener));
    }

    /**
     * The label text "TsysApi" is fixed. The rest is the Retrofit proxy's own toString, so it
     * shows nothing about the chosen environment.
     */
    @Override
    public String toString() {
        return "TsysApi{" + "mClient=" + mClient + '}';
    }

    public interface RetrofitEndPoint {
        String CONTENT_TYPE = "Content-Type: text/xml; charset=ISO-8859-1";

        @Headers(CONTENT_TYPE)
        @POST("Ach")
        Call<AchResponse> achRequest(@Body Ach req);

        @Headers(CONTENT_TYPE)
        @POST("AchReturn")
        Call<AchReturnResponse> achReturnRequest(@Body AchReturn req);

        @Headers(CONTENT_TYPE)
        @POST("ActivateMerchant")
        Call<ActivateMerchantResponse> activateMerchantRequest(@Body ActivateMerchant req);

        @Headers(CONTENT_TYPE)
        @POST("AddCustomerGroup")
        Call<AddCustomerGroupResponse> addCustomerGroupRequest(@Body AddCustomerGroup req);

        @Headers(CONTENT_TYPE)
        @POST("AddCustomer")
        Call<AddCustomerResponse> addCustomerRequest(@Body AddCustomer req);

        @Headers(CONTENT_TYPE)
        @POST("AddDiscountReason")
        Call<AddDiscountReasonResponse> addDiscountReasonRequest(@Body AddDiscountReason req);

        @Headers(CONTENT_TYPE)
        @POST("AddDiscount")
        Call<AddDiscountResponse> addDiscountRequest(@Body AddDiscount req);

        @Headers(CONTENT_TYPE)
        @POST("AddModifierCategory")
        Call<AddModifierCategoryResponse> addModifierCategoryRequest(@Body AddModifierCategory req);

        @Headers(CONTENT_TYPE)
        @POST("AddProductCategory")
        Call<AddProductCategoryResponse> addProductCategoryRequest(@Body AddProductCategory req);

        @Headers(CONTENT_TYPE)
        @POST("AddProductModifier")
        Call<AddProductModifierResponse> addProductModifierRequest(@Body AddProductModifier req);

        @Headers(CONTENT_TYPE)
        @POST("AddProduct")
        Call<AddProductResponse> addProductRequest(@Body AddProduct req);

        @Headers(CONTENT_TYPE)
        @POST("AddProductVariation")
        Call<AddProductVariationResponse> addProductVariationRequest(@Body AddProductVariation req);

        @Headers(CONTENT_TYPE)
        @POST("AddRole")
        Call<AddRoleResponse> addRoleRequest(@Body AddRole req);

        @Headers(CONTENT_TYPE)
        @POST("AddUser")
        Call<AddUserResponse> addUserRequest(@Body AddUser req);

        @Headers(CONTENT_TYPE)
        @POST("AssociateDiscountToCategory")
        Call<AssociateDiscountToCategoryResponse> associateDiscountToCategoryRequest(@Body AssociateDiscountToCategory req);

        @Headers(CONTENT_TYPE)
        @POST("AssociateDiscountToCustomer")
        Call<AssociateDiscountToCustomerResponse> associateDiscountToCustomerRequest(@Body AssociateDiscountToCustomer req);

        @Headers(CONTENT_TYPE)
        @POST("AssociateDiscountToGroup")
        Call<AssociateDiscountToGroupResponse> associateDiscountToGroupRequest(@Body AssociateDiscountToGroup req);

        @Headers(CONTENT_TYPE)
        @POST("AssociateDiscountToProduct")
        Call<AssociateDiscountToProductResponse> associateDiscountToProductRequest(@Body AssociateDiscountToProduct req);

        @Headers(CONTENT_TYPE)
        @POST("AssociateGroupToCustomer")
        Call<AssociateGroupToCustomerResponse> associateGroupToCustomerRequest(@Body AssociateGroupToCustomer req);

        /**
         * This path and "AssociateModifierToModifierCategory" further down differ only in word
         * order, so a wrong method name here would post to the other endpoint with no compile
         * error as long as the types matched.
         */
        @Headers(CONTENT_TYPE)
        @POST("AssociateModifierCategoryToModifier")
        Call<AssociateModifierCategoryToModifierResponse> associateModifierCategoryToModifierRequest(@Body AssociateModifierCategoryToModifier req);

        @Headers(CONTENT_TYPE)
        @POST("AssociateModifierCategoryToProductCategory")
        Call<AssociateModifierCategoryToProductCategoryResponse> associateModifierCategoryToProductCategoryRequest(@Body AssociateModifierCategoryToProductCategory req);

        @Headers(CONTENT_TYPE)
        @POST("AssociateModifierCategoryToProduct")
        Call<AssociateModifierCategoryToProductResponse> associateModifierCategoryToProductRequest(@Body AssociateModifierCategoryToProduct req);

        @Headers(CONTENT_TYPE)
        @POST("AssociateModifierToModifierCategory")
        Call<AssociateModifierToModifierCategoryResponse> associateModifierToModifierCategoryRequest(@Body AssociateModifierToModifierCategory req);

        @Headers(CONTENT_TYPE)
        @POST("AssociateModifierToProduct")
        Call<AssociateModifierToProductResponse> associateModifierToProductRequest(@Body AssociateModifierToProduct req);

        @Headers(CONTENT_TYPE)
        @POST("AssociateProductCategoryToModifierCategory")
        Call<AssociateProductCategoryToModifierCategoryResponse> associateProductCategoryToModifierCategoryRequest(@Body AssociateProductCategoryToModifierCategory req);

        @Headers(CONTENT_TYPE)
        @POST("AssociateProductToDiscount")
        Call<AssociateProductToDiscountResponse> associateProductToDiscountRequest(@Body AssociateProductToDiscount req);

        @Headers(CONTENT_TYPE)
        @POST("Auth")
        Call<AuthResponse> authRequest(@Body Auth req);

        @Headers(CONTENT_TYPE)
        @POST("BatchClose")
        Call<BatchCloseResponse> batchCloseRequest(@Body BatchClose req);

        @Headers(CONTENT_TYPE)
        @POST("CancelCheckOutID")
        Call<CancelCheckOutIDResponse> cancelCheckOutIDRequest(@Body CancelCheckOutID req);

        @Headers(CONTENT_TYPE)
        @POST("CancelOrder")
        Call<CancelOrderResponse> cancelOrderRequest(@Body CancelOrder req);

        @Headers(CONTENT_TYPE)
        @POST("Capture")
        Call<CaptureResponse> captureRequest(@Body Capture req);

        @Headers(CONTENT_TYPE)
        @POST("CardAuthentication")
        Call<CardAuthenticationResponse> cardAuthenticationRequest(@Body CardAuthentication req);

        @Headers(CONTENT_TYPE)
        @POST("CardVerification")
        Call<CardVerificationResponse> cardVerificationRequest(@Body CardVerification req);

        @Headers(CONTENT_TYPE)
        @POST("CashSale")
        Call<CashSaleResponse> cashSaleRequest(@Body CashSale req);

        @Headers(CONTENT_TYPE)
        @POST("ChangePassword")
        Call<ChangePasswordResponse> changePasswordRequest(@Body ChangePassword req);

        @Headers(CONTENT_TYPE)
        @POST("ChargebackProtection")
        Call<ChargebackProtectionResponse> chargebackProtectionRequest(@Body ChargebackProtection req);

        @Headers(CONTENT_TYPE)
        @POST("CouponRedemption")
        Call<CouponRedemptionResponse> couponRedemptionRequest(@Body CouponRedemption req);

        @Headers(CONTENT_TYPE)
        @POST("CouponValidation")
        Call<CouponValidationResponse> couponValidationRequest(@Body CouponValidation req);

        @Headers(CONTENT_TYPE)
        @POST("DebitHotelPayment")
        Call<DebitHotelPaymentResponse> debitHotelPaymentRequest(@Body DebitHotelPayment req);

        @Headers(CONTENT_TYPE)
        @POST("DebitReturn")
        Call<DebitReturnResponse> debitReturnRequest(@Body DebitReturn req);

        @Headers(CONTENT_TYPE)
        @POST("DebitSale")
        Call<DebitSaleResponse> debitSaleRequest(@Body DebitSale req);

        @Headers(CONTENT_TYPE)
        @POST("EbtCashBenefitPurchase")
        Call<EbtCashBenefitPurchaseResponse> ebtCashBenefitPurchaseRequest(@Body EbtCashBenefitPurchase req);

        @Headers(CONTENT_TYPE)
        @POST("EbtCashWithdrawal")
        Call<EbtCashWithdrawalResponse> ebtCashWithdrawalRequest(@Body EbtCashWithdrawal req);

        @Headers(CONTENT_TYPE)
        @POST("EbtElectronicVoucher")
        Call<EbtElectronicVoucherResponse> ebtElectronicVoucherRequest(@Body EbtElectronicVoucher req);

        @Headers(CONTENT_TYPE)
        @POST("EbtFoodStampPurchase")
        Call<EbtFoodStampPurchaseResponse> ebtFoodStampPurchaseRequest(@Body EbtFoodStampPurchase req);

        @Headers(CONTENT_TYPE)
        @POST("EbtReturn")
        Call<EbtReturnResponse> ebtReturnRequest(@Body EbtReturn req);

        @Headers(CONTENT_TYPE)
        @POST("ForcedAuth")
        Call<ForcedAuthResponse> forcedAuthRequest(@Body ForcedAuth req);

        @Headers(CONTENT_TYPE)
        @POST("ForgotPassword")
        Call<ForgotPasswordResponse> forgotPasswordRequest(@Body ForgotPassword req);

        @Headers(CONTENT_TYPE)
        @POST("GenerateKey")
        Call<GenerateKeyResponse> generateKeyRequest(@Body GenerateKey req);

        @Headers(CONTENT_TYPE)
        @POST("GenerateReceipt")
        Call<GenerateReceiptResponse> generateReceiptRequest(@Body GenerateReceipt req);

        @Headers(CONTENT_TYPE)
        @POST("GenerateToken")
        Call<GenerateTokenResponse> generateTokenRequest(@Body GenerateToken req);

        @Headers(CONTENT_TYPE)
        @POST("GetCheckOutDetails")
        Call<GetCheckOutDetailsResponse> getCheckOutDetailsRequest(@Body GetCheckOutDetails req);

        @Headers(CONTENT_TYPE)
        @POST("GetDeviceProfile")
        Call<GetDeviceProfileResponse> getDeviceProfileRequest(@Body GetDeviceProfile req);

        @Headers(CONTENT_TYPE)
        @POST("GetDiscountReason")
        Call<GetDiscountReasonResponse> getDiscountReasonRequest(@Body GetDiscountReason req);

        @Headers(CONTENT_TYPE)
        @POST("GetHostDetails")
        Call<GetHostDetailsResponse> getHostDetailsRequest(@Body GetHostDetails req);

        @Headers(CONTENT_TYPE)
        @POST("GetMerchantOperationDetails")
        Call<GetMerchantOperationDetailsResponse> getMerchantOperationDetailsRequest(@Body GetMerchantOperationDetails req);

        @Headers(CONTENT_TYPE)
        @POST("GetMerchantProfile")
        Call<GetMerchantProfileResponse> getMerchantProfileRequest(@Body GetMerchantProfile req);

        @Headers(CONTENT_TYPE)
        @POST("GetOnusToken")
        Call<GetOnusTokenResponse> getOnusTokenRequest(@Body GetOnusToken req);

        @Headers(CONTENT_TYPE)
        @POST("GetReportData")
        Call<GetReportDataResponse> getReportDataRequest(@Body GetReportData req);

        @Headers(CONTENT_TYPE)
        @POST("GetReportInformation")
        Call<GetReportInformationResponse> getReportInformationRequest(@Body GetReportInformation req);

        @Headers(CONTENT_TYPE)
        @POST("GetRoleDetails")
        Call<GetRoleDetailsResponse> getRoleDetailsRequest(@Body GetRoleDetails req);

        @Headers(CONTENT_TYPE)
        @POST("GetRoleList")
        Call<GetRoleListResponse> getRoleListRequest(@Body GetRoleList req);

        @Headers(CONTENT_TYPE)
        @POST("GetSecurityQuestionList")
        Call<GetSecurityQuestionListResponse> getSecurityQuestionListRequest(@Body GetSecurityQuestionList req);

        @Headers(CONTENT_TYPE)
        @POST("GetTaxCategory")
        Call<GetTaxCategoryResponse> getTaxCategoryRequest(@Body GetTaxCategory req);

        @Headers(CONTENT_TYPE)
        @POST("GetUserDetails")
        Call<GetUserDetailsResponse> getUserDetailsRequest(@Body GetUserDetails req);

        @Headers(CONTENT_TYPE)
        @POST("GetUserList")
        Call<GetUserListResponse> getUserListRequest(@Body GetUserList req);

        @Headers(CONTENT_TYPE)
        @POST("GetUserSecurityQuestion")
        Call<GetUserSecurityQuestionResponse> getUserSecurityQuestionRequest(@Body GetUserSecurityQuestion req);

        @Headers(CONTENT_TYPE)
        @POST("GiftCardActivate")
        Call<GiftCardActivateResponse> giftCardActivateRequest(@Body GiftCardActivate req);

        @Headers(CONTENT_TYPE)
        @POST("GiftCardBalanceInquiry")
        Call<GiftCardBalanceInquiryResponse> giftCardBalanceInquiryRequest(@Body GiftCardBalanceInquiry req);

        @Headers(CONTENT_TYPE)
        @POST("GiftCardLoadFunds")
        Call<GiftCardLoadFundsResponse> giftCardLoadFundsRequest(@Body GiftCardLoadFunds req);

        @Headers(CONTENT_TYPE)
        @POST("GiftCardSale")
        Call<GiftCardSaleResponse> giftCardSaleRequest(@Body GiftCardSale req);

        @Headers(CONTENT_TYPE)
        @POST("GiftCardVoid")
        Call<GiftCardVoidResponse> giftCardVoidRequest(@Body GiftCardVoid req);

        @Headers(CONTENT_TYPE)
        @POST("HotelAdvanceDeposit")
        Call<HotelAdvanceDepositResponse> hotelAdvanceDepositRequest(@Body HotelAdvanceDeposit req);

        @Headers(CONTENT_TYPE)
        @POST("HotelCheckIn")
        Call<HotelCheckInResponse> hotelCheckInRequest(@Body HotelCheckIn req);

        @Headers(CONTENT_TYPE)
        @POST("HotelCheckOut")
        Call<HotelCheckOutResponse> hotelCheckOutRequest(@Body HotelCheckOut req);

        @Headers(CONTENT_TYPE)
        @POST("HotelExtraCharges")
        Call<HotelExtraChargesResponse> hotelExtraChargesRequest(@Body HotelExtraCharges req);

        @Headers(CONTENT_TYPE)
        @POST("HotelNoShowPayment")
        Call<HotelNoShowPaymentResponse> hotelNoShowPaymentRequest(@Body HotelNoShowPayment req);

        @Headers(CONTENT_TYPE)
        @POST("HotelPrePayment")
        Call<HotelPrePaymentResponse> hotelPrePaymentRequest(@Body HotelPrePayment req);

        @Headers(CONTENT_TYPE)
        @POST("HotelSingleStayPayment")
        Call<HotelSingleStayPaymentResponse> hotelSingleStayPaymentRequest(@Body HotelSingleStayPayment req);

        @Headers(CONTENT_TYPE)
        @POST("IncrementalAuth")
        Call<IncrementalAuthResponse> incrementalAuthRequest(@Body IncrementalAuth req);

        @Headers(CONTENT_TYPE)
        @POST("Notification")
        Call<NotificationResponse> notificationRequest(@Body Notification req);

        @Headers(CONTENT_TYPE)
        @POST("OfflineSale")
        Call<OfflineSaleResponse> offlineSaleRequest(@Body OfflineSale req);

        @Headers(CONTENT_TYPE)
        @POST("OfflineVoid")
        Call<OfflineVoidResponse> offlineVoidRequest(@Body OfflineVoid req);

        @Headers(CONTENT_TYPE)
        @POST("OpenOrder")
        Call<OpenOrderResponse> openOrderRequest(@Body OpenOrder req);

        @Headers(CONTENT_TYPE)
        @POST("RemoveProduct")
        Call<RemoveProductResponse> removeProductRequest(@Body RemoveProduct req);

        /**
         * "Return" is only a URL segment here; the method name avoids the Java keyword while the
         * path keeps the server's name.
         */
        @Headers(CONTENT_TYPE)
        @POST("Return")
        Call<ReturnResponse> returnRequest(@Body Return req);

        @Headers(CONTENT_TYPE)
        @POST("Sale")
        Call<SaleResponse> saleRequest(@Body Sale req);

        @Headers(CONTENT_TYPE)
        @POST("SearchCustomer")
        Call<SearchCustomerResponse> searchCustomerRequest(@Body SearchCustomer req);

        @Headers(CONTENT_TYPE)
        @POST("SearchOrder")
        Call<SearchOrderResponse> searchOrderRequest(@Body SearchOrder req);

        @Headers(CONTENT_TYPE)
        @POST("SearchProduct")
        Call<SearchProductResponse> searchProductRequest(@Body SearchProduct req);

        @Headers(CONTENT_TYPE)
        @POST("SearchTransaction")
        Call<SearchTransactionResponse> searchTransactionRequest(@Body SearchTransaction req);

        @Headers(CONTENT_TYPE)
        @POST("SecureAuth")
        Call<SecureAuthResponse> secureAuthRequest(@Body SecureAuth req);

        @Headers(CONTENT_TYPE)
        @POST("SecureSale")
        Call<SecureSaleResponse> secureSaleRequest(@Body SecureSale req);

        @Headers(CONTENT_TYPE)
        @POST("SetTaxCategory")
        Call<SetTaxCategoryResponse> setTaxCategoryRequest(@Body SetTaxCategory req);

        @Headers(CONTENT_TYPE)
        @POST("StoreDeviceProfile")
        Call<StoreDeviceProfileResponse> storeDeviceProfileRequest(@Body StoreDeviceProfile req);

        @Headers(CONTENT_TYPE)
        @POST("TipAdjustment")
        Call<TipAdjustmentResponse> tipAdjustmentRequest(@Body TipAdjustment req);

        @Headers(CONTENT_TYPE)
        @POST("TokenMaintenance")
        Call<TokenMaintenanceResponse> tokenMaintenanceRequest(@Body TokenMaintenance req);

        @Headers(CONTENT_TYPE)
        @POST("TransactionAdjustment")
        Call<TransactionAdjustmentResponse> transactionAdjustmentRequest(@Body TransactionAdjustment req);

        @Headers(CONTENT_TYPE)
        @POST("UpdateCustomerGroup")
        Call<UpdateCustomerGroupResponse> updateCustomerGroupRequest(@Body UpdateCustomerGroup req);

        @Headers(CONTENT_TYPE)
        @POST("UpdateCustomer")
        Call<UpdateCustomerResponse> updateCustomerRequest(@Body UpdateCustomer req);

        @Headers(CONTENT_TYPE)
        @POST("UpdateDiscount")
        Call<UpdateDiscountResponse> updateDiscountRequest(@Body UpdateDiscount req);

        @Headers(CONTENT_TYPE)
        @POST("UpdateModifierCategory")
        Call<UpdateModifierCategoryResponse> updateModifierCategoryRequest(@Body UpdateModifierCategory req);

        @Headers(CONTENT_TYPE)
        @POST("UpdateOrder")
        Call<UpdateOrderResponse> updateOrderRequest(@Body UpdateOrder req);

        @Headers(CONTENT_TYPE)
        @POST("UpdateProductCategory")
        Call<UpdateProductCategoryResponse> updateProductCategoryRequest(@Body UpdateProductCategory req);

        @Headers(CONTENT_TYPE)
        @POST("UpdateProductModifier")
        Call<UpdateProductModifierResponse> updateProductModifierRequest(@Body UpdateProductModifier req);

        @Headers(CONTENT_TYPE)
        @POST("UpdateProduct")
        Call<UpdateProductResponse> updateProductRequest(@Body UpdateProduct req);

        @Headers(CONTENT_TYPE)
        @POST("UpdateProductVariation")
        Call<UpdateProductVariationResponse> updateProductVariationRequest(@Body UpdateProductVariation req);

        @Headers(CONTENT_TYPE)
        @POST("UpdateRole")
        Call<UpdateRoleResponse> updateRoleRequest(@Body UpdateRole req);

        @Headers(CONTENT_TYPE)
        @POST("UpdateUser")
        Call<UpdateUserResponse> updateUserRequest(@Body UpdateUser req);

        @Headers(CONTENT_TYPE)
        @POST("VerifyUser")
        Call<VerifyUserResponse> verifyUserRequest(@Body VerifyUser req);

        /**
         * Uses the fully qualified domain Void for the same reason as the wrapper above;
         * java.lang.Void cannot be instantiated, so the converter could never serialize it.
         */
        @Headers(CONTENT_TYPE)
        @POST("Void")
        Call<VoidResponse> voidRequest(@Body com.norvivan.library.network.domain.Void req);
    }

    /**
     * Adapts Retrofit's Callback to TransItListener. It is an inner, non-static class, so each
     * pending request keeps its TransIt instance reachable until the callback has run. On Android,
     * Retrofit runs these callbacks on the main thread by default.
     */
    private class RetrofitCallbackImpl<T> implements Callback<T> {

        /**
         * Raw TransItListener type, so the compiler does not tie the listener's response type to
         * T. The wrappers keep them matched by passing each listener with the Call of the same
         * response type.
         */
        private final TransItListener mListener;

        /**
         * Private constructor, used only by the wrappers through diamond inference; it stores the
         * listener without checking it for null.
         */
        private RetrofitCallbackImpl(TransItListener listener) {
            mListener = listener;
        }

        /**
         * Retrofit calls this whenever an HTTP response arrives, whatever its status code.
         * Successful parsing happens before this, and a converter exception is routed to onFailure
         * instead.
         */
        @Override
        public void onResponse(@NonNull Call<T> call, @NonNull Response<T> response) {
            // isSuccessful is true only for codes 200 to 299. For example, a 204 still counts, and
            // body() then may be null and is passed on as is.
            if (response.isSuccessful()) {
                mListener.onResponse(response.body());
            } else {
                // Non-2xx replies such as 400 or 500 report only the HTTP reason phrase. The error
                // body is never read, so any detail the server put there is lost, and the phrase
                // may be empty.
                mListener.onError(response.message());
            }
        }

        /**
         * Called when no usable response was produced, for example when the connection fails, a
         * timeout fires, the call is cancelled through a Call from getClient, or the converter
         * throws.
         */
        @Override
        public void onFailure(@NonNull Call<T> call, @NonNull Throwable t) {
            // Splits failures by type: socket and timeout errors, and any converter error thrown
            // as an IOException, go to onConnectionError. getMessage() may be null for some
            // exceptions.
            if (t instanceof IOException) {
                mListener.onConnectionError(t.getMessage());
            } else {
                // Non-I/O throwables, such as runtime exceptions from request building or parsing,
                // share onError with HTTP status errors. The listener cannot tell these two cases
                // apart from the message alone.
                mListener.onError(t.getMessage());
            }
        }
    }
}
