/*
 * Adds transaction date and time getters that parse their tag values as ints.
 */
package com.alnolix.framework.libtsisdkwrapper;

/**
 * @hide
 */
abstract class ResponseTTBase extends ResponseType.Raw {
    public int getTransactionDate() throws TsiException {
        // Non-numeric tag text throws NumberFormatException, not TsiException.
        return Integer.parseInt(this.getTagValue(TsiSdkTypes.TagType.TransactionDate));
    }

    public int getTransactionTime() throws TsiException {
        return Integer.parseInt(this.getTagValue(TsiSdkTypes.TagType.TransactionTime));
    }
}
