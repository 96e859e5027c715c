// Stands in for the payment gateway servers: the state the replacement gateway keeps in memory.
package gateway;

import java.io.InputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Merchant, users, devices, keys, catalogue, customers, orders, transactions and gift balances. */
final class Store {

    static final class User {
        final String id;
        String password;
        final String role;
        String status;
        final String firstName;
        final String lastName;
        final String email;
        int failures;
        final Map<String, String> answers = new LinkedHashMap<>();

        User(String id, String[] f) {
            this.id = id;
            password = f[0];
            role = f[1];
            status = f[2];
            firstName = f[3];
            lastName = f[4];
            email = f[5];
        }
    }

    /** One money operation the gateway answered. Amounts are in cents. */
    static final class Txn {
        String id;
        String type;
        String status = "APPROVED";
        /** A declined sale's code and message, which its record answers with. */
        Result declined;
        long amount;
        long tip;
        long tax;
        long cashTendered;
        long returned;
        String authCode;
        String pan;
        String cardType;
        String source = "MANUAL";
        String deviceID;
        String operatorID;
        String customerCode;
        String orderNumber;
        String firstName;
        String lastName;
        String originalID;
        String email;
        /** The externalReferenceID the record was sent with, echoed in searches. */
        String externalReferenceID;
        long time = System.currentTimeMillis();
        /** The products sold (productCode, productName, price, quantity; their taxes as items, discounts, modifiers) and discounts given (name, amount). */
        final List<Rec> products = new ArrayList<>();
        final List<Rec> discounts = new ArrayList<>();

        String masked() {
            return pan == null ? null : "************" + pan.substring(pan.length() - 4);
        }
    }

    /** A catalogue, customer or order record: its fields by element name. */
    static final class Rec extends LinkedHashMap<String, String> {
        final List<Rec> items = new ArrayList<>();
        /** An order's, order line's or sale line's discounts (name, amount, percentage). */
        final List<Rec> discounts = new ArrayList<>();
        /** A sale line's modifiers (name, value, price). */
        final List<Rec> modifiers = new ArrayList<>();

        String s(String key) {
            return get(key);
        }
    }

    final Properties merchant = new Properties();
    final Map<String, User> users = new LinkedHashMap<>();
    boolean merchantActive;
    final Map<String, String> devices = new LinkedHashMap<>();
    final Map<String, String> keys = new HashMap<>();
    final List<Txn> txns = new ArrayList<>();
    final Map<String, Rec> products = new LinkedHashMap<>();
    final Map<String, Rec> categories = new LinkedHashMap<>();
    final Map<String, Rec> modifiers = new LinkedHashMap<>();
    final Map<String, Rec> variations = new LinkedHashMap<>();
    final Map<String, Rec> taxCategories = new LinkedHashMap<>();
    final Map<String, Rec> discounts = new LinkedHashMap<>();
    final List<String> discountReasons = new ArrayList<>();
    final Map<String, Rec> customers = new LinkedHashMap<>();
    final Map<String, Rec> orders = new LinkedHashMap<>();
    final List<Rec> notifications = new ArrayList<>();
    final Map<String, Long> giftBalances = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long sequence = 1000;

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/gateway/merchant.properties")) {
            merchant.load(in);
        } catch (Exception e) {
            throw new IllegalStateException("gateway/merchant.properties", e);
        }
        for (String name : merchant.stringPropertyNames()) {
            if (name.startsWith("user.")) {
                User u = new User(name.substring(5), merchant.getProperty(name).split("\\|"));
                users.put(u.id, u);
            }
        }
    }

    String mid() {
        return merchant.getProperty("mid");
    }

    synchronized String nextId() {
        return String.valueOf(++sequence);
    }

    String newKey(String userID) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            b.append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(random.nextInt(36)));
        }
        keys.put(b.toString(), userID);
        return b.toString();
    }

    String authCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    User userByEmail(String email) {
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    Txn txn(String id) {
        for (Txn t : txns) {
            if (t.id.equals(id)) {
                return t;
            }
        }
        return null;
    }

    /** The leaf elements of a request (first occurrence of each name), as a record. */
    static Rec flat(Element e) {
        Rec r = new Rec();
        collect(e, r);
        return r;
    }

    private static void collect(Element e, Rec r) {
        boolean leaf = true;
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                leaf = false;
                collect((Element) n, r);
            }
        }
        String text = e.getTextContent().trim();
        if (leaf && !text.isEmpty() && !r.containsKey(Xml.name(e))) {
            r.put(Xml.name(e), text);
        }
    }
}
