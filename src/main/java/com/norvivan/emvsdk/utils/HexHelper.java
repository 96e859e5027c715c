package com.norvivan.emvsdk.utils;

/**
 * The library's HexHelper under the name the EMV SDK uses.
 */
public final class HexHelper extends com.norvivan.library.utils.HexHelper {

    private HexHelper() {
    }
}
