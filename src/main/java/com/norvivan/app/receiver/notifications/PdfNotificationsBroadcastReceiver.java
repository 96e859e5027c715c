/*
 * Handles a broadcast that carries a PDF file name and resolves that name under the public
 * Downloads directory. When the resolved path stays inside that directory, it opens the file in a
 * PDF viewer through a FileProvider URI. In every case it then cancels the notification whose id
 * arrives in the PDF_NOTIFICATION_ID extra.
 */
package com.norvivan.app.receiver.notifications;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class PdfNotificationsBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION = "com.norvivan.app.event.notifications.PdfNotificationsBroadcastReceiver";
    public static final String EXTRA_FILE_NAME = "FILE_NAME";

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.i("PDF", "Received Broadcast message");
        Log.i("File name received : ", intent.getStringExtra(EXTRA_FILE_NAME));

        File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(downloadsDir.getAbsolutePath() + "/" + intent.getStringExtra(EXTRA_FILE_NAME));

        if (isInDirectory(downloadsDir, file)) {
            Intent install = new Intent(Intent.ACTION_VIEW);
            // The authority is the package name plus ".provider" and must match the app's declared
            // FileProvider, or getUriForFile throws; the read grant flag lets the viewing app open
            // the content URI.
            Uri apkURI = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
            install.setDataAndType(apkURI, "application/pdf");
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(install);
        } else {
            Log.w("PDF", "File is outside the downloads directory");
        }

        // dismiss notification
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Log.i("Notification ID: ", " " + intent.getIntExtra("PDF_NOTIFICATION_ID", 0));
        // Cancelling runs whether or not the file opened; a missing id extra defaults to 0.
        notificationManager.cancel(intent.getIntExtra("PDF_NOTIFICATION_ID", 0));
    }

    private static boolean isInDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            // Canonical paths resolve ".." and symbolic links, so a name like "../x.pdf" lands
            // outside and yields false. Appending the separator makes a sibling such as
            // Downloads2, or the directory itself, fail the prefix test. An IOException while
            // resolving also returns false.
            return file.getCanonicalPath().startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
