// Stands in for the payment gateway servers: products, categories, modifiers, variations, taxes,
// discounts, customers and orders, each stored and listed back through the reports.
package gateway;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;

/** The catalogue and customer operations and their list reports. */
final class CatalogOps {

    private static final Set<String> OPS = new HashSet<>(Arrays.asList("AddProduct", "UpdateProduct", "RemoveProduct",
            "AddProductCategory", "UpdateProductCategory", "GetTaxCategory", "SetTaxCategory", "AddProductModifier",
            "UpdateProductModifier", "AssociateCategoryToModifier", "AssociateModifierToProduct", "AddProductVariation",
            "UpdateProductVariation", "AddDiscount", "UpdateDiscount", "AssociateDiscountToProduct",
            "AssociateDiscountToCategory", "AddDiscountReason", "GetDiscountReason", "AddCustomer", "InfoNox_Interface",
            "SearchCustomer", "OpenOrder", "UpdateOrder", "CancelOrder", "StoreDeviceProfile"));

    private final Store store;
    private final SecurityOps security;

    CatalogOps(Store store, SecurityOps security) {
        this.store = store;
        this.security = security;
    }

    String handle(String op, Element req) {
        if (!OPS.contains(op)) {
            return null;
        }
        Xml.Out out = new Xml.Out(op + "Response");
        if ("AddCustomer".equals(op) || "InfoNox_Interface".equals(op)) {
            return customer(req);
        }
        if (security.signedIn(req) == null) {
            return out.result(Result.KEY_EXPIRED).toString();
        }
        switch (op) {
            case "AddProduct":
            case "UpdateProduct":
            case "RemoveProduct":
                return product(op, req, out);
            case "AddProductCategory":
            case "UpdateProductCategory": {
                Element details = Xml.find(req, "categoryDetails");
                String code = Xml.text(details, "categoryCode");
                Store.Rec c = code == null ? null : store.categories.get(code);
                if ("AddProductCategory".equals(op)) {
                    String name = Xml.text(details, "categoryName");
                    for (Store.Rec other : store.categories.values()) {
                        if (other.s("categoryName").equalsIgnoreCase(String.valueOf(name))) {
                            return out.result(Result.CATEGORY_EXISTS).toString();
                        }
                    }
                    c = new Store.Rec();
                    code = store.nextId();
                    c.put("categoryCode", code);
                    store.categories.put(code, c);
                } else if (c == null) {
                    return out.result(Result.NOT_FOUND).toString();
                }
                c.putAll(Store.flat(details));
                c.putIfAbsent("categoryStatus", "ACTIVE");
                return out.result(Result.OK).open("categoryDetails").el("categoryCode", code).el("categoryName", c.s("categoryName"))
                        .el("categoryDescription", c.s("categoryDescription")).el("categoryStatus", c.s("categoryStatus"))
                        .el("resultCode", Result.OK.code).el("resultMessage", Result.OK.message).close().toString();
            }
            case "SetTaxCategory": {
                Store.Rec t = Store.flat(req);
                String name = t.s("taxCategory");
                if (name == null || t.s("taxRate") == null) {
                    return out.result(Result.INVALID_FIELD).toString();
                }
                Store.Rec tax = new Store.Rec();
                tax.put("taxCategory", name);
                tax.put("taxRate", t.s("taxRate"));
                tax.put("taxCategoryStatus", t.s("taxCategoryStatus") == null ? "ACTIVE" : t.s("taxCategoryStatus"));
                store.taxCategories.put(name, tax);
                return out.result(Result.OK).el("taxCategory", name).el("taxRate", tax.s("taxRate"))
                        .el("resultCode", Result.OK.code).el("resultMessage", Result.OK.message).toString();
            }
            case "GetTaxCategory": {
                // No tax categories is a plain empty answer: the catalogue sync fails on any error.
                out = new Xml.Out("GetTaxCategoryResponse").result(Result.OK);
                for (Store.Rec tax : store.taxCategories.values()) {
                    out.el("taxRate", tax.s("taxRate"));
                }
                for (Store.Rec tax : store.taxCategories.values()) {
                    out.el("taxCategory", tax.s("taxCategory"));
                }
                for (Store.Rec tax : store.taxCategories.values()) {
                    out.el("taxCategoryStatus", tax.s("taxCategoryStatus"));
                }
                for (Store.Rec tax : store.taxCategories.values()) {
                    out.el("productAssociation", String.valueOf(linked(tax.s("taxCategory"), "tax:")));
                }
                return out.toString();
            }
            case "AddProductModifier":
            case "UpdateProductModifier":
                return modifiers(op, req, out);
            case "AssociateCategoryToModifier":
            case "AssociateModifierToProduct":
                return associateModifiers(req, out);
            case "AddProductVariation":
            case "UpdateProductVariation":
                return variations(req, out);
            case "AddDiscount":
            case "UpdateDiscount": {
                Element details = Xml.find(req, "discountDetails");
                Store.Rec d = Store.flat(details == null ? req : details);
                String code = d.s("discountCode");
                if ("AddDiscount".equals(op)) {
                    code = store.nextId();
                } else if (code == null || !store.discounts.containsKey(code)) {
                    return out.result(Result.NOT_FOUND).toString();
                }
                d.remove("transactionKey");
                Store.Rec kept = store.discounts.containsKey(code) ? store.discounts.get(code) : new Store.Rec();
                kept.putAll(d);
                kept.put("discountCode", code);
                kept.putIfAbsent("discountStatus", "ACTIVE");
                store.discounts.put(code, kept);
                out.result(Result.OK);
                return "AddDiscount".equals(op) ? out.open("discountDetails").el("discountCode", code)
                        .el("discountName", kept.s("discountName")).close().toString() : out.toString();
            }
            case "AssociateDiscountToProduct":
            case "AssociateDiscountToCategory": {
                boolean toProduct = op.endsWith("Product");
                String code = Xml.text(req, "discountCode");
                String target = Xml.text(req, toProduct ? "productCode" : "categoryCode");
                Map<String, Store.Rec> targets = toProduct ? store.products : store.categories;
                Store.Rec discount = store.discounts.get(String.valueOf(code));
                Result r = discount == null || !targets.containsKey(String.valueOf(target)) ? Result.NOT_FOUND : Result.OK;
                if (r.ok()) {
                    link(targets.get(target), "discount:" + code, Xml.text(req, "associationStatus"));
                }
                out.result(r).el("discountCode", code);
                if (toProduct) {
                    return out.open("productDetails").el("resultCode", r.code).el("resultMessage", r.message)
                            .el("productCode", target).close().toString();
                }
                return out.el("resultCode", r.code).el("resultMessage", r.message).el("categoryCode", target).toString();
            }
            case "AddDiscountReason": {
                String reason = Xml.text(req, "reason");
                if (reason == null) {
                    return new Xml.Out("ResultResponse").result(Result.INVALID_FIELD).toString();
                }
                store.discountReasons.add(reason);
                return out.result(Result.OK).toString();
            }
            case "GetDiscountReason":
                out.result(store.discountReasons.isEmpty() ? Result.NO_DATA : Result.OK);
                for (String reason : store.discountReasons) {
                    out.open("discountReasonDetails").el("reason", reason).close();
                }
                return out.toString();
            case "SearchCustomer":
                return searchCustomer(req, out);
            case "OpenOrder":
            case "UpdateOrder":
            case "CancelOrder":
                return order(op, req, out);
            case "StoreDeviceProfile":
                store.devices.put(Xml.text(req, "deviceID"), store.devices.get(Xml.text(req, "deviceID")));
                return out.result(Result.OK).toString();
            default:
                return null;
        }
    }

