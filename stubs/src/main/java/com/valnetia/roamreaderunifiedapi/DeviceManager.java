// Stand-in for the ROAM card-reader SDK (not served): manages one simulated reader. Callbacks
// arrive on the main thread, as from the reader's own event thread.
package com.valnetia.roamreaderunifiedapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.valnetia.roamreaderunifiedapi.callback.DeviceStatusHandler;
import com.valnetia.roamreaderunifiedapi.callback.SearchListener;
import com.valnetia.roamreaderunifiedapi.constants.CommunicationType;
import com.valnetia.roamreaderunifiedapi.constants.DeviceType;
import com.valnetia.roamreaderunifiedapi.data.Device;

public class DeviceManager {

    private final DeviceType mDeviceType;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ConfigurationManager mConfigurationManager = new ConfigurationManager(this);
    private final TransactionManager mTransactionManager = new TransactionManager(this);
    private DeviceStatusHandler mStatusHandler;
    private volatile boolean mReady;
    private volatile boolean mSearching;

    DeviceManager(DeviceType deviceType) {
        mDeviceType = deviceType;
    }

    /** The one reader a search finds. */
    public Device getSimulatedDevice() {
        return new Device(mDeviceType, CommunicationType.AudioJack, mDeviceType + " simulated reader", "SIM-" + mDeviceType);
    }

    /** Connects the simulated reader; onConnected follows on the main thread. */
    public boolean initialize(Context context, final DeviceStatusHandler statusHandler) {
        // In this stub the context is ignored and initialization always succeeds without
        // contacting any reader hardware.
        mStatusHandler = statusHandler;
        mReady = true;
        post(new Runnable() {
            @Override
            public void run() {
                if (statusHandler != null) {
                    statusHandler.onConnected();
                }
            }
        });
        return true;
    }

    public boolean release() {
        final DeviceStatusHandler statusHandler = mStatusHandler;
        boolean wasReady = mReady;
        mReady = false;
        mStatusHandler = null;
        mTransactionManager.stopWaiting();
        if (wasReady && statusHandler != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    statusHandler.onDisconnected();
                }
            });
        }
        return true;
    }

    public boolean isReady() {
        return mReady;
    }

    /**
     * The search ignores the context and includeAudioJack and reports only the simulated reader.
     */
    public void searchDevices(Context context, boolean includeAudioJack, final SearchListener listener) {
        mSearching = true;
        post(new Runnable() {
            @Override
            public void run() {
                if (mSearching) {
                    listener.onDeviceDiscovered(getSimulatedDevice());
                }
                mSearching = false;
                listener.onDiscoveryComplete();
            }
        });
    }

    public void cancelSearch() {
        mSearching = false;
    }

    public ConfigurationManager getConfigurationManager() {
        return mConfigurationManager;
    }

    public TransactionManager getTransactionManager() {
        return mTransactionManager;
    }

    void post(Runnable runnable) {
        mHandler.post(runnable);
    }
}
