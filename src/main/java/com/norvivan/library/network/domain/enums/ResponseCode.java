package com.norvivan.library.network.domain.enums;

import java.util.EnumMap;
import java.util.Map;

/**
 * A gateway response code (A0000, D2001, ...). The codes, their texts and their outcome classes
 * are those of {@link com.norvivan.emvsdk.webservices.ResponseCode}; this type only adds the
 * outcome {@link Type} that the library reads. There is one instance per code, so instances
 * compare with ==. XMLConverter reads and writes it as the code's name, like an enum.
 */
public final class ResponseCode {

    /**
     * Outcome class of a code.
     */
    public enum Type {
        APPROVED,
        PARTIAL_APPROVAL,
        DECLINED,
        CONNECTION_ERROR,
        UNKNOWN
    }

    private static final Map<com.norvivan.emvsdk.webservices.ResponseCode, ResponseCode> CODES =
            new EnumMap<>(com.norvivan.emvsdk.webservices.ResponseCode.class);

    static {
        for (com.norvivan.emvsdk.webservices.ResponseCode code : com.norvivan.emvsdk.webservices.ResponseCode.values()) {
            CODES.put(code, new ResponseCode(code));
        }
    }

    private final com.norvivan.emvsdk.webservices.ResponseCode mCode;

    private ResponseCode(com.norvivan.emvsdk.webservices.ResponseCode code) {
        mCode = code;
    }

    /**
     * Returns the code of the given name, as Enum.valueOf does: an unknown name throws
     * IllegalArgumentException, null throws NullPointerException.
     */
    public static ResponseCode valueOf(String name) {
        return CODES.get(com.norvivan.emvsdk.webservices.ResponseCode.valueOf(name));
    }

    public String name() {
        return mCode.name();
    }

    public Type getType() {
        switch (mCode.getCodeType()) {
            case Approval:
                return Type.APPROVED;
            case Partial_Approval:
                return Type.PARTIAL_APPROVAL;
            case Denial:
                return Type.DECLINED;
            case Connection_Error:
                return Type.CONNECTION_ERROR;
            default:
                return Type.UNKNOWN;
        }
    }

    public boolean isApproved() {
        return getType() == Type.APPROVED;
    }

    @Override
    public String toString() {
        return mCode.name();
    }
}
