package com.norvivan.library.hardware.printer;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.List;

class PrintJobImpl implements PrintJob, Cloneable {

    private String mName;

    private List<PrintedComponent> mPrintedComponents;

    private double mLineSpacing;

    private String mErrorMessage;

    private boolean mCutReceipt;

    /**
     * Constructs a new {@link PrintJobImpl} object.
     */
    public PrintJobImpl() {
    }

    /**
     * Constructs a new {@link PrintJobImpl} object but setting an "error state" that is reported
     * when processing.
     *
     * @param errorMessage Error message to associate with this job
     */
    public PrintJobImpl(@NonNull String errorMessage) {
        mErrorMessage = errorMessage;
    }

    /**
     * Constructs a new {@link PrintJobImpl} object.
     */
    public PrintJobImpl(@NonNull String name, @NonNull List<PrintedComponent>
            printedComponent, double lineSpacing) {
        mName = name;
        mPrintedComponents = printedComponent;
        mLineSpacing = lineSpacing;
        mErrorMessage = null;
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public PrintJob setName(String name) {
        mName = name;
        return this;
    }

    @Override
    public List<PrintedComponent> getPrintedComponents() {
        return mPrintedComponents;
    }

    @Override
    public PrintJob setPrintedComponents(List<PrintedComponent> printedComponents) {
        mPrintedComponents = printedComponents;
        return this;
    }

    @Override
    public double getLineSpacing() {
        return mLineSpacing;
    }

    @Override
    public PrintJob setLineSpacing(double lineSpacing) {
        mLineSpacing = lineSpacing;
        return this;
    }

    @Override
    public String getErrorMessage() {
        return mErrorMessage;
    }

    @Override
    public PrintJob setErrorMessage(String errorMessage) {
        mErrorMessage = errorMessage;
        return this;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as no error, so an empty message still counts as
     * success.
     */
    @Override
    public boolean wasSuccess() {
        return TextUtils.isEmpty(mErrorMessage);
    }

    @Override
    public PrintJob setCutReceipt(boolean cutReceipt) {
        mCutReceipt = cutReceipt;
        return this;
    }

    @Override
    public boolean isCutReceipt() {
        boolean isLastIndexCut = false;
        // This reads the last component only, when a component list is present.
        if (mPrintedComponents != null && !mPrintedComponents.isEmpty()) {
            // Check the last printable item
            final PrintedComponent lastPrintedComponent = mPrintedComponents.get(mPrintedComponents
                    .size() - 1);
            isLastIndexCut = lastPrintedComponent.getType() == PrintedComponent.Type.Cut;
        }
        return mCutReceipt || isLastIndexCut;
    }

    /**
     * Constructs a new {@link PrintJob} object via the Builder Pattern.
     *
     * @return New instance of {@link PrintJob}
     */
    public PrintJob build() {
        // The result is a separate job object, but it holds the same component list as this one.
        return clone();
    }

    /**
     * Constructs a new {@link PrintJobImpl} object via cloning.
     *
     * @return New instance of {@link PrintJobImpl}
     */
    @NonNull
    @Override
    public PrintJob clone() {
        // Every field is copied by assignment, so the clone and the original share one component
        // list; changes to the list show in both.
        PrintJobImpl printJob = new PrintJobImpl();
        printJob
                .setName(mName)
                .setLineSpacing(mLineSpacing)
                .setPrintedComponents(mPrintedComponents)
                .setErrorMessage(mErrorMessage)
                .setCutReceipt(mCutReceipt);
        return printJob;
    }

}
