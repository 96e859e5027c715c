/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.norvivan.library.legacy.data.domain.enums;

public class PaymentType {
}
