package com.alnolix.framework.libtsisdkwrapper;

/**
 * Abstract class ResponseTTTMBBase extends the ResponseTTTMBase
 *
 *
 * @hide
 */
abstract class ResponseTTTMBBase extends ResponseTTTMBase {

    public int getBatchNumber() throws TsiException {
        // Non-digit tag text throws NumberFormatException, which is unchecked and not
        // TsiException.
        return Integer.parseInt(this.getTagValue(TsiSdkTypes.TagType.BatchNo));
    }

}
