// Stands in for the payment gateway servers: gift cards (the Synergy SOAP service and the TransNox
// GiftCard records), the gift host's credentials and the EMV API (Api_Server).
package gateway;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.w3c.dom.Element;

/** Gift balances are kept per card number; each load or redemption gets an auth number a Void can reverse. */
final class GiftOps {

    /** A load or redemption on the gift host, by auth number: card and signed amount (cents). */
    private final Map<Long, Object[]> giftAuths = new HashMap<>();
    private final Store store;
    private final SecurityOps security;
    private final MoneyOps money;
    private long nextAuth = 500000;

    GiftOps(Store store, SecurityOps security, MoneyOps money) {
        this.store = store;
        this.security = security;
        this.money = money;
    }

    /** GetHostDetails and the GiftCard* records the app posts after each Synergy call. */
    String handle(String op, Element req) {
        boolean host = "GetHostDetails".equals(op);
        if (!host && !op.startsWith("GiftCard")) {
            return null;
        }
        Xml.Out out = new Xml.Out(host ? "GetHostDetailsResponse" : "GetReportDataResponse");
        if (security.signedIn(req) == null) {
            return out.result(Result.KEY_EXPIRED).toString();
        }
        if (host) {
            return out.result(Result.OK).el("hostID", store.merchant.getProperty("giftHostID"))
                    .el("password", encrypt(store.merchant.getProperty("giftPassword"), Xml.text(req, "transactionKey")))
                    .el("hostName", Xml.text(req, "hostName")).toString();
        }
        if ("GiftCardVoid".equals(op)) {
            Store.Txn t = store.txn(String.valueOf(Xml.text(req, "transactionID")));
            if (t == null || !t.type.startsWith("Gift") || !"APPROVED".equals(t.status)) {
                return out.result(t == null ? Result.NOT_FOUND : Result.REVERSAL_NOT_ALLOWED).toString();
            }
            t.status = "VOIDED";
            return out.result(Result.OK).el("transactionID", t.id).el("transactionTimestamp", MoneyOps.timestamp(t.time)).toString();
        }
        Store.Txn t = new Store.Txn();
        t.id = store.nextId();
        t.type = op;
        // a sale record carries cents ("1250"), a load the host's dollars ("20.00")
        t.amount = Xml.amount(req, "transactionAmount");
        t.pan = Xml.text(req, "cardNumber");
        t.cardType = "G";
        t.source = Xml.text(req, "cardDataSource");
        t.deviceID = Xml.text(req, "deviceID");
        t.authCode = Xml.text(req, "hostTransactionID");
        t.externalReferenceID = Xml.text(req, "externalReferenceID");
        String status = Xml.text(req, "status");
        t.status = status == null || status.equalsIgnoreCase("PASS") || status.toUpperCase().startsWith("APPROVE") ? "APPROVED"
                : "DECLINED";
        if (t.pan == null || t.pan.length() < 4) {
            return out.result(Result.INVALID_FIELD).toString();
        }
        if (!"GiftCardBalanceInquiry".equals(op)) {
            store.txns.add(t);
        }
        return out.result(Result.OK).el("authCode", t.authCode).el("transactionID", t.id)
                .el("transactionTimestamp", MoneyOps.timestamp(t.time)).el("transactionAmount", t.amount)
                .el("cardType", t.cardType).el("maskedCardNumber", t.masked()).toString();
    }

