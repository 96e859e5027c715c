/*
 * Reads a gift card redemption reply in two stages with the Simple XML library. The outer document
 * keeps only the text of RedeemGiftCardOnlyResult under Body/RedeemGiftCardOnlyResponse, and
 * getBody parses that text as its own document, rooted at xml. Before parsing, getBody thins out
 * repeated error elements. The Body it returns also gives the balance used and the balance due
 * converted through Financial.getValueInPennies.
 */
package com.norvivan.library.legacy.data.api.response.synergy;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.norvivan.library.legacy.data.domain.util.Financial;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Persister;

@Root
@SuppressLint("NamingConvention")
public class RedeemResponse {

    // Base tag to wrap all cdata types to be set inside.
    @Element(required = false, name = "RedeemGiftCardOnlyResult")
    @Path("Body/RedeemGiftCardOnlyResponse")
    private String redeemResult;

    /**
     * Any exception in the try block is caught and printed, and the empty Body created first is
     * returned; this includes a null result text reaching contains.
     */
    public Body getBody() {

        Body body = new Body();

        try {
            // Collapse repeated error tags, keeping the last version that still has one pair.
            String cleanedData = redeemResult;
            // Each pass saves the current text into redeemResult, then drops the first opening and
            // the first closing error tag. With two pairs, "<error>A</error><error>B</error>" is
            // saved and reduced to "A<error>B</error>"; that is saved in turn and reduced to "AB",
            // and the loop ends, so the parser reads "A<error>B</error>". With one pair the
            // original text is parsed, and with no pair the loop is skipped.
            while (cleanedData.contains("<error>")) {
                // This overwrites the field, so a later call starts from the reduced text; with
                // one pair left, that text is parsed the same way again.
                redeemResult = cleanedData;
                cleanedData = cleanedData.replaceFirst("<error>", "");
                cleanedData = cleanedData.replaceFirst("</error>", "");
            }

            body = new Persister().read(Body.class, redeemResult);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return body;
    }

    @Root(name = "xml", strict = false)
    public static class Body {

        @Element(required = false, name = "status")
        private String status;

        @Element(required = false, name = "Approved")
        private String approved;

        @Element(required = false, name = "CardNumber")
        private String cardNumber;

        @Element(required = false, name = "CardName")
        private String cardName;

        @Element(required = false, name = "Clerk")
        private String clerk;

        @Element(required = false, name = "Check")
        private String check;

        @Element(required = false, name = "SaleAmount")
        private String saleAmount;

        @Element(required = false, name = "BalanceUsed")
        private String balanceUsed;

        @Element(required = false, name = "BalanceDue")
        private String balanceDue;

        @Element(required = false, name = "GiftCardBalance")
        private String giftCardBalance;

        @Element(required = false, name = "PointsBalance")
        private String pointsBalance;

        @Element(required = false, name = "Gift")
        private String gift;

        @Element(required = false, name = "error")
        private String error;

        public String getApproved() {
            return approved;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        /**
         * Drops every hyphen from the card number, or returns an empty string when the number is
         * null or empty.
         */
        public String getCleanedCardNumber() {
            return TextUtils.isEmpty(cardNumber) ? "" : cardNumber.replace("-", "");
        }

        public String getCardName() {
            return cardName;
        }

        public String getClerk() {
            return clerk;
        }

        public String getCheck() {
            return check;
        }

        public String getSaleAmount() {
            return saleAmount;
        }

        public String getBalanceUsed() {
            return balanceUsed;
        }

        /**
         * Passes the raw balanceUsed text to Financial.getValueInPennies and narrows the returned
         * number to a long with longValue.
         */
        public long getBalanceUsedValue() {
            return Financial.getValueInPennies(balanceUsed).longValue();
        }

        public String getBalanceDue() {
            return balanceDue;
        }

        /**
         * Same conversion as getBalanceUsedValue, applied to balanceDue.
         */
        public long getBalanceDueValue() {
            return Financial.getValueInPennies(balanceDue).longValue();
        }

        public String getGiftCardBalance() {
            return giftCardBalance;
        }

        public String getPointsBalance() {
            return pointsBalance;
        }

        public String getStatus() {
            return status;
        }

        public String getError() {
            return error;
        }

        public String getGift() {
            return gift;
        }
    }
}
