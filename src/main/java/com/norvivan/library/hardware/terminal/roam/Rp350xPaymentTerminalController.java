/*
 * Binds the shared base controller to one fixed setup: an audio-jack connection, the swiper type
 * passed to the base, and swipe-or-insert entry. All behavior is left to the base.
 */
package com.norvivan.library.hardware.terminal.roam;

import android.content.Context;
import android.support.annotation.NonNull;

import com.norvivan.emvsdk.enums.EntryMode;
import com.norvivan.emvsdk.webservices.enums.SwiperType;
import com.norvivan.library.hardware.enums.ConnectionType;
import com.norvivan.library.hardware.terminal.PaymentTerminalCallbacks;

final class Rp350xPaymentTerminalController extends BasePaymentTerminalController {

    Rp350xPaymentTerminalController(@NonNull final Context context,
                                    @NonNull final PaymentTerminalCallbacks callbacks) {
        // Unlike the other controller here, this one takes no connection type id, so callers
        // cannot choose Bluetooth for it.
        super(context, ConnectionType.AUDIO_JACK.id, callbacks, SwiperType.IngenicoRP350, EntryMode.SWIPE_OR_INSERT);
    }
}
