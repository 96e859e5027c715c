/*
 * Pulls one tagged field out of a combined reference string in which each part begins with an
 * uppercase letter tag.
 */
package com.norvivan.library.legacy.data.util;

public class ExternalRefUtil {

    public static final String REFERENCE_NUMBER = "R";
    public static final String AUTH_NUMBER = "A";
    public static final String TRANSACTION_ID = "T";

    public static String getId(String externalReferenceId, String id) {
        if (externalReferenceId.contains(id)) {
            // Splitting before each uppercase letter turns "R12A34" into "R12" and "A34", so the
            // tag "A" returns "34".
            String[] arr = externalReferenceId.split("(?=[A-Z])");
            for (String str : arr) {
                if (str.contains(id)) {
                    return str.replace(id, "");
                }
            }
        }
        return null;
    }
}
