package com.norvivan.library.network;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * This class for handling creation of gateway.
 */
public class TsysGatewayFactory
{
    @NonNull
    public static Gateway create(Context context)
    {
        // A new gateway instance is created on every call.
        return new TsysGatewayManager(context);
    }
}
