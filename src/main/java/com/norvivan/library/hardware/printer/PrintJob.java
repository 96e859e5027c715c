package com.norvivan.library.hardware.printer;

import java.util.List;

/**
 * Provides an abstract definition of a print job used to interface with the
 * integrated thermal receipt printers.
 */
public interface PrintJob {

    /**
     * Gets the name of the print job.
     *
     * @return Name of the print job
     */
    String getName();

    /**
     * Sets the name of the print job.
     *
     * @param name Name of the print job
     * @return Reference to this {@link PrintJob} instance
     */
    PrintJob setName(String name);

    /**
     * Gets the components to be printed.
     *
     * @return List of {@link PrintedComponent} objects
     */
    List<PrintedComponent> getPrintedComponents();

    /**
     * Sets the components to be printed.
     *
     * @param printedComponents List of {@link PrintedComponent} objects
     * @return Reference to this {@link PrintJob} instance
     */
    PrintJob setPrintedComponents(List<PrintedComponent> printedComponents);

    /**
     * Gets the line spacing to be used for vertical spacing on the receipt. This is a multiplier of
     * the default font line height.
     *
     * @return Line spacing value
     */
    double getLineSpacing();

    /**
     * Sets the line spacing to be used for vertical spacing on the receipt. This is a multiplier of
     * the default font line height.
     *
     * @param lineSpacing Line spacing value
     * @return Reference to this {@link PrintJob} instance
     */
    PrintJob setLineSpacing(double lineSpacing);

    /**
     * Gets the error message of the print job (if any). If errors occur, the print job will not be
     * processed, and any printed components will be skipped.
     *
     * @return Error message, or {@code NULL} if the print job has no errors and will be printed
     */
    String getErrorMessage();

    /**
     * Sets the error message of the print job. If errors occur, the print job will not be
     * processed, and any printed components will be skipped.
     *
     * @param errorMessage Error message, or {@code NULL} if the print job has no errors and will be
     *                     printed
     * @return Reference to this {@link PrintJob} instance
     */
    PrintJob setErrorMessage(String errorMessage);

    /**
     * Indicates a successful result from the print operation.
     *
     * @return {@code TRUE} if the desired data was successfully printed, otherwise {@code FALSE}
     */
    boolean wasSuccess();

    /**
     * Sets whether the receipt should be cut immediately after printing.
     *
     * @param cutReceipt Whether the receipt should be cut immediately after printing
     * @return Reference to this {@link PrintJob} instance
     */
    PrintJob setCutReceipt(boolean cutReceipt);

    /**
     * Gets whether the receipt should be cut immediately after printing.
     *
     * @return Whether the receipt should be cut immediately after printing
     */
    boolean isCutReceipt();

}
