package com.norvivan.app.util;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.norvivan.app.R;
import com.norvivan.library.hardware.enums.PaymentCardType;
import com.norvivan.library.legacy.data.domain.transaction.TSYSTransactionEvent;

/**
 * Helper class for credit card DRAWABLE resource ids
 */

public class CreditCardResources {
    /**
     * Retrieves the proper credit card image for a given card type. This method is to be called
     * on {@link TSYSTransactionEvent#getCardType()} while working with a {@link TSYSTransactionEvent}
     * object.
     * <p>
     * In case of an unknown card type, a generic image is returned.
     *
     * @param ccType credit card type
     * @return the drawable resource ID of the credit card logo
     */
    public static int getMiniCardResource(@NonNull TSYSTransactionEvent.ApiCardType ccType) {
        // A null type throws NullPointerException at the switch. CASH maps to a bill image rather
        // than a card.
        int resourceId;

        switch (ccType) {
            case AMEX:
                resourceId = R.drawable.card_mini_amex;
                break;
            case VISA:
                resourceId = R.drawable.card_mini_visa;
                break;
            case DISCOVER:
                resourceId = R.drawable.card_mini_discover;
                break;
            case MASTER_CARD:
                resourceId = R.drawable.card_mini_mastercard;
                break;
            case JCB:
                resourceId = R.drawable.card_mini_jcb;
                break;
            case CASH:
                resourceId = R.drawable.money_bill_20;
                break;
            case UNKNOWN:
            default:
                resourceId = R.drawable.card_mini_generic;
        }

        return resourceId;
    }


    /**
     * Retrieves the proper credit card image for a given card type name. This method is to be called
     * on {@link TSYSTransactionEvent#getCardType()#name()} while working with a {@link TSYSTransactionEvent}
     * object.
     * <p>
     * In case of an unknown card type, -1 is returned.
     *
     * @param name name of the CC type
     * @return the drawable resource ID of the credit card logo
     */
    public static int getCardResourceFromName(String name) {
        // Only these exact upper-case names match. Any other name, including "CASH", gives -1, so
        // callers must check it before using it as a resource. A null name throws
        // NullPointerException at the switch.
        int resourceId = -1;

        switch (name) {
            case "AMEX":
                resourceId = R.drawable.card_mini_amex;
                break;
            case "VISA":
                resourceId = R.drawable.card_mini_visa;
                break;
            case "DISCOVER":
                resourceId = R.drawable.card_mini_discover;
                break;
            case "MASTERCARD":
            case "MASTER_CARD":
                resourceId = R.drawable.card_mini_mastercard;
                break;
            case "JCB":
                resourceId = R.drawable.card_mini_jcb;
                break;
        }

        return resourceId;
    }

    /**
     * Retrieve the specific credit card logo drawable resource id for a given card type
     * service.
     *
     * @param ccType credit card type code
     * @return drawable resource ID of the credit card logo
     */
    public static int getCardResource(int ccType) {
        int resourceId;

        // Codes 1 to 10 pick the same drawables, in the same order, as the PaymentCardType
        // overload below, from VISA to UNIONPAY, so keep the two in step. Any other code gets the
        // default image.
        switch (ccType) {
            case 1:
                resourceId = R.drawable.process_cc_visa;
                break;
            case 2:
                resourceId = R.drawable.process_cc_mastercard;
                break;
            case 3:
                resourceId = R.drawable.process_cc_amex;
                break;
            case 4:
                resourceId = R.drawable.process_cc_discover;
                break;
            case 5:
                resourceId = R.drawable.process_cc_diners;
                break;
            case 6:
                resourceId = R.drawable.process_cc_jcb;
                break;
            case 7:
                // Code 7 uses the card front image rather than a process_cc one, and BC below does
                // the same.
                resourceId = R.drawable.card_bc_front;
                break;
            case 8:
                resourceId = R.drawable.process_cc_dinacard;
                break;
            case 9:
                resourceId = R.drawable.process_cc_maestro;
                break;
            case 10:
                resourceId = R.drawable.process_cc_unionpay;
                break;
            default:
                resourceId = R.drawable.process_cc_default;
        }

        return resourceId;
    }

    /**
     * Retrieve the credit card "back" resource drawable id
     *
     * @param ccType credit card type code
     * @return the drawable resource id of the credit card "back" image
     */
    public static int getCardBackResource(int ccType) {
        // Starts at the generic back, so code 11 and any unlisted code both give it.
        int resourceId = R.drawable.card_generic_back;

        // Codes 1 to 10 follow the same order as getCardResource(int).
        switch (ccType) {
            case 1:
                resourceId = R.drawable.card_visa_back;
                break;
            case 2:
                resourceId = R.drawable.card_mastercard_back;
                break;
            case 3:
                resourceId = R.drawable.card_amex_back;
                break;
            case 4:
                resourceId = R.drawable.card_discover_back;
                break;
            case 5:
                resourceId = R.drawable.card_dinersclub_back;
                break;
            case 6:
                resourceId = R.drawable.card_jcb_back;
                break;
            case 7:
                resourceId = R.drawable.card_bc_back;
                break;
            case 8:
                resourceId = R.drawable.card_dinacard_back;
                break;
            case 9:
                resourceId = R.drawable.card_maestro_back;
                break;
            case 10:
                resourceId = R.drawable.card_unionpay_back;
                break;
            case 11:
                resourceId = R.drawable.card_generic_back;
                break;
        }

        return resourceId;
    }

    /**
     * Retrieve the appropriate credit card resource drawable id for a {@link PaymentCardType}
     *
     * @param paymentCardType the {@link PaymentCardType} for which drawable to retrieve
     * @return the drawable resource id
     */
    public static int getCardResource(@Nullable PaymentCardType paymentCardType) {
        // Null, and any type without its own case, including INTERAC and UNKNOWN, gets the default
        // image.
        int resourceId = R.drawable.process_cc_default;

        if (paymentCardType != null) {
            switch (paymentCardType) {
                case VISA:
                    resourceId = R.drawable.process_cc_visa;
                    break;
                case MASTERCARD:
                    resourceId = R.drawable.process_cc_mastercard;
                    break;
                case AMEX:
                    resourceId = R.drawable.process_cc_amex;
                    break;
                case DISCOVER:
                    resourceId = R.drawable.process_cc_discover;
                    break;
                case DINERS:
                    resourceId = R.drawable.process_cc_diners;
                    break;
                case JCB:
                    resourceId = R.drawable.process_cc_jcb;
                    break;
                case BC:
                    resourceId = R.drawable.card_bc_front;
                    break;
                case DINA:
                    resourceId = R.drawable.process_cc_dinacard;
                    break;
                case MAESTRO:
                    resourceId = R.drawable.process_cc_maestro;
                    break;
                case UNIONPAY:
                    resourceId = R.drawable.process_cc_unionpay;
                    break;
                case INTERAC:
                case UNKNOWN:
                default:
                    resourceId = R.drawable.process_cc_default;
                    break;
            }
        }

        return resourceId;
    }
}
