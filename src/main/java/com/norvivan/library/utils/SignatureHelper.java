/*
 * Compresses a bitmap to PNG and returns the bytes as one Base64 string. If an IOException is
 * caught, it returns an empty string.
 */
package com.norvivan.library.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class SignatureHelper {

    public static String getBase64Signature(Bitmap bitmapImage) {
        String signatureEncodedImage = "";
        try {
            ByteArrayOutputStream fos = new ByteArrayOutputStream();
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
            ByteArrayInputStream byIs = new ByteArrayInputStream(fos.toByteArray());
            // The buffer is sized to the whole compressed output, so one read copies every byte
            // from the in-memory stream.
            byte[] buffer = new byte[fos.size()];
            byIs.read(buffer);
            signatureEncodedImage = Base64.encodeToString(buffer, Base64.NO_WRAP | Base64.CRLF);
            fos.close();
        } catch (FileNotFoundException ex) {
        } catch (IOException ioe) {
        }
        return signatureEncodedImage;
    }
}