    /** Links a record to a tax category, discount, modifier or category, or drops the link when its status says so. */
    private static void link(Store.Rec rec, String key, String status) {
        if (status != null && (status.startsWith("DIS") || status.equals("INACTIVE") || status.equals("DELETE"))) {
            rec.remove(key);
        } else {
            rec.put(key, "ACTIVE");
        }
    }

    private int linked(String name, String prefix) {
        int n = 0;
        for (Store.Rec p : store.products.values()) {
            n += p.containsKey(prefix + name) ? 1 : 0;
        }
        return n;
    }

    private String product(String op, Element req, Xml.Out out) {
        Element info = Xml.find(req, "productInfo");
        String code = Xml.text(info == null ? req : info, "productCode");
        Store.Rec p = code == null ? null : store.products.get(code);
        Result r = Result.OK;
        if (code == null) {
            r = Result.INVALID_FIELD;
        } else if ("AddProduct".equals(op) && p != null) {
            r = Result.ITEM_EXISTS;
        } else if ("UpdateProduct".equals(op) && p == null) {
            r = Result.NO_PRODUCT;
        } else if ("RemoveProduct".equals(op)) {
            r = store.products.remove(code) == null ? Result.ITEM_NOT_FOUND : Result.OK;
        } else {
            if (p == null) {
                p = new Store.Rec();
                p.put("productID", store.nextId());
                store.products.put(code, p);
            }
            for (Map.Entry<String, String> e : Store.flat(info).entrySet()) {
                if (!e.getKey().equals("taxCategory") && !e.getKey().equals("categoryCode") && !e.getKey().equals("associationStatus")) {
                    p.put(e.getKey(), e.getValue());
                }
            }
            for (Element tax : Xml.children(info, "taxDetails")) {
                link(p, "tax:" + Xml.text(tax, "taxCategory"), Xml.text(tax, "associationStatus"));
            }
            for (Element category : Xml.children(Xml.find(info, "advanceProductDetails"), "categoryDetails")) {
                link(p, "category:" + Xml.text(category, "categoryCode"), Xml.text(category, "associationStatus"));
            }
        }
        return out.result(r.ok() ? Result.OK : Result.NOT_PROCESSED).open("productResult").el("productCode", code)
                .el("resultCode", r.code).el("resultMessage", r.message).close().toString();
    }

