/*
 * Set of feature flags for what a payment terminal supports, covering integration mode, setup,
 * customer entry prompts, transaction operations and gift card actions. Each flag is a primitive
 * boolean that starts false, so a new instance claims no capability until a setter turns one on.
 * Setters return this, so a caller can declare features in one chain, for example new
 * PaymentTerminalCapabilities().setTipEntrySupported(true).setPrintingSupported(true), which
 * leaves every other flag false. The flags are independent, and nothing here ties one to another.
 */
package com.norvivan.library.hardware.domainobjects;

public class PaymentTerminalCapabilities
{
    /**
     * Integration flags; both default to false, and nothing prevents both from being true at once.
     */
    private boolean mIsSemiIntegrated;
    private boolean mIsTerminalCapture;
    /**
     * Stored separately, so silent setup can be reported as supported while setup is not required,
     * or the other way round.
     */
    private boolean mIsSetupRequired;
    private boolean mIsSilentSetupSupported;
    private boolean mIsSupportLogSupported;
    private boolean mIsLoyaltyEntrySupported;
    /**
     * Entry prompt flags for data the terminal can collect; each is read and written only through
     * its own getter and setter pair.
     */
    private boolean mIsTipEntrySupported;
    private boolean mIsEmailEntrySupported;
    private boolean mIsSignatureEntrySupported;
    private boolean mIsManualEntrySupported;
    /**
     * Operation flags; false means the feature is not reported, which is also the state of any
     * flag that no setter touched.
     */
    private boolean mIsTipAdjustSupported;
    private boolean mIsCashDrawerSupported;
    private boolean mIsPrintingSupported;
    private boolean mIsCancelSupported;
    private boolean mIsLastTransactionSupported;
    private boolean mIsForceAuthSupported;
    /**
     * Seven gift card flags, one per action, each defaulting to false on its own.
     */
    private boolean mIsGiftCardCheckBalanceSupported;
    private boolean mIsGiftCardDeactivateSupported;
    private boolean mIsGiftCardReplaceSupported;
    private boolean mIsGiftCardActivateSupported;
    private boolean mIsGiftCardReloadSupported;
    private boolean mIsGiftCardTenderSupported;
    private boolean mIsGiftCardUnloadSupported;

    /**
     * Returns the stored flag as it is; no capability here is derived from another field.
     */
    public boolean isSemiIntegrated()
    {
        return mIsSemiIntegrated;
    }

    /**
     * Returns this so calls chain; passing false explicitly has the same effect as never calling
     * it on a new instance.
     */
    public PaymentTerminalCapabilities setSemiIntegrated(final boolean semiIntegrated)
    {
        this.mIsSemiIntegrated = semiIntegrated;

        return this;
    }

    public boolean isTerminalCapture()
    {
        return mIsTerminalCapture;
    }

    public PaymentTerminalCapabilities setTerminalCapture(final boolean terminalCapture)
    {
        this.mIsTerminalCapture = terminalCapture;

        return this;
    }

    public boolean isSetupRequired()
    {
        return mIsSetupRequired;
    }

    /**
     * Only records the flag; nothing in this class acts on it or changes another flag in response.
     */
    public PaymentTerminalCapabilities setSetupRequired(final boolean setupRequired)
    {
        this.mIsSetupRequired = setupRequired;

        return this;
    }

    public boolean isSilentSetupSupported()
    {
        return mIsSilentSetupSupported;
    }

    public PaymentTerminalCapabilities setSilentSetupSupported(final boolean silentSetupSupported)
    {
        this.mIsSilentSetupSupported = silentSetupSupported;

        return this;
    }

    public boolean isSupportLogSupported()
    {
        return mIsSupportLogSupported;
    }

    public PaymentTerminalCapabilities setSupportLogSupported(final boolean supportLogSupported)
    {
        this.mIsSupportLogSupported = supportLogSupported;

        return this;
    }

    public boolean isLoyaltyEntrySupported()
    {
        return mIsLoyaltyEntrySupported;
    }

    public PaymentTerminalCapabilities setLoyaltyEntrySupported(final boolean loyaltyEntrySupported)
    {
        this.mIsLoyaltyEntrySupported = loyaltyEntrySupported;

        return this;
    }

    public boolean isTipEntrySupported()
    {
        return mIsTipEntrySupported;
    }

    public PaymentTerminalCapabilities setTipEntrySupported(final boolean tipEntrySupported)
    {
        this.mIsTipEntrySupported = tipEntrySupported;

        return this;
    }

    public boolean isSignatureEntrySupported()
    {
        return mIsSignatureEntrySupported;
    }

    /**
     * Each setter writes only its own field, so the order of calls in a chain does not affect the
     * result.
     */
    public PaymentTerminalCapabilities setSignatureEntrySupported(final boolean isSignatureEntrySupported)
    {
        this.mIsSignatureEntrySupported = isSignatureEntrySupported;

        return this;
    }
    
    public boolean isEmailEntrySupported()
    {
        return mIsEmailEntrySupported;
    }

