package com.norvivan.emvsdk.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.norvivan.emvsdk.ber.TagDescriptor;
import com.norvivan.emvsdk.enums.TransactionType;

import java.util.Arrays;

/**
 * Responsible for all the TLV related functions
 * such as TLV calculation
 */
public class TlvHelper {

    /**
     * Parse the given EMV full scripts for a tag and find out the value of that tag.
     *
     * @param fullScripts   The Tlv script from the card
     * @param tagDescriptor The tag that to be searched for value
     * @return value for the giver tag.
     */
    @Nullable
    public static String tlvParser(@NonNull String fullScripts, @NonNull TagDescriptor tagDescriptor) {
        String output = "";
        if (!TextUtils.isEmpty(fullScripts)) {
            byte[] bytes = HexHelper.hexStringToByteArray(fullScripts);
            // An odd number of hex digits cannot form whole bytes, so the scan is skipped.
            if (bytes == null || fullScripts.length() % 2 == 1) {
                return null;
            }

            for (int i = 0; i < bytes.length; i++) {

                // TLV starting at the current position
                byte[] tlv = Arrays.copyOfRange(bytes, i, bytes.length);

                // getTlvTag reads the whole tag, including any subsequent tag bytes.
                if (getTlvTag(tlv).equals(tagDescriptor.asHexString())) {

                    int length = getTlvLength(tlv);
                    int start = getTlvDataPosition(tlv);

                    int tagEndIndex = start - 1 + length;

                    // The declared value must fit inside the remaining bytes before anything is
                    // kept.
                    if (length >= 0 && tlv.length > tagEndIndex) {
                        StringBuilder sb = new StringBuilder(length);
                        // The whole remainder from the matched tag onward is kept; getTlvValue
                        // later cuts out just the value.
                        for (int j = 0; j < tlv.length; j++) {
                            sb.append(String.format("%02X", tlv[j]));
                        }

                        // A later match overwrites this, so the last occurrence of the tag wins.
                        output = sb.toString();
                    }
                }

                // Recomputed at every position, matched or not, so the scan can step over the
                // current TLV.
                int start = getTlvDataPosition(tlv);
                int length = getTlvLength(tlv);
                // A negative length stops the scan, since adding it could move the index
                // backwards.
                if (length < 0) {
                    break;
                }
                // jump to the last byte of the current TLV, the loop increment moves to the next tag
                i += start - 1 + length;

            }

        }
        return getTlvValue(output);
    }


    /**
     * Get the first Tag of the TLV
     *
     * @param tlvBytes Tlv with first tag is expected
     * @return tag of TLV
     */
    @Nullable
    public static String getTlvTag(@NonNull byte[] tlvBytes) {
        String result = null;

        if (tlvBytes.length > 0) {
            StringBuilder sb = new StringBuilder();
            int tagSize = Math.min(getTagSize(tlvBytes), tlvBytes.length);
            for (int k = 0; k < tagSize; k++) {
                sb.append(String.format("%02X", tlvBytes[k]));
            }
            result = sb.toString();
        }
        return result;
    }

    private static int getTagSize(@NonNull byte[] tlvBytes) {
        int size = 1;
        if (tlvBytes.length > 0 && (tlvBytes[0] & 0x1F) == 0x1F) {
            while (size < tlvBytes.length && (tlvBytes[size] & 0x80) != 0) {
                size++;
            }
            size++;
        }
        return size;
    }

    /**
     * Get the length of the TLV value
     *
     * @param tlvBytes Tlv with first tag is expected
     * @return length of the TLV value in bytes
     */
    public static int getTlvLength(@NonNull byte[] tlvBytes) {
        int result = 0;

        int lengthIndex = getTagSize(tlvBytes);
        if (tlvBytes.length > lengthIndex) {

            int lengthByte = tlvBytes[lengthIndex] & 0xFF;

            if (lengthByte > 128) {
                int bytesToParse = lengthByte - 128;

                if (tlvBytes.length > (bytesToParse + lengthIndex + 1)) {
                    for (int k = lengthIndex + 1; k <= lengthIndex + bytesToParse; k++) {
                        result = (result << 8) | (tlvBytes[k] & 0xFF);
                    }
                }
            } else {
                // Java bytes are signed, so a length byte of 0x80 yields a negative
                // result, which callers treat as invalid.
                result = tlvBytes[lengthIndex];
            }
        }
        return result;
    }

    /**
     * Get ONLY the tlv value
     *
     * @param tlv Tlv
     * @return value of the TLV
     */
    @Nullable
    public static String getTlvValue(@NonNull String tlv) {
        String result = null;

        if (!TextUtils.isEmpty(tlv)) {
            byte[] tlvBytes = HexHelper.hexStringToByteArray(tlv);

            int start = getTlvDataPosition(tlvBytes);
            int length = getTlvLength(tlvBytes);
            int tagEndIndex = start - 1 + length;

            if (length >= 0 && tlvBytes.length > tagEndIndex) {
                StringBuilder sb = new StringBuilder(length);
                // The end of copyOfRange is exclusive, hence the +1. Example: 9A03250101 gives
                // start 2, length 3, end index 4, value 250101.
                byte[] valueBytes = Arrays.copyOfRange(tlvBytes, start, tagEndIndex + 1);
                for (int x = 0; x < valueBytes.length; x++) {
                    sb.append(String.format("%02X", valueBytes[x]));
                }

                result = sb.toString();
            }
        }

        return result;
    }

    /**
     * Get start position where value starts from
     *
     * @param tlvBytes tlv data
     * @return position where data starts
     */
    public static int getTlvDataPosition(@NonNull byte[] tlvBytes) {
        // Default covers the tag bytes and one length byte.
        int lengthIndex = getTagSize(tlvBytes);
        int result = lengthIndex + 1;
        if (tlvBytes.length > lengthIndex) {
            if ((tlvBytes[lengthIndex] & 0xFF) > 128) {
                result += (tlvBytes[lengthIndex] & 0xFF) - 128;
            }
        }
        return result;
    }

    /**
     * Convert application transaction type to the TLV value.
     *
     * @param transactionType TransactionType.
     */
    @Nullable
    public static String getTlvTransactionTypeValue(@NonNull TransactionType transactionType) {
        String result = null;
        switch (transactionType) {

            case GOODS:
                // Goods
                result = "00";
                break;
            case SERVICES:
                // Services
                result = "00";
                break;
            case REFUND:
                result = "20";
                break;
            case CASH_BACK:
                // cashBack
                result = "09";
                break;
            case INQUIRY:
            case TRANSFER:
            case PAYMENT:
                // These types have no code here and fail instead of returning null.
                throw new IllegalArgumentException("Transaction type:" + transactionType.name() + " is not supported");
        }
        return result;
    }

    /**
     * Encode value to the TLV, according to the found tag.
     *
     * @param tag   tag found.
     * @param value value to be encoded in TLV.
     * @return TLV created from the tag and value.
     */
    @Nullable
    public static String getEncodedTlv(String tag, String value) {
        return tag + HexHelper.getHexStrLength(value) + value;
    }
}