    /** The gift host password as GetHostDetails gives it: AES/CBC/NoPadding, hex; key = IV = key[0..8] + mid[-8..]. */
    String encrypt(String password, String transactionKey) {
        String mid = store.mid();
        byte[] key = (transactionKey.substring(0, 8) + mid.substring(mid.length() - 8)).getBytes(StandardCharsets.UTF_8);
        StringBuilder padded = new StringBuilder(password);
        while (padded.length() % 16 != 0) {
            padded.append(' ');
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
            StringBuilder hex = new StringBuilder();
            for (byte b : cipher.doFinal(padded.toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The SOAP 1.2 gift host: LoadActivateGiftCard, RedeemGiftCardOnly, BalanceInquiry, Void. */
    String synergy(Element envelope) {
        Element body = Xml.find(envelope, "Body");
        Element call = Xml.children(body, null).isEmpty() ? null : Xml.children(body, null).get(0);
        if (call == null) {
            return null;
        }
        String op = Xml.name(call);
        String card = Xml.text(call, "CustomerCardNumber");
        String cardNumber = card == null ? null : card.replaceAll("\\D", "");
        Xml.Out r = new Xml.Out("xml");
        Element credentials = Xml.find(envelope, "UserCredentials");
        if (!store.merchant.getProperty("giftHostID").equals(Xml.text(credentials, "userName"))
                || !store.merchant.getProperty("giftPassword").equals(Xml.text(credentials, "password"))) {
            r.el("status", "ERROR").el("error", "Invalid user credentials");
        } else if (cardNumber == null || cardNumber.isEmpty()) {
            r.el("status", "ERROR").el("error", "Card number required");
        } else {
            Long balance = store.giftBalances.get(cardNumber);
            long points = Xml.dollars(call, "NumPoints");
            switch (op) {
                case "LoadActivateGiftCard":
                    if (balance == null && !Cards.luhn(cardNumber)) {
                        r.el("status", "ERROR").el("error", "Invalid card number");
                    } else if (points <= 0) {
                        r.el("status", "ERROR").el("error", "Invalid amount");
                    } else {
                        long now = (balance == null ? 0 : balance) + points;
                        store.giftBalances.put(cardNumber, now);
                        r.el("status", "success").el("Approved", auth(cardNumber, points)).el("LoadAmount", MoneyOps.dollars(points))
                                .el("CardNumber", card).el("Description", balance == null ? "Card activated" : "Funds loaded")
                                .el("GiftCardBalance", MoneyOps.dollars(now));
                    }
                    break;
                case "RedeemGiftCardOnly":
                    if (balance == null) {
                        r.el("status", "ERROR").el("error", "Card not active");
                    } else if (balance <= 0 || points <= 0) {
                        r.el("status", "ERROR").el("error", points <= 0 ? "Invalid amount" : "Insufficient funds")
                                .el("GiftCardBalance", MoneyOps.dollars(balance));
                    } else {
                        long used = Math.min(balance, points);
                        store.giftBalances.put(cardNumber, balance - used);
                        r.el("status", "success").el("Approved", auth(cardNumber, -used)).el("CardNumber", card)
                                .el("SaleAmount", MoneyOps.dollars(points)).el("BalanceUsed", MoneyOps.dollars(used))
                                .el("BalanceDue", MoneyOps.dollars(points - used)).el("GiftCardBalance", MoneyOps.dollars(balance - used));
                    }
                    break;
                case "BalanceInquiry":
                    if (balance == null) {
                        r.el("status", "ERROR").el("error", "Card not active");
                    } else {
                        r.el("status", "success").el("CardNumber", card).el("GiftCardBalance", MoneyOps.dollars(balance));
                    }
                    break;
                case "Void": {
                    String number = Xml.text(call, "AuthNumber");
                    Object[] done = number == null || !number.matches("\\d+") ? null : giftAuths.get(Long.parseLong(number));
                    if (done == null || !cardNumber.equals(done[0]) || balance == null) {
                        r.el("status", "ERROR").el("error", "Transaction not found");
                    } else {
                        giftAuths.remove(Long.parseLong(number));
                        long amount = (Long) done[1];
                        store.giftBalances.put(cardNumber, balance - amount);
                        r.el("status", "success").el("Approved", "VOIDED").el("CardNumber", card).el("Transaction", done[2])
                                .el("VoidedAmount", MoneyOps.dollars(Math.abs(amount))).el("GiftCardBalance", MoneyOps.dollars(balance - amount));
                    }
                    break;
                }
                default:
                    return null;
            }
        }
        // The result is the inner xml document as text, escaped inside the SOAP reply.
        return new Xml.Out("soap:Envelope").open("soap:Body").open(op + "Response").el(op + "Result", r.toString()).toString()
                .replaceFirst("<soap:Envelope>", "<soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\">")
                .replaceFirst("<" + op + "Response>", "<" + op + "Response xmlns=\"http://tempuri.org/\">");
    }

    private String auth(String card, long amount) {
        long number = ++nextAuth;
        giftAuths.put(number, new Object[] {card, amount, String.valueOf(number)});
        return String.valueOf(number);
    }

    /** The EMV API: Sale, Auth, OfflineSale, ForcedAuth, Return and Void, with the same card rules. */
    String emv(String op, Element req) {
        switch (op) {
            case "Sale":
            case "Auth":
            case "ForcedAuth":
            case "Return":
                return money.handle(op, req);
            case "OfflineSale": {
                String reply = money.handle("Sale", req);
                return reply == null ? null : reply.replace("SaleResponse>", "OfflineSaleResponse>")
                        .replaceAll("<authCode>[^<]*</authCode>|<tip>[^<]*</tip>|<salesTax>[^<]*</salesTax>|<firstName>[^<]*</firstName>"
                                + "|<lastName>[^<]*</lastName>", "");
            }
            case "Void": {
                Xml.Out out = new Xml.Out("VoidResponse");
                if (security.signedIn(req) == null) {
                    return out.result(Result.KEY_EXPIRED).toString();
                }
                Store.Txn t = store.txn(String.valueOf(Xml.text(req, "transactionID")));
                if (t == null) {
                    return out.result(Result.NOT_FOUND).toString();
                }
                if (!("APPROVED".equals(t.status) || "CAPTURED".equals(t.status)) || t.returned > 0 || "Return".equals(t.type)) {
                    return out.result(Result.REVERSAL_NOT_ALLOWED).toString();
                }
                t.status = "VOIDED";
                if (t.pan != null && store.giftBalances.containsKey(t.pan)) {
                    store.giftBalances.put(t.pan, store.giftBalances.get(t.pan) + t.amount);
                }
                return out.result(Result.OK).el("transactionID", t.id).el("transactionTimestamp", MoneyOps.timestamp(t.time))
                        .el("transactionAmount", t.amount).toString();
            }
            default:
                return null;
        }
    }
}
