/*
 * Holds the status, response code and response message common to API responses, all bound from
 * XML, plus a result code and message that are set only in code. The result getters prefer the
 * values set in code and fall back to the response ones. fromBaseResponse converts a generated
 * BaseResponse into this type.
 */
package com.norvivan.library.legacy.data.api.response.base;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.norvivan.library.legacy.data.api.service.ApiService;
import com.norvivan.library.legacy.data.generated.BaseResponse;

import org.simpleframework.xml.Element;

public class ResultResponse {

    public static final String STATUS_PASS = "PASS";
    public static final String STATUS_FAIL = "FAIL";

    /**
     * status, responseCode and responseMessage are mandatory, so Simple XML rejects a response
     * that lacks any of them.
     */
    @Element
    private String status;

    @Element
    private String responseCode;

    @Element
    private String responseMessage;

    private String resultCode;
    private String resultMessage;

    public ResultResponse() {
        super();
    }

    /**
     * Copies only the three XML-bound fields, so resultCode and resultMessage start null in the
     * copy.
     */
    public ResultResponse(@NonNull ResultResponse original) {
        this.status = original.status;
        this.responseCode = original.responseCode;
        this.responseMessage = original.responseMessage;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setResponseMessage(@NonNull ApiService.Error error) {
        this.responseMessage = error.identifier;
    }

    /**
     * True only for the exact string FAIL, the value of STATUS_FAIL. A null status or any other
     * value, PASS included, counts as not failed.
     */
    public boolean requestFailed() {
        return "FAIL".equals(getStatus());
    }

    public String getResultCode() {
        // TextUtils.isEmpty treats null and "" alike. For example, a resultCode of "" with
        // responseCode "00" returns "00".
        return !TextUtils.isEmpty(resultCode) ? resultCode : getResponseCode();
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return !TextUtils.isEmpty(resultMessage) ? resultMessage : getResponseMessage();
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public static ResultResponse fromBaseResponse(@NonNull BaseResponse baseResponse) {
        ResultResponse resultResponse = new ResultResponse();
        resultResponse.setStatus(baseResponse.getStatus());
        resultResponse.setResponseCode(baseResponse.getResponseCode());
        resultResponse.setResponseMessage(baseResponse.getResponseMessage());
        resultResponse.setResultCode(baseResponse.getResultCode());
        resultResponse.setResultMessage(baseResponse.getResultMessage());
        return resultResponse;
    }
}
