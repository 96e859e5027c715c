package com.norvivan.app.hardware.scanner;

import com.socketmobile.scanapi.ISktScanObject;

/**
 * Callback that is run with a {@link com.socketmobile.scanapi.ISktScanObject}.
 */
public interface CommandContextCallback
{
    /**
     * Nothing is returned, so results can only be passed on as side effects.
     */
    void run(ISktScanObject object);
}