    private String modifiers(String op, Element req, Xml.Out out) {
        out.result(Result.OK);
        for (Element m : Xml.children(req, null)) {
            if (Xml.children(m, null).isEmpty()) {
                continue;
            }
            Store.Rec mod = Store.flat(m);
            String code = mod.s("modifierCode");
            if (code == null || !store.modifiers.containsKey(code)) {
                code = "AddProductModifier".equals(op) ? store.nextId() : code;
            }
            if (code == null || "UpdateProductModifier".equals(op) && !store.modifiers.containsKey(code)) {
                continue;
            }
            mod.put("modifierCode", code);
            store.modifiers.computeIfAbsent(code, k -> new Store.Rec()).putAll(mod);
            out.open(Xml.name(m)).el("modifierCode", code).el("modifierName", mod.s("modifierName")).close();
        }
        return out.toString();
    }

    private String associateModifiers(Element req, Xml.Out out) {
        Result r = Result.OK;
        for (Element m : Xml.children(req, null)) {
            String modifier = Xml.text(m, "modifierCode");
            String target = Xml.text(m, "productCode") != null ? Xml.text(m, "productCode") : Xml.text(m, "categoryCode");
            Store.Rec rec = target == null ? null : store.products.containsKey(target) ? store.products.get(target)
                    : store.categories.get(target);
            if (modifier == null) {
                continue;
            }
            if (rec == null || !store.modifiers.containsKey(modifier)) {
                r = Result.NOT_FOUND;
            } else {
                link(rec, "modifier:" + modifier, Xml.text(m, "associationStatus"));
            }
        }
        return out.result(r).toString();
    }

