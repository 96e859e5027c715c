/*
 * Reads discount reasons from the discount_reasons table, either as a query sorted by reason or as
 * a list of reason strings sorted case-insensitively in memory.
 */
package com.norvivan.library.legacy.data.dao;

import com.norvivan.library.legacy.data.domain.discount.DiscountReason;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import se.emilsjolander.sprinkles.CursorList;
import se.emilsjolander.sprinkles.ManyQuery;
import se.emilsjolander.sprinkles.Query;

/**
 * Service for providing unique discount reason handling operations
 */
public class DiscountReasonDBService extends PersistenceService <DiscountReason> {

    public ManyQuery<DiscountReason> search(boolean isDescending) {
        String queryBuilder = "SELECT * FROM " + "discount_reasons" +
                " ORDER BY " + "reason" + " COLLATE NOCASE " + getSortType(isDescending);
        return Query.many(DiscountReason.class, queryBuilder);
    }

    /*
    * returns ASC or DESC depending on the boolean set as an argument
    **/
    public static String getSortType(boolean isDescending) {
        // The returned text begins with a space so callers can append it right after a column
        // name.
        if(isDescending) {
            return " DESC";
        }
        return " ASC";
    }

    public List<String> getAllAsList() {
        List<String> discountReasons = new ArrayList<>();
        // Reads every row, copies out the reason text, and closes the cursor before sorting.
        CursorList<DiscountReason> reasons = getAll().get();
        for (DiscountReason reason : reasons) {
            String title = reason.getReason();
            discountReasons.add(title);
        }
        reasons.close();
        // Sorts in memory ignoring case, so the result does not depend on the query's row order;
        // for example, ["beta", "Alpha"] becomes ["Alpha", "beta"].
        Collections.sort(discountReasons, new Comparator<String>() {
            @Override public int compare(String reason1, String reason2) {
                return reason1.compareToIgnoreCase(reason2);
            }
        });
        return discountReasons;
    }

    public ManyQuery<DiscountReason> getAll() {
        return Query.all(DiscountReason.class);
    }
}
