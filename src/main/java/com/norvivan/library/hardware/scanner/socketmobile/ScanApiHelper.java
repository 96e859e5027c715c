/*
 * Keeps one ScanAPI session and a FIFO queue of property commands, with at most one command in
 * flight at a time. open publishes the API object once initialization succeeds, starts the
 * consumer thread and flushes whatever was queued before. The post methods build an SktScanObject,
 * wrap it in a CommandContext, queue it and try to send it. The consumer thread's handleEvent
 * clears the in-flight slot when the matching completion arrives, runs that command's callback and
 * then sends the next command. The mCommands monitor guards mCommands, mScanApi and mSentCommand,
 * while mDevices is guarded by its own monitor.
 */
package com.norvivan.library.hardware.scanner.socketmobile;

import com.socketmobile.scanapi.ISktScanApi;
import com.socketmobile.scanapi.ISktScanDecodedData;
import com.socketmobile.scanapi.ISktScanObject;
import com.socketmobile.scanapi.SktScanApi;
import com.socketmobile.scanapi.SktScanErrors;
import com.socketmobile.scanapi.SktScanMessage;
import com.socketmobile.scanapi.SktScanObject;
import com.socketmobile.scanapi.SktScanProperty;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Runs a ScanAPI session: opens it on its own thread, then waits for its events on a consumer
 * thread and hands them to the notification. Property commands are queued and sent one at a time;
 * each completion goes to its command's callback before the next one is sent.
 */
class ScanApiHelper {

    /** What the session reports; called on the consumer thread. */
    interface ScanApiHelperNotification {
        /**
         * Called for failed arrivals too; only a successful arrival is added to the known devices.
         */
        void onDeviceArrival(long result, SocketDeviceInfo deviceInfo);

        /**
         * The object may be newly made when no known device has the name, so it may not be the
         * instance given at arrival.
         */
        void onDeviceRemoval(SocketDeviceInfo deviceInfo);

        /** A command could not be sent. */
        void onError(long result);

        /**
         * The device is looked up without being removed; an unknown name gives a fresh object.
         */
        void onDecodedData(SocketDeviceInfo deviceInfo, ISktScanDecodedData decodedData);

        /**
         * Also reported on failure, in which case no consumer thread starts and queued commands
         * stay queued.
         */
        void onScanApiInitializeComplete(long result);

        /**
         * Comes after ID_TERMINATE, once the device list has been cleared; no further events
         * follow.
         */
        void onScanApiTerminated();

        /**
         * Reported for any failed Wait other than a timeout; the consumer keeps waiting.
         */
        void onErrorRetrievingScanObject(long result);
    }

    /**
     * Only bounds each Wait call; a timeout just starts another wait.
     */
    private static final long WAIT_TIMEOUT_MILLISECONDS = 200;

    /**
     * Commands not yet sent, in the order they were posted; its monitor also guards mScanApi and
     * mSentCommand.
     */
    private final LinkedList<CommandContext> mCommands = new LinkedList<>();
    private final List<SocketDeviceInfo> mDevices = new ArrayList<>();
    private ScanApiHelperNotification mNotification;
    /**
     * Null until open succeeds and again after close; while it is null, sendNextCommand leaves the
     * queue untouched.
     */
    private ISktScanApi mScanApi;
    /**
     * The command sent and still waiting for its completion; while it is set, nothing else is
     * sent.
     */
    private CommandContext mSentCommand;

    void setNotification(ScanApiHelperNotification notification) {
        mNotification = notification;
    }

    /** Opens ScanAPI; onScanApiInitializeComplete tells how it went. */
    void open() {
        final ISktScanApi scanApi = new SktScanApi();
        new ScanAPIInitialization(scanApi, new ScanAPIInitialization.ICallback() {
            @Override
            public void completed(long result) {
                // mScanApi is published only on success, so after a failed open every later send
                // attempt returns at once.
                if (SktScanErrors.SKTSUCCESS(result)) {
                    synchronized (mCommands) {
                        mScanApi = scanApi;
                    }
                    startConsumer(scanApi);
                }
                if (mNotification != null) {
                    mNotification.onScanApiInitializeComplete(result);
                }
                // Sends the commands posted before initialization finished.
                sendNextCommand();
            }
        }).start();
    }

    /** Closes ScanAPI; onScanApiTerminated follows. */
    void close() {
        // The fields are cleared under the lock so that no new send starts, but Close runs outside
        // it. Queued commands are kept and would go out after a later successful open.
        ISktScanApi scanApi;
        synchronized (mCommands) {
            scanApi = mScanApi;
            mScanApi = null;
            mSentCommand = null;
        }
        if (scanApi != null) {
            scanApi.Close();
        }
    }

