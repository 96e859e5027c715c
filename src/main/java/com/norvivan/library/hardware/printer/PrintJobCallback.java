package com.norvivan.library.hardware.printer;

import android.support.annotation.NonNull;

/**
 * An interface for a callback that is called on completion of the hardware interaction for
 * receipt printing.
 */
public interface PrintJobCallback {

    /**
     * Performs actions to be executed after the {@link PrintJob} has been processed.
     *
     * @param printJob Processed print job object
     */
    void onPrintJobComplete(@NonNull PrintJob printJob);

}
