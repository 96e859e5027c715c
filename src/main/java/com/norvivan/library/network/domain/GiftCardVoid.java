package com.norvivan.library.network.domain;

import com.norvivan.library.network.domain.DebitReturn.ProductDetails;
import com.norvivan.library.network.domain.Sale.AdditionalAmountDetails;
import com.norvivan.library.network.domain.Sale.AdditionalTaxDetails;
import com.norvivan.library.network.domain.enums.CurrencyCodeType;
import com.norvivan.library.network.domain.enums.Status;
import com.norvivan.library.network.domain.enums.TokenRequiredType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Default;
import org.simpleframework.xml.DefaultType;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Root;

@Default(value = DefaultType.FIELD, required = false)
@Root(name = "GiftCardVoid")
@Order(elements = {"deviceID", "transactionKey", "manifest", "transactionAmount", "tip", "salesTax",
        "additionalTaxDetails", "shippingCharges", "dutyCharges", "additionalAmountDetails", "currencyCode",
        "transactionID", "externalReferenceID", "operatorID", "status", "errorReason", "hostTransactionID",
        "tokenRequired", "productDetails", "developerID"})
public class GiftCardVoid {

    // Overrides the class default. Writing with deviceID null, or reading XML that lacks it, makes
    // Simple fail instead of skipping the element.
    @Element(required = true)
    protected String deviceID;
    protected String transactionKey;
    protected String manifest;
    // Amounts are BigDecimal, so the scale given by the caller is kept as set. 5.00 and 5.0 are
    // different values on the wire.
    protected BigDecimal transactionAmount;
    protected BigDecimal tip;
    protected BigDecimal salesTax;
    // There is no setter for this list. Callers fill it through the getter, and the item type
    // comes from Sale.
    protected List<AdditionalTaxDetails> additionalTaxDetails;
    protected BigDecimal shippingCharges;
    protected BigDecimal dutyCharges;
    protected List<AdditionalAmountDetails> additionalAmountDetails;
    protected CurrencyCodeType currencyCode;
    protected String transactionID;
    protected String externalReferenceID;
    protected String operatorID;
    // Status is required even in this void request, so it must be set before the object is
    // written.
    @Element(required = true)
    protected Status status;
    protected String errorReason;
    protected String hostTransactionID;
    protected TokenRequiredType tokenRequired;
    // The item type is the nested ProductDetails of DebitReturn, not a type of this class.
    protected List<ProductDetails> productDetails;
    // Required here, unlike in HotelAdvanceDeposit, where developerID is optional.
    @Element(required = true)
    protected String developerID;

    /// <Summary>
    /// Gets the device ID.
    /// </Summary>
    public String getDeviceID()
    {
        return deviceID;
    }

    /// <Summary>
    /// Sets the device ID.
    /// </Summary>
    public void setDeviceID(String value)
    {
        this.deviceID = value;
    }

    /// <Summary>
    /// Gets the transaction key.
    /// </Summary>
    public String getTransactionKey()
    {
        return transactionKey;
    }

    /// <Summary>
    /// Sets the transaction key.
    /// </Summary>
    public void setTransactionKey(String value)
    {
        this.transactionKey = value;
    }

    /// <Summary>
    /// Gets the manifest.
    /// </Summary>
    public String getManifest()
    {
        return manifest;
    }

    /// <Summary>
    /// Sets the manifest.
    /// </Summary>
    public void setManifest(String value)
    {
        this.manifest = value;
    }

    /// <Summary>
    /// Gets the transaction amount.
    /// </Summary>
    public BigDecimal getTransactionAmount()
    {
        return transactionAmount;
    }

    /// <Summary>
    /// Sets the transaction amount.
    /// </Summary>
    public void setTransactionAmount(BigDecimal value)
    {
        this.transactionAmount = value;
    }

    /// <Summary>
    /// Gets the tip amount for the transaction.
    /// </Summary>
    public BigDecimal getTip()
    {
        return tip;
    }

    /// <Summary>
    /// Sets the tip amount for the transaction.
    /// </Summary>
    public void setTip(BigDecimal value)
    {
        this.tip = value;
    }

    /// <Summary>
    /// Gets the sales tax amount.
    /// </Summary>
    public BigDecimal getSalesTax()
    {
        return salesTax;
    }

    /// <Summary>
    /// Sets the sales tax amount.
    /// </Summary>
    public void setSalesTax(BigDecimal value)
    {
        this.salesTax = value;
    }

    /// <Summary>
    /// Gets the additional taxes besides sales tax, creating the list on first access.
    /// </Summary>
    public List<AdditionalTaxDetails> getAdditionalTaxDetails()
    {
        // Created on first access so callers can add items without a null check. Once created, the
        // list stays non-null even if nothing is added, so it is no longer left out as a null
        // field.
        if (additionalTaxDetails == null) {
            additionalTaxDetails = new ArrayList<AdditionalTaxDetails>();
        }
        // Returns the live list, not a copy. Items added through it go straight into the
        // serialized request.
        return this.additionalTaxDetails;
    }

