/*
 * Maps a transaction ID to a signature file at the app's internal files directory + "/signatures/"
 * + ID. It creates that folder on demand before a file is handed out or opened for writing, and it
 * deletes such files.
 */
package com.norvivan.library.legacy.data.util;

import android.content.Context;

import com.dorrinia.log.Log;
import com.newrelic.agent.android.instrumentation.MetricCategory;
import com.newrelic.agent.android.instrumentation.Trace;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class SignatureUtils {

    public static final String SIGNATURES_PATH = "/signatures";

    @Trace(category = MetricCategory.IMAGE)
    public static File fileForSignature(Context context, String transactionId) {
        SignatureUtils.createSignaturesDirectory(context);
        String filePath = getTransactionSignaturePath(context, transactionId);
        return new File(filePath);
    }

    public static boolean createSignaturesDirectory(Context context) {
        File signaturesDirectory = new File(context.getFilesDir(), SIGNATURES_PATH);
        // mkdir returns false when the folder already exists, and isDirectory turns that case into
        // success. False means the folder could not be made.
        return signaturesDirectory.mkdir() || signaturesDirectory.isDirectory();
    }

    private static String getTransactionSignaturePath(Context context, String transactionId) {
        return String.format("%s/%s", getSignaturesDirPath(context), transactionId);
    }

    public static String getSignaturesDirPath(Context context) {
        return context.getFilesDir() + SIGNATURES_PATH;
    }

    @Trace(category = MetricCategory.IMAGE)
    public static FileOutputStream outputStreamForSignature(Context context, String transactionId)
            throws FileNotFoundException, IllegalArgumentException {

        // An empty ID would make the path end at the folder itself, so null and empty IDs are
        // rejected before the file system is touched.
        if (transactionId == null || transactionId.isEmpty()) {
            throw new IllegalArgumentException("Transaction ID is null or empty");
        }
        createSignaturesDirectory(context);
        String signaturePath = getTransactionSignaturePath(context, transactionId);
        // With append set to false, any signature already stored for this ID is overwritten.
        return new FileOutputStream(signaturePath, false);
    }

    public static void deleteSignatureFile(Context context, String id) {
        String signaturePath = getTransactionSignaturePath(context, id);
        File signatureFile = new File(signaturePath);
        deleteFile(signatureFile);
    }

    public static void deleteFile(File file) {
        try {
            // File.delete reports failure through its return value, which is not checked. Only
            // thrown exceptions reach the log.
            file.delete();
        } catch (Exception e) {
            Log.e(e);
        }
    }


}