    private String variations(Element req, Xml.Out out) {
        Element info = Xml.find(req, "productCode") != null ? req : null;
        String product = Xml.text(info, "productCode");
        out.result(Result.OK);
        for (Element v : Xml.children(req, "variationDetails")) {
            Store.Rec rec = new Store.Rec();
            for (Element child : Xml.children(v, null)) {
                if (Xml.children(child, null).isEmpty()) {
                    rec.put(Xml.name(child), child.getTextContent().trim());
                }
            }
            for (Element option : Xml.children(v, "variationOptionDetails")) {
                rec.items.add(Store.flat(option));
            }
            String code = rec.s("variationCode") != null ? rec.s("variationCode") : store.nextId();
            rec.put("variationCode", code);
            if (product != null) {
                rec.put("productCode", product);
            }
            store.variations.put(code, rec);
            out.open("variationDetails").el("resultCode", Result.OK.code).el("resultMessage", Result.OK.message)
                    .el("variationCode", code).el("variationName", rec.s("variationName") == null ? "" : rec.s("variationName")).close();
        }
        return out.toString();
    }

    /** AddCustomer and InfoNox_Interface: enrol (AUTH), modify, activate, deactivate or delete (MODIFY). */
    private String customer(Element req) {
        String sub = Xml.text(req, "SubServiceCode");
        Element info = Xml.find(req, "Customer_Info");
        String action = Xml.text(info, "Action");
        String code = Xml.text(info, "CustomerCode");
        String message = "APPROVED";
        boolean keyOk = store.keys.containsKey(String.valueOf(Xml.text(req, "Transaction_Key")))
                && store.devices.containsKey(String.valueOf(Xml.text(req, "Device_ID")));
        Store.Rec c = code == null ? null : store.customers.get(code);
        if (!keyOk) {
            message = Result.KEY_EXPIRED.message;
        } else if ("AUTH".equals(sub)) {
            c = new Store.Rec();
            code = store.nextId();
            c.put("CustomerCode", code);
            c.put("Status", "ACTIVE");
            store.customers.put(code, c);
        } else if (c == null) {
            message = Result.CUSTOMER_NOT_FOUND.message;
        } else if ("DELETE".equals(action)) {
            store.customers.remove(code);
        } else if ("ACTIVATE".equals(action) || "DEACTIVATE".equals(action)) {
            c.put("Status", "ACTIVATE".equals(action) ? "ACTIVE" : "INACTIVE");
        }
        if ("APPROVED".equals(message) && ("AUTH".equals(sub) || "ENROLL".equals(action))) {
            for (Map.Entry<String, String> e : Store.flat(info).entrySet()) {
                if (!"Action".equals(e.getKey()) && !"Program_Name".equals(e.getKey()) && !"Program_Level".equals(e.getKey())) {
                    c.put(e.getKey(), e.getValue());
                }
            }
            c.put("CustomerCode", code);
        }
        Xml.Out out = new Xml.Out("InfoNox_Interface").open("TransNox_API_Interface").open("EnrollCustomerRS").open("Status")
                .el("Code", "APPROVED".equals(message) ? "00" : "01").el("Message", message).el("Reference_Number", store.nextId()).close()
                .open("Customer_Info").el("Action", action).el("CustomerCode", code)
                .el("ExternalCustomerNumber", c == null || c.s("ExternalCustomerNumber") == null ? code : c.s("ExternalCustomerNumber"));
        if (c != null) {
            out.open("Name").el("FirstName", c.s("FirstName")).el("LastName", c.s("LastName")).close().open("Address");
            for (String f : new String[] {"StreetAddress", "Address2", "City", "State", "ZipCode", "Country", "Phone", "Email"}) {
                out.el(f, c.s(f));
            }
            out.close();
        }
        return out.toString();
    }

