/*
 * Base for the API services: it holds the client and merchant store that subclasses use, and it
 * turns failed or missing responses into TransitAPIException values that are returned, not thrown.
 * A missing response becomes a synthetic result with code NET-ERROR. A response with a non-empty
 * code is first reported to New Relic as a network failure under the current API URL plus the
 * given path, and is then wrapped in a new exception.
 */
package com.norvivan.library.legacy.data.api.service;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.newrelic.agent.android.NewRelic;
import com.norvivan.library.legacy.data.api.client.TransitAPI;
import com.norvivan.library.legacy.data.api.client.TransitApiClient;
import com.norvivan.library.legacy.data.api.response.base.ResultResponse;
import com.norvivan.library.legacy.data.dao.MerchantDBService;
import com.norvivan.library.legacy.data.exceptions.TransitAPIException;
import com.norvivan.library.legacy.data.generated.BaseResponse;

public class ApiService {

    /**
     * Code given to the synthetic result built when no response arrived; because it is non-empty,
     * that result is always reported to New Relic.
     */
    public static final String NETWORK_ERROR_CODE = "NET-ERROR";

    public enum Error {

        NETWORK_ERROR("Network Error"),
        TIMEOUT_ERROR("Timeout Error"),
        API_REQUEST_RESPONSE_ERROR("API Request / Response Error"),
        DATA_ERROR("Data Error");


        @NonNull
        public final String identifier;

        Error(@NonNull String identifier) {
            this.identifier = identifier;
        }


        @Nullable
        public static Error fromMessage(String message) {

            Error retVal = null;

            if(message != null) {

                for(Error error : Error.values()) {
                    if(error.identifier.equals(message)){
                        retVal = error;
                        break;
                    }
                }
            }

            return retVal;
        }
    }

    protected TransitApiClient client;
    protected MerchantDBService merchantDBService;

    public ApiService(TransitApiClient client, MerchantDBService merchantDBService) {
        this.client = client;
        this.merchantDBService = merchantDBService;
    }

    /**
     * Builds the fallback result for a missing response; e.g. requestError("SearchCustomer")
     * reports CURRENT_URL + "SearchCustomer" and returns an exception wrapping code NET-ERROR.
     */
    public TransitAPIException requestError(String requestPath) {

        ResultResponse resultResponse = new ResultResponse();
        resultResponse.setResponseCode(NETWORK_ERROR_CODE);
        resultResponse.setResponseMessage(Error.NETWORK_ERROR);

        return requestError(requestPath, resultResponse);
    }

    public TransitAPIException requestError(String resourcePath, @Nullable ResultResponse errorResponse) {

        TransitAPIException retVal;

        // A null response goes back through the one-argument overload, which supplies a built
        // result, so the call ends in the non-null branch below.
        if(errorResponse == null) {

            retVal = requestError(resourcePath);

        } else {

            // A response with a null or empty code is wrapped without being reported; the
            // exception passed to New Relic is a separate instance from the one returned.
            if(!TextUtils.isEmpty(errorResponse.getResponseCode())) {
                String errorString = TransitAPI.CURRENT_URL + resourcePath;
                NewRelic.noticeNetworkFailure(errorString, 0, 0, new TransitAPIException(errorResponse));
            }

            retVal = new TransitAPIException(errorResponse);
        }

        return retVal;
    }

    /**
     * Same handling as the ResultResponse overload, for responses of the BaseResponse type.
     */
    public TransitAPIException requestError(String resourcePath, @Nullable BaseResponse errorResponse) {

        TransitAPIException retVal;

        if(errorResponse == null) {

            retVal = requestError(resourcePath);

        } else {

            if(!TextUtils.isEmpty(errorResponse.getResponseCode())) {
                String errorString = TransitAPI.CURRENT_URL + resourcePath;
                NewRelic.noticeNetworkFailure(errorString, 0, 0, new TransitAPIException(errorResponse));
            }

            retVal = new TransitAPIException(errorResponse);
        }

        return retVal;
    }


}