    public PaymentTerminalCapabilities setEmailEntrySupported(final boolean isEmailEntrySupported)
    {
        this.mIsEmailEntrySupported = isEmailEntrySupported;

        return this;
    }

    public boolean isManualEntrySupported()
    {
        return mIsManualEntrySupported;
    }

    public PaymentTerminalCapabilities setManualEntrySupported(final boolean isManualEntrySupported)
    {
        this.mIsManualEntrySupported = isManualEntrySupported;

        return this;
    }

    public boolean isTipAdjustSupported()
    {
        return mIsTipAdjustSupported;
    }

    /**
     * Tip adjust is independent of tip entry; enabling one leaves the other as it was.
     */
    public PaymentTerminalCapabilities setTipAdjustSupported(final boolean tipAdjustSupported)
    {
        this.mIsTipAdjustSupported = tipAdjustSupported;

        return this;
    }

    public boolean isCashDrawerSupported()
    {
        return mIsCashDrawerSupported;
    }

    public PaymentTerminalCapabilities setCashDrawerSupported(final boolean cashDrawerSupported)
    {
        this.mIsCashDrawerSupported = cashDrawerSupported;

        return this;
    }

    public boolean isPrintingSupported()
    {
        return mIsPrintingSupported;
    }

    public PaymentTerminalCapabilities setPrintingSupported(final boolean printingSupported)
    {
        this.mIsPrintingSupported = printingSupported;

        return this;
    }

    public boolean isCancelSupported()
    {
        return mIsCancelSupported;
    }

    /**
     * Calling a setter twice keeps only the last value, because each call overwrites the field.
     */
    public PaymentTerminalCapabilities setCancelSupported(final boolean isCancelSupported)
    {
        this.mIsCancelSupported = isCancelSupported;

        return this;
    }

    public boolean isLastTransactionSupported()
    {
        return mIsLastTransactionSupported;
    }

    public PaymentTerminalCapabilities setLastTransactionSupported(final boolean lastTransactionSupported)
    {
        this.mIsLastTransactionSupported = lastTransactionSupported;

        return this;
    }

    public boolean isForceAuthSupported()
    {
        return mIsForceAuthSupported;
    }

    public PaymentTerminalCapabilities setForceAuthSupported(final boolean forceAuthSupported)
    {
        this.mIsForceAuthSupported = forceAuthSupported;

        return this;
    }


    public boolean isGiftCardCheckBalanceSupported()
    {
        return mIsGiftCardCheckBalanceSupported;
    }

    /**
     * Gift card setters follow the same chaining pattern. Enabling one action, such as checking
     * the balance, does not enable others such as tender or reload.
     */
    public PaymentTerminalCapabilities setGiftCardCheckBalanceSupported(final boolean isGiftCardCheckBalanceSupported)
    {
        this.mIsGiftCardCheckBalanceSupported = isGiftCardCheckBalanceSupported;

        return this;
    }

    public boolean isGiftCardDeactivateSupported()
    {
        return mIsGiftCardDeactivateSupported;
    }

    public PaymentTerminalCapabilities setGiftCardDeactivateSupported(final boolean isGiftCardDeactivateSupported)
    {
        this.mIsGiftCardDeactivateSupported = isGiftCardDeactivateSupported;

        return this;
    }

    public boolean isGiftCardReplaceSupported()
    {
        return mIsGiftCardReplaceSupported;
    }

    public PaymentTerminalCapabilities setGiftCardReplaceSupported(final boolean isGiftCardReplaceSupported)
    {
        this.mIsGiftCardReplaceSupported = isGiftCardReplaceSupported;

        return this;
    }

    public boolean isGiftCardActivateSupported()
    {
        return mIsGiftCardActivateSupported;
    }

    /**
     * Activation support is recorded separately from reload and deactivation, so any combination
     * of the three can be reported.
     */
    public PaymentTerminalCapabilities setGiftCardActivateSupported(final boolean isGiftCardActivateSupported)
    {
        this.mIsGiftCardActivateSupported = isGiftCardActivateSupported;

        return this;
    }

    public boolean isGiftCardReloadSupported()
    {
        return mIsGiftCardReloadSupported;
    }

    public PaymentTerminalCapabilities setGiftCardReloadSupported(final boolean isGiftCardReloadSupported)
    {
        this.mIsGiftCardReloadSupported = isGiftCardReloadSupported;

        return this;
    }

    public boolean isGiftCardTenderSupported()
    {
        return mIsGiftCardTenderSupported;
    }

    public PaymentTerminalCapabilities setGiftCardTenderSupported(final boolean isGiftCardTenderSupported)
    {
        this.mIsGiftCardTenderSupported = isGiftCardTenderSupported;

        return this;
    }

    public boolean isGiftCardUnloadSupported()
    {
        return mIsGiftCardUnloadSupported;
    }

    /**
     * Returns this like the other setters, so it can end or sit anywhere in a chain with the same
     * result.
     */
    public PaymentTerminalCapabilities setGiftCardUnloadSupported(final boolean isGiftCardUnloadSupported)
    {
        this.mIsGiftCardUnloadSupported = isGiftCardUnloadSupported;

        return this;
    }
}
