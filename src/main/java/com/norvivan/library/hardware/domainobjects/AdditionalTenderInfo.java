/*
 * Mutable holder for the identifiers and response values of one tender, grouped into gateway
 * fields, an invoice number, terminal fields, error text and one tip flag. Each field has a plain
 * getter and a void setter with no validation or conversion, so any value, including null, is
 * stored exactly as passed. Nothing here checks that fields agree with each other, and callers may
 * fill and read them in any order.
 */
package com.norvivan.library.hardware.domainobjects;

import java.util.Date;

public class AdditionalTenderInfo
{
    /**
     * Gateway-side values; each is null until its setter assigns it.
     */
    private String mGatewayIdentifier;
    private String mGatewayGroupId;
    private String mGatewayGroupIdentifier;
    private String mGatewayCardToken;
    private Date mGatewayAuthDateTime;

    private String mGatewayCvmResponseCode;
    private String mGatewayAuthResponse;
    private String mGatewayEMVIssuerIdentifier;
    private String mGatewayEMVIssuerAuthenticationData;
    private String mGatewayEMVIssuerScripts;
    private String mInvoiceNumber;

    /**
     * Terminal-side values, also null until set; no format is enforced on the batch, tender, SAF
     * or data strings.
     */
    private String mTerminalBatchId;
    private String mTerminalTenderId;
    private String mTerminalTenderSafId;
    private String mTerminalTenderData;
    /**
     * Error text sits alongside the other fields rather than replacing them, so setting it does
     * not clear values recorded earlier.
     */
    private String mErrorMessage;

    /**
     * A primitive boolean that defaults to false, so an object that setTenderHasAdjustedTip never
     * touched reports no adjusted tip.
     */
    private boolean mTenderHasAdjustedTip;


    /**
     * Returns null if setTerminalBatchId was never called or was last called with null.
     */
    public String getTerminalBatchId()
    {
        return mTerminalBatchId;
    }

    /**
     * Setters in this class return void, so unlike PaymentCardData and PaymentTerminalCapabilities
     * they cannot be chained.
     */
    public void setTerminalBatchId(final String terminalBatchId)
    {
        this.mTerminalBatchId = terminalBatchId;
    }

    public String getTerminalTenderId()
    {
        return mTerminalTenderId;
    }

    public void setTerminalTenderId(final String terminalTenderId)
    {
        this.mTerminalTenderId = terminalTenderId;
    }

    public String getTerminalTenderSafId()
    {
        return mTerminalTenderSafId;
    }

    public void setTerminalTenderSafId(final String terminalTenderSafId)
    {
        this.mTerminalTenderSafId = terminalTenderSafId;
    }
    
    public String getTerminalTenderData()
    {
        return mTerminalTenderData;
    }

    public void setTerminalTenderData(final String terminalTenderData)
    {
        this.mTerminalTenderData = terminalTenderData;
    }
    
    public String getGatewayIdentifier()
    {
        return mGatewayIdentifier;
    }

    public void setGatewayIdentifier(final String gatewayIdentifier)
    {
        this.mGatewayIdentifier = gatewayIdentifier;
    }

    public String getGatewayGroupId()
    {
        return mGatewayGroupId;
    }

    public void setGatewayGroupId(final String gatewayGroupId)
    {
        this.mGatewayGroupId = gatewayGroupId;
    }

    public String getGatewayGroupIdentifier()
    {
        return mGatewayGroupIdentifier;
    }

    public void setGatewayGroupIdentifier(final String gatewayGroupIdentifier)
    {
        this.mGatewayGroupIdentifier = gatewayGroupIdentifier;
    }

    public String getGatewayCardToken()
    {
        return mGatewayCardToken;
    }

    public void setGatewayCardToken(final String gatewayCardToken)
    {
        this.mGatewayCardToken = gatewayCardToken;
    }
    
    public Date getGatewayAuthDateTime()
    {
        return mGatewayAuthDateTime;
    }

    public void setGatewayAuthDateTime(final Date gatewayAuthDateTime)
    {
        // The Date is stored by reference, and the getter returns that same object, so mutating it
        // outside this class changes the stored time.
        this.mGatewayAuthDateTime = gatewayAuthDateTime;
    }

    public String getGatewayCvmResponseCode()
    {
        return mGatewayCvmResponseCode;
    }

    public void setGatewayCvmResponseCode(final String gatewayCvmResponseCode)
    {
        this.mGatewayCvmResponseCode = gatewayCvmResponseCode;
    }

    public String getGatewayAuthResponse()
    {
        return mGatewayAuthResponse;
    }

    public void setGatewayAuthResponse(final String gatewayAuthResponse)
    {
        this.mGatewayAuthResponse = gatewayAuthResponse;
    }

    public String getGatewayEMVIssuerIdentifier()
    {
        return mGatewayEMVIssuerIdentifier;
    }

    public void setGatewayEMVIssuerIdentifier(final String gatewayEMVIssuerIdentifier)
    {
        this.mGatewayEMVIssuerIdentifier = gatewayEMVIssuerIdentifier;
    }

    public String getGatewayEMVIssuerAuthenticationData()
    {
        return mGatewayEMVIssuerAuthenticationData;
    }

    public void setGatewayEMVIssuerAuthenticationData(final String gatewayEMVIssuerAuthenticationData)
    {
        this.mGatewayEMVIssuerAuthenticationData = gatewayEMVIssuerAuthenticationData;
    }

    public String getGatewayEMVIssuerScripts()
    {
        return mGatewayEMVIssuerScripts;
    }

    public void setGatewayEMVIssuerScripts(final String gatewayEMVIssuerScripts)
    {
        this.mGatewayEMVIssuerScripts = gatewayEMVIssuerScripts;
    }

    /**
     * Kept as a string, so leading zeros or non-digit characters pass through unchanged.
     */
    public String getInvoiceNumber()
    {
        return mInvoiceNumber;
    }

    public void setInvoiceNumber(final String invoiceNumber)
    {
        this.mInvoiceNumber = invoiceNumber;
    }

    public boolean isTenderHasAdjustedTip()
    {
        return mTenderHasAdjustedTip;
    }
    
    public void setTenderHasAdjustedTip(final boolean tenderHasAdjustedTip)
    {
        this.mTenderHasAdjustedTip = tenderHasAdjustedTip;
    }

    /**
     * Returns null when no error was recorded; otherwise it returns the text the setter last
     * received, which may be empty.
     */
    public String getErrorMessage()
    {
        return mErrorMessage;
    }

    public void setErrorMessage(final String errorMessage)
    {
        this.mErrorMessage = errorMessage;
    }
}
