// Stands in for the payment gateway servers: products, categories, modifiers, variations, taxes,
// discounts, customers and orders, each stored and listed back through the reports.
package gateway;

import org.w3c.dom.Element;

final class CatalogOps {

    private final Store store;
    private final SecurityOps security;

    CatalogOps(Store store, SecurityOps security) {
        this.store = store;
        this.security = security;
    }

    String handle(String op, Element req) {
        return null;
    }

    String report(String report, Element req) {
        return new Xml.Out("GetReportDataResponse").result(Result.NO_DATA).toString();
    }
}
