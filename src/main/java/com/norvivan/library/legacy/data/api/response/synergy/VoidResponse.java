/*
 * Reads a void reply in two stages with the Simple XML library. The outer document keeps only the
 * text of VoidResult found under Body/VoidResponse, and getBody parses that text as a separate
 * document, rooted at xml. The resulting Body carries the approval, card, transaction, voided
 * points and amount, balances, visits and error as raw strings, with no conversion or cleanup.
 */
package com.norvivan.library.legacy.data.api.response.synergy;

import android.annotation.SuppressLint;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Persister;

@Root
@SuppressLint("NamingConvention")
public class VoidResponse {

    // Base tag to wrap all cdata types to be set inside.
    @Element(required = false, name = "VoidResult")
    @Path("Body/VoidResponse")
    private String voidResult;

    /**
     * Builds a new Body from the stored text on every call. If reading fails, for example because
     * the text is not readable XML, the stack trace is printed and an empty Body with all fields
     * null is returned.
     */
    public Body getBody() {

        Body body = new Body();

        try {
            body = new Persister().read(Body.class, voidResult);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return body;
    }

    /**
     * Non-strict, so elements of the inner document without a field here are skipped; unlike the
     * balance, load and redeem replies, this Body has no getCleanedCardNumber.
     */
    @Root(name = "xml", strict = false)
    public static class Body {

        @Element(required = false, name = "status")
        private String status;

        @Element(required = false, name = "Approved")
        private String approved;

        @Element(required = false, name = "CardNumber")
        private String cardNumber;

        @Element(required = false, name = "Transaction")
        private String transaction;

        @Element(required = false, name = "VoidedPoints")
        private String voidedPoints;

        @Element(required = false, name = "VoidedAmount")
        private String voidedAmount;

        @Element(required = false, name = "GiftCardBalance")
        private String giftCardBalance;

        @Element(required = false, name = "PointsBalance")
        private String pointsBalance;

        @Element(required = false, name = "RewardCashBalance")
        private String rewardCashBalance;

        @Element(required = false, name = "TotalVisits")
        private String totalVisits;

        @Element(required = false, name = "error")
        private String error;

        public String getApproved() {
            return approved;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getTransaction() {
            return transaction;
        }

        public String getVoidedPoints() {
            return voidedPoints;
        }

        public String getVoidedAmount() {
            return voidedAmount;
        }

        public String getGiftCardBalance() {
            return giftCardBalance;
        }

        public String getPointsBalance() {
            return pointsBalance;
        }

        public String getRewardCashBalance() {
            return rewardCashBalance;
        }

        public String getTotalVisits() {
            return totalVisits;
        }

        public String getStatus() {
            return status;
        }

        public String getError() {
            return error;
        }
    }
}
