/*
 * Carries the outcome of a failed API call and turns it into user-facing text. The outcome is
 * either a ResultResponse built from the server reply or an ApiService.Error with a message. The
 * first two constructors set response and leave the exception's own message null. The third sets
 * the message and apiServiceError but no response, and getMessage reads whichever source is
 * present.
 */
package com.norvivan.library.legacy.data.exceptions;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.norvivan.library.legacy.data.api.response.base.ResultResponse;
import com.norvivan.library.legacy.data.api.service.ApiService;
import com.norvivan.library.legacy.data.api.util.ApiCodes;
import com.norvivan.library.legacy.data.generated.BaseResponse;

public class TransitAPIException extends TSYSException {

    private static final long serialVersionUID = 7249798096572436304L;
    private ResultResponse response;
    @Nullable
    protected ApiService.Error apiServiceError;

    public TransitAPIException(ResultResponse theResponse) {
        response = theResponse;

        // A null reply is replaced by an empty ResultResponse, so getResponse() returns non-null
        // for both response constructors.
        if (theResponse == null) {
            response = new ResultResponse();
            response.setResponseMessage("Error with request. Code " + response.getResponseCode());
        }
    }

    /**
     * Use this constructor when you want to thrown an exception to the user.
     */
    public TransitAPIException(BaseResponse baseResponse) {
        if (baseResponse == null) {
            response = new ResultResponse();
            response.setResponseMessage("Error with request. Code " + response.getResponseCode());
        } else {
            response = ResultResponse.fromBaseResponse(baseResponse);
        }
    }

    public TransitAPIException(@NonNull ApiService.Error error, @NonNull String message) {
        super(message);
        this.apiServiceError = error;
    }

    public ResultResponse getResponse() {
        return response;
    }

    @Override
    public String getMessage() {
        String response = super.getMessage();

        // When an ApiService.Error is set or there is no response, the message passed to the
        // constructor is returned unchanged.
        if (apiServiceError == null && this.response != null) {
            response = this.response.getResponseMessage();

            // A response message equal to an Error identifier is returned as is, and the code
            // lookup is skipped.
            for (ApiService.Error error : ApiService.Error.values()) {
                if (error.identifier.equals(response)) {
                    return response;
                }
            }

            ApiCodes code = null;

            // A non-empty result code takes precedence over the response code in the ApiCodes
            // lookup.
            if (!TextUtils.isEmpty(this.response.getResultCode())) {
                code = ApiCodes.fromCode(this.response.getResultCode());
            } else {
                code = ApiCodes.fromCode(this.response.getResponseCode());
            }

            // If the code is unknown, it is logged and the raw response message is kept; "Unknown
            // Error" is used only when the resulting text is null.
            if (code != null) {
                response = code.getMessage();
            } else {
                Log.e("TransitAPIException", "Unknown ApiCode: " + this.response.getResultCode() + " / " +  this.response.getResponseCode());
            }

            if (response == null) {
                response = "Unknown Error";
            }
        }

        return response;
    }

    @Nullable
    public ApiService.Error getApiServiceError() {
        return apiServiceError;
    }
}
