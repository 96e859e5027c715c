/*
 * Builds the XML body of a Capture request for an earlier transaction, identified by the event's
 * transaction id and carrying its base amount. The device id and transaction key come from the
 * authentication data. When a usable signature file is given, it is read in full, Base64-encoded
 * and attached as JPG. A read failure is logged, and the request is still built without a
 * signature.
 */
package com.norvivan.library.legacy.data.api.request.transaction;

import android.util.Base64;

import com.dorrinia.log.Log;
import com.norvivan.library.legacy.data.api.common.AuthenticationData;
import com.norvivan.library.legacy.data.api.request.common.BaseRequest;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Root(name = "Capture")
@Order(elements = {
        "deviceID",
        "transactionKey",
        "manifest",
        "transactionAmount",
        "tip",
        "salesTax",
        "transactionID",
        "externalReferenceID",
        "operatorID",
        "signatureImageType",
        "signatureImage",
        "notifyEmailID",
        "developerID"
})
public class CaptureRequest extends BaseRequest{

    public static final String TAG = "Capture";

    @Element(name = "deviceID")
    private String deviceId;

    @Element(required = false)
    private String transactionKey;

    @Element(required = false)
    protected String manifest;

    @Element(required = false)
    private String transactionID;

    @Element(required = false)
    private long transactionAmount;

    @Element(required = false)
    private long tip;

    @Element(required = false)
    private long salesTax;

    @Element(required = false)
    private String externalReferenceID;

    @Element(required = false)
    private String operatorID;

    @Element(required = false)
    private String signatureImage;

    @Element(required = false)
    private String signatureImageType;

    @Element(required = false)
    private String notifyEmailID;

    public CaptureRequest(AuthenticationData authenticationData,
            TransactionEvent transactionEventToAdjust, File signatureFile) {
        deviceId = authenticationData.getDeviceID();
        transactionKey = authenticationData.getTransactionKey();
        this.transactionID = transactionEventToAdjust.getTransactionId();
        transactionAmount = transactionEventToAdjust.getTransactionBaseAmount();

        // Only a positive tip is copied; a zero or negative tip leaves the field at 0.
        if (transactionEventToAdjust.getTip() > 0) {
            tip = transactionEventToAdjust.getTip();
        }

        // The file is read only if it is non-null, exists and is not empty, so a missing file
        // simply produces no signature elements.
        if (signatureFile != null && signatureFile.exists() && signatureFile.length() > 0) {
            try {
                // The buffer is sized from the file length cast to int, so the whole file has to
                // fit in one array.
                byte[] bytes = new byte[(int)signatureFile.length()];
                FileInputStream fis = new FileInputStream(signatureFile);
                try {
                    fis.read(bytes);
                } finally {
                    // Closing the stream in finally releases it even when read throws.
                    fis.close();
                }

                // NO_WRAP keeps the encoded image on one line with no line breaks. The type is set
                // only after encoding succeeds, so it never appears without an image.
                signatureImage = Base64.encodeToString(bytes, Base64.CRLF | Base64.NO_WRAP);
                signatureImageType = "JPG";
            } catch (IOException e) {
                Log.e(e);
            }
        }
    }
}
