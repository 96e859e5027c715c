package com.norvivan;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.emvsdk.EmvTransactionResult;
import com.norvivan.emvsdk.enums.DisplayText;

import java.math.BigDecimal;
import java.util.List;

/**
 * Callbacks through which the transaction framework interacts with the application.
 */
public interface EmvTransactionListener {

    /**
     * Log to application. Integrator should take care of logging in UI component.
     *
     * @param logMsg      Debug or info message
     */
    void logText(@Nullable final String logMsg);

    /**
     * The transaction is ready to accept a card.
     */
    void onTransactionReadyForCard();

    /**
     * Called when the transaction reports an error.
     *
     * @param errorMsg Error message
     */
    void onError(final String errorMsg);


    /**
     * Handle MCR card swipe.
     * This notification will be called to indicate that the user can swipe a magnetic card.
     */
    void onTransactionRequestSwipe();

    /**
     * Handle EMV card dip.
     * This notification will be called to indicate that the user can dip an EMV card.
     **/
    void onTransactionRequestDip();

    /**
     * Handle Amount Request.
     * This notification is called if the transaction requires an amount.
     */
    void onTransactionRequestAmount();

    /**
     * Handle EMV select application request.
     * This notification is called if the transaction requires selecting one of the supported EMV applications.
     *
     * @param aids    List of supported AID's
     */
    void onTransactionRequestApplicationSelection(List<String> aids);

    /**
     * Handle EMV amount confirmation.
     * This notification is called if the transaction requires the amount to be confirmed.
     *
     * @param amount Confirmation amount
     */
    void onTransactionRequestAmountConfirmation(final BigDecimal amount);

    /**
     * Handle EMV display text request.
     *
     * @param dspText Display text
     */
    void onRequestDisplayText(@NonNull final DisplayText dspText);

    /**
     * Handle transaction completion.
     * This is the callback where results of transaction can be obtained.
     *
     * @param emvResult Results of the transaction
     */
    void onTransactionCompleted(@NonNull final EmvTransactionResult emvResult);
}