    private String searchCustomer(Element req, Xml.Out out) {
        String email = Xml.text(req, "emailID");
        String code = Xml.text(req, "customerCode");
        List<Store.Rec> found = new ArrayList<>();
        for (Store.Rec c : store.customers.values()) {
            if ((code == null || code.equals(c.s("CustomerCode"))) && (email == null || email.equalsIgnoreCase(c.s("Email")))) {
                found.add(c);
            }
        }
        out.result(found.isEmpty() ? Result.CUSTOMER_NOT_FOUND : Result.OK);
        for (Store.Rec c : found) {
            out.open("customerDetails").el("customerCode", c.s("CustomerCode")).el("externalCustRefNumber", c.s("ExternalCustomerNumber"))
                    .open("personalDetails").el("firstName", c.s("FirstName")).el("lastName", c.s("LastName"))
                    .el("addressLine1", c.s("StreetAddress")).el("addressLine2", c.s("Address2")).el("zip", c.s("ZipCode"))
                    .el("city", c.s("City")).el("state", c.s("State")).close()
                    .open("contactDetails").el("mobilePhone", c.s("Phone")).el("emailID", c.s("Email")).close()
                    .open("companyDetails").el("companyName", c.s("Name")).el("taxID", c.s("TID")).close()
                    .el("customerStatus", c.s("Status")).close();
        }
        return out.toString();
    }

    private String order(String op, Element req, Xml.Out out) {
        String id = Xml.text(req, "orderID");
        Store.Rec o = id == null ? null : store.orders.get(id);
        if ("OpenOrder".equals(op)) {
            o = new Store.Rec();
            id = store.nextId();
            o.put("orderTimestamp", MoneyOps.timestamp(System.currentTimeMillis()));
            store.orders.put(id, o);
        } else if (o == null) {
            return out.result(Result.NOT_FOUND).toString();
        }
        if ("CancelOrder".equals(op)) {
            o.put("orderStatus", "CANCELED");
            return out.result(Result.OK).toString();
        }
        for (String f : new String[] {"customerCode", "firstName", "lastName", "customerPhone", "orderNotes", "orderServiceTimestamp",
                "orderStatus"}) {
            Element e = Xml.children(req, f).isEmpty() ? null : Xml.children(req, f).get(0);
            if (e != null) {
                o.put(f, e.getTextContent().trim());
            }
        }
        o.putIfAbsent("orderStatus", "OPEN");
        o.put("orderID", id);
        List<Element> products = Xml.children(req, "productDetails");
        // A status change (COMPLETE) carries no lines: the order keeps its lines and discounts.
        if (!products.isEmpty()) {
            o.items.clear();
            o.discounts.clear();
            for (Element d : Xml.children(Xml.find(req, "transDiscountDetails"), "transDiscount")) {
                o.discounts.add(discount(Xml.text(d, "transDiscountName"), Xml.text(d, "transDiscountAmount"),
                        Xml.text(d, "transDiscountPercentage")));
            }
        }
        for (Element p : products) {
            Store.Rec line = new Store.Rec();
            for (Element child : Xml.children(p, null)) {
                if (Xml.children(child, null).isEmpty()) {
                    line.putIfAbsent(Xml.name(child), child.getTextContent().trim());
                }
            }
            for (Element tax : Xml.children(p, "productTaxDetails")) {
                Store.Rec t = new Store.Rec();
                t.put("taxName", Xml.text(tax, "productTaxName"));
                t.put("taxAmount", Xml.text(tax, "productTaxAmount"));
                t.put("taxPercentage", Xml.text(tax, "productTaxPercentage"));
                line.items.add(t);
            }
            for (Element d : Xml.children(p, "productDiscountDetails")) {
                line.discounts.add(discount(Xml.text(d, "productDiscountName"), Xml.text(d, "productDiscountAmount"),
                        Xml.text(d, "productDiscountPercentage")));
            }
            o.items.add(line);
        }
        out.result(Result.OK);
        return "OpenOrder".equals(op) ? out.el("orderID", id).el("orderCreationTimestamp", o.s("orderTimestamp")).toString()
                : out.toString();
    }

    private static Store.Rec discount(String name, String amount, String percentage) {
        Store.Rec d = new Store.Rec();
        d.put("discountName", name);
        d.put("discountAmount", amount);
        d.put("discountPercentage", percentage);
        return d;
    }

