// Stand-in for the ROAM card-reader SDK (not served): reader commands.
package com.valnetia.roamreaderunifiedapi.constants;

public enum Command {
    EMVStartTransaction,
    EMVTransactionData,
    EMVCompleteTransaction,
    EMVTransactionStop,
    WaitForMagneticCardSwipe
}
