/*
 * Binds the shared base controller to a swiper that also accepts tap, and lets the caller choose
 * the connection.
 */
package com.norvivan.library.hardware.terminal.roam;

import android.content.Context;
import android.support.annotation.NonNull;

import com.norvivan.emvsdk.enums.EntryMode;
import com.norvivan.emvsdk.webservices.enums.SwiperType;
import com.norvivan.library.hardware.terminal.PaymentTerminalCallbacks;

final class Rp457cPaymentTerminalController extends BasePaymentTerminalController {

    public Rp457cPaymentTerminalController(@NonNull final Context context,
                                           final int connectionTypeId,
                                           @NonNull final PaymentTerminalCallbacks callbacks) {
        // The connection type id is passed on unchecked; SupportedTerminalConnectionType.fromId
        // maps it back and gives null for any id other than audio jack or Bluetooth.
        super(context, connectionTypeId, callbacks, SwiperType.IngenicoRP450, EntryMode.SWIPE_TAP_OR_INSERT);
    }
}