    String report(String report, Element req) {
        switch (report) {
            case "productListReport": return productList();
            case "productCategoryDetailsReport": return categories();
            case "customerListReport": return customers();
            case "discountListReport":
            case "discountDetailsReport": return discounts(report);
            case "orderHistoryReport": return orderHistory(req);
            case "orderProductDetailReport": return orderProducts(req);
            default: return null;
        }
    }

    private static Xml.Out list(String report, Collection<?> rows) {
        return Reports.meta("GetReportDataResponse", report, rows.isEmpty() ? Result.NO_DATA : Result.OK, rows.size());
    }

    private String productList() {
        Xml.Out out = list("productListReport", store.products.values());
        if (store.products.isEmpty()) {
            return out.toString();
        }
        out.open("reportData");
        int n = 0;
        for (Store.Rec p : store.products.values()) {
            out.open("ROW", "NUM", String.valueOf(++n)).el("productID", p.s("productID")).el("productCode", p.s("productCode"))
                    .el("productStatus", p.s("productStatus")).el("productName", p.s("productName"))
                    .el("productDescription", p.s("productDescription"))
                    .el("discountEligibility", String.valueOf(!"NO".equalsIgnoreCase(p.s("discountEligibility"))))
                    .el("price", p.s("price")).el("quantity", p.s("quantity")).el("productInventoryTracking", p.s("inventoryTracking"));
            out.open("taxDetails");
            for (String key : p.keySet()) {
                Store.Rec tax = key.startsWith("tax:") ? store.taxCategories.get(key.substring(4)) : null;
                if (tax != null) {
                    out.open("taxDetail").el("taxCategory", tax.s("taxCategory")).el("taxRate", tax.s("taxRate")).close();
                }
            }
            out.close();
            if (p.s("ean") != null) {
                out.open("upcProductDetails").open("upcProductDetail").el("eanCode", p.s("ean")).close().close();
            }
            out.open("categoryDetails");
            for (String key : p.keySet()) {
                Store.Rec c = key.startsWith("category:") ? store.categories.get(key.substring(9)) : null;
                if (c != null) {
                    out.open("categoryDetail").el("categorystatus", c.s("categoryStatus")).el("categoryCode", c.s("categoryCode"))
                            .el("categoryName", c.s("categoryName")).close();
                }
            }
            out.close();
            List<Store.Rec> discounts = new ArrayList<>();
            for (String key : p.keySet()) {
                if (key.startsWith("discount:") && store.discounts.containsKey(key.substring(9))) {
                    discounts.add(store.discounts.get(key.substring(9)));
                }
            }
            out.open("discountDetails").el("discountCount", discounts.size());
            for (Store.Rec d : discounts) {
                out.open("discountDetail").el("discountStatus", d.s("discountStatus")).el("discountCode", d.s("discountCode"))
                        .el("discountName", d.s("discountName")).close();
            }
            out.close().open("modifierDetails");
            for (String key : p.keySet()) {
                Store.Rec m = key.startsWith("modifier:") ? store.modifiers.get(key.substring(9)) : null;
                if (m != null) {
                    out.open("modifierDetail").el("modifierCode", m.s("modifierCode")).el("modifierName", m.s("modifierName"))
                            .el("modifierPrice", m.s("modifierPrice")).el("modifierstatus", m.s("modifierStatus")).close();
                }
            }
            out.close();
            List<Store.Rec> variations = new ArrayList<>();
            for (Store.Rec v : store.variations.values()) {
                if (p.s("productCode").equals(v.s("productCode"))) {
                    variations.add(v);
                }
            }
            out.open("variationDetails");
            for (Store.Rec v : variations) {
                out.open("variationDetail");
                for (String f : new String[] {"variationCode", "variationName", "variationDescription", "variationSKU", "variationPrice",
                        "variationInventoryID", "availableInventory"}) {
                    out.el(f, v.s(f));
                }
                out.el("variationInventoryTracking", v.s("inventoryTracking")).el("variationStatus", v.s("variationStatus"))
                        .open("variationOptionDetails");
                for (Store.Rec option : v.items) {
                    out.open("variationOptionDetail");
                    for (String f : new String[] {"variationOptionName", "variationOptionValue", "variationOptionDescription",
                            "variationOptionStatus"}) {
                        out.el(f, option.s(f));
                    }
                    out.close();
                }
                out.close().close();
            }
            out.el("variationCount", variations.size()).close().close();
        }
        return out.toString();
    }

