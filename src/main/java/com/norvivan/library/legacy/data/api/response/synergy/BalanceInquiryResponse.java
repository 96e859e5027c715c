/*
 * Reads a balance inquiry reply in two stages with the Simple XML library. The outer document is
 * mapped first and keeps only the text of BalanceInquiryResult found under
 * Body/BalanceInquiryResponse. getBody then parses that text as a second XML document, rooted at
 * xml, into a Body holding the status, card, balance, visit and error values.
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
public class BalanceInquiryResponse {

    // Base tag to wrap all cdata types to be set inside.
    @Element(required = false, name = "BalanceInquiryResult")
    @Path("Body/BalanceInquiryResponse")
    private String balanceInquiryResult;

    /**
     * Parses the stored text again on every call and returns a new Body each time. If reading
     * fails, for example because the text is not valid XML, the stack trace is printed and an
     * empty Body is returned, so callers get a non-null object whose getters return null.
     */
    public Body getBody() {

        Body body = new Body();

        try {
            body = new Persister().read(Body.class, balanceInquiryResult);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return body;
    }

    @Root(name = "xml", strict = false)
    public static class Body {

        @Element(required = false, name = "status")
        private String status;

        @Element(required = false, name = "CardNumber")
        private String cardNumber;

        @Element(required = false, name = "CardName")
        private String cardName;

        @Element(required = false, name = "GiftCardBalance")
        private String giftCardBalance;

        @Element(required = false, name = "PointsBalance")
        private String PointsBalance;

        @Element(required = false, name = "RewardCashBalance")
        private String RewardCashBalance;

        @Element(required = false, name = "TotalVisits")
        private String totalVisits;

        @Element(required = false, name = "error")
        private String error;

        public String getStatus() {
            return status;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        /**
         * Strips every hyphen, so "1234-5678-9012" becomes "123456789012"; a null or empty card
         * number gives an empty string.
         */
        public String getCleanedCardNumber() {
            return TextUtils.isEmpty(cardNumber) ? "" : cardNumber.replace("-", "");
        }

        public String getCardName() {
            return cardName;
        }

        public String getGiftCardBalance() {
            return giftCardBalance;
        }

        public String getPointsBalance() {
            return PointsBalance;
        }

        public String getRewardCashBalance() {
            return RewardCashBalance;
        }

        public String getTotalVisits() {
            return totalVisits;
        }

        public String getError() {
            return error;
        }
    }
}