    /**
     * True from the first successful arrival until the device is removed or the session
     * terminates.
     */
    boolean isDeviceConnected() {
        synchronized (mDevices) {
            return !mDevices.isEmpty();
        }
    }

    /** Drops the queued commands for a scanner, or all queued commands when it is null. */
    void removeCommands(SocketDeviceInfo deviceInfo) {
        synchronized (mCommands) {
            Iterator<CommandContext> iterator = mCommands.iterator();
            while (iterator.hasNext()) {
                CommandContext command = iterator.next();
                // Matches by identity, which works because findDevice hands back the stored
                // arrival object. The command already in flight is not in the queue and is not
                // dropped.
                if (deviceInfo == null || command.getDeviceInfo() == deviceInfo) {
                    iterator.remove();
                }
            }
        }
    }

    void postGetScanAPIConfiguration(String key, CommandContextCallback callback) {
        // No device name is set, so the property addresses ScanAPI's own configuration.
        SktScanObject scanObject = newProperty(SktScanProperty.ID_CONFIGURATION, null);
        scanObject.getProperty().setKey(key);
        post(new CommandContext(true, scanObject, null, callback));
    }

    void postSetScanAPIConfiguration(String key, String value, CommandContextCallback callback) {
        SktScanObject scanObject = newProperty(SktScanProperty.ID_CONFIGURATION, null);
        scanObject.getProperty().setKey(key);
        scanObject.getProperty().getString().setValue(value);
        post(new CommandContext(false, scanObject, null, callback));
    }

    void postGetTimersDevice(SocketDeviceInfo deviceInfo, CommandContextCallback callback) {
        post(new CommandContext(true, newProperty(SktScanProperty.ID_DEVICE_TIMERS, deviceInfo), deviceInfo, callback));
    }

    /** Sets the scanner's four timers, each sent as a big-endian 16-bit value. */
    void postSetTimersDevice(SocketDeviceInfo deviceInfo, int triggerLock, int powerOffDisconnected,
                             int powerOffConnected, int disconnect, CommandContextCallback callback) {
        SktScanObject scanObject = newProperty(SktScanProperty.ID_DEVICE_TIMERS, deviceInfo);
        // Only the low 16 bits of each timer are sent, high byte first; for example 3000 (0x0BB8)
        // becomes the chars 0x0B and 0xB8.
        int[] timers = {triggerLock, powerOffDisconnected, powerOffConnected, disconnect};
        char[] value = new char[timers.length * 2];
        for (int i = 0; i < timers.length; i++) {
            value[i * 2] = (char) ((timers[i] >> 8) & 0xff);
            value[i * 2 + 1] = (char) (timers[i] & 0xff);
        }
        scanObject.getProperty().getArray().setValue(value);
        post(new CommandContext(false, scanObject, deviceInfo, callback));
    }

    /** Makes the scanner connect to the given host (its Bluetooth address) from now on. */
    void postSetProfileConfigDevice(SocketDeviceInfo deviceInfo, String hostAddress, CommandContextCallback callback) {
        SktScanObject scanObject = newProperty(SktScanProperty.ID_DEVICE_PROFILE_CONFIG, deviceInfo);
        // A null host is sent as an empty array.
        scanObject.getProperty().getArray().setValue(hostAddress == null ? new char[0] : hostAddress.toCharArray());
        post(new CommandContext(false, scanObject, deviceInfo, callback));
    }

    void postSetDisconnectDevice(SocketDeviceInfo deviceInfo, CommandContextCallback callback) {
        post(new CommandContext(false, newProperty(SktScanProperty.ID_DEVICE_DISCONNECT, deviceInfo), deviceInfo, callback));
    }

    private static SktScanObject newProperty(int id, SocketDeviceInfo deviceInfo) {
        SktScanObject scanObject = new SktScanObject();
        scanObject.getProperty().setID(id);
        if (deviceInfo != null) {
            // The device name selects which scanner receives the property.
            scanObject.getProperty().setDeviceName(deviceInfo.getName());
        }
        return scanObject;
    }

    private void post(CommandContext command) {
        synchronized (mCommands) {
            mCommands.add(command);
        }
        // The send is attempted right away and does nothing if ScanAPI is closed or another
        // command is in flight.
        sendNextCommand();
    }