    private String categories() {
        Xml.Out out = list("productCategoryDetailsReport", store.categories.values());
        if (store.categories.isEmpty()) {
            return out.toString();
        }
        out.open("reportData");
        int n = 0;
        for (Store.Rec c : store.categories.values()) {
            out.open("ROW", "NUM", String.valueOf(++n)).el("categoryCode", c.s("categoryCode")).el("categoryName", c.s("categoryName"))
                    .el("categoryDescription", c.s("categoryDescription")).el("categoryStatus", c.s("categoryStatus"));
            List<Store.Rec> discounts = new ArrayList<>();
            for (String key : c.keySet()) {
                if (key.startsWith("discount:") && store.discounts.containsKey(key.substring(9))) {
                    discounts.add(store.discounts.get(key.substring(9)));
                }
            }
            // Sent even when empty: the app reads the category's discounts from it unchecked.
            out.open("discountDetails");
            for (Store.Rec d : discounts) {
                out.open("discountDetail").el("discountCode", d.s("discountCode")).el("discountName", d.s("discountName"))
                        .el("discountStatus", d.s("discountStatus")).close();
            }
            out.close();
            out.close();
        }
        return out.toString();
    }

    private String customers() {
        Xml.Out out = list("customerListReport", store.customers.values());
        if (store.customers.isEmpty()) {
            return out.toString();
        }
        out.open("reportData");
        int n = 0;
        for (Store.Rec c : store.customers.values()) {
            Store.Txn last = null;
            for (Store.Txn t : store.txns) {
                if (c.s("CustomerCode").equals(t.customerCode) && !"DECLINED".equals(t.status)) {
                    last = t;
                }
            }
            out.open("ROW", "NUM", String.valueOf(++n)).el("customerCode", c.s("CustomerCode"))
                    .el("customerFirstName", c.s("FirstName")).el("customerLastName", c.s("LastName"))
                    .el("customerCompanyName", c.s("Name")).el("customerCompanyTaxid", c.s("TID"))
                    .el("lastTransactionID", last == null ? null : last.id)
                    .el("lastTransactionAmount", last == null ? null : last.amount)
                    .el("customerEmailID", c.s("Email")).el("customerStreet1Address", c.s("StreetAddress"))
                    .el("customerStreet2Address", c.s("Address2")).el("customerZip", c.s("ZipCode"))
                    .el("customerPhoneNumber", c.s("Phone")).el("customerCity", c.s("City")).el("customerState", c.s("State"))
                    .el("customerStatus", c.s("Status")).close();
        }
        return out.toString();
    }

    private String discounts(String report) {
        Xml.Out out = list(report, store.discounts.values());
        if (store.discounts.isEmpty()) {
            return out.toString();
        }
        out.open("reportData");
        int n = 0;
        boolean full = "discountListReport".equals(report);
        String[] fields = full ? new String[] {"discountCode", "discountName", "discountDescription", "discountType",
                "discountPercentage", "discountAmount", "discountQualifyingAmount", "maxDiscountAmount", "discountStartDate",
                "discountEndDate", "discountStatus", "stackable", "applicableToTransaction"}
                : new String[] {"discountCode", "discountName", "discountDescription", "discountStartDate", "discountEndDate",
                "discountStatus"};
        for (Store.Rec d : store.discounts.values()) {
            out.open("ROW", "NUM", String.valueOf(++n));
            for (String f : fields) {
                out.el(f, d.s(f));
            }
            if (full) {
                boolean onProduct = false;
                for (Store.Rec p : store.products.values()) {
                    onProduct |= p.containsKey("discount:" + d.s("discountCode"));
                }
                out.el("ApplicableToProduct", d.s("applicableToProduct") != null ? d.s("applicableToProduct") : onProduct ? "Y" : "N");
            }
            out.close();
        }
        return out.toString();
    }

