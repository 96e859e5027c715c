// Stands in for the payment gateway servers: the money operations of the merchant API.
package gateway;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.w3c.dom.Element;

/**
 * Sale, Auth, CashSale, ForcedAuth, Capture, Return, TransactionAdjustment, TipAdjustment,
 * Notification and SearchTransaction, for the legacy client and TransIt alike: a reply carries
 * only the elements both clients' response classes declare.
 */
final class MoneyOps {

    private final Store store;
    private final SecurityOps security;

    MoneyOps(Store store, SecurityOps security) {
        this.store = store;
        this.security = security;
    }

    static String timestamp(long time) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date(time));
    }

    static String dollars(long cents) {
        return String.format(Locale.US, "%d.%02d", cents / 100, Math.abs(cents % 100));
    }

    private static final java.util.Set<String> OPS = new java.util.HashSet<>(java.util.Arrays.asList("Sale", "Auth",
            "CashSale", "ForcedAuth", "Capture", "TransactionAdjustment", "TipAdjustment", "Return", "Notification",
            "SearchTransaction"));

    String handle(String op, Element req) {
        if (!OPS.contains(op)) {
            return null;
        }
        Xml.Out out = new Xml.Out(op + "Response");
        if (security.signedIn(req) == null) {
            return out.result(Result.KEY_EXPIRED).toString();
        }
        switch (op) {
            case "Sale":
            case "Auth":
            case "CashSale":
            case "ForcedAuth":
                return pay(op, req, out);
            case "Capture":
                return adjust(op, req, new Xml.Out("CaptureResponse"));
            case "TransactionAdjustment":
            case "TipAdjustment":
                return adjust(op, req, out);
            case "Return":
                return refund(req, out);
            case "Notification": {
                Store.Txn t = store.txn(String.valueOf(Xml.text(req, "transactionID")));
                if (t == null) {
                    return new Xml.Out("NotificationResponse").result(Result.NOT_FOUND).toString();
                }
                Store.Rec mail = Store.flat(req);
                mail.remove("transactionKey");
                store.notifications.add(mail);
                t.email = Xml.text(req, "notifyEmailID");
                return out.result(Result.OK).toString();
            }
            case "SearchTransaction":
                return Reports.searchTransaction(store, req);
            default:
                return null;
        }
    }

    private Store.Txn newTxn(String type, Element req) {
        Store.Txn t = new Store.Txn();
        t.id = store.nextId();
        t.type = type;
        t.amount = Xml.amount(req, "transactionAmount");
        t.tip = Xml.amount(req, "tip");
        t.tax = Xml.amount(req, "salesTax");
        t.deviceID = Xml.text(req, "deviceID");
        t.operatorID = Xml.text(req, "operatorID");
        t.customerCode = Xml.text(req, "customerCode");
        t.orderNumber = Xml.text(req, "orderNumber");
        t.firstName = Xml.text(req, "firstName");
        t.lastName = Xml.text(req, "lastName");
        t.source = Xml.text(req, "cardDataSource") != null ? Xml.text(req, "cardDataSource") : "MANUAL";
        t.email = Xml.text(req, "notifyEmailID");
        t.externalReferenceID = Xml.text(req, "externalReferenceID");
        lines(t, req);
        return t;
    }

    /** The sale's product lines and discounts as the request gives them. */
    private static void lines(Store.Txn t, Element req) {
        for (Element product : Xml.children(req, "productDetails")) {
            Store.Rec line = new Store.Rec();
            for (Element child : Xml.children(product, null)) {
                if (Xml.children(child, null).isEmpty()) {
                    line.putIfAbsent(Xml.name(child), child.getTextContent().trim());
                }
            }
            for (Element tax : Xml.children(product, "productTaxDetails")) {
                line.items.add(Store.flat(tax));
            }
            for (Element d : Xml.children(product, "productDiscountDetails")) {
                line.discounts.add(Store.flat(d));
            }
            for (Element m : Xml.children(product, "productModifierDetails")) {
                line.modifiers.add(Store.flat(m));
            }
            t.products.add(line);
        }
        for (Element discount : Xml.children(Xml.find(req, "transDiscountDetails"), "transDiscount")) {
            t.discounts.add(Store.flat(discount));
        }
    }

    private String pay(String op, Element req, Xml.Out out) {
        Store.Txn t = newTxn(op, req);
        if (t.amount <= 0) {
            return out.result(Result.INVALID_FIELD).toString();
        }
        Result r;
        if ("CashSale".equals(op)) {
            t.cashTendered = Xml.amount(req, "cashTendered");
            // the app's card data sources have no cash: a cash sale has none
            t.source = null;
            r = t.cashTendered < t.amount ? Result.INVALID_FIELD : Result.OK;
        } else {
            r = Cards.authorize(store, t, req);
        }
        if (!r.ok()) {
            t.status = "DECLINED";
            t.declined = r;
            store.txns.add(t);
            return out.result(r).el("transactionID", t.id).el("cardType", t.cardType).el("maskedCardNumber", t.masked()).toString();
        }
        t.authCode = "ForcedAuth".equals(op) && Xml.text(req, "authCode") != null ? Xml.text(req, "authCode") : store.authCode();
        store.txns.add(t);
        out.result(r).el("authCode", "CashSale".equals(op) ? null : t.authCode).el("transactionID", t.id)
                .el("transactionTimestamp", timestamp(t.time)).el("transactionAmount", t.amount);
        if (!"ForcedAuth".equals(op)) {
            out.el("processedAmount", t.amount).el("totalAmount", t.amount);
        }
        out.el("tip", t.tip).el("salesTax", t.tax).el("cardType", t.cardType).el("maskedCardNumber", t.masked())
                .el("firstName", t.firstName).el("lastName", t.lastName)
                .el("customerReceipt", receipt(t, "CUSTOMER COPY")).el("merchantReceipt", receipt(t, "MERCHANT COPY"));
        if ("CashSale".equals(op)) {
            out.el("cashToBeReturned", t.cashTendered - t.amount);
        }
        return out.toString();
    }

    /** Capture of an approved Auth; tip, tax or amount changes of an approved, not voided transaction. */
    private String adjust(String op, Element req, Xml.Out out) {
        Store.Txn t = store.txn(String.valueOf(Xml.text(req, "transactionID")));
        if (t == null) {
            return out.result(Result.NOT_FOUND).toString();
        }
        boolean capture = "Capture".equals(op);
        if (!"APPROVED".equals(t.status) && !("CAPTURED".equals(t.status) && !capture) || capture && !"Auth".equals(t.type)
                || "CashSale".equals(t.type) && "TipAdjustment".equals(op)) {
            return out.result(Result.MODIFY_NOT_ALLOWED).toString();
        }
        // transactionAmount is the total (tip and tax included); a new tip alone changes the total by the difference
        long tip = Xml.text(req, "tip") != null ? Xml.amount(req, "tip") : t.tip;
        t.amount = Xml.amount(req, "transactionAmount") > 0 ? Xml.amount(req, "transactionAmount") : t.amount - t.tip + tip;
        t.tip = tip;
        if (Xml.text(req, "salesTax") != null) {
            t.tax = Xml.amount(req, "salesTax");
        }
        // a reader sale's product lines come with its adjustment
        if (!Xml.children(req, "productDetails").isEmpty()) {
            t.products.clear();
            t.discounts.clear();
            lines(t, req);
        }
        if (capture) {
            t.status = "CAPTURED";
        }
        out.result(Result.OK).el("transactionID", t.id).el("transactionTimestamp", timestamp(System.currentTimeMillis()));
        if (!"TipAdjustment".equals(op)) {
            out.el("transactionAmount", t.amount);
        }
        return out.el("totalAmount", t.amount).el("tip", t.tip).el("salesTax", t.tax)
                .el("customerReceipt", receipt(t, "CUSTOMER COPY")).el("merchantReceipt", receipt(t, "MERCHANT COPY")).toString();
    }

    /**
     * A return of an approved transaction (by transactionID), at most what is left of it: all of it
     * voids it. Without a transactionID, a return to the card sent (a forced return). The return
     * keeps the tip and tax it was sent with.
     */
    private String refund(Element req, Xml.Out out) {
        Store.Txn r = newTxn("Return", req);
        String id = Xml.text(req, "transactionID");
        Result result = Result.OK;
        if (id != null) {
            Store.Txn t = store.txn(id);
            if (t == null) {
                return out.result(Result.NOT_FOUND).toString();
            }
            long left = t.amount - t.returned;
            if (!("APPROVED".equals(t.status) || "CAPTURED".equals(t.status)) || "Return".equals(t.type) || left <= 0) {
                return out.result(Result.RETURN_INVALID).toString();
            }
            if (r.amount <= 0 || r.amount > left) {
                r.amount = left;
            }
            t.returned += r.amount;
            // as the gift host does, a gift card sale returned goes back on its card
            if ("GiftCardSale".equals(t.type) && store.giftBalances.containsKey(t.pan)) {
                store.giftBalances.put(t.pan, store.giftBalances.get(t.pan) + r.amount);
            }
            if (t.returned >= t.amount) {
                t.status = "VOIDED";
                result = new Result("A0014", "Return requested, Void successful.");
            }
            r.originalID = t.id;
            r.pan = t.pan;
            r.cardType = t.cardType;
            r.firstName = t.firstName;
            r.lastName = t.lastName;
            r.source = t.source;
            r.customerCode = t.customerCode;
        } else {
            if (r.amount <= 0) {
                return out.result(Result.INVALID_FIELD).toString();
            }
            Result card = Cards.authorize(store, r, req);
            if (!card.ok()) {
                return out.result(card).toString();
            }
        }
        r.authCode = store.authCode();
        store.txns.add(r);
        return out.result(result).el("authCode", r.authCode).el("transactionID", r.id)
                .el("transactionTimestamp", timestamp(r.time)).el("transactionAmount", r.amount).el("returnedAmount", r.amount)
                .el("cardType", r.cardType).el("maskedCardNumber", r.masked()).el("firstName", r.firstName)
                .el("lastName", r.lastName).el("customerReceipt", receipt(r, "CUSTOMER COPY"))
                .el("merchantReceipt", receipt(r, "MERCHANT COPY")).toString();
    }

    /** A plain text receipt; lines are joined with a literal backslash-n, as the app expects. */
    String receipt(Store.Txn t, String copy) {
        StringBuilder b = new StringBuilder();
        b.append(store.merchant.getProperty("merchantName")).append("\\n").append(store.merchant.getProperty("merchantAddress"))
                .append("\\n").append(t.type.toUpperCase(Locale.US)).append("\\n").append(timestamp(t.time)).append("\\n");
        if (t.pan != null) {
            b.append(t.cardType).append(' ').append(t.masked()).append("\\n");
        }
        b.append("AMOUNT ").append(dollars(t.amount - t.tip - t.tax)).append("\\n");
        if (t.tip != 0) {
            b.append("TIP ").append(dollars(t.tip)).append("\\n");
        }
        if (t.tax != 0) {
            b.append("TAX ").append(dollars(t.tax)).append("\\n");
        }
        b.append("TOTAL ").append(dollars(t.amount)).append("\\n");
        if (t.authCode != null) {
            b.append("AUTH ").append(t.authCode).append("\\n");
        }
        return b.append("TRANSACTION ").append(t.id).append("\\n").append(copy).toString();
    }
}
