// Stand-in for the Woosim Bluetooth printer SDK (not served): a simulated printer with a
// magnetic card reader. Spooled text and commands are kept as printed jobs (getPrintedJobs);
// in card reader mode (ESC M E) a swipe delivers the test card (setTestCard) to the handler
// as what=1, obj=raw track bytes.
package com.woosim.bt;

import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class WoosimPrinter {

    private static final int CONNECTED = 1;
    private static final int FAILED = -2;
    private static final int ALREADY_CONNECTED = -6;
    private static final int SWIPE = 1;
    private static final byte[] CARD_READER_MODE = {0x1B, 0x4D, 0x45};

    private static final List<byte[]> sPrintedJobs = new ArrayList<>();
    private static byte[] sTestCard;

    private final ByteArrayOutputStream mSpool = new ByteArrayOutputStream();
    private Handler mHandler;
    private String mAddress;

    /** Stand-in only: the raw track bytes the next swipe delivers; null takes it away. */
    public static synchronized void setTestCard(byte[] rawTracks) {
        sTestCard = rawTracks;
    }

    private static synchronized byte[] getTestCard() {
        return sTestCard == null ? null : sTestCard.clone();
    }

    /** Stand-in only: the bytes each printSpool sent, commands included. */
    public static List<byte[]> getPrintedJobs() {
        synchronized (sPrintedJobs) {
            return Collections.unmodifiableList(new ArrayList<>(sPrintedJobs));
        }
    }

    public void setHandle(Handler handler) {
        mHandler = handler;
    }

    public synchronized int BTConnection(String address, boolean secure) {
        if (address == null || address.isEmpty()) {
            return FAILED;
        }
        if (address.equals(mAddress)) {
            return ALREADY_CONNECTED;
        }
        mAddress = address;
        return CONNECTED;
    }

    public synchronized void closeConnection() {
        mAddress = null;
        mSpool.reset();
    }

    public synchronized void controlCommand(byte[] command, int length) {
        mSpool.write(command, 0, length);
    }

    public synchronized void saveSpool(String charset, String text, int option, boolean doubleHeight) {
        try {
            byte[] bytes = text.getBytes(charset);
            mSpool.write(bytes, 0, bytes.length);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Sends the spool; a connected printer keeps it as a printed job. */
    public void printSpool(boolean clear) {
        byte[] sent;
        synchronized (this) {
            if (mAddress == null) {
                return;
            }
            sent = mSpool.toByteArray();
            if (clear) {
                mSpool.reset();
            }
        }
        synchronized (sPrintedJobs) {
            sPrintedJobs.add(sent);
        }
        byte[] card = getTestCard();
        Handler handler = mHandler;
        if (card != null && handler != null && endsWith(sent, CARD_READER_MODE)) {
            handler.obtainMessage(SWIPE, card).sendToTarget();
        }
    }

    /** Copies the track bytes of a swipe message into out and returns their length. */
    public int extractCardData(byte[] swipe, byte[] out) {
        int length = Math.min(swipe.length, out.length);
        System.arraycopy(swipe, 0, out, 0, length);
        return length;
    }

    private static boolean endsWith(byte[] data, byte[] suffix) {
        return data.length >= suffix.length
                && Arrays.equals(Arrays.copyOfRange(data, data.length - suffix.length, data.length), suffix);
    }
}
