/*
 * Sends one hex-encoded reader command through the reader's communication manager and turns the
 * manager's callbacks into ResponseCallback events tagged with this exchange's Command.
 * sendCommand checks the hex string and the connection, and can open the device first.
 * sendHexCommand then converts the hex to bytes, stores the callback and calls exchangeData with
 * this object as the listener. Replies come back through onReceive, onError, onTimeout and
 * onProgress, which parse or map them and pass them to the stored callback. Progress codes are
 * translated by the inherited getEnum.
 */
package com.valnetia.roamreaderunifiedapi.emvreaders;

import com.landicorp.emv.comm.api.CommunicationCallBack;
import com.landicorp.emv.comm.api.CommunicationManagerBase;
import com.valnetia.roamreaderunifiedapi.constants.Command;
import com.valnetia.roamreaderunifiedapi.constants.ErrorCode;
import com.valnetia.roamreaderunifiedapi.constants.ProgressMessage;
import com.valnetia.roamreaderunifiedapi.utils.LogUtils;

import java.util.List;

class CommandExchange extends ProgressMessageParser implements CommunicationCallBack {

    private final static String TAG = CommandExchange.class.getSimpleName();

    /**
     * Identifies the exchange in every callback and is the only field compared by equals.
     */
    private final Command command;
    private final String hexCommand;
    private final int timeoutMs;
    /**
     * Set only in sendHexCommand just before exchangeData, so the listener methods below depend on
     * a send having reached that point; errors raised before it go to the callback parameter
     * instead.
     */
    protected ResponseCallback callback;        // Used during callbacks

    CommandExchange(Command command, String hexCommand, int timeoutSecond) {
        this.command = command;
        this.hexCommand = hexCommand;
        // Seconds are converted once here to the milliseconds exchangeData expects, so 30 becomes
        // 30000.
        this.timeoutMs = timeoutSecond * 1000;
    }

    /**
     * Checks run in order: a null hex string gives InvalidParameters, then a missing or
     * disconnected manager gives CardReaderNotConnected, and only then is anything sent.
     */
    void sendCommand(final boolean openDevice, LandiReader landiReader, final ResponseCallback callback) {
        if (this.hexCommand != null) {
            final CommunicationManagerBase manager = landiReader == null ? null : landiReader.mCommManager;
            if (manager != null && manager.isConnected()) {
                if (openDevice) {
                    LogUtils.write(TAG, "openDevice::" + openDevice);
                    // With openDevice set, sending waits for the asynchronous open result; any
                    // status other than OPEN_DEVICE_SUCCESS is reported as CardReaderNotConnected
                    // and nothing is sent.
                    landiReader.startOpenDeviceTask(new LandiReader.OpenDeviceCallback() {
                        @Override
                        public void onOpenDeviceResult(final DeviceOpenStatus status) {
                            switch (status) {
                                case OPEN_DEVICE_SUCCESS:
                                    sendHexCommand(hexCommand, manager, callback);
                                    break;
                                default:
                                    callback.onError(getCommand(), ErrorCode.CardReaderNotConnected, "", null);
                                    break;
                            }
                        }
                    });
                } else {
                    sendHexCommand(this.hexCommand, manager, callback);
                }
            } else {
                callback.onError(getCommand(), ErrorCode.CardReaderNotConnected, "", null);
            }
        } else {
            callback.onError(getCommand(), ErrorCode.InvalidParameters, "", null);
        }
    }

    public Command getCommand() {
        return this.command;
    }

    @Override
    public void onError(int msgInt, String msg) {
        LogUtils.write(TAG, "onError::msgInt::" + msgInt + "::msg::" + msg);
        ErrorCode errorCode = ErrorCode.getEnum(msgInt);
        // Error 12 is ignored
        if (12 != msgInt) {
            // These manager codes, and a -10 carrying the unplugged message, are all reported as
            // CardReaderNotConnected; any other code keeps the value ErrorCode.getEnum gave it.
            if (20 == msgInt || 17 == msgInt || 16 == msgInt || 15 == msgInt || 14 == msgInt || ((-10 == msgInt && msg.equals("usb device unpluged"))))
                errorCode = ErrorCode.CardReaderNotConnected;
            callback.onError(getCommand(), errorCode, msg, null);
        }
    }