    /// <Summary>
    /// Gets the shipping charges.
    /// </Summary>
    public BigDecimal getShippingCharges()
    {
        return shippingCharges;
    }

    /// <Summary>
    /// Sets the shipping charges.
    /// </Summary>
    public void setShippingCharges(BigDecimal value)
    {
        this.shippingCharges = value;
    }

    /// <Summary>
    /// Gets the duty charges.
    /// </Summary>
    public BigDecimal getDutyCharges()
    {
        return dutyCharges;
    }

    /// <Summary>
    /// Sets the duty charges.
    /// </Summary>
    public void setDutyCharges(BigDecimal value)
    {
        this.dutyCharges = value;
    }

    /// <Summary>
    /// Gets the additional amounts besides the transaction amount, creating the list on first access.
    /// </Summary>
    public List<AdditionalAmountDetails> getAdditionalAmountDetails()
    {
        // Same lazy creation as the tax list. A single call to the getter leaves a non-null,
        // possibly empty list behind.
        if (additionalAmountDetails == null) {
            additionalAmountDetails = new ArrayList<AdditionalAmountDetails>();
        }
        return this.additionalAmountDetails;
    }

    /// <Summary>
    /// Gets the currency code of the transaction.
    /// </Summary>
    public CurrencyCodeType getCurrencyCode()
    {
        return currencyCode;
    }

    /// <Summary>
    /// Sets the currency code of the transaction.
    /// </Summary>
    public void setCurrencyCode(CurrencyCodeType value)
    {
        this.currencyCode = value;
    }

    /// <Summary>
    /// Gets the ID of the transaction.
    /// </Summary>
    public String getTransactionID()
    {
        return transactionID;
    }

    /// <Summary>
    /// Sets the ID of the transaction.
    /// </Summary>
    public void setTransactionID(String value)
    {
        this.transactionID = value;
    }

    /// <Summary>
    /// Gets the external reference ID for this transaction.
    /// </Summary>
    public String getExternalReferenceID()
    {
        return externalReferenceID;
    }

    /// <Summary>
    /// Sets the external reference ID for this transaction.
    /// </Summary>
    public void setExternalReferenceID(String value)
    {
        this.externalReferenceID = value;
    }

    /// <Summary>
    /// Gets the operator ID of the user initiating the transaction.
    /// </Summary>
    public String getOperatorID()
    {
        return operatorID;
    }

    /// <Summary>
    /// Sets the operator ID of the user initiating the transaction.
    /// </Summary>
    public void setOperatorID(String value)
    {
        this.operatorID = value;
    }

    /// <Summary>
    /// Gets the status of the transaction.
    /// </Summary>
    public Status getStatus()
    {
        return status;
    }

    /// <Summary>
    /// Sets the status of the transaction.
    /// </Summary>
    public void setStatus(Status value)
    {
        this.status = value;
    }

    /// <Summary>
    /// Gets the reason for an error during the transaction.
    /// </Summary>
    public String getErrorReason()
    {
        return errorReason;
    }

    /// <Summary>
    /// Sets the reason for an error during the transaction.
    /// </Summary>
    public void setErrorReason(String value)
    {
        this.errorReason = value;
    }

    /// <Summary>
    /// Gets the host transaction ID.
    /// </Summary>
    public String getHostTransactionID()
    {
        return hostTransactionID;
    }

    /// <Summary>
    /// Sets the host transaction ID.
    /// </Summary>
    public void setHostTransactionID(String value)
    {
        this.hostTransactionID = value;
    }

    /// <Summary>
    /// Gets whether a token is required for the transaction.
    /// </Summary>
    public TokenRequiredType getTokenRequired()
    {
        return tokenRequired;
    }

    /// <Summary>
    /// Sets whether a token is required for the transaction.
    /// </Summary>
    public void setTokenRequired(TokenRequiredType value)
    {
        this.tokenRequired = value;
    }

    /// <Summary>
    /// Gets the list of product level details, creating it on first access.
    /// </Summary>
    public List<ProductDetails> getProductDetails()
    {
        // Created on first access, like the other lists. This is the only way to populate
        // productDetails, since there is no setter.
        if (productDetails == null) {
            productDetails = new ArrayList<ProductDetails>();
        }
        return this.productDetails;
    }

    /// <Summary>
    /// Gets the developer ID.
    /// </Summary>
    public String getDeveloperID()
    {
        return developerID;
    }

    /// <Summary>
    /// Sets the developer ID.
    /// </Summary>
    public void setDeveloperID(String value)
    {
        this.developerID = value;
    }

}
