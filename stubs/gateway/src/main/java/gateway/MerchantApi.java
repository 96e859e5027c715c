// Stands in for the payment gateway servers: routes each request to the part that answers it.
package gateway;

import org.w3c.dom.Element;

/** Routes on the path's operation, then (GetReportData) on the root element and reportName. */
final class MerchantApi {

    private final Store store;
    private final SecurityOps security;
    private final MoneyOps money;
    private final CatalogOps catalog;
    private final GiftOps gift;

    MerchantApi(Store store) {
        this.store = store;
        security = new SecurityOps(store);
        money = new MoneyOps(store, security);
        catalog = new CatalogOps(store, security);
        gift = new GiftOps(store, security, money);
    }

    String handle(String op, Element req) {
        String root = Xml.name(req);
        if ("GetReportData".equals(op) && !"GetReportData".equals(root)) {
            return gift.handle(root, req);
        }
        if ("GetReportData".equals(op)) {
            if (security.signedIn(req) == null) {
                return new Xml.Out("GetReportDataResponse").result(Result.KEY_EXPIRED).toString();
            }
            String report = String.valueOf(Xml.text(req, "reportName"));
            switch (report) {
                case "conciseTransactionDetailsReport": return Reports.history(store, req);
                case "processingSummaryReport": return Reports.accountSummary(store, req);
                case "salesTotalsDashboardReport": return Reports.salesTotals(store, req);
                case "graphDailyDashboardReport": return Reports.graph(store, req, "dashboardHour", "MM/dd/yyyy'T'HH");
                case "graphDashboardReport": return Reports.graph(store, req, "dashboardDate", "yyyy-MM-dd");
                case "graphYearlyDashboardReport": return Reports.graph(store, req, "dashboardMonth", "MM/yyyy");
                case "productTotalsDashboardReport": return Reports.productTotals(store, req);
                case "discountDashboardReport": return Reports.discountTotals(store, req);
                case "customerDashboardReport": return Reports.customerTotals(store, req);
                default: return catalog.report(report, req);
            }
        }
        String reply = security.handle(op, req);
        if (reply == null) {
            reply = money.handle(op, req);
        }
        if (reply == null) {
            reply = catalog.handle(op, req);
        }
        if (reply == null) {
            reply = gift.handle(op, req);
        }
        return reply;
    }

    String emv(String op, Element req) {
        return gift.emv(op, req);
    }

    String synergy(Element envelope) {
        return gift.synergy(envelope);
    }
}
