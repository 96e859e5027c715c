// Stands in for the payment gateway servers: gift cards (Synergy SOAP and the TransNox GiftCard ops),
// the gift host's credentials and the EMV API.
package gateway;

import org.w3c.dom.Element;

final class GiftOps {

    private final Store store;
    private final SecurityOps security;
    private final MoneyOps money;

    GiftOps(Store store, SecurityOps security, MoneyOps money) {
        this.store = store;
        this.security = security;
        this.money = money;
    }

    String handle(String op, Element req) {
        return null;
    }

    String emv(String op, Element req) {
        return null;
    }

    String synergy(Element envelope) {
        return null;
    }
}
