// Stands in for the payment gateway servers: activation, sign-in, users and roles.
package gateway;

import org.w3c.dom.Element;

/** ActivateMerchant, GenerateKey, VerifyUser, passwords, security questions, merchant profile, roles, users. */
final class SecurityOps {

    private static final int MAX_FAILURES = 3;
    private static final String[] ROLES = {"MERCHANT_ADMIN", "MERCHANT_SUPERVISOR", "MERCHANT_OPERATOR"};

    private final Store store;

    SecurityOps(Store store) {
        this.store = store;
    }

    /** The user a request's deviceID and transactionKey sign in as; null when not signed in. */
    Store.User signedIn(Element req) {
        String device = Xml.text(req, "deviceID");
        String key = Xml.text(req, "transactionKey");
        if (device == null || !store.devices.containsKey(device) || key == null || !store.keys.containsKey(key)) {
            return null;
        }
        return store.users.get(store.keys.get(key));
    }

    private static final java.util.Set<String> OPS = new java.util.HashSet<>(java.util.Arrays.asList("ActivateMerchant",
            "GenerateKey", "GetSecurityQuestionList", "ForgotPassword", "VerifyUser", "ChangePassword", "GetUserSecurityQuestion",
            "GetMerchantProfile", "GetRoleList", "GetRoleDetails", "GetUserDetails"));

    String handle(String op, Element req) {
        if (!OPS.contains(op)) {
            return null;
        }
        switch (op) {
            case "ActivateMerchant": return activate(req);
            case "GenerateKey": return generateKey(req);
            case "GetSecurityQuestionList": return questionList(req);
            case "ForgotPassword": return forgotPassword(req);
            default: break;
        }
        Store.User me = signedIn(req);
        Xml.Out out = new Xml.Out(op + "Response");
        if (me == null) {
            return out.result(Result.KEY_EXPIRED).toString();
        }
        switch (op) {
            case "VerifyUser": {
                Store.User u = store.users.get(Xml.text(req, "userID"));
                return out.result(checkPassword(u, Xml.text(req, "password"))).toString();
            }
            case "ChangePassword": {
                Store.User u = store.users.get(Xml.text(req, "userID"));
                Result r = checkPassword(u, Xml.text(req, "password"));
                if (r == Result.OK || r == Result.FORCE_CHANGE) {
                    r = setPassword(u, Xml.text(req, "newPassword"));
                }
                return out.result(r).toString();
            }
            case "GetUserSecurityQuestion": {
                Store.User u = store.users.get(Xml.text(req, "userID"));
                if (u == null || u.answers.isEmpty() || !u.email.equalsIgnoreCase(String.valueOf(Xml.text(req, "emailID")))) {
                    return out.result(Result.INVALID_USERNAME).toString();
                }
                return out.result(Result.OK).el("securityQuestion", u.answers.keySet().iterator().next()).toString();
            }
            case "GetMerchantProfile":
                out.result(Result.OK);
                for (String f : new String[] {"mid", "merchantName", "merchantAddress", "supportPhoneNumber", "supportEmailID",
                        "supportedCardTypes", "supportHours", "merchantCity", "merchantState", "merchantZipCode", "merchantPhone",
                        "merchantEmailID", "forceAuthorizationTransaction", "forceReCreditTransaction", "recurringTransaction",
                        "pinDebitTransaction", "tipOption"}) {
                    out.el(f, store.merchant.getProperty(f));
                }
                return out.toString();
            case "GetRoleList":
                out = new Xml.Out("GetRoleListResponse").result(Result.OK);
                for (int i = 0; i < ROLES.length; i++) {
                    out.open("roleList").el("roleID", i + 1).el("roleName", ROLES[i]).close();
                }
                return out.toString();
            case "GetRoleDetails": {
                int id = (int) Xml.amount(req, "roleID");
                if (id < 1 || id > ROLES.length) {
                    return new Xml.Out("GetRoleListResponse").result(Result.NOT_FOUND).toString();
                }
                return new Xml.Out("GetRoleListResponse").result(Result.OK).el("roleID", id).el("roleName", ROLES[id - 1])
                        .el("roleStatus", "ACTIVE").toString();
            }
            case "GetUserDetails": {
                Store.User u = store.users.get(Xml.text(req, "userID"));
                if (u == null) {
                    return out.result(Result.INVALID_USERNAME).toString();
                }
                out.result(Result.OK).open("userDetails").el("roleID", roleId(u.role)).el("roleName", u.role)
                        .el("userID", u.id).el("firstName", u.firstName).el("lastName", u.lastName)
                        .el("companyName", store.merchant.getProperty("merchantName")).el("emailID", u.email)
                        .el("userStatus", "LOCKED".equals(u.status) ? "LOCKED" : "ACTIVE").close();
                // the operations the user's role may run, from the data file: operations.ROLE
                java.util.List<String> granted = java.util.Arrays.asList(
                        store.merchant.getProperty("operations." + u.role, "").split(","));
                for (String operation : store.merchant.getProperty("operations", "").split(",")) {
                    out.open("operationDetails").el("operationDescription", operation)
                            .el("operationStatus", granted.contains(operation) ? "ACTIVE" : "INACTIVE").close();
                }
                return out.toString();
            }
            default:
                return null;
        }
    }

    private static int roleId(String role) {
        for (int i = 0; i < ROLES.length; i++) {
            if (ROLES[i].equals(role)) {
                return i + 1;
            }
        }
        return ROLES.length;
    }

