/*
 * Reads a gift card load or activation reply in two stages with the Simple XML library. The outer
 * document keeps only the text of LoadActivateGiftCardResult under
 * Body/LoadActivateGiftCardResponse, and getBody parses that text as its own document, rooted at
 * xml. The resulting Body exposes the approval, load amount, card, clerk, check, description,
 * balances, receipt messages and error as raw strings.
 */
package com.norvivan.library.legacy.data.api.response.synergy;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.core.Persister;

@Root
@SuppressLint("NamingConvention")
public class LoadActivateResponse {

    /**
     * Holds the inner reply as plain text, which is not parsed until getBody is called.
     */
    @Element(required = false, name = "LoadActivateGiftCardResult")
    @Path("Body/LoadActivateGiftCardResponse")
    private String loadActivateGiftCardResult;

    /**
     * Parses the stored text again on each call, so repeated calls build separate Body objects.
     * When reading throws, the stack trace is printed and the empty Body made beforehand is
     * returned, so every getter returns null.
     */
    public Body getBody() {

        Body body = new Body();

        try {
            body = new Persister().read(Body.class, loadActivateGiftCardResult);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return body;
    }

    /**
     * Non-strict, so elements in the inner document that have no field here are ignored; every
     * mapped element is optional.
     */
    @Root(name = "xml", strict = false)
    public static class Body {

        @Element(required = false, name = "status")
        private String status;

        @Element(required = false, name = "Approved")
        private String approved;

        @Element(required = false, name = "LoadAmount")
        private String loadAmount;

        @Element(required = false, name = "CardNumber")
        private String cardNumber;

        @Element(required = false, name = "Clerk")
        private String clerk;

        @Element(required = false, name = "Check")
        private String check;

        @Element(required = false, name = "Description")
        private String description;

        @Element(required = false, name = "GiftCardBalance")
        private String giftCardBalance;

        @Element(required = false, name = "PointsBalance")
        private String pointsBalance;

        @Element(required = false, name = "RewardCashBalance")
        private String rewardCashBalance;

        @Element(required = false, name = "CustomReceiptMessages")
        private String customReceiptMessages;

        @Element(required = false, name = "error")
        private String error;

        public String getStatus() {
            return status;
        }

        public String getApproved() {
            return approved;
        }

        public String getLoadAmount() {
            return loadAmount;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        /**
         * Removes all hyphens, so "6006-1234" gives "60061234"; null or empty input gives an empty
         * string.
         */
        public String getCleanedCardNumber() {
            return TextUtils.isEmpty(cardNumber) ? "" : cardNumber.replace("-", "");
        }

        public String getClerk() {
            return clerk;
        }

        public String getCheck() {
            return check;
        }

        public String getDescription() {
            return description;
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

        public String getCustomReceiptMessages() {
            return customReceiptMessages;
        }

        public String getError() {
            return error;
        }
    }
}
