package com.norvivan.app.hardware.printer;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.library.hardware.domainobjects.PaymentTerminalResponse;
import com.norvivan.library.hardware.printer.PrintJob;
import com.norvivan.library.hardware.printer.PrintedComponent;
import com.norvivan.library.hardware.printer.PrintedComponentHelper;
import com.norvivan.library.legacy.data.domain.order.OrderTransaction;
import com.norvivan.library.legacy.data.domain.transaction.TransactionEvent;
import com.norvivan.library.logging.CoreLogger;

import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

/**
 * Helper class to assist clients in building {@link Printable Printable objects}
 * and converting a {@link com.norvivan.library.hardware.printer.PrintJob PrintJob} to a
 * display or log string.
 */
public final class ReceiptHelper
{
    private static final Logger LOGGER = CoreLogger.get().init(ReceiptHelper.class, "Utility");

    // This class is not meant to be instantiated.
    private ReceiptHelper() { }

    // region Build Printable Methods

    /**
     * Builds a {@link Printable} object that is ready to print, whose rendering will be
     * determined by the specified {@code printerType}.
     * @param printerType The Printer Type that will be rendering the print job.
     * @param merchantName The Merchant Name to include on the printed receipt.
     * @param merchantAddress The Merchant Address to include on the printed receipt.
     * @param merchantCity The Merchant City to include on the printed receipt.
     * @param merchantState The Merchant State to include on the printed receipt.
     * @param merchantZipCode The Merchant Zip Code to include on the printed receipt.
     * @param transactionEvent The Transaction Event to include on the printed receipt.
     * @param paymentTerminalResponse The Payment Terminal Response to include on the printed receipt.
     * @param isMerchantCopy Whether or not this receipt is for the merchant.
     * @return The Printable object that can be used to create a Print Job.
     */
    @Nullable
    public static Printable buildPrintable(@NonNull PrinterType printerType,
                                           @NonNull String merchantName,
                                           @NonNull String merchantAddress,
                                           @NonNull String merchantCity,
                                           @NonNull String merchantState,
                                           @NonNull String merchantZipCode,
                                           @Nullable TransactionEvent transactionEvent,
                                           @Nullable PaymentTerminalResponse paymentTerminalResponse,
                                           boolean isMerchantCopy)
    {
        // Without an event no receipt can be built for any printer type, so this check comes
        // before the printer-type branch.
        if (transactionEvent == null)
        {
            LOGGER.severe("TransactionEvent is null");
            return null;
        }

        // Only the register printer gets the terminal response and the merchant-copy flag. Every
        // other printer type falls through to the order receipt, which ignores isMerchantCopy.
        if (printerType == PrinterType.REGISTER_PRINTER)
        {
            return new PrintedTransactionEvent(merchantName,
                    merchantAddress,
                    merchantCity,
                    merchantState,
                    merchantZipCode,
                    transactionEvent,
                    paymentTerminalResponse,
                    isMerchantCopy);
        }

        // Falls back to the current time when there is no terminal response. When a response is
        // present, its gateway auth time always replaces this value.
        Date transactionDate = new Date();
        if (paymentTerminalResponse != null)
        {
            transactionDate = paymentTerminalResponse.getGatewayAuthDateTime();
        }

        return new PrintedOrderReceipt(merchantName,
                merchantAddress,
                merchantCity,
                merchantState,
                merchantZipCode,
                transactionDate,
                transactionEvent);
    }

    /**
     * Builds a {@link Printable} object that is ready to print.
     * @param terminalResponse Payment Terminal Response with print details.
     * @return The Printable object with the transaction's payment terminal response.
     */
    @Nullable
    public static Printable buildPrintable(@Nullable PaymentTerminalResponse terminalResponse)
    {
        // Returns null rather than building a receipt with nothing in it.
        if (terminalResponse == null)
        {
            LOGGER.severe("PaymentTerminalResponse is null");
            return null;
        }

        return new PrintedPaymentTerminalResponse(terminalResponse);
    }

