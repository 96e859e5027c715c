// Stands in for the payment gateway servers: the transaction reports, computed from what it stored.
package gateway;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.w3c.dom.Element;

/** conciseTransactionDetailsReport, processingSummaryReport, salesTotalsDashboardReport, the graphs, the product, customer and discount dashboards, SearchTransaction. */
final class Reports {

    private static final long DAY = 24L * 3600 * 1000;

    private Reports() {
    }

    /** A date as the app's requests write it; 0 when absent or unreadable. */
    static long date(String text, boolean endOfDay) {
        if (text == null) {
            return 0;
        }
        for (String f : new String[] {"yyyy-MM-dd HH:mm:ss.S z", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd",
                "MM/dd/yyyy HH:mm:ss", "MM/dd/yyyy"}) {
            try {
                long t = new SimpleDateFormat(f, Locale.US).parse(text).getTime();
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(t);
                boolean midnight = c.get(Calendar.HOUR_OF_DAY) == 0 && c.get(Calendar.MINUTE) == 0 && c.get(Calendar.SECOND) == 0;
                return endOfDay && midnight ? t + DAY - 1 : t;
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return 0;
    }

    /** The start of a request date's day, or its end; 0 when absent (the reports ask for days: "today" is now to now). */
    static long day(String text, boolean end) {
        long t = date(text, false);
        if (t == 0) {
            return 0;
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return end ? c.getTimeInMillis() + DAY - 1 : c.getTimeInMillis();
    }

    /** The stored transactions within the days of the request's fromDate/toDate (all when it names none). */
    static List<Store.Txn> inRange(Store store, Element req) {
        long from = day(Xml.text(req, "fromDate"), false);
        long to = day(Xml.text(req, "toDate"), true);
        List<Store.Txn> out = new ArrayList<>();
        for (Store.Txn t : store.txns) {
            if ((from == 0 || t.time >= from) && (to == 0 || t.time <= to)) {
                out.add(t);
            }
        }
        return out;
    }

    static String historyType(Store.Txn t) {
        boolean cash = "CashSale".equals(t.type);
        String kind = t.type.startsWith("Gift") ? "Gift Card " + t.type.substring(8).replaceAll("(?<=[a-z])(?=[A-Z])", " ") : cash ? "Cash Only" : "Credit Card Sale";
        if ("Return".equals(t.type)) {
            return t.pan == null ? "Cash Only Return" : "Credit Card Return Approved";
        } else if ("DECLINED".equals(t.status)) {
            return kind + " Decline";
        } else if ("VOIDED".equals(t.status)) {
            return kind + " Void";
        }
        return kind + " Approved";
    }

    static String apiStatus(Store.Txn t) {
        if ("Return".equals(t.type)) {
            return "RETURN";
        }
        return "DECLINED".equals(t.status) ? "DECLINED" : "VOIDED".equals(t.status) ? "VOID" : "APPROVED";
    }

    static String cardType(Store.Txn t) {
        return "CashSale".equals(t.type) || "Return".equals(t.type) && t.pan == null ? "CASH" : t.cardType != null ? t.cardType : "U";
    }

    /** Page totals of the meta-data every report reply starts with; all rows go in one page. */
    static Xml.Out meta(String root, String report, Result r, int rows) {
        Xml.Out out = new Xml.Out(root).result(r);
        return r.ok() ? out.el("reportName", report).el("pageNumber", 1).el("totalPages", 1).el("recordsInResponse", rows)
                .el("totalRecords", rows) : out;
    }

    static String history(Store store, Element req) {
        List<Store.Txn> rows = inRange(store, req);
        if (rows.isEmpty()) {
            return new Xml.Out("GetReportDataResponse").result(Result.NO_DATA).toString();
        }
        Xml.Out out = meta("GetReportDataResponse", "conciseTransactionDetailsReport", Result.OK, rows.size()).open("reportData");
        long amount = 0;
        long tips = 0;
        long taxes = 0;
        int n = 0;
        for (Store.Txn t : rows) {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            SimpleDateFormat time = new SimpleDateFormat("HH:mm:ss", Locale.US);
            long total = t.amount;
            out.open("ROW", "NUM", String.valueOf(++n)).el("transactionDate", day.format(t.time)).el("transactionID", t.id)
                    .el("transactionTime", time.format(t.time)).el("transactionStatus", apiStatus(t))
                    .el("cardNumber", t.masked()).el("cardType", cardType(t)).el("amount", MoneyOps.dollars(total))
                    .el("tipAmount", MoneyOps.dollars(t.tip)).el("customerCode", t.customerCode)
                    .el("salesTax", MoneyOps.dollars(t.tax)).el("approvalCode", t.authCode).el("invoiceNumber", t.orderNumber)
                    .el("consumerName", t.firstName == null ? null : (t.firstName + " " + (t.lastName == null ? "" : t.lastName)).trim())
                    .el("consumerEmailID", t.email).el("operatorID", t.operatorID).el("merchantID", store.mid())
                    .el("cardDataSource", t.source).el("deviceID", t.deviceID).el("transactionType", historyType(t)).close();
            if (!"DECLINED".equals(t.status)) {
                amount += "Return".equals(t.type) ? -total : total;
                tips += t.tip;
                taxes += t.tax;
            }
        }
        out.close();
        for (String totals : new String[] {"pageTotals", "grandTotals"}) {
            out.open(totals).open("ROW").el("amount", MoneyOps.dollars(amount)).el("tipAmount", MoneyOps.dollars(tips))
                    .el("salesTax", MoneyOps.dollars(taxes)).close().close();
        }
        return out.toString();
    }

    /** Processed amounts of the last 15 and 30 days and what is not yet settled (all of it here). */
    static String accountSummary(Store store, Element req) {
        long now = System.currentTimeMillis();
        long last15 = 0;
        long last30 = 0;
        long pending = 0;
        for (Store.Txn t : store.txns) {
            if ("DECLINED".equals(t.status)) {
                continue;
            }
            long v = "Return".equals(t.type) ? -(t.amount) : t.amount;
            last15 += t.time >= now - 15 * DAY ? v : 0;
            last30 += t.time >= now - 30 * DAY ? v : 0;
            pending += v;
        }
        Xml.Out out = meta("GetReportDataResponse", "processingSummaryReport", Result.OK, 1).open("reportData");
        String[] parents = {null, "pageTotals", "grandTotals"};
        for (String p : parents) {
            if (p != null) {
                out.close().open(p);
            }
            // the totals hold their row as <row>, the report data as <ROW>
            out.open(p == null ? "ROW" : "row", p == null ? new String[] {"NUM", "1"} : new String[0])
                    .el("operatorID", Xml.text(req, "operatorID")).el("merchantID", store.mid())
                    .el("processedAmountLast15Days", MoneyOps.dollars(last15)).el("processedAmountLast30Days", MoneyOps.dollars(last30))
                    .el("deviceID", Xml.text(req, "deviceID")).el("amountPendingToSettle", MoneyOps.dollars(pending)).close();
        }
        return out.toString();
    }

    /** Sales totals per day of the range: gross, refunds, net, tips, taxes, number of payments. */
    static String salesTotals(Store store, Element req) {
        List<Store.Txn> rows = inRange(store, req);
        java.util.TreeMap<String, long[]> days = new java.util.TreeMap<>();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        long[] sum = new long[6];
        for (Store.Txn t : rows) {
            if ("DECLINED".equals(t.status)) {
                continue;
            }
            long[] d = days.computeIfAbsent(day.format(t.time), k -> new long[6]);
            for (long[] a : new long[][] {d, sum}) {
                if ("Return".equals(t.type)) {
                    a[1] += t.amount;
                } else {
                    a[0] += t.amount;
                    a[2] += 1;
                    a[3] += t.tip;
                    a[4] += t.tax;
                }
            }
        }
        if (days.isEmpty()) {
            return new Xml.Out("GetReportDataResponse").result(Result.NO_DATA).toString();
        }
        Xml.Out out = meta("GetReportDataResponse", "salesTotalsDashboardReport", Result.OK, days.size()).open("reportData");
        int n = 0;
        for (long[] d : days.values()) {
            salesRow(out, String.valueOf(++n), d, 1);
        }
        out.close();
        for (String p : new String[] {"pageTotals", "grandTotals"}) {
            out.open(p);
            salesRow(out, null, sum, days.size());
            out.close();
        }
        return out.toString();
    }

    private static void salesRow(Xml.Out out, String num, long[] d, int dayCount) {
        out.open("ROW", num == null ? new String[0] : new String[] {"NUM", num}).el("grossTotal", d[0]).el("netTotal", d[0] - d[1])
                .el("totalOfPayment", d[0]).el("numberOfPayment", d[2]).el("averageDailySales", (d[0] - d[1]) / dayCount)
                .el("tips", d[3]).el("taxes", d[4]).el("refund", d[1]).close();
    }

    /** SearchTransaction: by transactionID, card, amount, name or dates; newest last. Cards show their last four digits, gift rows their host authorization; each row the externalReferenceID, product lines and discounts it was sent with. */
    static String searchTransaction(Store store, Element req) {
        String id = Xml.text(req, "transactionID");
        String card = Xml.text(req, "maskedCardNumber") != null ? Xml.text(req, "maskedCardNumber") : Xml.text(req, "cardNumber");
        String amount = Xml.text(req, "transactionAmount");
        String first = Xml.text(req, "firstName");
        String last = Xml.text(req, "lastName");
        Xml.Out out = new Xml.Out("SearchTransactionResponse");
        List<Store.Txn> found = new ArrayList<>();
        for (Store.Txn t : inRange(store, req)) {
            if ((id == null || id.equals(t.id)) && (amount == null || Xml.amount(req, "transactionAmount") == t.amount)
                    && (card == null || t.pan != null && t.pan.endsWith(card.substring(Math.max(0, card.length() - 4))))
                    && (first == null || first.equalsIgnoreCase(t.firstName)) && (last == null || last.equalsIgnoreCase(t.lastName))) {
                found.add(t);
            }
        }
        if (found.isEmpty()) {
            return out.result(Result.NO_DATA).toString();
        }
        // the record of one declined sale reads the decline's code and message; the search itself passed
        Result r = found.size() == 1 && found.get(0).declined != null ? found.get(0).declined : Result.OK;
        out.el("status", "PASS").el("responseCode", r.code).el("responseMessage", r.message);
        for (Store.Txn t : found) {
            out.open("transactionDetails").el("transactionID", t.id).el("transactionTimestamp", MoneyOps.timestamp(t.time))
                    .el("transactionType", historyType(t)).el("transactionStatus", apiStatus(t)).el("approvalCode", t.authCode)
                    .el("externalReferenceID", t.externalReferenceID).el("orderNumber", t.orderNumber).el("currencyCode", "USD").el("cardDataSource", t.source)
                    .el("operatorID", t.operatorID).el("transactionAmount", t.amount).el("tipAmount", t.tip).el("salesTax", t.tax)
                    .el("cardType", cardType(t)).el("maskedCardNumber", t.pan == null ? null : t.pan.substring(t.pan.length() - 4))
                    .el("customerCode", t.customerCode).el("hostTransactionID", t.type.startsWith("Gift") ? t.authCode : null)
                    .el("cardHolderName", t.firstName).el("notifyEmailID", t.email);
            for (Store.Rec p : t.products) {
                out.open("productDetails").el("productCode", p.s("productCode")).el("productName", p.s("productName"))
                        .el("price", p.s("price")).el("quantity", p.s("quantity")).el("productVariation", p.s("productVariation"))
                        .el("productNotes", p.s("productNotes"));
                for (Store.Rec m : p.modifiers) {
                    out.open("productModifierDetails").el("modifierName", m.s("modifierName")).el("modifierValue", m.s("modifierValue"))
                            .el("modifierPrice", m.s("modifierPrice")).close();
                }
                for (Store.Rec d : p.discounts) {
                    out.open("productDiscountDetails").el("productDiscountName", d.s("productDiscountName"))
                            .el("productDiscountAmount", d.s("productDiscountAmount"))
                            .el("productDiscountPercentage", d.s("productDiscountPercentage"))
                            .el("productDiscountType", d.s("productDiscountType")).el("priority", d.s("priority")).close();
                }
                for (Store.Rec x : p.items) {
                    out.open("productTaxDetails").el("productTaxName", x.s("productTaxName")).el("productTaxAmount", x.s("productTaxAmount"))
                            .el("productTaxPercentage", x.s("productTaxPercentage")).close();
                }
                out.close();
            }
            if (!t.discounts.isEmpty()) {
                out.open("transDiscountDetails");
                for (Store.Rec d : t.discounts) {
                    out.open("transDiscount").el("transDiscountName", d.s("transDiscountName")).el("transDiscountAmount", d.s("transDiscountAmount"))
                            .el("transDiscountPercentage", d.s("transDiscountPercentage")).el("priority", d.s("priority")).close();
                }
                out.close();
            }
            out.close();
        }
        return out.toString();
    }

    private static List<Store.Txn> sales(Store store, Element req) {
        List<Store.Txn> out = new ArrayList<>();
        for (Store.Txn t : inRange(store, req)) {
            if (!"DECLINED".equals(t.status) && !"VOIDED".equals(t.status) && !"Return".equals(t.type)
                    && !"GiftCardBalanceInquiry".equals(t.type)) {
                out.add(t);
            }
        }
        return out;
    }

    /** Net sales, payments, products, customers and discounts per hour, day or month of the range. */
    static String graph(Store store, Element req, String column, String format) {
        java.util.TreeMap<String, long[]> buckets = new java.util.TreeMap<>();
        java.util.Map<String, java.util.Set<String>> customers = new java.util.HashMap<>();
        for (Store.Txn t : sales(store, req)) {
            String key = new SimpleDateFormat(format, Locale.US).format(t.time);
            long[] b = buckets.computeIfAbsent(key, k -> new long[4]);
            b[0] += t.amount - t.returned;
            b[1]++;
            for (Store.Rec p : t.products) {
                b[2] += parse(p.s("quantity"));
            }
            b[3] += t.discounts.size();
            if (t.customerCode != null) {
                customers.computeIfAbsent(key, k -> new java.util.HashSet<>()).add(t.customerCode);
            }
        }
        if (buckets.isEmpty()) {
            return new Xml.Out("GetReportDataResponse").result(Result.NO_DATA).toString();
        }
        Xml.Out out = meta("GetReportDataResponse", Xml.text(req, "reportName"), Result.OK, buckets.size()).open("reportData");
        int n = 0;
        for (java.util.Map.Entry<String, long[]> e : buckets.entrySet()) {
            long[] b = e.getValue();
            int c = customers.containsKey(e.getKey()) ? customers.get(e.getKey()).size() : 0;
            out.open("ROW", "NUM", String.valueOf(++n)).el("netTotal", b[0]).el("numberOfPayment", b[1]).el("productCount", b[2])
                    .el("customerCount", c).el(column, e.getKey()).el("discountCount", b[3]).close();
        }
        return out.toString();
    }

    private static long parse(String quantity) {
        try {
            return quantity == null ? 1 : Math.round(Double.parseDouble(quantity));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** The products sold in the range, most sold first, and the last one sold. */
    static String productTotals(Store store, Element req) {
        java.util.Map<String, Object[]> sold = new java.util.LinkedHashMap<>();
        Store.Txn lastTxn = null;
        Store.Rec last = null;
        for (Store.Txn t : sales(store, req)) {
            for (Store.Rec p : t.products) {
                Object[] s = sold.computeIfAbsent(String.valueOf(p.s("productCode")), k -> new Object[] {p.s("productName"), 0L});
                s[1] = (Long) s[1] + parse(p.s("quantity"));
                lastTxn = t;
                last = p;
            }
        }
        if (sold.isEmpty()) {
            return new Xml.Out("GetReportDataResponse").result(Result.NO_DATA).toString();
        }
        List<java.util.Map.Entry<String, Object[]>> top = new ArrayList<>(sold.entrySet());
        top.sort((a, b) -> Long.compare((Long) b.getValue()[1], (Long) a.getValue()[1]));
        Xml.Out out = meta("GetReportDataResponse", "productTotalsDashboardReport", Result.OK, 1).open("reportData")
                .open("ROW", "NUM", "1").open("topSellingProduct");
        for (java.util.Map.Entry<String, Object[]> e : top) {
            out.open("productDetail").el("productCode", e.getKey()).el("productName", e.getValue()[0])
                    .el("totalSoldQuantity", e.getValue()[1]).close();
        }
        out.close().open("topSeller").el("productCode", top.get(0).getKey()).el("productName", top.get(0).getValue()[0])
                .el("totalSoldQuantity", top.get(0).getValue()[1]).close();
        return out.open("lastSold").el("productCode", last.s("productCode")).el("productName", last.s("productName"))
                .el("transactionID", lastTxn.id)
                .el("transactionTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S z", Locale.US).format(lastTxn.time))
                .el("totalSoldQuantity", parse(last.s("quantity"))).close().toString();
    }

    /** The customers of the range's sales: how many, each one's total (most first) and the last one's sale. */
    static String customerTotals(Store store, Element req) {
        java.util.Map<String, long[]> spent = new java.util.LinkedHashMap<>();
        Store.Txn last = null;
        for (Store.Txn t : sales(store, req)) {
            if (t.customerCode != null) {
                spent.computeIfAbsent(t.customerCode, k -> new long[1])[0] += t.amount - t.returned;
                last = t;
            }
        }
        List<java.util.Map.Entry<String, long[]>> top = new ArrayList<>(spent.entrySet());
        top.sort((a, b) -> Long.compare(b.getValue()[0], a.getValue()[0]));
        // the app reads the row of a reply without customers too
        Xml.Out out = meta("GetReportDataResponse", "customerDashboardReport", spent.isEmpty() ? Result.NO_DATA : Result.OK, 1)
                .open("reportData").open("ROW", "NUM", "1").el("totalCustomers", spent.size()).open("topCustomers");
        for (java.util.Map.Entry<String, long[]> e : top) {
            out.open("customerDetails").el("customerCode", e.getKey()).el("customerName", customerName(store, e.getKey()))
                    .el("totalTransactionAmount", e.getValue()[0]).close();
        }
        out.close().open("lastCustomer");
        if (last != null) {
            out.el("customerCode", last.customerCode).el("customerName", customerName(store, last.customerCode))
                    .el("transactionTime", MoneyOps.timestamp(last.time)).el("transactionAmount", last.amount);
        }
        return out.toString();
    }

    private static String customerName(Store store, String code) {
        Store.Rec c = store.customers.get(code);
        return c == null ? code
                : ((c.s("FirstName") == null ? "" : c.s("FirstName")) + " " + (c.s("LastName") == null ? "" : c.s("LastName"))).trim();
    }

    /** The discounts given in the range: total, how often each was used, the most used. */
    static String discountTotals(Store store, Element req) {
        java.util.Map<String, long[]> used = new java.util.LinkedHashMap<>();
        long total = 0;
        long onCustomers = 0;
        for (Store.Txn t : sales(store, req)) {
            for (Store.Rec d : t.discounts) {
                long[] u = used.computeIfAbsent(String.valueOf(d.s("transDiscountName")), k -> new long[2]);
                u[0]++;
                u[1] += parse(d.s("transDiscountAmount"));
                total += parse(d.s("transDiscountAmount"));
                onCustomers += t.customerCode != null ? 1 : 0;
            }
        }
        if (used.isEmpty()) {
            return new Xml.Out("GetReportDataResponse").result(Result.NO_DATA).toString();
        }
        List<java.util.Map.Entry<String, long[]>> top = new ArrayList<>(used.entrySet());
        top.sort((a, b) -> Long.compare(b.getValue()[0], a.getValue()[0]));
        Xml.Out out = meta("GetReportDataResponse", "discountDashboardReport", Result.OK, 1).open("reportData")
                .open("ROW", "NUM", "1").el("totalDiscountedAmount", total).el("discountedProduct", 0)
                .el("discountedCustomer", onCustomers).el("discountedProductCategory", 0).el("discountedCustomerGroup", 0)
                .open("topDiscount").el("discountName", top.get(0).getKey()).el("usedCount", top.get(0).getValue()[0]).close()
                .open("topDiscountType");
        // the top discount has its own element; the app lists it ahead of these
        for (java.util.Map.Entry<String, long[]> e : top.subList(1, top.size())) {
            out.open("discountDetail").el("discountName", e.getKey()).el("usedCount", e.getValue()[0]).close();
        }
        return out.toString();
    }
}
