package com.norvivan.library.hardware.printer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out receipt lines for printers: text justified in a fixed number of characters, and
 * receipt images (dividers, feeds) stacked into one bitmap for raster printers.
 */
public final class RasterizerHelper {

    private RasterizerHelper() {
    }

    /**
     * Stacks bottom under top in a new white bitmap as wide as the wider of the two; a null top
     * gives bottom itself.
     */
    @NonNull
    public static Bitmap appendBitmaps(@Nullable Bitmap top, @NonNull Bitmap bottom) {
        if (top == null) {
            return bottom;
        }
        Bitmap result = Bitmap.createBitmap(Math.max(top.getWidth(), bottom.getWidth()),
                top.getHeight() + bottom.getHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(top, 0, 0, null);
        canvas.drawBitmap(bottom, 0, top.getHeight(), null);
        return result;
    }

    /**
     * A horizontal line across the paper, thickness pixels thick, with as much white above and
     * below it; dashed or solid.
     */
    @NonNull
    public static Bitmap getDividerAsBitmap(int thickness, int paperWidth, boolean dashed) {
        Bitmap bitmap = Bitmap.createBitmap(paperWidth, thickness * 3, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(thickness);
        if (dashed) {
            paint.setPathEffect(new DashPathEffect(new float[]{thickness * 4, thickness * 2}, 0));
        }
        float y = thickness * 1.5f;
        canvas.drawLine(0, y, paperWidth, y, paint);
        return bitmap;
    }

    /** White space one text line (lineHeight pixels) high across the paper. */
    @NonNull
    public static Bitmap getFeedLinesAsBitmap(int lineHeight, int paperWidth) {
        Bitmap bitmap = Bitmap.createBitmap(paperWidth, Math.max(1, lineHeight), Bitmap.Config.RGB_565);
        bitmap.eraseColor(Color.WHITE);
        return bitmap;
    }

    /** A line of maxWidth dashes (dashed) or equals signs (solid). */
    @NonNull
    public static String getDividerAsString(int maxWidth, boolean dashed) {
        return repeat(dashed ? '-' : '=', maxWidth);
    }

    /**
     * left at the start and right at the end of a line of maxWidth characters. When both don't
     * fit, left is cut so that right stays whole, and a single space always parts them.
     */
    @NonNull
    public static String fullJustify(@Nullable String left, @Nullable String right, int maxWidth) {
        String leftText = left == null ? "" : left;
        String rightText = right == null ? "" : right;
        int spaces = maxWidth - leftText.length() - rightText.length();
        if (spaces < 1) {
            int leftRoom = Math.max(0, maxWidth - rightText.length() - 1);
            leftText = leftText.substring(0, Math.min(leftText.length(), leftRoom));
            spaces = 1;
        }
        return leftText + repeat(' ', spaces) + rightText;
    }

    /** text centred in maxWidth characters (leading spaces only). */
    @NonNull
    public static String centerJustify(@Nullable String text, int maxWidth) {
        String value = text == null ? "" : text;
        return repeat(' ', Math.max(0, (maxWidth - value.length()) / 2)) + value;
    }

    /** text ending at column maxWidth (leading spaces only). */
    @NonNull
    public static String rightJustify(@Nullable String text, int maxWidth) {
        String value = text == null ? "" : text;
        return repeat(' ', Math.max(0, maxWidth - value.length())) + value;
    }

    /**
     * Breaks text into lines of at most maxWidth characters: at its newlines, then between words,
     * and inside words longer than a line. Every line but the last is padded with spaces to
     * maxWidth, so the lines also print correctly when joined.
     */
    @NonNull
    public static List<String> formatForPrinting(@Nullable String text, int maxWidth) {
        List<String> lines = new ArrayList<>();
        if (text == null) {
            return lines;
        }
        int width = Math.max(1, maxWidth);
        for (String paragraph : text.split("\n", -1)) {
            String line = null;
            for (String word : paragraph.split(" ", -1)) {
                String next = line == null ? word : line + " " + word;
                if (next.length() <= width) {
                    line = next;
                    continue;
                }
                if (line != null && !line.isEmpty()) {
                    lines.add(line);
                }
                line = word;
                while (line.length() > width) {
                    lines.add(line.substring(0, width));
                    line = line.substring(width);
                }
            }
            lines.add(line);
        }
        for (int i = 0; i < lines.size() - 1; i++) {
            String line = lines.get(i);
            lines.set(i, line + repeat(' ', Math.max(0, width - line.length())));
        }
        return lines;
    }

    private static String repeat(char c, int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(c);
        }
        return builder.toString();
    }
}