    @Override
    public void onReceive(byte[] data) {
        LogUtils.write(TAG, "onReceive::data::" + HexUtils.toHexString(data));
        try {
            ResponseParser parser = new ResponseParser(data);
            ErrorCode errorCode = parser.getErrorCode();
            // CardNotYetValid, RSAKeyNotFound and CardExpired are passed on as normal responses
            // with the parsed data, not as errors.
            if (parser.isSuccess() || errorCode == ErrorCode.CardNotYetValid || errorCode == ErrorCode.RSAKeyNotFound || errorCode == ErrorCode.CardExpired) {
                callback.onResponse(getCommand(), parser.getData());
            }else{
                callback.onError(getCommand(), parser.getErrorCode(), "Error Message: " + parser.getErrorMessage(), parser.getData());
            }
        } catch (Exception e) {
            LogUtils.write(TAG, e);
            callback.onError(getCommand(), ErrorCode.InvalidCommandResponse, "received empty response", null);
        }
    }

    @Override
    public void onSendOK() {
        LogUtils.write(TAG, "Send OK");
    }

    @Override
    public void onTimeout() {
        LogUtils.write(TAG, "onTimeout");
        callback.onTimeout(getCommand(), "Timeout exceeded");
    }

    /**
     * The manager is checked for null again because this can also be reached from the open-device
     * callback.
     */
    private void sendHexCommand(String cmdStr, CommunicationManagerBase manager, ResponseCallback callback) {
        if (manager == null) {
            callback.onError(getCommand(), ErrorCode.CardReaderNotConnected, "", null);
        }else {
            // Spaces are removed first, so a spaced hex string like "A0 01" is parsed as "A001".
            List<Byte> commandBytes = HexUtils.hexStringToByteList(cmdStr.replaceAll(" ", ""));
            if (commandBytes != null && commandBytes.size() > 0) {
                // onCommandSent fires before the exchange starts, so a caller may receive it and
                // then an immediate error.
                callback.onCommandSent(getCommand(), cmdStr);
                this.callback = callback;
                LogUtils.write(TAG, "sendCmd::timeout" + this.timeoutMs);
                // Passing this makes the manager deliver onReceive, onError, onTimeout and
                // onProgress to this object; a non-zero return means nothing was started and is
                // reported as DeviceBusy progress followed by CardReaderNotConnected.
                if(manager.exchangeData(commandBytes, this.timeoutMs, this) != 0) {
                    this.callback.onProgress(this.command, ProgressMessage.DeviceBusy, null);
                    callback.onError(getCommand(), ErrorCode.CardReaderNotConnected, "", null);
                }
            } else {
                callback.onError(getCommand(), ErrorCode.InvalidParameters, "", null);
            }
        }
    }

    @Override
    public String toString() {
        return this.command.toString();
    }

    /**
     * Two exchanges are equal when they are the same concrete class and hold the same Command,
     * whatever their hex strings or timeouts.
     */
    @Override
    public boolean equals(Object obj) {
        boolean ret = true;

        if (this == obj) {
            ret = true;
        } else if (obj == null) {
            ret = false;
        } else if (getClass() != obj.getClass()) {
            ret = false;
        } else {
            CommandExchange other = (CommandExchange) obj;
            if (this.getCommand() != other.getCommand()) {
                ret = false;
            }
        }

        return ret;
    }

    @Override
    public void onProgress(byte[] data) {
        // The raw progress bytes are rendered as hex and matched by getEnum; the hex text is also
        // passed along so unmapped codes stay visible.
        String message = HexUtils.toHexString(data);
        LogUtils.write(TAG, "onProgress: " + message);
        this.callback.onProgress(this.command, getEnum(message), message);
    }
}
