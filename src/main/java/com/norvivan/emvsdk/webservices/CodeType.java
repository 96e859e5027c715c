/*
 * Five plain constants with no fields or keys; values() returns them in declaration order, from
 * Approval to Denial.
 */
package com.norvivan.emvsdk.webservices;

public enum CodeType {
    Approval,
    Partial_Approval,
    Unknown,
    Connection_Error,
    Denial
}
