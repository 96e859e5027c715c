/*
 * Pairs each status constant with an uppercase label that toString returns.
 */
package com.norvivan.library.legacy.data.domain.util;

public enum ActiveStatus {

    STATUS_ACTIVE("ACTIVE"), STATUS_INACTIVE("INACTIVE"), STATUS_UPCOMING("UPCOMING"),
    STATUS_EXPIRED("EXPIRED");

    private final String mStatus;

    ActiveStatus(String status) {
        this.mStatus = status;
    }

    /**
     * The comparison is exact and case-sensitive: for STATUS_ACTIVE, equalsName("ACTIVE") is true
     * but "active" is false, and null gives false.
     */
    public boolean equalsName(String otherName) {
        // (otherName == null) check is not needed because name.equals(null) returns false
        return otherName != null && mStatus.equals(otherName);
    }

    @Override
    public String toString() {
        return this.mStatus;
    }
}
