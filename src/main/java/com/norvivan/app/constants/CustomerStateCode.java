package com.norvivan.app.constants;

import java.util.ArrayList;
import java.util.List;

/**
 * US states for the customer address form: the spinner shows the abbreviations, and a stored
 * state (abbreviation or full name) maps back to its abbreviation.
 */
public enum CustomerStateCode {
    AL("Alabama"),
    AK("Alaska"),
    AZ("Arizona"),
    AR("Arkansas"),
    CA("California"),
    CO("Colorado"),
    CT("Connecticut"),
    DE("Delaware"),
    DC("District of Columbia"),
    FL("Florida"),
    GA("Georgia"),
    HI("Hawaii"),
    ID("Idaho"),
    IL("Illinois"),
    IN("Indiana"),
    IA("Iowa"),
    KS("Kansas"),
    KY("Kentucky"),
    LA("Louisiana"),
    ME("Maine"),
    MD("Maryland"),
    MA("Massachusetts"),
    MI("Michigan"),
    MN("Minnesota"),
    MS("Mississippi"),
    MO("Missouri"),
    MT("Montana"),
    NE("Nebraska"),
    NV("Nevada"),
    NH("New Hampshire"),
    NJ("New Jersey"),
    NM("New Mexico"),
    NY("New York"),
    NC("North Carolina"),
    ND("North Dakota"),
    OH("Ohio"),
    OK("Oklahoma"),
    OR("Oregon"),
    PA("Pennsylvania"),
    RI("Rhode Island"),
    SC("South Carolina"),
    SD("South Dakota"),
    TN("Tennessee"),
    TX("Texas"),
    UT("Utah"),
    VT("Vermont"),
    VA("Virginia"),
    WA("Washington"),
    WV("West Virginia"),
    WI("Wisconsin"),
    WY("Wyoming");

    private final String mName;

    CustomerStateCode(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    public static List<String> getAbbreviations() {
        List<String> abbreviations = new ArrayList<>();
        for (CustomerStateCode state : values()) {
            abbreviations.add(state.name());
        }
        return abbreviations;
    }

    /**
     * The abbreviation of a stored state, given as abbreviation or full name in any case; null
     * when it names no state.
     */
    public static String fromValue(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        for (CustomerStateCode state : values()) {
            if (state.name().equalsIgnoreCase(trimmed) || state.mName.equalsIgnoreCase(trimmed)) {
                return state.name();
            }
        }
        return null;
    }
}