    /**
     * Builds a {@link Printable} object that is ready to print.
     * @param merchantName The Merchant Name to include on the printed receipt.
     * @param merchantAddress The Merchant Address to include on the printed receipt.
     * @param merchantCity The Merchant City to include on the printed receipt.
     * @param merchantState The Merchant State to include on the printed receipt.
     * @param merchantZipCode The Merchant Zip Code to include on the printed receipt.
     * @param orderTransaction The Order Transaction to include on the printed receipt.
     * @return The receipt that can be used to create a Print Job.
     */
    @Nullable
    public static Printable buildPrintable(@NonNull String merchantName,
                                           @NonNull String merchantAddress,
                                           @NonNull String merchantCity,
                                           @NonNull String merchantState,
                                           @NonNull String merchantZipCode,
                                           @Nullable OrderTransaction orderTransaction)
    {
        if (orderTransaction == null)
        {
            LOGGER.severe("OrderTransaction is null");
            return null;
        }

        return new PrintedOrderTransaction(merchantName,
                merchantAddress,
                merchantCity,
                merchantState,
                merchantZipCode,
                orderTransaction);
    }

    /**
     * Builds a {@link Printable} object for an Auth Return Transaction that is ready to print.
     * @return The receipt that can be used to create a Print Job.
     */
    @Nullable
    public static Printable buildPrintable(@NonNull String merchantName,
                                           @NonNull String merchantAddress,
                                           @NonNull String merchantCity,
                                           @NonNull String merchantState,
                                           @NonNull String merchantZipCode,
                                           @Nullable TransactionEvent transactionEvent,
                                           @Nullable PaymentTerminalResponse terminalResponse,
                                           @NonNull PrintedAuthReturnTransactionReceipt.Type type)
    {
        // Only the event is required here. A null terminalResponse is passed through to the
        // receipt unchanged.
        if (transactionEvent == null)
        {
            LOGGER.severe("TransactionEvent is null");
            return null;
        }

        return new PrintedAuthReturnTransactionReceipt(merchantName,
                merchantAddress,
                merchantCity,
                merchantState,
                merchantZipCode,
                transactionEvent,
                terminalResponse,
                type);
    }
    // endregion

    // region Printer Job to String Methods

