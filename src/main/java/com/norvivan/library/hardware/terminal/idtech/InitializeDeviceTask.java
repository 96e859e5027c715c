package com.norvivan.library.hardware.terminal.idtech;

import IDTech.MSR.uniMag.UniMagTools.uniMagSDKTools;
import IDTech.MSR.uniMag.uniMagReader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.util.Log;

import com.norvivan.app.R;
import com.norvivan.library.logging.CoreLogger;
import com.norvivan.library.utils.LibConfigHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.logging.Logger;

/**
 * A task for initializing ID Tech {@link uniMagReader} in preparation for interacting with a card reading device.
 * It loads the reader configuration file and hands the firmware update tool to the reader.
 *
 */
class InitializeDeviceTask extends AsyncTask<Void, String, Throwable> {

    /**
     * The name of the default configuration file for the card reader.
     */
    private static final String UNI_MAG_CONFIG_DEFAULT_FILE_NAME = "id_tech_uni_mag_config_default";

    /**
     * A logger instance.
     */
    private static final Logger LOGGER = CoreLogger.get().init(InitializeDeviceTask.class, "Device_Payment_Terminal");

    /**
     * The application context to be used by this task.
     */
    @SuppressLint("StaticFieldLeak")
    @NonNull
    private final Context mContext;

    /**
     * The {@link uniMagReader} used to connect to and interact with a physical reader device.
     */
    @NonNull
    private final uniMagReader mUniMagReader;

    /**
     * The {@link uniMagSDKTools} used for card reader firmware updates, if necessary.
     */
    @NonNull
    private final uniMagSDKTools mFirmwareUpdateTool;

    /**
     * Provides callbacks to fire as the task progresses and after it finishes.
     */
    @NonNull
    private final Listener mListener;

    /**
     * Creates a new instance of this {@link AsyncTask}.
     * @param context The application context to be used by this task.
     * @param reader The {@link uniMagReader} used to connect to and interact with a physical reader device.
     * @param firmwareUpdateTool The {@link uniMagSDKTools} used for card reader firmware updates, if necessary.
     * @param listener Provides callbacks to fire as the task progresses and after it finishes.
     */
    InitializeDeviceTask(@NonNull Context context, @NonNull uniMagReader reader, @NonNull uniMagSDKTools firmwareUpdateTool, @NonNull Listener listener) {
        // Only the application context is kept, so the task holds no Activity. This is why the
        // StaticFieldLeak warning is suppressed.
        mContext = context.getApplicationContext();
        mUniMagReader = reader;
        mFirmwareUpdateTool = firmwareUpdateTool;
        mListener = listener;
    }

    /**
     * Order matters here. The reader is set up, the config file is rewritten from the raw resource
     * and loaded, and then the firmware tool is linked. The first exception skips every later
     * step.
     */
    @Override
    @Nullable
    protected Throwable doInBackground(Void... params) {

        Throwable result;

        publishProgress("Attempting to configure UniMag Reader and load configuration file");
        try {

            // Verbose reader logging follows the library's debug mode.
            mUniMagReader.setVerboseLoggingEnable(LibConfigHelper.isDebugMode());
            mUniMagReader.setTimeoutOfSwipeCard(120);
            mUniMagReader.registerListen();

            mUniMagReader.sendCommandEnableForceEncryption();

            // The old file is removed first so the raw resource copy takes its place. A failed
            // delete is only reported, and writing still goes ahead.
            deleteFileIfExists(mContext, UNI_MAG_CONFIG_DEFAULT_FILE_NAME + ".xml");

            // Write the file
            writeContentToFilesDirectory(mContext, UNI_MAG_CONFIG_DEFAULT_FILE_NAME + ".xml", getRawResourceContent(mContext, R.raw.id_tech_uni_mag_config_default));

            // This method loads the XML file data into a StructConfigParameters structure.
            final String filePath = getFilesDirectoryFilePath(mContext, UNI_MAG_CONFIG_DEFAULT_FILE_NAME + ".xml");
            publishProgress("Setting UniMag card reader file path: " + filePath);
            mUniMagReader.setXMLFileNameWithPath(filePath);
            // The load result is only reported. A false value does not make the task fail.
            final boolean configFileIsLoaded = mUniMagReader.loadingConfigurationXMLFile(true);
            publishProgress("Configuration file loaded: " + configFileIsLoaded);

            // The tool is given the reader before its proxy is handed back to the reader.
            mFirmwareUpdateTool.setUniMagReader(mUniMagReader);
            // Set the reference to the tool of SDK so that the kernel of SDK can
            // know the SDKTool for updating the firmware.
            mUniMagReader.setSDKToolProxy(mFirmwareUpdateTool.getSDKToolProxy());

            // A null result means every step returned without throwing.
            result = null;

        } catch (Exception exception) {
            // The full stack trace goes to the UI as progress, and the exception becomes the task
            // result passed to onTaskFinished.
            publishProgress("Exception raised while attempting to initialize reader: " + Log.getStackTraceString(exception));
            result = exception;
        }

        return result;
    }