    /** The first activation of the merchant: sets the admin's password and questions, adds the device. */
    private String activate(Element req) {
        Xml.Out out = new Xml.Out("ActivateMerchantResponse");
        if (!store.mid().equals(Xml.text(req, "mid"))) {
            return out.result(Result.INVALID_FIELD).toString();
        }
        String userID = Xml.text(req, "userID");
        Store.User u = userID != null ? store.users.get(userID) : store.userByEmail(String.valueOf(Xml.text(req, "emailID")));
        if (u == null || (Xml.text(req, "emailID") != null && !u.email.equalsIgnoreCase(Xml.text(req, "emailID")))) {
            return out.result(Result.INVALID_USERNAME).toString();
        }
        if (store.merchantActive) {
            return out.result(Result.MERCHANT_ALREADY_ACTIVE).toString();
        }
        Result r = setPassword(u, Xml.text(req, "newPassword"));
        if (!r.ok()) {
            return out.result(r).toString();
        }
        for (int i = 1; i <= 4; i++) {
            String q = Xml.text(req, "securityQuestion" + i);
            String a = Xml.text(req, "answer" + i);
            if (q != null && a != null) {
                u.answers.put(q, a);
            }
        }
        store.merchantActive = true;
        String device = store.merchant.getProperty("terminalNumber", "") + store.nextId();
        store.devices.put(device, "POS " + (store.devices.size() + 1));
        return out.el("status", "PASS").el("responseCode", Result.OK.code).el("responseMessage", "Merchant activated. User ID: ")
                .open("deviceDetails").el("deviceID", device).el("deviceType", "MOBILE").el("deviceAlias", store.devices.get(device))
                .close().el("userID", u.id).toString();
    }

    private String generateKey(Element req) {
        Xml.Out out = new Xml.Out("GenerateKeyResponse");
        if (!store.mid().equals(Xml.text(req, "mid"))) {
            return out.result(Result.INVALID_USERNAME).toString();
        }
        Store.User u = store.users.get(Xml.text(req, "userID"));
        Result r = checkPassword(u, Xml.text(req, "password"));
        if (!r.ok()) {
            return out.result(r).toString();
        }
        if (store.devices.isEmpty()) {
            // a sign-in on a merchant that was activated elsewhere gets its device too
            store.devices.put(store.merchant.getProperty("terminalNumber", "") + store.nextId(), "POS 1");
        }
        return out.result(r).el("transactionKey", store.newKey(u.id)).toString();
    }

    /** Unknown user, not yet active, locked (also after three wrong passwords), wrong password, must change. */
    private Result checkPassword(Store.User u, String password) {
        if (u == null || "INACTIVE".equals(u.status)) {
            return Result.INVALID_USERNAME;
        }
        if ("LOCKED".equals(u.status)) {
            return Result.LOCKED;
        }
        if (!u.password.equals(password)) {
            if (++u.failures >= MAX_FAILURES) {
                u.status = "LOCKED";
                return Result.LOCKED;
            }
            return Result.INVALID_PASSWORD;
        }
        u.failures = 0;
        return "CHANGE".equals(u.status) ? Result.FORCE_CHANGE : Result.OK;
    }

    private static Result setPassword(Store.User u, String password) {
        if (u == null) {
            return Result.INVALID_USERNAME;
        }
        if (password == null || password.length() < 8 || password.length() > 20) {
            return Result.PASSWORD_LENGTH;
        }
        u.password = password;
        u.status = "ACTIVE";
        u.failures = 0;
        return Result.OK;
    }

    private String questionList(Element req) {
        Xml.Out out = new Xml.Out("GetSecurityQuestionListResponse");
        if (!store.mid().equals(Xml.text(req, "mid"))) {
            return out.result(Result.INVALID_FIELD).toString();
        }
        out.result(Result.OK);
        String[] groups = {"groupOneSecurityQuestion", "groupTwoSecurityQuestion", "groupThreeSecurityQuestion",
                "groupFourSecurityQuestion"};
        for (int i = 0; i < groups.length; i++) {
            for (String q : store.merchant.getProperty("question." + (i + 1), "").split("\\|")) {
                out.el(groups[i], q);
            }
        }
        return out.toString();
    }

    /** With the right answer the user gets a temporary password that must be changed at the next sign-in. */
    private String forgotPassword(Element req) {
        Xml.Out out = new Xml.Out("ForgotPasswordResponse");
        Store.User u = store.users.get(Xml.text(req, "userID"));
        if (u == null || !u.email.equalsIgnoreCase(String.valueOf(Xml.text(req, "emailID")))) {
            return out.result(Result.INVALID_USERNAME).toString();
        }
        String answer = u.answers.get(Xml.text(req, "securityQuestion"));
        if (answer == null || !answer.equalsIgnoreCase(String.valueOf(Xml.text(req, "answer")))) {
            return out.result(Result.INVALID_ANSWER).toString();
        }
        u.password = "T" + store.authCode() + "x!";
        Store.Rec mail = new Store.Rec();
        mail.put("notifyEmailID", u.email);
        mail.put("temporaryPassword", u.password);
        store.notifications.add(mail);
        u.status = "CHANGE";
        u.failures = 0;
        return out.result(new Result(Result.OK.code, "A temporary password was sent to " + u.email)).toString();
    }
}