    /**
     * Generates a string representation of a {@link Printable} object that is suitable
     * for printing on the display.
     * @param context The application context needed for accessing resources.
     * @param printable Printable object to generate display string for.
     * @return String which contains the appropriate data to be printed. Empty string
     * means either there are no components contained in the Printable.
     */
    public static String convertToDisplayString(Context context, Printable printable)
    {
        // Null inputs give the same empty string as a Printable with no components, so callers
        // cannot tell the two cases apart.
        if (context == null)
        {
            LOGGER.severe("Context is null");
            return "";
        }

        if (printable == null)
        {
            LOGGER.severe("Printable is null");
            return "";
        }

        // Components are rebuilt from the Printable on every call, using this context for
        // resources.
        List<PrintedComponent> printedComponents = printable.buildPrintedComponents(context);
        StringBuilder stringBuilder = new StringBuilder();
        for (PrintedComponent component : printedComponents)
        {
            String text = convertToDisplayString(component);
            // A null result (Bitmap, Cut) is skipped with no newline. LineFeed returns an empty
            // string, so it still becomes a blank line.
            if (text != null)
            {
                stringBuilder.append(text).append("\n");
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Generates a string representation of a {@link com.norvivan.library.hardware.printer.PrintJob PrintJob}
     * object that is suitable for printing on the display.
     * @param printJob Printer Job object to generate display string for.
     * @return String which contains the appropriate data to be printed. Empty string
     * means either there are no components contained in the PrintJob.
     */
    public static String convertToDisplayString(PrintJob printJob)
    {
        if (printJob == null)
        {
            LOGGER.severe("PrintJob is null");
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (PrintedComponent component : printJob.getPrintedComponents())
        {
            String text = convertToDisplayString(component);
            if (text != null)
            {
                stringBuilder.append(text).append("\n");
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Returns null for component types with no text form, and an empty string for LineFeed.
     * Callers rely on this difference.
     */
    @Nullable
    private static String convertToDisplayString(@NonNull PrintedComponent component)
    {
        StringBuilder stringBuilder = new StringBuilder();
        switch (component.getType())
        {
            case Bitmap:
                LOGGER.warning("Bitmap support is not implemented");
                return null;
            case Divider:
                LOGGER.warning("Divider support is only partially implemented");
                // A fixed 20-character rule, whatever the printer's paper width.
                stringBuilder.append("--------------------");
                break;
            case LineFeed:
                // line breaks are added by the callers
                break;
            case Cut:
                LOGGER.warning("Cut Paper support is not implemented");
                return null;
            // Every other type is treated as text. A justification not listed below produces an
            // empty string, which shows as a blank line.
            default:
                switch (component.getJustification())
                {
                    case Left:
                        stringBuilder.append(component.getText());
                        break;
                    case Center:
                        LOGGER.warning("Center Justified support is only partially implemented");
                        // Centering is approximated with a fixed indent; the text width is never
                        // measured.
                        stringBuilder.append(PrintedComponentHelper.INDENT_MEDIUM)
                                .append(component.getText());
                        break;
                    case Right:
                        LOGGER.warning("Right Justified support is only partially implemented");
                        // Right alignment is approximated the same way, using the larger fixed
                        // indent.
                        stringBuilder.append(PrintedComponentHelper.INDENT_LARGE)
                                .append(component.getText());
                        break;
                    case FullSplit:
                        // The two halves are joined by a fixed indent, not padded out to the line
                        // width.
                        stringBuilder.append(component.getFullSplitTextLeft())
                                .append(PrintedComponentHelper.INDENT_MEDIUM)
                                .append(component.getFullSplitTextRight());
                        break;
                }
                break;
        }
        return stringBuilder.toString();
    }
    // endregion

    // region Printer Job To Log String Methods

    /**
     * Generates a string representation of a {@link com.norvivan.library.hardware.printer.PrintJob PrintJob}
     * object that is suitable for including in log messages.
     * @param printedComponents List of PrintedComponent objects to generate display string for.
     * @return String which contains the appropriate data to be printed. Empty string
     * means either there are no components contained in the PrintJob.
     */
    public static String convertToLogString(@NonNull List<PrintedComponent> printedComponents)
    {
        // The list must not be null; unlike the PrintJob overload, there is no null check here.
        StringBuilder stringBuilder = new StringBuilder();
        for (PrintedComponent printedComponent : printedComponents)
        {
            // Every component is written, including Bitmap and Cut, which the display string
            // skips.
            stringBuilder.append(convertToLogString(printedComponent)).append("\n");
        }

        return stringBuilder.toString();
    }

    /**
     * Generates a string representation of a {@link com.norvivan.library.hardware.printer.PrintJob PrintJob}
     * object that is useful for including in log messages. The generated string is a concatenation
     * of each {@link PrintedComponent}'s log string.
     * @param printJob Printer Job object to generate display string for.
     * @return String which contains the appropriate data to be printed. Empty string
     * means either there are no components contained in the PrintJob.
     */
    public static String convertToLogString(PrintJob printJob)
    {
        // A null job is logged and gives an empty string, the same result as a job with no
        // components.
        if (printJob == null)
        {
            LOGGER.severe("PrintJob is null");
            return "";
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (PrintedComponent output : printJob.getPrintedComponents())
        {
            stringBuilder.append(convertToLogString(output)).append("\n");
        }

        return stringBuilder.toString();
    }

    /**
     * Unlike the display version, this never returns null. Every component type gets a labelled
     * entry.
     */
    private static String convertToLogString(@NonNull PrintedComponent component)
    {
        StringBuilder stringBuilder = new StringBuilder();
        switch (component.getType())
        {
            case Bitmap:
                // The bitmap is described only by its toString, not by its pixel data.
                stringBuilder.append("Bitmap=").append(component.getBitmap().toString());
                break;
            case Divider:
                stringBuilder.append("Divider");
                break;
            case LineFeed:
                stringBuilder.append("LineFeed");
                break;
            case Cut:
                stringBuilder.append("Cut");
                break;
            default:
                switch (component.getJustification())
                {
                    case Left:
                        stringBuilder.append("Text/Left=").append(component.getText());
                        break;
                    case Center:
                        stringBuilder.append("Text/Center=").append(component.getText());
                        break;
                    case Right:
                        stringBuilder.append("Text/Right=").append(component.getText());
                        break;
                    case FullSplit:
                        stringBuilder.append("Text/FullSplit=").append(component.getFullSplitTextLeft())
                                .append(" / ").append(component.getFullSplitTextRight());
                        break;
                }
                break;
        }

        return stringBuilder.toString();
    }
    // endregion
}