    /**
     * Runs on the UI thread for each publishProgress call. Calls with no arguments are ignored.
     */
    @Override
    protected void onProgressUpdate(String... progress) {
        if (progress.length > 0) {
            mListener.onProgress(progress[0]);
        }
    }

    /**
     * Runs on the UI thread with null on success, or with the exception that stopped
     * initialization.
     */
    @Override
    protected void onPostExecute(@Nullable Throwable error) {
        mListener.onTaskFinished(error);
    }

    /**
     * Deletes the specified file from the files directory root.
     * @param fileName The filename to delete.
     */
    private void deleteFileIfExists(Context context, String fileName) {

        // getFileStreamPath resolves names in the same files directory that openFileOutput writes
        // to.
        File file = context.getFileStreamPath(fileName);
        if (file.exists()) {
            publishProgress("Attempting to delete existing configuration file: " + fileName);
            if (file.delete()) {
                publishProgress("Existing configuration file deleted.");
            } else {
                publishProgress("Existing configuration file could not be deleted!");
            }
        } else {
            publishProgress("A configuration file does not exist: " + fileName);
        }
    }

    /**
     * Writes the contents of a file to the files directory of the current calling context.
     * @param context The context whose files directory the file should be written to.
     * @param fileName The name of the file to write.
     * @param data The file contents.
     * @throws Exception If one occurs while writing the contents of the file to the files directory.
     */
    private void writeContentToFilesDirectory(Context context, String fileName, byte[] data) throws Exception {

        publishProgress("Attempting to write configuration file: " + fileName);
        try {

            // MODE_PRIVATE replaces any existing contents and keeps the file private to the app.
            FileOutputStream fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            try {
                fileOutputStream.write(data);
            } finally {
                fileOutputStream.close();
            }

        } catch (Exception e) {
            LOGGER.severe(Log.getStackTraceString(e));
            // The error is logged, then rethrown so doInBackground ends the task with it.
            throw e;
        }
    }

    /**
     * Returns the content for the specified raw resource id.
     * @param context The context whose resources the content should be read from.
     * @param resourceId The id of the resource to read.
     * @return The raw resource content as a byte array.
     * @throws Exception If one occurs while reading the contents of the resource.
     */
    private byte[] getRawResourceContent(Context context, int resourceId) throws Exception {

        // If opening or reading fails, the exception is rethrown, so a null buffer is never
        // returned.
        byte[] buffer = null;

        try {

            InputStream is = context.getResources().openRawResource(resourceId);
            // The content is read in chunks until the end of the stream is reached.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int count;
            while ((count = is.read(chunk)) != -1) {
                out.write(chunk, 0, count);
            }
            buffer = out.toByteArray();
            is.close();

        } catch (Exception e) {
            LOGGER.severe(Log.getStackTraceString(e));
            throw e;
        }

        return buffer;
    }

    /**
     * Returns a file path for a file that has already been written to the files directory.
     * @param context The context whose files directory the file should be written to.
     * @param fileNameWithExtension The file name with the extension.
     * @return The full file path.
     */
    private String getFilesDirectoryFilePath(Context context, String fileNameWithExtension) {

        final File filesDir = context.getFilesDir();

        // Builds the files directory path plus the name. For example, parent "/a/b" with directory
        // "files" gives "/a/b/files/id_tech_uni_mag_config_default.xml".
        return filesDir.getParent() + File.separator + filesDir.getName() + File.separator + fileNameWithExtension;
    }

    /**
     * A list of callbacks interested in events that occur while the task executes.
     */
    public interface Listener {

        /**
         * Fired while the task progresses to indicate status or to pass progress information to the UI.
         * @param progressMessage The progress message for the UI.
         */
        @UiThread
        void onProgress(String progressMessage);

        /**
         * Fired after doing working on a background task and after providing progress to the
         * UI while the background task progresses.  This method is called only after task execution
         * completes.
         * @param error An exception that may have occurred while the task was executing.
         */
        @UiThread
        void onTaskFinished(@Nullable Throwable error);
    }

}
