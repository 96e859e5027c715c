package com.norvivan.library.hardware.printer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides a collection of utility functions for {@link PrintJob} handling and processing.
 */
public class PrintJobHelper {

    /**
     * Constructs a new {@link PrintJobHelper} object.
     */
    private PrintJobHelper() {
        // Not used
    }

    /**
     * Gets a {@link List} of {@link List}s of {@link PrintedComponent} objects.
     * <p/>
     * Takes a list of {@link PrintedComponent} objects which need to be printed and splits it into
     * blocks at each cut operation.
     * <p/>
     * 1. For each cut item in the list, create a new {@link List} of {@link PrintedComponent}
     * objects (linesToPrint) and add all of the previous printed components to it.
     * 2. Add the linesToPrint, followed by a cut block, to the list of lists of printed components.
     * 3. Add any remaining components after the last cut as a final block.
     *
     * @param printedComponents List of {@link PrintedComponent} objects for a {@link PrintJob}
     * @return List of {@link List}s of {@link PrintedComponent} objects within the original list
     * grouped by cut
     */
    @NonNull
    public static List<List<PrintedComponent>> getGroupedPrintableComponents(@NonNull List<PrintedComponent> printedComponents) {
        // An empty input returns this empty list, never null.
        List<List<PrintedComponent>> result = new ArrayList<List<PrintedComponent>>();

        if (!printedComponents.isEmpty()) {
            // The same cutGroup list instance is added after every cut, so callers must not modify
            // any group that came from a cut.
            List<PrintedComponent> cutGroup = PrintedComponentHelper.cutPaper();

            // A single component always forms one group of its own, even when it is a Cut, and no
            // cutGroup follows it.
            if (printedComponents.size() == 1) {
                List<PrintedComponent> linesToPrint = new ArrayList<PrintedComponent>();
                final PrintedComponent printableComponent = printedComponents.get(0);
                linesToPrint.add(printableComponent);
                result.add(linesToPrint);
            } else {
                // Do the groupings
                int indexOfNextBlockSequence = 0;
                for (int i = 0; i < printedComponents.size(); ++i) {
                    final PrintedComponent printableComponent = printedComponents.get(i);

                    // Each Cut closes the block that started at indexOfNextBlockSequence. The cut
                    // component itself is not copied into that block; cutGroup stands in for it.
                    // Example: [T1, T2, Cut, T3] gives [[T1, T2], cutGroup, [T3]].
                    if (printableComponent.getType() == PrintedComponent.Type.Cut) {
                        List<PrintedComponent> linesToPrint = new ArrayList<PrintedComponent>();

                        // With nothing since the last block (a leading cut or two cuts in a row),
                        // the block holds the Cut component itself. Example: [Cut, Cut, T] gives
                        // [[Cut], cutGroup, [Cut], cutGroup, [T]].
                        if (indexOfNextBlockSequence == i) {
                            // The last block was a cut operation. In this instance, the current
                            // operation is still a cut operation.
                            linesToPrint.add(printableComponent);
                        } else {
                            linesToPrint.addAll(printedComponents.subList(indexOfNextBlockSequence,
                                    i));
                        }
                        result.add(linesToPrint);
                        result.add(cutGroup);
                        indexOfNextBlockSequence = i + 1;
                    }

                    // Always add remaining lines
                    if (i + 1 == printedComponents.size()) {
                        // A trailing Cut was already closed above, so only a trailing non-cut run
                        // needs its own final group.
                        if (printableComponent.getType() != PrintedComponent.Type.Cut) {
                            List<PrintedComponent> linesToPrint = new ArrayList<PrintedComponent>();
                            // Last block is not a cut operation
                            if (indexOfNextBlockSequence == i) {
                                linesToPrint.add(printableComponent);
                            } else {
                                // Default case. add the remaining lines to the output.
                                linesToPrint.addAll(printedComponents.subList(indexOfNextBlockSequence, i + 1));
                            }
                            result.add(linesToPrint);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Takes a list of {@link PrintedComponent} and converts to a bitmap to desired font size.
     * <p/>
     * A bitmap image is returned for HD printing.
     *
     * @param printedComponents List of {@link PrintedComponent} objects
     * @param paperWidth        Paper width to be printed on
     * @param baseTextSize      Base text size of the printing
     * @return Bitmap image of receipt; {@code NULL} if there is nothing to print
     */
    @Nullable
    public static Bitmap convertToBitmap(@NonNull List<PrintedComponent> printedComponents, int paperWidth,
                                         int baseTextSize) {
        Bitmap result = null;
        // result stays null until the first component is drawn. If the list is empty, or every
        // component is skipped, the method returns null.
        if (!printedComponents.isEmpty()) {
            for (PrintedComponent printableComponent : printedComponents) {
                TextSpecs textSpecs = new TextSpecs(
                        printableComponent.getTextFont(),
                        printableComponent.getTextSize(),
                        printableComponent.getTextStyle(),
                        printableComponent.getJustification(),
                        paperWidth,
                        baseTextSize);
                // This is measured per component, because size and style change the glyph width
                // and so the number of characters that fit on a line.
                int maxWidth = getMaxCharWidth(textSpecs);

                List<String> linesToPrint;

                switch (printableComponent.getType()) {
                    default:
                        // unknown
                        break;

                    // Divider and Cut are drawn with the same call, so a cut looks like a divider
                    // in the image.
                    case Divider:
                        // line(s)
                        result = RasterizerHelper.appendBitmaps(result, RasterizerHelper.
                                getDividerAsBitmap(3,
                                        textSpecs.getPaperWidth(),
                                        printableComponent.isDashedDivider()));
                        break;

                    case LineFeed:
                        // space(s)
                        result = RasterizerHelper.appendBitmaps(result,
                                RasterizerHelper.getFeedLinesAsBitmap(baseTextSize,
                                        textSpecs.getPaperWidth()));
                        break;

                    case Cut:
                        // jagged line(s)
                        result = RasterizerHelper.appendBitmaps(result, RasterizerHelper.
                                getDividerAsBitmap(3,
                                        textSpecs.getPaperWidth(),
                                        printableComponent.isDashedDivider()));
                        break;

                    case Bitmap:
                        // A Bitmap component with no bitmap adds nothing.
                        if (printableComponent.getBitmap() != null) {
                            result = RasterizerHelper.appendBitmaps(result,
                                    printableComponent.getBitmap());
                        }
                        break;

                    case Text:
                        // text
                        if (printableComponent.getJustification() == PrintedComponent.Justification.FullSplit) {
                            // Formatting not necessary for full-split justification lines;
                            // just add the line
                            String textToPrint = RasterizerHelper.fullJustify(
                                    printableComponent.getFullSplitTextLeft(),
                                    printableComponent.
                                            getFullSplitTextRight(), maxWidth);
                            // FullSplit is padded into a single row of maxWidth characters and is
                            // not wrapped.
                            result = RasterizerHelper.appendBitmaps(result, createBitmapForText(
                                    textToPrint, textSpecs));
                        } else {
                            // Format for printing (handles long strings, newlines)
                            linesToPrint = RasterizerHelper.formatForPrinting(printableComponent.getText(),
                                    maxWidth);
                            // Each wrapped line becomes its own bitmap, stacked in order below the
                            // previous output.
                            for (String line : linesToPrint) {
                                result = RasterizerHelper.appendBitmaps(result, createBitmapForText(
                                        line, textSpecs));
                            }
                        }
                        break;
                }
            }
        }
        return result;
    }

    /**
     * Create an instance of bitmap after formatting text for printing.
     *
     * @param text      Text to print
     * @param textSpecs Specifications of the text to be printed
     * @return Bitmap for text
     */
    @NonNull
    private static Bitmap createBitmapForText(@NonNull String text, @NonNull TextSpecs textSpecs) {
        Paint paint = getPaintForText(textSpecs);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);

        TextPaint textPaint = new TextPaint(paint);
        // The layout width is the paper width, so every text bitmap is exactly paperWidth wide and
        // its height grows with the number of wrapped lines.
        StaticLayout staticLayout = new StaticLayout(
                text,
                textPaint,
                textSpecs.getPaperWidth(),
                getAlignment(textSpecs.getJustification()),
                1.0F,
                0.0F,
                false
        );

        // RGB_565 has no alpha channel, so the white fill below is what makes the background white
        // behind the text.
        Bitmap bitmap = Bitmap.createBitmap(staticLayout.getWidth(), staticLayout.getHeight(),
                Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.translate(0, 0);
        staticLayout.draw(canvas);

        return bitmap;
    }

    /**
     * Gets a {@link Paint} object via the text size, style and font.
     *
     * @param textSpecs Specifications for the text to be printed
     * @return Paint object
     */
    @NonNull
    private static Paint getPaintForText(@NonNull TextSpecs textSpecs) {
        Paint paint = new Paint();
        // Every font maps to monospace. Because of this, getMaxCharWidth can use the width of a
        // single glyph to measure the whole line.
        switch (textSpecs.getTextFont()) {
            default:
                paint.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL));
                break;
        }

        // Note: the typeface property must be set before using derivative properties such as text
        // style (style is represented as distinct font objects)
        switch (textSpecs.getTextStyle()) {
            case Italic:
                paint.setTypeface(Typeface.create(paint.getTypeface(), Typeface.ITALIC));
                break;
            case Bold:
                paint.setTypeface(Typeface.create(paint.getTypeface(), Typeface.BOLD));
                break;
            // Underline falls through to default; that branch only breaks, so the fall-through has
            // no further effect.
            case Underline:
                paint.setUnderlineText(true);
            default:
                // Do nothing;
                break;
        }

        switch (textSpecs.getTextSize()) {
            case Large:
                // The size is 1.2 times the base; for example, base 24 gives 28.8. The larger
                // glyphs also reduce the number of characters per line.
                paint.setTextSize(textSpecs.getBaseTextSize() * 1.2f);
                // Thicken the stroke for emphasis
                if (paint.getStyle() == Paint.Style.FILL) {
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                } else {
                    paint.setStyle(Paint.Style.STROKE);
                }
                paint.setStrokeWidth(paint.getStrokeWidth() * 2.0f);
                break;
            case Wide:
                paint.setTextSize(textSpecs.getBaseTextSize());
                // Wide keeps the base height but stretches glyphs 1.2 times horizontally, which
                // also reduces the number of characters per line.
                paint.setTextScaleX(1.2f);
                if (paint.getStyle() == Paint.Style.FILL) {
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                } else {
                    paint.setStyle(Paint.Style.STROKE);
                }
                paint.setStrokeWidth(paint.getStrokeWidth() * 2.0f);
                break;
            default:
                paint.setTextSize(textSpecs.getBaseTextSize());
                break;
        }

        return paint;
    }

    /**
     * Gets the orientation in which to print text.
     *
     * @param justification Orientation of the text to be rendered
     * @return Alignment (orientation) of the text
     */
    @NonNull
    private static Layout.Alignment getAlignment(@NonNull PrintedComponent.Justification justification) {
        switch (justification) {
            // FullSplit and any justification not listed here fall back to ALIGN_NORMAL (start
            // alignment). FullSplit text is already padded to the full width beforehand.
            default:
            case FullSplit:
                return Layout.Alignment.ALIGN_NORMAL;
            case Center:
                return Layout.Alignment.ALIGN_CENTER;
            case Right:
                return Layout.Alignment.ALIGN_OPPOSITE;
        }
    }

    /**
     * Takes a list of {@link PrintedComponent} and converts to a string to desired font size.
     * <p/>
     * A string object is returned for normal quality printing.
     *
     * @param printedComponents List of {@link PrintedComponent} objects
     * @param paperWidth        Paper width to be printed on
     * @param baseTextSize      Base text size of the printing
     * @return Formatted string of receipt; {@code NULL} if there is nothing to print
     */
    @Nullable
    public static String convertToString(@NonNull List<PrintedComponent> printedComponents, int paperWidth,
                                         int baseTextSize) {
        String result = null;
        if (!printedComponents.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            // The counter is not reset by other component types, so feeds separated by text still
            // pair up. An odd final feed adds no newline.
            int feedCounter = 0;
            for (PrintedComponent printableComponent : printedComponents) {
                TextSpecs textSpecs = new TextSpecs(
                        printableComponent.getTextFont(),
                        printableComponent.getTextSize(),
                        printableComponent.getTextStyle(),
                        printableComponent.getJustification(),
                        paperWidth,
                        baseTextSize);
                int maxWidth = getMaxCharWidth(textSpecs);

                List<String> linesToPrint;
                switch (printableComponent.getType()) {
                    default:
                        // unknown
                        break;

                    // Divider starts on a new line, but Cut appends its divider with no leading
                    // newline.
                    case Divider:
                        // line(s)
                        stringBuilder.append("\n");
                        stringBuilder.append(RasterizerHelper.getDividerAsString(maxWidth,
                                printableComponent.isDashedDivider()));
                        break;

                    case LineFeed:
                        // Emit one newline for every two line feeds
                        feedCounter++;
                        if (feedCounter == 2) {
                            feedCounter = 0;
                            stringBuilder.append("\n");
                        }
                        break;

                    case Cut:
                        // jagged line(s)
                        stringBuilder.append(RasterizerHelper.getDividerAsString(maxWidth,
                                printableComponent.isDashedDivider()));
                        break;

                    // Images cannot be shown in the string output, so Bitmap components are left
                    // out entirely.
                    case Bitmap:
                        // Do nothing
                        break;

                    case Text:
                        // text
                        stringBuilder.append("\n");
                        if (printableComponent.getJustification() == PrintedComponent.Justification.FullSplit) {
                            // Formatting not necessary for full-split justification lines;
                            // just add the line
                            String printText = RasterizerHelper.fullJustify(printableComponent.getFullSplitTextLeft(),
                                    printableComponent.getFullSplitTextRight(), maxWidth);
                            stringBuilder.append(printText);
                        } else if (printableComponent.getJustification() == PrintedComponent.Justification.Center) {
                            // Center, no text split
                            String printText = RasterizerHelper.centerJustify(printableComponent.getText(),
                                    maxWidth);
                            stringBuilder.append(printText);
                        } else if (printableComponent.getJustification() == PrintedComponent.Justification.Right) {
                            // Right, no text split
                            String printText = RasterizerHelper.rightJustify(printableComponent.getText(),
                                    maxWidth);
                            stringBuilder.append(printText);
                        } else {
                            // Format for printing (handles long strings, newlines)
                            linesToPrint = RasterizerHelper.formatForPrinting(printableComponent.getText(),
                                    maxWidth);
                            for (String text : linesToPrint) {
                                stringBuilder.append(text);
                            }
                        }
                        break;
                }
            }
            result = stringBuilder.toString();

            // An empty builder (for example, only Bitmap components or a single line feed) returns
            // null instead of "".
            if (TextUtils.isEmpty(result)) {
                result = null;
            }
        }
        return result;
    }

    /**
     * Gets the maximum number of characters that can be contained within the given text
     * specifications.
     *
     * @param textSpecs Specifications of the text to be rendered
     * @return Number of maximum characters allowed
     */
    private static int getMaxCharWidth(@NonNull TextSpecs textSpecs) {
        Paint paint = getPaintForText(textSpecs);
        // The paper width is divided by the width of one glyph and truncated to an int. For
        // example, 384 / 12.5 gives 30 characters.
        float width = paint.measureText("_");
        return (int) (textSpecs.getPaperWidth() / width);
    }

    /**
     * Convenience class for translating abstract text specifications to the actual text-handling
     * classes.
     */
    private static class TextSpecs {

        @NonNull
        private PrintedComponent.TextFont mTextFont;

        @NonNull
        private PrintedComponent.TextSize mTextSize;

        @NonNull
        private PrintedComponent.TextStyle mTextStyle;

        @NonNull
        private PrintedComponent.Justification mJustification;

        private int mPaperWidth;

        private int mBaseTextSize;

        /**
         * Constructs a new {@link TextSpecs} object.
         *
         * @param textFont      Font to be used
         * @param textSize      Size of the text to be rendered
         * @param textStyle     Any special styling of the text
         * @param justification Orientation of the text
         * @param paperWidth    Width of the paper to be printed on
         * @param baseTextSize  Base text size of the printing
         */
        TextSpecs(@NonNull PrintedComponent.TextFont textFont, @NonNull PrintedComponent.TextSize textSize,
                  @NonNull PrintedComponent.TextStyle textStyle, @NonNull PrintedComponent.Justification
                          justification, int paperWidth, int baseTextSize) {
            mTextFont = textFont;
            mTextSize = textSize;
            mTextStyle = textStyle;
            mJustification = justification;
            mPaperWidth = paperWidth;
            mBaseTextSize = baseTextSize;
        }

        /**
         * Gets the font to be used.
         *
         * @return Text font
         */
        @NonNull
        PrintedComponent.TextFont getTextFont() {
            return mTextFont;
        }

        /**
         * Gets the size of the text to be rendered
         *
         * @return Size of the text to be rendered
         */
        @NonNull
        PrintedComponent.TextSize getTextSize() {
            return mTextSize;
        }

        /**
         * Gets any special styling of the text
         *
         * @return Text style to be used (plain, italicized, etc)
         */
        @NonNull
        PrintedComponent.TextStyle getTextStyle() {
            return mTextStyle;
        }

        /**
         * Gets the orientation of the text
         *
         * @return Text orientation
         */
        @NonNull
        PrintedComponent.Justification getJustification() {
            return mJustification;
        }

        /**
         * Gets the paper width
         *
         * @return Paper width
         */
        int getPaperWidth() {
            return mPaperWidth;
        }

        /**
         * Gets the base text size
         *
         * @return Base text size
         */
        int getBaseTextSize() {
            return mBaseTextSize;
        }

    }

}