    private List<Store.Rec> ordersInRange(Element req) {
        long from = Reports.date(Xml.text(req, "fromDate"), false);
        long to = Reports.date(Xml.text(req, "toDate"), true);
        List<Store.Rec> out = new ArrayList<>();
        for (Store.Rec o : store.orders.values()) {
            long t = Reports.date(o.s("orderTimestamp"), false);
            if ((from == 0 || t >= from) && (to == 0 || t <= to)) {
                out.add(0, o);
            }
        }
        return out;
    }

    private String orderHistory(Element req) {
        List<Store.Rec> rows = ordersInRange(req);
        Xml.Out out = list("orderHistoryReport", rows);
        if (rows.isEmpty()) {
            return out.toString();
        }
        out.open("reportData");
        for (Store.Rec o : rows) {
            long time = Reports.date(o.s("orderTimestamp"), false);
            // An order opened with a customer code and no names is reported with the names of that customer.
            Store.Rec c = o.s("firstName") == null ? store.customers.get(String.valueOf(o.s("customerCode"))) : null;
            out.open("ROW").el("customerCode", o.s("customerCode")).el("firstName", c == null ? o.s("firstName") : c.s("FirstName"))
                    .el("lastName", c == null ? o.s("lastName") : c.s("LastName"));
            for (String f : new String[] {"customerPhone", "orderNotes", "orderTimestamp"}) {
                out.el(f, o.s(f));
            }
            out.el("orderDate", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(time))
                    .el("orderTime", new SimpleDateFormat("HH:mm:ss", Locale.US).format(time))
                    .el("orderServiceTimestamp", o.s("orderServiceTimestamp")).el("orderID", o.s("orderID"))
                    .el("orderStatus", o.s("orderStatus")).close();
        }
        return out.toString();
    }

    private String orderProducts(Element req) {
        Store.Rec o = store.orders.get(String.valueOf(Xml.text(Xml.find(req, "searchCriteria"), "value")));
        List<Store.Rec> lines = o == null ? new ArrayList<Store.Rec>() : o.items;
        Xml.Out out = list("orderProductDetailReport", lines);
        if (lines.isEmpty()) {
            return out.toString();
        }
        out.open("reportData");
        for (Store.Rec line : lines) {
            out.open("ROW").el("orderID", o.s("orderID")).el("code", line.s("productCode")).el("name", line.s("productName"))
                    .el("price", line.s("price")).el("quantity", line.s("quantity")).el("measurementUnit", line.s("measurementUnit"))
                    .el("productVariation", line.s("productVariation")).open("productDiscountDetails");
            for (Store.Rec d : line.discounts) {
                out.open("productDiscountDetail").el("DiscountName", d.s("discountName")).el("DiscountAmount", d.s("discountAmount"))
                        .el("discountPercentage", d.s("discountPercentage")).close();
            }
            // The order's own discounts ride on every line; the app keeps them by name, once.
            out.close().open("discountOrder").el("discountCount", o.discounts.size());
            for (Store.Rec d : o.discounts) {
                out.open("orderDiscountDetail").el("discountName", d.s("discountName")).el("discountAmount", d.s("discountAmount"))
                        .el("discountPercentage", d.s("discountPercentage")).close();
            }
            out.close().open("productTaxDetails");
            for (Store.Rec t : line.items) {
                out.open("productTaxDetail").el("taxName", t.s("taxName")).el("taxAmount", t.s("taxAmount"))
                        .el("taxPercentage", t.s("taxPercentage")).close();
            }
            out.close().close();
        }
        return out.toString();
    }
}
