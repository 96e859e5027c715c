/*
 * Adds merchant and terminal ID getters on top of the inherited date and time ones.
 */
package com.alnolix.framework.libtsisdkwrapper;

/**
 * Abstract class ResponseTTTMBase extends the ResponseTTBase
 *
 * @hide
 */
abstract class ResponseTTTMBase extends ResponseTTBase {

    public String getMerchantID() throws TsiException {
        // Returned as unparsed text, so leading zeros are kept.
        return this.getTagValue(TsiSdkTypes.TagType.MerchantID);
    }

    public String getTerminalID() throws TsiException {
        return this.getTagValue(TsiSdkTypes.TagType.TerminalID);
    }

}
