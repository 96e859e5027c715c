// Stand-in for the ROAM card-reader SDK (not served): card reads on the simulated reader. A read
// answers with the test card (RoamReaderUnifiedAPI.setTestCard or its system property); with no
// card it waits until one is set.
package com.valnetia.roamreaderunifiedapi;

import android.os.Looper;
import android.os.MessageQueue;

import com.valnetia.roamreaderunifiedapi.callback.DeviceResponseHandler;
import com.valnetia.roamreaderunifiedapi.constants.Command;
import com.valnetia.roamreaderunifiedapi.constants.Parameter;
import com.valnetia.roamreaderunifiedapi.constants.ProgressMessage;
import com.valnetia.roamreaderunifiedapi.constants.ResponseCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TransactionManager {

    /** Reads waiting for a card, over all simulated readers. */
    private static final List<TransactionManager> sWaiting = new ArrayList<>();

    private final DeviceManager mDeviceManager;
    private DeviceResponseHandler mSwipeHandler;

    TransactionManager(DeviceManager deviceManager) {
        mDeviceManager = deviceManager;
    }

    public void waitForMagneticCardSwipe(final DeviceResponseHandler handler) {
        synchronized (sWaiting) {
            mSwipeHandler = handler;
            if (!sWaiting.contains(this)) {
                sWaiting.add(this);
            }
        }
        mDeviceManager.post(new Runnable() {
            @Override
            public void run() {
                handler.onProgress(ProgressMessage.WaitingforCardSwipe, null);
            }
        });
        readSwipe();
    }

    void stopWaiting() {
        synchronized (sWaiting) {
            mSwipeHandler = null;
            sWaiting.remove(this);
        }
    }

    /** A test card was set: every read that waits for one takes it. */
    static void cardPresented() {
        List<TransactionManager> waiting;
        synchronized (sWaiting) {
            waiting = new ArrayList<>(sWaiting);
        }
        for (TransactionManager transactionManager : waiting) {
            transactionManager.readSwipe();
        }
    }

    private void readSwipe() {
        final Map<Parameter, Object> card = RoamReaderUnifiedAPI.getTestCard();
        if (card == null) {
            return;
        }
        final DeviceResponseHandler handler;
        synchronized (sWaiting) {
            handler = mSwipeHandler;
            mSwipeHandler = null;
            sWaiting.remove(this);
        }
        if (handler == null || !mDeviceManager.isReady()) {
            return;
        }
        card.put(Parameter.Command, Command.WaitForMagneticCardSwipe);
        card.put(Parameter.ResponseCode, ResponseCode.Success);
        mDeviceManager.post(new Runnable() {
            @Override
            public void run() {
                handler.onProgress(ProgressMessage.SwipeDetected, null);
                // The card's data follows once the main thread has shown the swipe, as a reader's comes
                // only after it has read the stripe; handed over at once, the sale could be answered
                // before the register's processing screen was added.
                Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                    @Override
                    public boolean queueIdle() {
                        handler.onResponse(card);
                        return false;
                    }
                });
            }
        });
    }
}
