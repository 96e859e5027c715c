// Stand-in for the Socket Mobile ScanAPI (not served): a session with one simulated scanner
// (named by the system property "socketmobile.scanner.name"), which arrives when ScanAPI opens
// and delivers the barcodes handed to scan(). A scanner given the host's profile and then
// disconnected connects back, as a paired one does, once ScanAPI's "SerialPorts" is a server.
package com.socketmobile.scanapi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class SktScanApi implements ISktScanApi {

    private static final List<SktScanApi> sOpen = new ArrayList<>();

    private final LinkedBlockingQueue<ISktScanObject> mEvents = new LinkedBlockingQueue<>();
    private final Map<String, String> mConfiguration = new HashMap<>();
    private final Map<Integer, char[]> mDeviceArrays = new HashMap<>();
    private String mDevice;
    /** The scanner that was given the host's profile and disconnected: it connects back to the server. */
    private String mReturning;

    /**
     * This is not a ScanAPI call: it only names the simulated scanner that Open announces.
     */
    public static String getScannerName() {
        return System.getProperty("socketmobile.scanner.name", "Socket CHS simulated");
    }

    /** Stand-in only: the simulated scanner reads this barcode, in every open session. */
    public static void scan(String barcode) {
        final char[] data = barcode.toCharArray();
        List<SktScanApi> open;
        synchronized (sOpen) {
            open = new ArrayList<>(sOpen);
        }
        for (SktScanApi api : open) {
            String device = api.mDevice;
            if (device != null) {
                api.queue(SktScanMessage.ID_DECODED_DATA, SktScanErrors.ESKT_NOERROR, device, new ISktScanDecodedData() {
                    @Override
                    public char[] getData() {
                        return data.clone();
                    }
                }, null);
            }
        }
    }

    @Override
    public long Open(String name) {
        synchronized (sOpen) {
            if (sOpen.contains(this)) {
                return SktScanErrors.ESKT_NOERROR;
            }
            sOpen.add(this);
        }
        // Here a scanner arrives on every Open, paired or not, while real ScanAPI reports an
        // arrival only when a scanner actually connects.
        mDevice = getScannerName();
        mDeviceArrays.put(SktScanProperty.ID_DEVICE_TIMERS, new char[8]);
        queue(SktScanMessage.ID_DEVICE_ARRIVAL, SktScanErrors.ESKT_NOERROR, mDevice, null, null);
        return SktScanErrors.ESKT_NOERROR;
    }

    @Override
    public long Close() {
        synchronized (sOpen) {
            if (!sOpen.remove(this)) {
                return SktScanErrors.ESKT_NOTINITIALIZED;
            }
        }
        mDevice = null;
        queue(SktScanMessage.ID_TERMINATE, SktScanErrors.ESKT_NOERROR, null, null, null);
        return SktScanErrors.ESKT_NOERROR;
    }

    @Override
    public long Wait(ISktScanObject[] scanObject, long timeoutMillis) {
        try {
            ISktScanObject event = mEvents.poll(timeoutMillis, TimeUnit.MILLISECONDS);
            if (event == null) {
                return SktScanErrors.ESKT_WAITTIMEOUT;
            }
            scanObject[0] = event;
            return SktScanErrors.ESKT_NOERROR;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return SktScanErrors.ESKT_WAITTIMEOUT;
        }
    }

    @Override
    public synchronized long GetProperty(ISktScanObject scanObject) {
        SktScanProperty request = scanObject.getProperty();
        SktScanProperty answer = copy(request);
        long result = SktScanErrors.ESKT_NOERROR;
        if (request.getID() == SktScanProperty.ID_CONFIGURATION) {
            String value = mConfiguration.get(request.getKey());
            // Any configuration key, even one never set, reads back as an empty string with
            // success, because this stub simulates no ScanAPI defaults.
            answer.getString().setValue(value == null ? "" : value);
        } else if (!isOurDevice(request)) {
            result = SktScanErrors.ESKT_NOTFOUND;
        } else if (mDeviceArrays.containsKey(request.getID())) {
            answer.getArray().setValue(mDeviceArrays.get(request.getID()));
        } else {
            // Only a device property this stub already holds can be read, meaning the timers from
            // Open or one set earlier. Any other fails, whatever a real scanner supports.
            result = SktScanErrors.ESKT_INVALIDPARAMETER;
        }
        queue(SktScanMessage.ID_GET_COMPLETE, result, request.getDeviceName(), null, answer);
        return SktScanErrors.ESKT_NOERROR;
    }

    @Override
    public synchronized long SetProperty(ISktScanObject scanObject) {
        SktScanProperty request = scanObject.getProperty();
        long result = SktScanErrors.ESKT_NOERROR;
        if (request.getID() == SktScanProperty.ID_CONFIGURATION) {
            if (request.getKey() == null) {
                result = SktScanErrors.ESKT_INVALIDPARAMETER;
            } else {
                mConfiguration.put(request.getKey(), request.getString().getValue());
            }
        } else if (!isOurDevice(request)) {
            result = SktScanErrors.ESKT_NOTFOUND;
        } else if (request.getID() == SktScanProperty.ID_DEVICE_DISCONNECT) {
            queue(SktScanMessage.ID_DEVICE_REMOVAL, SktScanErrors.ESKT_NOERROR, mDevice, null, null);
            if (mDeviceArrays.containsKey(SktScanProperty.ID_DEVICE_PROFILE_CONFIG)) {
                mReturning = mDevice;
            }
            mDevice = null;
        } else {
            // Any other device property is stored as given, with no check of its id or content,
            // and reads back unchanged.
            mDeviceArrays.put(request.getID(), request.getArray().getValue());
        }
        queue(SktScanMessage.ID_SET_COMPLETE, result, request.getDeviceName(), null, copy(request));
        String ports = mConfiguration.get("SerialPorts");
        if (mReturning != null && ports != null && ports.toLowerCase(Locale.US).contains("server")) {
            mDevice = mReturning;
            mReturning = null;
            queue(SktScanMessage.ID_DEVICE_ARRIVAL, SktScanErrors.ESKT_NOERROR, mDevice, null, null);
        }
        return SktScanErrors.ESKT_NOERROR;
    }

    private boolean isOurDevice(SktScanProperty property) {
        return mDevice != null && mDevice.equals(property.getDeviceName());
    }

    private static SktScanProperty copy(SktScanProperty property) {
        SktScanProperty copy = new SktScanProperty();
        copy.setID(property.getID());
        copy.setKey(property.getKey());
        copy.setDeviceName(property.getDeviceName());
        copy.setContext(property.getContext());
        copy.getString().setValue(property.getString().getValue());
        copy.getArray().setValue(property.getArray().getValue());
        return copy;
    }

    private void queue(int id, long result, String device, ISktScanDecodedData data, SktScanProperty property) {
        mEvents.add(new SktScanObject(new SktScanMessage(id, result, device, data), property));
    }
}
