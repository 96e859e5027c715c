// Stands in for the payment gateway servers: the card rules the replacement gateway applies.
package gateway;

import java.util.Calendar;

import org.w3c.dom.Element;

/** Reads the card from a request (keyed or track data) and approves or declines it. */
final class Cards {

    private Cards() {
    }

    /** The card number and expiry (MMYY) found in a request; null fields when absent. */
    static String[] card(Element req) {
        String pan = Xml.text(req, "cardNumber");
        String exp = Xml.text(req, "expirationDate");
        String name = Xml.text(req, "cardHolderName");
        String track2 = Xml.text(req, "track2Data");
        if (track2 != null && "IDT_TDES".equals(Xml.text(req, "encryptionType"))) {
            // an ID TECH reader's card data, sent whole as hex: its tracks as the reader read them
            track2 = new String(java.util.HexFormat.of().parseHex(track2), java.nio.charset.StandardCharsets.US_ASCII);
        }
        for (String track : new String[] {track2, Xml.text(req, "emulatedTrackData"), Xml.text(req, "track1Data")}) {
            if (pan != null || track == null) {
                continue;
            }
            // track 2 ";PAN=YYMM...?" and track 1 "%BPAN^NAME^YYMM...?" ("%*PAN..." from an ID TECH reader)
            java.util.regex.Matcher m = java.util.regex.Pattern
                    .compile("^[%;]?[B*]?(\\d{12,19})(?:[=Dd](\\d{2})(\\d{2})|\\^([^^]*)\\^(\\d{2})(\\d{2}))").matcher(track);
            if (m.find()) {
                pan = m.group(1);
                exp = m.group(2) != null ? m.group(3) + m.group(2) : m.group(6) + m.group(5);
                if (m.group(4) != null && name == null) {
                    name = m.group(4).trim();
                }
            }
        }
        return new String[] {pan == null ? null : pan.replaceAll("\\D", ""), exp, name};
    }

    static boolean luhn(String pan) {
        if (pan == null || pan.length() < 12 || pan.length() > 19) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < pan.length(); i++) {
            int d = pan.charAt(pan.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** MMYY (also MM/YY) not before this month. A missing expiry counts as expired. */
    static boolean expired(String exp) {
        String e = exp == null ? "" : exp.replaceAll("\\D", "");
        if (e.length() != 4) {
            return true;
        }
        int month = Integer.parseInt(e.substring(0, 2));
        int year = 2000 + Integer.parseInt(e.substring(2));
        Calendar now = Calendar.getInstance();
        int current = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
        return month < 1 || month > 12 || year * 12 + month < current;
    }

    /** V, M, X, R (Discover), J (JCB), I (other). */
    static String type(String pan) {
        if (pan.startsWith("4")) {
            return "V";
        } else if (pan.matches("^(5[1-5]|2[2-7]).*")) {
            return "M";
        } else if (pan.matches("^3[47].*")) {
            return "X";
        } else if (pan.matches("^35.*")) {
            return "J";
        } else if (pan.matches("^6.*")) {
            return "R";
        }
        return "I";
    }

    /**
     * Checks the card of a request and fills the transaction: invalid card, expired card, no funds
     * on a prepaid (gift) card and a partial approval when its balance is short.
     */
    static Result authorize(Store store, Store.Txn t, Element req) {
        String[] c = card(req);
        if (!luhn(c[0])) {
            return Result.INVALID_CARD;
        }
        t.pan = c[0];
        t.cardType = type(c[0]);
        if (c[2] != null && t.firstName == null) {
            // track 1 writes LAST/FIRST, a keyed name FIRST LAST
            String[] parts = c[2].contains("/") ? c[2].split("/", 2) : c[2].split(" +", 2);
            boolean lastFirst = c[2].contains("/");
            t.firstName = parts.length > 1 && lastFirst ? parts[1].trim() : parts[0].trim();
            t.lastName = parts.length > 1 ? (lastFirst ? parts[0] : parts[1]).trim() : null;
        }
        if (expired(c[1])) {
            return Result.EXPIRED_CARD;
        }
        Long balance = store.giftBalances.get(c[0]);
        if (balance != null) {
            if (balance <= 0) {
                return Result.INSUFFICIENT_FUNDS;
            }
            if (balance < t.amount) {
                t.amount = balance;
                t.tip = Math.min(t.tip, balance);
                t.tax = Math.min(t.tax, balance - t.tip);
                store.giftBalances.put(c[0], 0L);
                return Result.PARTIAL;
            }
            store.giftBalances.put(c[0], balance - t.amount);
        }
        return Result.OK;
    }
}
