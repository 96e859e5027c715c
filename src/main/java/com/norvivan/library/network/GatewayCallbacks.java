/*
 * Callback pair through which an asynchronous gateway operation reports its outcome.
 */
package com.norvivan.library.network;

import android.support.annotation.NonNull;

public interface GatewayCallbacks<Response>
{
    void onResponse(@NonNull Response response);

    void onError(@NonNull String errorJson);
}