    /** Sends the first queued command when ScanAPI is open and no command is waiting for its answer. */
    private void sendNextCommand() {
        // When ScanAPI rejects a send, the loop reports it and moves on to the next queued
        // command. It stops at the first accepted send or when nothing can be sent.
        while (true) {
            CommandContext command;
            ISktScanApi scanApi;
            synchronized (mCommands) {
                if (mScanApi == null || mSentCommand != null || mCommands.isEmpty()) {
                    return;
                }
                // The command is claimed and the slot filled under the lock, so two callers cannot
                // both send, and a completion that arrives early still finds it.
                command = mCommands.removeFirst();
                mSentCommand = command;
                scanApi = mScanApi;
            }
            long result = command.send(scanApi);
            if (SktScanErrors.SKTSUCCESS(result)) {
                return;
            }
            // The rejected command is dropped, so its callback never runs.
            synchronized (mCommands) {
                mSentCommand = null;
            }
            if (mNotification != null) {
                mNotification.onError(result);
            }
        }
    }

    private void startConsumer(final ISktScanApi scanApi) {
        Thread consumer = new Thread(new Runnable() {
            @Override
            public void run() {
                // Wait puts the event into this single slot.
                ISktScanObject[] scanObjects = new ISktScanObject[1];
                boolean running = true;
                while (running) {
                    long result = scanApi.Wait(scanObjects, WAIT_TIMEOUT_MILLISECONDS);
                    if (result == SktScanErrors.ESKT_WAITTIMEOUT) {
                        continue;
                    }
                    if (!SktScanErrors.SKTSUCCESS(result)) {
                        if (mNotification != null) {
                            mNotification.onErrorRetrievingScanObject(result);
                        }
                        continue;
                    }
                    // The loop ends only after ID_TERMINATE.
                    running = handleEvent(scanObjects[0]);
                }
            }
        }, "ScanAPI consumer");
        // Daemon, so this thread does not keep the process alive.
        consumer.setDaemon(true);
        consumer.start();
    }

    /** Dispatches one event; false once the session has terminated. */
    private boolean handleEvent(ISktScanObject scanObject) {
        SktScanMessage message = scanObject.getMessage();
        // Read once per event, so a concurrent setNotification does not split one event between
        // two listeners.
        ScanApiHelperNotification notification = mNotification;
        switch (message.getID()) {
            case SktScanMessage.ID_DEVICE_ARRIVAL: {
                // A new object is added for every successful arrival; findDevice returns the first
                // one whose name matches.
                SocketDeviceInfo deviceInfo = new SocketDeviceInfo(message.getDeviceName());
                if (SktScanErrors.SKTSUCCESS(message.getResult())) {
                    synchronized (mDevices) {
                        mDevices.add(deviceInfo);
                    }
                }
                if (notification != null) {
                    notification.onDeviceArrival(message.getResult(), deviceInfo);
                }
                break;
            }
            case SktScanMessage.ID_DEVICE_REMOVAL: {
                SocketDeviceInfo deviceInfo = findDevice(message.getDeviceName(), true);
                // Drops that scanner's queued commands; an unknown name yields a new object that
                // matches none of them.
                removeCommands(deviceInfo);
                if (notification != null) {
                    notification.onDeviceRemoval(deviceInfo);
                }
                break;
            }
            case SktScanMessage.ID_DECODED_DATA:
                if (notification != null) {
                    notification.onDecodedData(findDevice(message.getDeviceName(), false), message.getDecodedData());
                }
                break;
            case SktScanMessage.ID_GET_COMPLETE:
            case SktScanMessage.ID_SET_COMPLETE: {
                // The completion carries the CommandContext that was set on its property, which
                // links it back to the command that was sent.
                Object context = scanObject.getProperty() != null ? scanObject.getProperty().getContext() : null;
                synchronized (mCommands) {
                    // The slot is freed only by the completion of the command in flight; other
                    // completions leave it set.
                    if (mSentCommand == context) {
                        mSentCommand = null;
                    }
                }
                // The callback runs on the consumer thread before the next command is sent.
                if (context instanceof CommandContext && ((CommandContext) context).getCallback() != null) {
                    ((CommandContext) context).getCallback().run(scanObject);
                }
                sendNextCommand();
                break;
            }
            case SktScanMessage.ID_TERMINATE:
                // Every device is forgotten, and returning false stops the consumer loop.
                synchronized (mDevices) {
                    mDevices.clear();
                }
                if (notification != null) {
                    notification.onScanApiTerminated();
                }
                return false;
            default:
                break;
        }
        return true;
    }

    /** The known scanner with this name (forgotten when remove is set), or a new one. */
    private SocketDeviceInfo findDevice(String name, boolean remove) {
        synchronized (mDevices) {
            for (SocketDeviceInfo deviceInfo : mDevices) {
                // Devices with a null name never match.
                if (deviceInfo.getName() != null && deviceInfo.getName().equals(name)) {
                    if (remove) {
                        mDevices.remove(deviceInfo);
                    }
                    return deviceInfo;
                }
            }
        }
        // A device that isn't known gets a fresh object, which is not stored.
        return new SocketDeviceInfo(name);
    }
}
