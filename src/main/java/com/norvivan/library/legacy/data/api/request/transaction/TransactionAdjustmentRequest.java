/*
 * Builds a "TransactionAdjustment" XML request that attaches a signature image to an existing
 * transaction, identified by the event's transaction ID. The public constructor and the static
 * signatureAdjust factory set the same device ID, transaction key and transaction ID. Both then
 * call updateSignatureImageFromFile, which reads the file, Base64-encodes it into signatureImage
 * and marks the type as PNG. Optional fields that stay null are omitted by the serializer.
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

@Root(name = "TransactionAdjustment")
@Order(elements = { "deviceID",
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
        "developerID" })
public class TransactionAdjustmentRequest extends BaseRequest {
    public static final String TAG = "TransactionAdjustment";
    // Written as deviceID even though the field is named deviceId, and it is the only element this
    // class declares without required = false.
    @Element(name = "deviceID")
    private String deviceId;
    @Element(required = false)
    private String transactionKey;
    @Element(required = false)
    protected String manifest;
    @Element(required = false)
    private String transactionAmount;
    @Element(required = false)
    private String tip;
    @Element(required = false)
    private String salesTax;
    @Element(required = false)
    private String transactionID;
    @Element(required = false)
    private String externalReferenceID;
    @Element(required = false)
    private String operatorID;
    @Element(required = false)
    private String signatureImageType;
    // Holds the Base64 text of the file's bytes, not a file path.
    @Element(required = false)
    private String signatureImage;
    @Element(required = false)
    private String notifyEmailID;

    // The transaction to adjust is identified only by its transaction ID; none of the event's
    // amounts are copied.
    public TransactionAdjustmentRequest(AuthenticationData authenticationData, TransactionEvent transactionEventToAdjust, File signatureImage) {
        deviceId = authenticationData.getDeviceID();
        transactionKey = authenticationData.getTransactionKey();

        transactionID = transactionEventToAdjust.getTransactionId();
        updateSignatureImageFromFile(signatureImage);
    }

    /**
     * Update signature image from the File instance
     *
     * @param signatureImageFile PNG file holding the signature
     */
    private void updateSignatureImageFromFile(File signatureImageFile) {
        // A null, missing or empty file leaves signatureImage and signatureImageType null, so the
        // request carries no signature elements.
        if (signatureImageFile != null && signatureImageFile.exists() && signatureImageFile.length() > 0) {
            FileInputStream fileInputStream = null;
            // The buffer is sized to the file length, cast to int.
            byte[] stringBytes = new byte[(int) signatureImageFile.length()];
            try {
                fileInputStream = new FileInputStream(signatureImageFile);
                fileInputStream.read(stringBytes);

                /**
                 * Base64.NO_WRAP - flag is needed to prevent the encoding of large image buffers into multiple lines of 76 characters each, and ending with a line terminator
                 */
                signatureImage = Base64.encodeToString( stringBytes, Base64.CRLF | Base64.NO_WRAP);
                // Set only after encoding succeeds, so the type never appears without an image.
                signatureImageType = "PNG";
            } catch (IOException e) {
                // The exception is logged and swallowed, and the request is still built, just
                // without signature fields.
                Log.e(e);
            } finally {
                // Closing in finally releases the stream whether the read succeeded or failed.
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    // Private so that the no-argument path is reached only through signatureAdjust.
    private TransactionAdjustmentRequest() {
        //required for the signature adjust method
    }
    // Fills the same fields as the public constructor in the same order, so both produce
    // equivalent requests for the same inputs.
    public static TransactionAdjustmentRequest signatureAdjust(AuthenticationData authenticationData, TransactionEvent transactionEventToAdjust, File signatureImageToAdjustWith) {
        TransactionAdjustmentRequest transactionAdjustmentRequest = new TransactionAdjustmentRequest();
        transactionAdjustmentRequest.deviceId = authenticationData.getDeviceID();
        transactionAdjustmentRequest.transactionKey = authenticationData.getTransactionKey();
        transactionAdjustmentRequest.transactionID = transactionEventToAdjust.getTransactionId();

        transactionAdjustmentRequest.updateSignatureImageFromFile(signatureImageToAdjustWith);

        return transactionAdjustmentRequest;
    }
}
