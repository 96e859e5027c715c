/*
 * Declares the remote operations the app calls on one XML-over-HTTP service, one method per
 * operation, for Retrofit to turn into HTTP POST requests. Each method takes a request object as
 * the body and names the relative path to post to. The Retrofit instance that creates this
 * interface supplies the base URL and the converters that write request objects into the body and
 * read the reply back into the declared response type. Every method sends the same text/xml
 * header, and several operations share one path, most of all GetReportData, so for those the
 * request object, not the path, tells the calls apart. Each Call comes back unstarted and runs
 * only when the caller executes or enqueues it.
 */
package com.norvivan.library.legacy.data.api.client;

import com.norvivan.library.legacy.data.api.request.customer.ActivateCustomerRequest;
import com.norvivan.library.legacy.data.api.request.customer.AddCustomerRequest;
import com.norvivan.library.legacy.data.api.request.customer.DeleteCustomerRequest;
import com.norvivan.library.legacy.data.api.request.customer.GetCustomerListReportRequest;
import com.norvivan.library.legacy.data.api.request.customer.ModifyCustomerRequest;
import com.norvivan.library.legacy.data.api.request.customer.SearchCustomerRequest;
import com.norvivan.library.legacy.data.api.request.discount.AddDiscountReasonRequest;
import com.norvivan.library.legacy.data.api.request.discount.AddDiscountRequest;
import com.norvivan.library.legacy.data.api.request.discount.AssociateDiscountCategoryRequest;
import com.norvivan.library.legacy.data.api.request.discount.AssociateDiscountProductRequest;
import com.norvivan.library.legacy.data.api.request.discount.DiscountDetailsReportRequest;
import com.norvivan.library.legacy.data.api.request.discount.DiscountListReportRequest;
import com.norvivan.library.legacy.data.api.request.discount.GetDiscountReasonRequest;
import com.norvivan.library.legacy.data.api.request.discount.UpdateDiscountRequest;
import com.norvivan.library.legacy.data.api.request.emv.OfflineSaleRequest;
import com.norvivan.library.legacy.data.api.request.emv.OfflineVoidRequest;
import com.norvivan.library.legacy.data.api.request.gift.GetHostDetailsRequest;
import com.norvivan.library.legacy.data.api.request.gift.GiftCardActivateRequest;
import com.norvivan.library.legacy.data.api.request.gift.GiftCardBalanceInquiryRequest;
import com.norvivan.library.legacy.data.api.request.gift.GiftCardLoadFundsRequest;
import com.norvivan.library.legacy.data.api.request.gift.GiftCardSaleRequest;
import com.norvivan.library.legacy.data.api.request.gift.GiftCardVoidRequest;
import com.norvivan.library.legacy.data.api.request.merchant.ActivateMerchantRequest;
import com.norvivan.library.legacy.data.api.request.merchant.GenerateKeyRequest;
import com.norvivan.library.legacy.data.api.request.merchant.GetMerchantProfileRequest;
import com.norvivan.library.legacy.data.api.request.order.CancelOrderRequest;
import com.norvivan.library.legacy.data.api.request.order.OpenOrderRequest;
import com.norvivan.library.legacy.data.api.request.order.OrderHistoryRequest;
import com.norvivan.library.legacy.data.api.request.order.OrderProductDetailRequest;
import com.norvivan.library.legacy.data.api.request.order.UpdateOrderRequest;
import com.norvivan.library.legacy.data.api.request.product.AddProductCategoryRequest;
import com.norvivan.library.legacy.data.api.request.product.AddProductRequest;
import com.norvivan.library.legacy.data.api.request.product.GetTaxCategoriesRequest;
import com.norvivan.library.legacy.data.api.request.product.ProductCategoryReportRequest;
import com.norvivan.library.legacy.data.api.request.product.ProductListReportRequest;
import com.norvivan.library.legacy.data.api.request.product.RemoveProductRequest;
import com.norvivan.library.legacy.data.api.request.product.SetTaxCategoryRequest;
import com.norvivan.library.legacy.data.api.request.product.UpdateProductCategoryRequest;
import com.norvivan.library.legacy.data.api.request.product.UpdateProductRequest;
import com.norvivan.library.legacy.data.api.request.product.modifier.AddProductModifierRequest;
import com.norvivan.library.legacy.data.api.request.product.modifier.AssociateModifierRequest;
import com.norvivan.library.legacy.data.api.request.product.modifier.AssociateModifierToProductRequest;
import com.norvivan.library.legacy.data.api.request.product.modifier.UpdateProductModifierRequest;
import com.norvivan.library.legacy.data.api.request.product.variation.AddProductVariationRequest;
import com.norvivan.library.legacy.data.api.request.product.variation.UpdateProductVariationRequest;
import com.norvivan.library.legacy.data.api.request.reporting.CustomersReportRequest;
import com.norvivan.library.legacy.data.api.request.reporting.DashboardReportRequest;
import com.norvivan.library.legacy.data.api.request.reporting.DiscountReportRequest;
import com.norvivan.library.legacy.data.api.request.reporting.GraphCustomDashboardReportRequest;
import com.norvivan.library.legacy.data.api.request.reporting.GraphDailyDashboardReportRequest;
import com.norvivan.library.legacy.data.api.request.reporting.GraphWeeklyDashboardReportRequest;
import com.norvivan.library.legacy.data.api.request.reporting.GraphYearlyDashboardReportRequest;
import com.norvivan.library.legacy.data.api.request.reporting.ProductsReportRequest;
import com.norvivan.library.legacy.data.api.request.reporting.SalesReportRequest;
import com.norvivan.library.legacy.data.api.request.reporting.SearchTransactionRequest;
import com.norvivan.library.legacy.data.api.request.reporting.StoreDeviceProfileRequest;
import com.norvivan.library.legacy.data.api.request.reporting.TransactionHistoryRequest;
import com.norvivan.library.legacy.data.api.request.reporting.TransactionProductDetailsRequest;
import com.norvivan.library.legacy.data.api.request.transaction.AuthRequest;
import com.norvivan.library.legacy.data.api.request.transaction.CaptureRequest;
import com.norvivan.library.legacy.data.api.request.transaction.CashSaleRequest;
import com.norvivan.library.legacy.data.api.request.transaction.EmailReceiptRequest;
import com.norvivan.library.legacy.data.api.request.transaction.ForceReturnRequest;
import com.norvivan.library.legacy.data.api.request.transaction.ForcedAuthRequest;
import com.norvivan.library.legacy.data.api.request.transaction.ReturnRequest;
import com.norvivan.library.legacy.data.api.request.transaction.SaleRequest;
import com.norvivan.library.legacy.data.api.request.transaction.TransactionAdjustmentRequest;
import com.norvivan.library.legacy.data.api.request.user.AccountSummaryRequest;
import com.norvivan.library.legacy.data.api.request.user.ChangePasswordRequest;
import com.norvivan.library.legacy.data.api.request.user.ForgotPasswordRequest;
import com.norvivan.library.legacy.data.api.request.user.GetRoleDetailsRequest;
import com.norvivan.library.legacy.data.api.request.user.GetRoleListRequest;
import com.norvivan.library.legacy.data.api.request.user.GetSecurityQuestionListRequest;
import com.norvivan.library.legacy.data.api.request.user.GetSecurityQuestionRequest;
import com.norvivan.library.legacy.data.api.request.user.GetUserDetailsRequest;
import com.norvivan.library.legacy.data.api.request.user.VerifyUserRequest;
import com.norvivan.library.legacy.data.api.response.base.ResultResponse;
import com.norvivan.library.legacy.data.api.response.base.TransactionResponse;
import com.norvivan.library.legacy.data.api.response.customer.EnrollCustomerResponse;
import com.norvivan.library.legacy.data.api.response.customer.GetCustomerListResponse;
import com.norvivan.library.legacy.data.api.response.customer.SearchCustomerResponse;
import com.norvivan.library.legacy.data.api.response.discount.AddDiscountResponse;
import com.norvivan.library.legacy.data.api.response.discount.AssociateDiscountCategoryResponse;
import com.norvivan.library.legacy.data.api.response.discount.AssociateDiscountProductResponse;
import com.norvivan.library.legacy.data.api.response.discount.DiscountDetailsResponse;
import com.norvivan.library.legacy.data.api.response.discount.DiscountListReportResponse;
import com.norvivan.library.legacy.data.api.response.discount.GetDiscountReasonResponse;
import com.norvivan.library.legacy.data.api.response.gift.GetHostDetailsResponse;
import com.norvivan.library.legacy.data.api.response.merchant.ActivateMerchantResponse;
import com.norvivan.library.legacy.data.api.response.merchant.GenerateKeyResponse;
import com.norvivan.library.legacy.data.api.response.order.CancelOrderResponse;
import com.norvivan.library.legacy.data.api.response.order.OpenOrderResponse;
import com.norvivan.library.legacy.data.api.response.order.OrderHistoryResponse;
import com.norvivan.library.legacy.data.api.response.order.OrderProductDetailResponse;
import com.norvivan.library.legacy.data.api.response.order.UpdateOrderResponse;
import com.norvivan.library.legacy.data.api.response.product.AddProductCategoryResponse;
import com.norvivan.library.legacy.data.api.response.product.GetTaxCategoriesResponse;
import com.norvivan.library.legacy.data.api.response.product.ProductCategoryReportResponse;
import com.norvivan.library.legacy.data.api.response.product.ProductListReportResponse;
import com.norvivan.library.legacy.data.api.response.product.SetTaxCategoryResponse;
import com.norvivan.library.legacy.data.api.response.product.UpdateProductCategoryResponse;
import com.norvivan.library.legacy.data.api.response.product.modifier.AddProductModifierResponse;
import com.norvivan.library.legacy.data.api.response.product.modifier.AssociateModifierResponse;
import com.norvivan.library.legacy.data.api.response.product.modifier.UpdateProductModifierResponse;
import com.norvivan.library.legacy.data.api.response.product.variation.AddProductVariationResponse;
import com.norvivan.library.legacy.data.api.response.product.variation.UpdateProductVariationResponse;
import com.norvivan.library.legacy.data.api.response.reporting.CustomersReportResponse;
import com.norvivan.library.legacy.data.api.response.reporting.DashboardReportResponse;
import com.norvivan.library.legacy.data.api.response.reporting.DiscountReportResponse;
import com.norvivan.library.legacy.data.api.response.reporting.GraphCustomDashboardReportResponse;
import com.norvivan.library.legacy.data.api.response.reporting.GraphDailyDashboardReportResponse;
import com.norvivan.library.legacy.data.api.response.reporting.GraphWeeklyDashboardReportResponse;
import com.norvivan.library.legacy.data.api.response.reporting.GraphYearlyDashboardReportResponse;
import com.norvivan.library.legacy.data.api.response.reporting.ProductsReportResponse;
import com.norvivan.library.legacy.data.api.response.reporting.SalesReportResponse;
import com.norvivan.library.legacy.data.api.response.reporting.SearchTransactionResponse;
import com.norvivan.library.legacy.data.api.response.reporting.TransactionHistoryResponse;
import com.norvivan.library.legacy.data.api.response.reporting.TransactionProductDetailsResponse;
import com.norvivan.library.legacy.data.api.response.transaction.AdjustmentResponse;
import com.norvivan.library.legacy.data.api.response.transaction.AuthResponse;
import com.norvivan.library.legacy.data.api.response.transaction.CashSaleResponse;
import com.norvivan.library.legacy.data.api.response.transaction.ForcedAuthResponse;
import com.norvivan.library.legacy.data.api.response.transaction.ReturnResponse;
import com.norvivan.library.legacy.data.api.response.transaction.SaleResponse;
import com.norvivan.library.legacy.data.api.response.user.AccountSummaryResponse;
import com.norvivan.library.legacy.data.api.response.user.ChangePasswordResponse;
import com.norvivan.library.legacy.data.api.response.user.ForgotPasswordResponse;
import com.norvivan.library.legacy.data.api.response.user.GetRoleDetailsResponse;
import com.norvivan.library.legacy.data.api.response.user.GetRoleListResponse;
import com.norvivan.library.legacy.data.api.response.user.GetSecurityQuestionListResponse;
import com.norvivan.library.legacy.data.api.response.user.GetSecurityQuestionResponse;
import com.norvivan.library.legacy.data.api.response.user.GetUserDetailsResponse;
import com.norvivan.library.legacy.data.api.response.user.VerifyUserResponse;
import com.norvivan.library.legacy.data.generated.AddProductResponse;
import com.norvivan.library.legacy.data.generated.GetMerchantProfileResponse;
import com.norvivan.library.legacy.data.generated.RemoveProductResponse;
import com.norvivan.library.legacy.data.generated.StoreDeviceProfileResponse;
import com.norvivan.library.legacy.data.generated.UpdateProductResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TransitApiClient {

    String CONTENT_TYPE = "Content-Type: text/xml; charset=UTF-8";

    /**
     * The returned Call has not touched the network yet: execute() runs it on the calling thread
     * and enqueue() runs it in the background with a callback. A Call can run only once, so
     * retrying the same order request needs clone() to get a fresh Call.
     */
    @Headers(CONTENT_TYPE)
    @POST("OpenOrder")
    Call<OpenOrderResponse> openOrder(@Body OpenOrderRequest openOrderRequest);

    /**
     * A non-2xx reply does not make execute() throw. The Response it returns has a null body() and
     * the error payload in errorBody(), so callers must check isSuccessful() before reading the
     * AuthResponse. Only network or conversion failures surface as an IOException or a callback
     * failure.
     */
    @Headers(CONTENT_TYPE)
    @POST("Auth")
    Call<AuthResponse> auth(@Body AuthRequest authRequest);

    /**
     * Capture and TransactionAdjustment below both parse their replies into AdjustmentResponse, so
     * code that reads either result can share one handler.
     */
    @Headers(CONTENT_TYPE)
    @POST("Capture")
    Call<AdjustmentResponse> authCapture(@Body CaptureRequest captureRequest);

    @Headers(CONTENT_TYPE)
    @POST("CashSale")
    Call<CashSaleResponse> cashSale(@Body CashSaleRequest cashSaleRequest);

    @Headers(CONTENT_TYPE)
    @POST("Sale")
    Call<SaleResponse> sale(@Body SaleRequest saleRequest);

    @Headers(CONTENT_TYPE)
    @POST("ForcedAuth")
    Call<ForcedAuthResponse> forcedAuth(@Body ForcedAuthRequest forcedAuthRequest);

    @Headers(CONTENT_TYPE)
    @POST("TransactionAdjustment")
    Call<AdjustmentResponse> transactionAdjustment(@Body TransactionAdjustmentRequest adjustmentRequest);

    /**
     * Posts to the same Return path and gets the same ReturnResponse type as returnTransaction
     * below. Only the request class differs between the two, and so the body the converter writes
     * from it.
     */
    @Headers(CONTENT_TYPE)
    @POST("Return")
    Call<ReturnResponse> forceReturnTransaction(@Body ForceReturnRequest forceReturnRequest);

    @Headers(CONTENT_TYPE)
    @POST("Return")
    Call<ReturnResponse> returnTransaction(@Body ReturnRequest forceReturnRequest);

    @Headers(CONTENT_TYPE)
    @POST("GenerateKey")
    Call<GenerateKeyResponse> generateAuthKey(@Body GenerateKeyRequest authKeyRequest);

    /**
     * First of many methods that post to GetReportData. All of them hit one URL, so the content of
     * the request object decides which report the server sees. The chosen method decides the class
     * the reply is parsed into, whatever report actually comes back, so each request type must go
     * through its own method.
     */
    @Headers(CONTENT_TYPE)
    @POST("GetReportData")
    Call<GetCustomerListResponse> getCustomers(@Body GetCustomerListReportRequest customerListRequest);

    /**
     * This method and getProductCategories below take the same request type, post to the same path
     * and declare the same response type. For a given request object, the two build identical HTTP
     * requests and parse the reply the same way.
     */
    @Headers(CONTENT_TYPE)
    @POST("GetReportData")
    Call<ProductCategoryReportResponse> getCategories(@Body ProductCategoryReportRequest productCategoryReportRequest);

    @Headers(CONTENT_TYPE)
    @POST("GetReportData")
    Call<ProductCategoryReportResponse> getProductCategories(@Body ProductCategoryReportRequest productCategoryReportRequest);

    @Headers(CONTENT_TYPE)
    @POST("GetReportData")
    Call<ProductListReportResponse> getProducts(@Body ProductListReportRequest productListReportRequest);

    @Headers(CONTENT_TYPE)
    @POST("GetRoleList")
    Call<GetRoleListResponse> getRoleList(@Body GetRoleListRequest getRoleListRequest);

    @Headers(CONTENT_TYPE)
    @POST("GetRoleDetails")
    Call<GetRoleDetailsResponse> getRoleDetails(@Body GetRoleDetailsRequest getRoleDetailsRequest);

    @Headers(CONTENT_TYPE)
    @POST("GetUserDetails")
    Call<GetUserDetailsResponse> getUserDetails(@Body GetUserDetailsRequest getUserDetailsRequest);

    /**
     * Adding a customer posts to AddCustomer, while the modify, delete and activate calls below
     * all post to InfoNox_Interface. All four read their replies back as EnrollCustomerResponse.
     */
    @Headers(CONTENT_TYPE)
    @POST("AddCustomer")
    Call<EnrollCustomerResponse> addCustomer(@Body AddCustomerRequest addCustomerRequest);

    /**
     * Three customer operations share the InfoNox_Interface path. Whether a modify, delete or
     * activate happens depends on the request class written into the body, so swapping request
     * types between these methods changes the operation sent, not the URL.
     */
    @Headers(CONTENT_TYPE)
    @POST("InfoNox_Interface")
    Call<EnrollCustomerResponse> modifyCustomer(@Body ModifyCustomerRequest modifyCustomerRequest);

    @Headers(CONTENT_TYPE)
    @POST("InfoNox_Interface")
    Call<EnrollCustomerResponse> deleteCustomer(@Body DeleteCustomerRequest deleteCustomerRequest);

    @Headers(CONTENT_TYPE)
    @POST("InfoNox_Interface")
    Call<EnrollCustomerResponse> activateCustomer(@Body ActivateCustomerRequest activateCustomerRequest);

    @Headers(CONTENT_TYPE)
    @POST("SearchCustomer")
    Call<SearchCustomerResponse> searchCustomer(@Body SearchCustomerRequest searchCustomerRequest);

    /**
     * The response type here comes from the generated package rather than the hand-written
     * response packages, as it does for the merchant profile and the add, update and remove
     * product calls. The converter fills these classes from the reply just like the others.
     */
    @Headers(CONTENT_TYPE)
    @POST("StoreDeviceProfile")
    Call<StoreDeviceProfileResponse> storeDeviceProfile(@Body StoreDeviceProfileRequest storeDeviceProfileRequest);

    @Headers(CONTENT_TYPE)
    @POST("GetMerchantProfile")
    Call<GetMerchantProfileResponse> getMerchantProfile(@Body GetMerchantProfileRequest merchantProfileRequest);

    @Headers(CONTENT_TYPE)
    @POST("SearchTransaction")
    Call<SearchTransactionResponse> searchTransaction(@Body SearchTransactionRequest searchTransactionRequest);

    /**
     * Product create, update and remove each have a path of their own, unlike the product and
     * category list reads above, which go through GetReportData.
     */
    @Headers(CONTENT_TYPE)
    @POST("AddProduct")
    Call<AddProductResponse> addProduct(@Body AddProductRequest addProductRequest);

    @Headers(CONTENT_TYPE)
    @POST("UpdateProduct")
    Call<UpdateProductResponse> updateProduct(@Body UpdateProductRequest updateProductRequest);

    @Headers(CONTENT_TYPE)
    @POST("AddProductCategory")
    Call<AddProductCategoryResponse> addProductCategory(@Body AddProductCategoryRequest addProductCategoryRequest);

    @Headers(CONTENT_TYPE)
    @POST("UpdateProductCategory")
    Call<UpdateProductCategoryResponse> updateProductCategory(@Body UpdateProductCategoryRequest updateProductCategoryRequest);

    @Headers(CONTENT_TYPE)
    @POST("RemoveProduct")
    Call<RemoveProductResponse> removeProduct(@Body RemoveProductRequest removeProductRequest);

    /**
     * The offline sale and void calls, and the gift card calls below, declare the base
     * TransactionResponse rather than a call-specific subclass. Their results therefore expose
     * only the fields of that shared type.
     */
    @Headers(CONTENT_TYPE)
    @POST("OfflineSale")
    Call<TransactionResponse> offlineSale(@Body OfflineSaleRequest offlineSaleRequest);

    @Headers(CONTENT_TYPE)
    @POST("OfflineVoid")
    Call<TransactionResponse> offlineVoid(@Body OfflineVoidRequest offlineVoidRequest);

    @Headers(CONTENT_TYPE)
    @POST("GetHostDetails")
    Call<GetHostDetailsResponse> getHostDetails(@Body GetHostDetailsRequest getHostDetailsRequest);

    @Headers(CONTENT_TYPE)
    @POST("GetReportData")
    Call<TransactionResponse> load(@Body GiftCardLoadFundsRequest giftCardLoadFundsRequest);

    @Headers(CONTENT_TYPE)
    @POST("GetReportData")
    Call<TransactionResponse> giftVoid(@Body GiftCardVoidRequest giftCardVoidRequest);

    @Headers(CONTENT_TYPE)
    @POST("GetReportData")
    Call<TransactionResponse> activate(@Body GiftCardActivateRequest giftCardActivateRequest);

    @Headers(CONTENT_TYPE)
    @POST("GetReportData")
    Call<TransactionResponse> balanceInquiry(@Body GiftCardBalanceInquiryRequest giftCardBalanceInquiryRequest);

    @Headers(CONTENT_TYPE)
    @POST("GetReportData")
    Call<TransactionResponse> giftSale(@Body GiftCardSaleRequest giftCardSaleRequest);

    @Headers(CONTENT_TYPE)
    @POST("ChangePassword")
    Call<ChangePasswordResponse> changePassword(@Body ChangePasswordRequest changePasswordRequest);

    @Headers(CONTENT_TYPE)
    @POST("VerifyUser")
    Call<VerifyUserResponse> verifyUser(@Body VerifyUserRequest verifyUserRequest);

    @Headers(CONTENT_TYPE)
    @POST("ForgotPassword")
    Call<ForgotPasswordResponse> forgotPassword(@Body ForgotPasswordRequest forgotPasswordRequest);

    /**
     * The add and update modifier calls each have their own response type, while both association
     * calls below parse into AssociateModifierResponse, so one handler can read either association
     * result.
     */
    @Headers(CONTENT_TYPE)
    @POST("AddProductModifier")
    Call<AddProductModifierResponse> addProductModifiers(@Body AddProductModifierRequest addProductModifiersRequest);

    @Headers(CONTENT_TYPE)
    @POST("UpdateProductModifier")
    Call<UpdateProductModifierResponse> updateProductModifiers(@Body UpdateProductModifierRequest updateProductModifiersRequest);

    /**
     * The path puts category before modifier, the reverse of the method name. Changing the path
     * string changes the URL requested, while renaming the method changes nothing on the wire.
     */
    @Headers(CONTENT_TYPE)
    @POST("AssociateCategoryToModifier")
    Call<AssociateModifierResponse> associateModifiersToCategory(@Body AssociateModifierRequest addProductModifiersRequest);

    @Headers(CONTENT_TYPE)
    @POST("AssociateModifierToProduct")
    Call<AssociateModifierResponse> associateModifiersToProduct(@Body AssociateModifierToProductRequest addProductModifiersRequest);

    @Headers(CONTENT_TYPE)
    @POST("AddProductVariation")
    Call<AddProductVariationResponse> addProductVariation(@Body AddProductVariationRequest addProductVariationRequest);

    @Headers(CONTENT_TYPE)
    @POST("UpdateProductVariation")
    Call<UpdateProductVariationResponse> updateProductVariation(@Body UpdateProductVariationRequest updateProductVariationRequest);

    @Headers(CONTENT_TYPE)
    @POST("ActivateMerchant")
    Call<ActivateMerchantResponse> activateMerchant(@Body ActivateMerchantRequest activateMerchantRequest);

    /**
     * Posts to the Notification path and reads back only the generic ResultResponse.
     * updateDiscount and addDiscountReason below use the same reply type, so callers of these
     * three can check the outcome the same way.
     */
    @Headers(CONTENT_TYPE)
    @POST("Notification")
    Call<ResultResponse> emailReceipt(@Body EmailReceiptRequest emailReceiptRequest);

    /**
     * Discount list and discount details both go through GetReportData with separate request and
     * response pairs, while creating, updating and associating discounts each use a dedicated
     * path.
     */
    @Headers(CONTENT_TYPE)
    @POST("GetReportData")
    Call<DiscountListReportResponse> getDiscounts(@Body DiscountListReportRequest discountListReportRequest);

    @Headers(CONTENT_TYPE)
    @POST("GetReportData")
    Call<DiscountDetailsResponse> getDiscountDescriptions(@Body DiscountDetailsReportRequest discountDetailsReportRequest);

    @Headers(CONTENT_TYPE)
    @POST("AddDiscount")
    Call<AddDiscountResponse> addDiscount(@Body AddDiscountRequest addDiscountRequest);

    /**
     * This method and the next share the name associateDiscountToProduct. Java picks between them
     * at compile time by the argument's type, and Retrofit treats each as a separate method with
     * its own path and response type.
     */
    @Headers(CONTENT_TYPE)
    @POST("AssociateDiscountToProduct")
    Call<AssociateDiscountProductResponse> associateDiscountToProduct(@Body AssociateDiscountProductRequest associateDiscountProductRequest);

    /**
     * Passing an AssociateDiscountCategoryRequest selects this overload, which posts to
     * AssociateDiscountToCategory and parses the reply as AssociateDiscountCategoryResponse. A
     * product request instead goes to AssociateDiscountToProduct.
     */
    @Headers(CONTENT_TYPE)
    @POST("AssociateDiscountToCategory")
    Call<AssociateDiscountCategoryResponse> associateDiscountToProduct(@Body AssociateDiscountCategoryRequest associateDiscountCategoryRequest);

    @Headers(CONTENT_TYPE)
    @POST("UpdateDiscount")
    Call<ResultResponse> updateDiscount(@Body UpdateDiscountRequest updateDiscountRequest);

    @Headers(CONTENT_TYPE)
    @POST("AddDiscountReason")
    Call<ResultResponse> addDiscountReason(@Body AddDiscountReasonRequest addDiscountReasonRequest);

    /**
     * The path is singular while the method name is plural. Only the path reaches the server, so
     * the names can differ freely.
     */
    @Headers(CONTENT_TYPE)
    @POST("GetDiscountReason")
    Call<GetDiscountReasonResponse> getDiscountReasons(@Body GetDiscountReasonRequest getDiscountReasonRequest);

    /**
     * getTaxCategories posts to GetTaxCategory and setTaxCategories to SetTaxCategory. As
     * elsewhere, the path string fixes the URL and the method name only serves Java callers.
     */
    @Headers(CONTENT_TYPE)
    @POST("GetTaxCategory")
    Call<GetTaxCategoriesResponse> getTaxCategories(@Body GetTaxCategoriesRequest getTaxCategoriesRequest);

    @Headers(CONTENT_TYPE)
    @POST("SetTaxCategory")
    Call<SetTaxCategoryResponse> setTaxCategories(@Body SetTaxCategoryRequest setTaxCategoryRequest);

    @Headers(CONTENT_TYPE)
    @POST("GetSecurityQuestionList")
    Call<GetSecurityQuestionListResponse> getSecurityQuestionList(@Body GetSecurityQuestionListRequest getSecurityQuestionListRequest);

    /**
     * The method is getSecurityQuestion but the path is GetUserSecurityQuestion. The list call
     * above returns all questions through its own response type, while this one returns a user's
     * question through GetSecurityQuestionResponse.
     */
    @Headers(CONTENT_TYPE)
    @POST("GetUserSecurityQuestion")
    Call<GetSecurityQuestionResponse> getSecurityQuestion(@Body GetSecurityQuestionRequest getSecurityQuestionRequest);

    /**
     * Dashboard, account summary and the sales, products, discount and customers reports all post
     * to GetReportData, each with its own request and response pair. Sending one report's request
     * through another report's method would parse the reply into a class built for a different
     * report.
     */
    @Headers(CONTENT_TYPE)
    @POST("GetReportData")
    Call<DashboardReportResponse> getDashboardReport(@Body DashboardReportRequest dashboardReportRequest);

    @Headers(CONTENT_TYPE)
    @POST("GetReportData")
    Call<AccountSummaryResponse> accountSummary(@Body AccountSummaryRequest accountSummaryRequest);

    /**
     * The parameter name dashboardReportRequest recurs on this and the next three methods with a
     * different type each time. Only the declared type matters to the compiler and to Retrofit.
     */
    @Headers(CONTENT_TYPE)
    @POST("GetReportData")
    Call<SalesReportResponse> getSalesReport(@Body SalesReportRequest dashboardReportRequest);

    @Headers(CONTENT_TYPE)
    @POST("GetReportData")
    Call<ProductsReportResponse> getProductsReport(@Body ProductsReportRequest dashboardReportRequest);

    @Headers(CONTENT_TYPE)
    @POST("GetReportData")
    Call<DiscountReportResponse> getDiscountReport(@Body DiscountReportRequest dashboardReportRequest);

    @Headers(CONTENT_TYPE)
    @POST("GetReportData")
    Call<CustomersReportResponse> getCustomersReport(@Body CustomersReportRequest dashboardReportRequest);

    /**
     * Each of the four graph methods, daily, weekly, yearly and custom, has a distinct request and
     * response class. The period is set by which method and request class the caller picks, and
     * each reply is parsed with the shape for that period.
     */
    @Headers(CONTENT_TYPE)
    @POST("GetReportData")
    Call<GraphDailyDashboardReportResponse> getDailyDashboardReport(@Body GraphDailyDashboardReportRequest graphReportRequest);

    @Headers(CONTENT_TYPE)
    @POST("GetReportData")
    Call<GraphWeeklyDashboardReportResponse> getWeeklyDashboardReport(@Body GraphWeeklyDashboardReportRequest graphReportRequest);

    @Headers(CONTENT_TYPE)
    @POST("GetReportData")
    Call<GraphYearlyDashboardReportResponse> getYearlyDashboardReport(@Body GraphYearlyDashboardReportRequest graphReportRequest);

    @Headers(CONTENT_TYPE)
    @POST("GetReportData")
    Call<GraphCustomDashboardReportResponse> getCustomDashboardReport(@Body GraphCustomDashboardReportRequest graphReportRequest);

    /**
     * Opening, cancelling and updating an order each use a dedicated path: OpenOrder at the top of
     * the interface, CancelOrder here and UpdateOrder at the end. Order history and order product
     * details are read through GetReportData.
     */
    @Headers(CONTENT_TYPE)
    @POST("CancelOrder")
    Call<CancelOrderResponse> cancelOrder(@Body CancelOrderRequest cancelOrderRequest);

    @Headers(CONTENT_TYPE)
    @POST("GetReportData")
    Call<OrderHistoryResponse> getOrderHistory(@Body OrderHistoryRequest orderHistoryRequest);

    /**
     * Order product details take an OrderProductDetailRequest and reply with
     * OrderProductDetailResponse. This pair is separate from the transaction product details call
     * below, even though both post to GetReportData.
     */
    @Headers(CONTENT_TYPE)
    @POST("GetReportData")
    Call<OrderProductDetailResponse> getOrderProductDetail(@Body OrderProductDetailRequest productDetailRequest);

    /**
     * Transaction history and the transaction product details call below are paired reads through
     * GetReportData. The second takes its own request type and parses into
     * TransactionProductDetailsResponse.
     */
    @Headers(CONTENT_TYPE)
    @POST("GetReportData")
    Call<TransactionHistoryResponse> transactionHistory(@Body TransactionHistoryRequest transactionHistoryRequest);

    @Headers(CONTENT_TYPE)
    @POST("GetReportData")
    Call<TransactionProductDetailsResponse> getTransactionProductDetails(@Body TransactionProductDetailsRequest transactionProductDetailsRequest);

    /**
     * As with every method here, the update reaches the server only once the returned Call is
     * executed or enqueued. An error status leaves body() null instead of holding an
     * UpdateOrderResponse.
     */
    @Headers(CONTENT_TYPE)
    @POST("UpdateOrder")
    Call<UpdateOrderResponse> updateOrder(@Body UpdateOrderRequest updateOrderRequest);
}
