package com.norvivan.library.hardware.printer;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides methods for generating {@link PrintJob} objects.
 */
public class PrintJobFactory {

    /**
     * Constructs a new {@link PrintJob} object.
     */
    public static PrintJob create() {
        // The job starts with no name, no component list, zero line spacing and no error, so the
        // caller must set a component list before anything reads it.
        return new PrintJobImpl();
    }

    /**
     * Constructs a new {@link PrintJob} object.
     *
     * @param name               Name to associate with the job
     * @param printedComponents  List of {@link PrintedComponent} objects
     * @param verticalLineFactor Line spacing value
     */
    @NonNull
    public static PrintJob create(@NonNull String name, @NonNull List<PrintedComponent>
            printedComponents, double verticalLineFactor) {
        // The list is stored by reference, not copied, so later changes by the caller show up in
        // the job.
        return new PrintJobImpl().setName(name).setPrintedComponents(printedComponents).
                setLineSpacing(verticalLineFactor);
    }

    /**
     * Constructs a new {@link PrintJob} object with an integer line spacing value.
     *
     * @param name              Name to associate with the job
     * @param printedComponents List of {@link PrintedComponent} objects
     * @param lineSpacing       Line spacing value
     */
    public static PrintJob create(String name, List<PrintedComponent> printedComponents, int lineSpacing) {
        // The int is widened to double by setLineSpacing(double), so 2 becomes 2.0; this differs
        // from the double overload only in the parameter type.
        return new PrintJobImpl().setName(name).setPrintedComponents(printedComponents).
                setLineSpacing(lineSpacing);
    }

    /**
     * Constructs a new {@link PrintJob} object, but sets an "error state" that is reported
     * when processing.
     *
     * @param errorMessage Error message to associate
     */
    public static PrintJob create(String errorMessage) {
        // Only the error message is set; name and component list stay null. wasSuccess() returns
        // false for any non-empty message.
        return new PrintJobImpl(errorMessage);
    }

    /**
     * Constructs a printable line (or two).
     *
     * @param name               Name to associate with the job
     * @param text               Text to print (first line, or left string for a full split
     *                           print job)
     * @param text2              Second line of text, or right string for a full split print job
     * @param justification      Justification of the line
     * @param textFont           Font to use
     * @param textSize           Size of the text
     * @param textStyle          Text styling to apply
     * @param verticalLineFactor Line spacing value
     */
    @NonNull
    public static PrintJob create(@NonNull String name, @NonNull String text, @NonNull String text2,
                                  @NonNull PrintedComponent.Justification justification, @NonNull PrintedComponent.TextFont
                                          textFont, @NonNull PrintedComponent.TextSize textSize,
                                  @NonNull PrintedComponent.TextStyle textStyle, double
                                          verticalLineFactor) {
        List<PrintedComponent> printedComponents = new ArrayList<>();
        // A FullSplit line puts both strings into a single component, left and right on the same
        // row, so the justification argument is not applied to it.
        if (justification.equals(PrintedComponent.Justification.FullSplit)) {
            PrintedComponent line = PrintedComponentHelper.getFullSplitTemplate();
            line.setFullSplitTextLeft(text);
            line.setFullSplitTextRight(text2);
            line.setTextFont(textFont);
            line.setTextSize(textSize);
            line.setTextStyle(textStyle);
            printedComponents.add(line);
        } else {
            // Otherwise text and text2 become two separate components with the same justification,
            // font, size and style, printed one after the other. An empty text2 still adds a
            // component.
            PrintedComponent line0 = PrintedComponentHelper.getDefaultTemplate();
            line0.setText(text);
            line0.setJustification(justification);
            line0.setTextFont(textFont);
            line0.setTextSize(textSize);
            line0.setTextStyle(textStyle);
            printedComponents.add(line0);
            PrintedComponent line1 = PrintedComponentHelper.getDefaultTemplate();
            line1.setText(text2);
            line1.setJustification(justification);
            line1.setTextFont(textFont);
            line1.setTextSize(textSize);
            line1.setTextStyle(textStyle);
            printedComponents.add(line1);
        }
        // Trailing feeds are appended after the text in both branches, so each job made here ends
        // with blank space below its text.
        int lineFeeds = 2;
        printedComponents.addAll(PrintedComponentHelper.lineFeeds(lineFeeds));
        return new PrintJobImpl(name, printedComponents, verticalLineFactor);
    }

    /**
     * Constructs a printable line.
     *
     * @param name               Name to associate with the job
     * @param text               Text to print
     * @param autoCut            Whether the paper should be cut after the text
     * @param verticalLineFactor Line spacing value
     */
    @NonNull
    public static PrintJob create(@NonNull String name, @NonNull String text, boolean autoCut, double
            verticalLineFactor) {
        List<PrintedComponent> printedComponents = new ArrayList<>();
        PrintedComponent line = PrintedComponentHelper.getDefaultTemplate();
        line.setText(text);
        printedComponents.add(line);
        // The cut components go after the text, so the paper is cut below it.
        if (autoCut) {
            printedComponents.addAll(PrintedComponentHelper.cutPaper());
        }
        return new PrintJobImpl(name, printedComponents, verticalLineFactor);
    }

    /**
     * Constructs a new line feed instruction for the printing.
     *
     * @param name               Name to associate with the job
     * @param linesToPrint       Number of line feed operations to be processed
     * @param verticalLineFactor Line spacing value
     */
    @NonNull
    public static PrintJob createLineFeed(@NonNull String name, int linesToPrint, double
            verticalLineFactor) {
        return new PrintJobImpl(name, PrintedComponentHelper.lineFeeds(linesToPrint),
                verticalLineFactor);
    }

    /**
     * Constructs a new divider line for printing. A divider line is essentially a horizontal
     * line.
     *
     * @param name               Name to associate with the job
     * @param thickness          Number of dividers to be processed
     * @param verticalLineFactor Line spacing value
     * @param isDashed           Whether the resulting divider line should be dashed
     */
    @NonNull
    public static PrintJob createDivider(@NonNull String name, int thickness, double
            verticalLineFactor, boolean isDashed) {
        return new PrintJobImpl(name, PrintedComponentHelper.dividers(thickness, isDashed),
                verticalLineFactor);
    }

    /**
     * Constructs a new "cut paper" instruction for the printing, instructing the printer to cut
     * the paper after printing.
     *
     * @param name               Name to associate with the job
     * @param verticalLineFactor Line spacing value
     */
    @NonNull
    public static PrintJob createCutPaper(@NonNull String name, double verticalLineFactor) {
        return new PrintJobImpl(name, PrintedComponentHelper.cutPaper(), verticalLineFactor);
    }

}
