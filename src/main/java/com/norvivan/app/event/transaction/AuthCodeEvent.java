/*
 * Auth-code events hold two steps. Required carries an amount as a long, and Updated carries the
 * entered auth code string.
 */
package com.norvivan.app.event.transaction;

public class AuthCodeEvent {

    public static class Required {

        /**
         * Final and set only through the constructor, so a Required event's amount cannot change
         * after newInstance.
         */
        private final long mAmount;

        private Required(long amount) {
            mAmount = amount;
        }

        public static Required newInstance(long amount) {
            return new Required(amount);
        }

        public long getAmount() {
            return mAmount;
        }
    }

    public static class Updated {

        private String authCode;

        private Updated() {
        }

        public static Updated newEvent(String authCode) {
            Updated authCodeUpdated = new Updated();
            authCodeUpdated.authCode = authCode;
            return authCodeUpdated;
        }

        public String getAuthCode() {
            return authCode;
        }
    }
}
