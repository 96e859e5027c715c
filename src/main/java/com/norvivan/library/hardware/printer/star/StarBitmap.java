package com.norvivan.library.hardware.printer.star;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * A bitmap as Star raster lines: one "b n1 n2 data" command per pixel row, 8 pixels a byte with
 * the leftmost in the high bit and 1 for black. Images wider than the paper are scaled down.
 */
class StarBitmap {
    private final int mWidth;
    private final int mHeight;
    private final boolean[] mBlack;

    /**
     * @param dithering spread each pixel's grey error to its neighbours (better photos); otherwise
     *                  every pixel darker than mid-grey is black
     * @param maxWidth  the printable width in pixels
     */
    StarBitmap(Bitmap bitmap, boolean dithering, int maxWidth) {
        Bitmap image = bitmap;
        if (bitmap.getWidth() > maxWidth) {
            int height = Math.max(1, bitmap.getHeight() * maxWidth / bitmap.getWidth());
            image = Bitmap.createScaledBitmap(bitmap, maxWidth, height, true);
        }
        mWidth = image.getWidth();
        mHeight = image.getHeight();
        int[] pixels = new int[mWidth * mHeight];
        image.getPixels(pixels, 0, mWidth, 0, 0, mWidth, mHeight);

        float[] grey = new float[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            float alpha = Color.alpha(pixel) / 255f;
            float luminance = 0.299f * Color.red(pixel) + 0.587f * Color.green(pixel) + 0.114f * Color.blue(pixel);
            // transparent parts print as paper
            grey[i] = luminance * alpha + 255f * (1 - alpha);
        }
        mBlack = new boolean[pixels.length];
        for (int y = 0; y < mHeight; y++) {
            for (int x = 0; x < mWidth; x++) {
                int i = y * mWidth + x;
                mBlack[i] = grey[i] < 128;
                if (dithering) {
                    float error = grey[i] - (mBlack[i] ? 0 : 255);
                    if (x + 1 < mWidth) grey[i + 1] += error * 7 / 16;
                    if (y + 1 < mHeight) {
                        if (x > 0) grey[i + mWidth - 1] += error * 3 / 16;
                        grey[i + mWidth] += error * 5 / 16;
                        if (x + 1 < mWidth) grey[i + mWidth + 1] += error / 16;
                    }
                }
            }
        }
    }

    /**
     * The raster line commands for the whole image; compressed, each line leaves out its trailing
     * white bytes (the printer fills the rest of the line with white).
     */
    byte[] getImageRasterDataForPrinting(boolean compressed) {
        int bytesPerLine = (mWidth + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] line = new byte[bytesPerLine];
        for (int y = 0; y < mHeight; y++) {
            Arrays.fill(line, (byte) 0);
            for (int x = 0; x < mWidth; x++) {
                if (mBlack[y * mWidth + x]) {
                    line[x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
            int length = bytesPerLine;
            if (compressed) {
                while (length > 0 && line[length - 1] == 0) {
                    length--;
                }
            }
            out.write('b');
            out.write(length % 256);
            out.write(length / 256);
            out.write(line, 0, length);
        }
        return out.toByteArray();
    }
}
