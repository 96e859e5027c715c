// Stand-in for the Socket Mobile ScanAPI (not served): who owns ScanAPI on the device. With no
// other application here, a claim always succeeds and is never taken away.
package com.socketmobile.scanapi;

import android.content.Context;

public class SktScanApiOwnership {

    public interface Notification {
        void onScanApiOwnershipChange(Context context, boolean takenFromYou);

        void onScanApiOwnershipFailed(Context context, String reason);
    }

    private final Notification mNotification;
    private final String mName;
    private boolean mOwner;

    public SktScanApiOwnership(Notification notification, String name) {
        mNotification = notification;
        mName = name;
    }

    public void claimOwnership() {
        mOwner = true;
    }

    public void releaseOwnership() {
        mOwner = false;
    }

    public boolean isOwner() {
        return mOwner;
    }
}
