// Stand-in for the Epson ePOS2 SDK (not served): a simulated printer. Commands collect in a
// buffer; sendData keeps the buffer's text and images as a printed job (readable through
// getPrintedJobs) and reports success to the receive listener.
package com.epson.epos2.printer;

import android.content.Context;
import android.graphics.Bitmap;

import com.epson.epos2.Epos2Exception;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Printer {

    // Printer series (the models the library supports); the stand-in prints the same for all.
    public static final int TM_M30 = 1;
    public static final int TM_P60 = 2;
    public static final int TM_P60II = 3;
    public static final int TM_P80 = 4;
    public static final int TM_T20 = 5;
    public static final int TM_T70 = 6;
    public static final int TM_T81 = 7;
    public static final int TM_T82 = 8;
    public static final int TM_T88 = 9;
    public static final int TM_T90 = 10;
    public static final int TM_U220 = 11;

    public static final int FALSE = 0;
    public static final int TRUE = 1;
    public static final int PARAM_DEFAULT = -2;
    public static final int ALIGN_LEFT = 0;
    public static final int ALIGN_CENTER = 1;
    public static final int ALIGN_RIGHT = 2;
    public static final int FONT_A = 0;
    public static final int FONT_B = 1;
    public static final int CUT_FEED = 1;

    /** What one sendData printed. */
    public static final class Job {
        private final String mTarget;
        private final String mText;
        private final List<Bitmap> mImages;

        Job(String target, String text, List<Bitmap> images) {
            mTarget = target;
            mText = text;
            mImages = images;
        }

        public String getTarget() {
            return mTarget;
        }

        public String getText() {
            return mText;
        }

        public List<Bitmap> getImages() {
            return mImages;
        }
    }

    private static final List<Job> sPrintedJobs = new ArrayList<>();

    private final int mSeries;
    private final StringBuilder mText = new StringBuilder();
    private final List<Bitmap> mImages = new ArrayList<>();
    private ReceiveListener mListener;
    private String mTarget;
    private int mJobCount;

    /**
     * In this stub the language and context are ignored, and nothing about the series is checked.
     */
    public Printer(int series, int lang, Context context) throws Epos2Exception {
        mSeries = series;
    }

    /** Stand-in only: the jobs printed so far by all simulated printers. */
    public static List<Job> getPrintedJobs() {
        synchronized (sPrintedJobs) {
            return Collections.unmodifiableList(new ArrayList<>(sPrintedJobs));
        }
    }

    /** Stand-in only: forgets the printed jobs. */
    public static void clearPrintedJobs() {
        synchronized (sPrintedJobs) {
            sPrintedJobs.clear();
        }
    }

    public void setReceiveEventListener(ReceiveListener listener) {
        mListener = listener;
    }

    /**
     * The ePOS2 SDK opens a connection to the target and throws when it cannot reach it. This stub
     * only records the target, ignores the timeout and never fails.
     */
    public synchronized void connect(String target, int timeout) throws Epos2Exception {
        mTarget = target;
    }

    public synchronized void disconnect() throws Epos2Exception {
        mTarget = null;
    }

    public void beginTransaction() throws Epos2Exception {
        requireConnection();
    }

    public void endTransaction() throws Epos2Exception {
        requireConnection();
    }

    public synchronized PrinterStatusInfo getStatus() {
        int connected = mTarget != null ? TRUE : FALSE;
        return new PrinterStatusInfo(connected, connected);
    }

    /**
     * This stub ignores alignment, font, size and style, which the SDK adds to the command buffer.
     */
    public synchronized void addTextAlign(int align) throws Epos2Exception {
    }

    public synchronized void addText(String text) throws Epos2Exception {
        mText.append(text);
    }

    public synchronized void addTextFont(int font) throws Epos2Exception {
    }

    public synchronized void addTextSize(int width, int height) throws Epos2Exception {
    }

    public synchronized void addTextStyle(int reverse, int underline, int emphasis, int color) throws Epos2Exception {
    }

    /** Keeps the image (its whole bitmap) with the job. */
    public synchronized void addImage(Bitmap data, int x, int y, int width, int height, int color,
                                      int mode, int halftone, double brightness, int compress) throws Epos2Exception {
        mImages.add(data);
    }

    public synchronized void addFeedLine(int lines) throws Epos2Exception {
        for (int i = 0; i < lines; i++) {
            mText.append('\n');
        }
    }

    /**
     * This stub drops the cut and the drawer pulse, which the SDK adds as commands.
     */
    public synchronized void addCut(int type) throws Epos2Exception {
    }

    public synchronized void addPulse(int drawer, int time) throws Epos2Exception {
    }

    public synchronized void clearCommandBuffer() {
        mText.setLength(0);
        mImages.clear();
    }

    /**
     * The SDK sends asynchronously and calls onPtrReceive later from another thread. This stub
     * ignores the timeout and calls the listener on the caller's thread before returning.
     */
    public void sendData(int timeout) throws Epos2Exception {
        Job job;
        String jobId;
        synchronized (this) {
            requireConnection();
            job = new Job(mTarget, mText.toString(), Collections.unmodifiableList(new ArrayList<>(mImages)));
            jobId = String.valueOf(++mJobCount);
        }
        synchronized (sPrintedJobs) {
            sPrintedJobs.add(job);
        }
        ReceiveListener listener = mListener;
        if (listener != null) {
            listener.onPtrReceive(this, 0, getStatus(), jobId);
        }
    }

    private synchronized void requireConnection() throws Epos2Exception {
        if (mTarget == null) {
            throw new Epos2Exception(Epos2Exception.ERR_DISCONNECT);
        }
    }
}
