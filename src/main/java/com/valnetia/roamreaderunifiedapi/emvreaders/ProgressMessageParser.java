/*
 * Maps a hex progress code from the reader, such as "c00a", to a ProgressMessage value by
 * case-insensitive string comparison, returning Unknown for any code not listed. Subclasses such
 * as CommandExchange call getEnum on the hex text of each progress notification.
 */
package com.valnetia.roamreaderunifiedapi.emvreaders;

import com.valnetia.roamreaderunifiedapi.constants.ProgressMessage;
import com.valnetia.roamreaderunifiedapi.utils.LogUtils;

abstract class ProgressMessageParser {

    /**
     * Matching uses equalsIgnoreCase, so "C00A" and "c00a" both give ICCErrorSwipeCard. The
     * message must not be null, because the first comparison is called on it.
     */
    protected ProgressMessage getEnum(String message) {
        ProgressMessage returnMessage = ProgressMessage.Unknown;
        // Codes run from c000 to c017 and then c01a and c01b; any other text, including c018, c019
        // or a longer or shorter string, falls through and keeps the default Unknown.
        if (message.equalsIgnoreCase("c000"))
        {
            returnMessage = ProgressMessage.CardInserted;
        }
        else if (message.equalsIgnoreCase("c001"))
        {
            returnMessage = ProgressMessage.ApplicationSelectionStarted;
        }
        else if (message.equalsIgnoreCase("c002"))
        {
            returnMessage = ProgressMessage.ApplicationSelectionCompleted;
        }
        else if (message.equalsIgnoreCase("c003"))
        {
            returnMessage = ProgressMessage.FirstPinEntryPrompt;
        }
        else if (message.equalsIgnoreCase("c004"))
        {
            returnMessage = ProgressMessage.RetrytPinEntryPrompt;
        }
        else if (message.equalsIgnoreCase("c005"))
        {
            returnMessage = ProgressMessage.LasttPinEntryPrompt;
        }
        else if (message.equalsIgnoreCase("c006"))
        {
            returnMessage = ProgressMessage.PinEntryInProgress;
        }
        else if (message.equalsIgnoreCase("c007"))
        {
            returnMessage = ProgressMessage.PinEntrySuccessful;
        }
        else if (message.equalsIgnoreCase("c008"))
        {
            returnMessage = ProgressMessage.PinEntryFailed;
        }
        else if (message.equalsIgnoreCase("c009"))
        {
            returnMessage = ProgressMessage.PleaseRemoveCard;
        }
        else if (message.equalsIgnoreCase("c00a"))
        {
            returnMessage = ProgressMessage.ICCErrorSwipeCard;
        }
        else if (message.equalsIgnoreCase("c00b"))
        {
            returnMessage = ProgressMessage.SwipeErrorReswipeMagStripe;
        }
        else if (message.equalsIgnoreCase("c00c"))
        {
            returnMessage = ProgressMessage.PleaseInsertCard;
        }
        else if (message.equalsIgnoreCase("c00d"))
        {
            returnMessage = ProgressMessage.ContactlessTransactionRevertedToContact;
        }
        else if (message.equalsIgnoreCase("c00e"))
        {
            returnMessage = ProgressMessage.MultipleContactlessCardsDetected;
        }
        else if (message.equalsIgnoreCase("c00f"))
        {
            returnMessage = ProgressMessage.CardHolderPressedCancelKey;
        }
        else if (message.equalsIgnoreCase("c010"))
        {
            returnMessage = ProgressMessage.ErrorReadingContactlessCard;
        }
        else if (message.equalsIgnoreCase("c011"))
        {
            returnMessage = ProgressMessage.ContactlessCardStillInField;
        }
        else if (message.equalsIgnoreCase("c012"))
        {
            returnMessage = ProgressMessage.FirstEnterNewPINPrompt;
        }
        else if (message.equalsIgnoreCase("c013"))
        {
            returnMessage = ProgressMessage.ValidateNewPINPrompt;
        }
        else if (message.equalsIgnoreCase("c014"))
        {
            returnMessage = ProgressMessage.RetryEnterNewPINPrompt;
        }
        else if (message.equalsIgnoreCase("c015"))
        {
            returnMessage = ProgressMessage.PINChangeFailed;
        }
        else if (message.equalsIgnoreCase("c016"))
        {
            returnMessage = ProgressMessage.PINChangeEnded;
        }
        else if (message.equalsIgnoreCase("c017"))
        {
            returnMessage = ProgressMessage.ContactlessInterfaceFailedTryContact;
        }
        else if (message.equalsIgnoreCase("c01a"))
        {
            returnMessage = ProgressMessage.PleaseSeePhone;
        }
        else if (message.equalsIgnoreCase("c01b"))
        {
            returnMessage = ProgressMessage.PresentCardAgain;
        }
        // Every lookup is logged with its input and result, including ones that give Unknown,
        // which makes unrecognized codes visible in the log.
        LogUtils.write("getEnum", "getEnum::message::" + message + "::returnMessage::" + returnMessage.toString());
        return returnMessage;
    }
    
}
