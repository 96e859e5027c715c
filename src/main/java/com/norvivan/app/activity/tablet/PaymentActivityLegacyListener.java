package com.norvivan.app.activity.tablet;

import com.norvivan.app.network.response.LegacyNetworkResponse;

/**
 * Result of a sale pushed through the legacy gateway API (keyed cards), handed to the host
 * activity.
 */
public interface PaymentActivityLegacyListener {

    void onLegacyNetworkResponse(LegacyNetworkResponse legacyNetworkResponse);
}
