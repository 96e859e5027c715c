package com.norvivan.app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.norvivan.app.R;
import com.norvivan.library.logging.CoreLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * Helper class used to manage obtaining the required permissions for key application behavior
 */
public final class AndroidPermissionUtil {

    private static final Logger LOGGER = CoreLogger.get().init(AndroidPermissionUtil.class, "Application");

    /**
     * Request code passed to requestPermissions. The activity's onRequestPermissionsResult
     * receives it back.
     */
    public static final int REQUEST_REQUIRED_PERMISSIONS = 1;

    /**
     * This method should be called to check and ensure that the application has the proper
     * permissions to function correctly.
     * <p>
     * If {@link ActivityCompat#shouldShowRequestPermissionRationale(Activity, String)}  returns true
     * {@link PermissionHandler#showRationaleDialog(String, View.OnClickListener, View.OnClickListener)}
     * will be called.  The passed in {@link PermissionHandler#showRationaleDialog(String, View.OnClickListener, View.OnClickListener) PermissionHandler}
     * should then call display a dialog to the user describing the reason permissions are required.
     * <p>
     * The negative button click listener that was passed in should be called if the user clicks the
     * "close" or "exit" button.<br>
     * <b>NOTE: PERMISSIONS ARE REQUIRED DUE TO CORE APPLICATION FUNCTIONALITY.  IF THE USER CHOOSES
     * TO REFUSE PERMISSIONS THE APPLICATION SHOULD BE CLOSED!</b><br>
     * The positive button click listener that was passed in should be called if the user clicks the "ok"
     * button.  This will cause ActivityCompat.requestPermissions to be called with the proper
     * request code {@link android.Manifest.permission android permissions}.
     *
     * @param context           the application context
     * @param activity          the Activity used to request permissions
     * @param permissionHandler the permission handler responsible for listening to different
     *                          events associated with Activity permissions.
     */
    public void requestRequiredPermissions(@NonNull Context context,
                                           @NonNull final Activity activity,
                                           @NonNull final PermissionHandler permissionHandler) {
        // Collects every missing permission into one request and joins the rationale texts of
        // those that want one. The order of the checks below sets the order of the request array
        // and of the rationale paragraphs.
        StringBuilder rationaleMessage = new StringBuilder();
        boolean displayRationale = false;
        int permissionState;
        final List<String> permissionsToRequest = new ArrayList<>();

        // Each block follows the same pattern. A denied permission is always added to the request,
        // and its rationale text is added only when the system asks for one.
        permissionState = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
        LOGGER.config("Permission state for android.permission.RECORD_AUDIO: " + (permissionState == PackageManager.PERMISSION_GRANTED ? "GRANTED" : "DENIED"));
        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(Manifest.permission.RECORD_AUDIO);

            // False on the first request and after "don't ask again". Those permissions are
            // requested without an explanation.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)) {
                displayRationale = true;

                // A blank line separates paragraphs and never comes before the first one.
                if (rationaleMessage.length() != 0) {
                    rationaleMessage.append("\n\n");
                }

                rationaleMessage.append(context.getString(R.string.android_permission_required_record_audio_rationale));
            }
        }

        permissionState = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_ADMIN);
        LOGGER.config("Permission state for android.permission.BLUETOOTH_ADMIN: " + (permissionState == PackageManager.PERMISSION_GRANTED ? "GRANTED" : "DENIED"));
        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(Manifest.permission.BLUETOOTH_ADMIN);

            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.BLUETOOTH_ADMIN)) {
                displayRationale = true;

                if (rationaleMessage.length() != 0) {
                    rationaleMessage.append("\n\n");
                }

                rationaleMessage.append(context.getString(R.string.android_permission_required_bluetooth_admin_rationale));
            }
        }

        permissionState = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        LOGGER.config("Permission state for android.permission.READ_PHONE_STATE: " + (permissionState == PackageManager.PERMISSION_GRANTED ? "GRANTED" : "DENIED"));
        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(Manifest.permission.READ_PHONE_STATE);

            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_PHONE_STATE)) {
                displayRationale = true;

                if (rationaleMessage.length() != 0) {
                    rationaleMessage.append("\n\n");
                }

                rationaleMessage.append(context.getString(R.string.android_permission_required_read_phone_state_rationale));
            }
        }

        // Below API 16 this permission is skipped, as it was added in API 16.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            permissionState = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            LOGGER.config("Permission state for android.permission.READ_EXTERNAL_STORAGE: " + (permissionState == PackageManager.PERMISSION_GRANTED ? "GRANTED" : "DENIED"));
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE);

                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    displayRationale = true;

                    if (rationaleMessage.length() != 0) {
                        rationaleMessage.append("\n\n");
                    }

                    rationaleMessage.append(context.getString(R.string.android_permission_required_read_external_storage_rationale));
                }
            }
        }

        permissionState = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LOGGER.config("Permission state for android.permission.WRITE_EXTERNAL_STORAGE: " + (permissionState == PackageManager.PERMISSION_GRANTED ? "GRANTED" : "DENIED"));
        if (permissionState != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                displayRationale = true;

                if (rationaleMessage.length() != 0) {
                    rationaleMessage.append("\n\n");
                }

                rationaleMessage.append(context.getString(R.string.android_permission_required_write_external_storage_rationale));
            }
        }

        // Location and Wi-Fi state changes are requested only on A920 devices.
        if (DeviceUtil.isA920()) {
            permissionState = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
            LOGGER.config("Permission state for android.permission.ACCESS_COARSE_LOCATION: " + (permissionState == PackageManager.PERMISSION_GRANTED ? "GRANTED" : "DENIED"));
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(Manifest.permission.ACCESS_COARSE_LOCATION);

                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    displayRationale = true;

                    if (rationaleMessage.length() != 0) {
                        rationaleMessage.append("\n\n");
                    }

                    rationaleMessage.append(context.getString(R.string.android_permission_required_access_coarse_location_rationale));
                }
            }
        }

        if (DeviceUtil.isA920()) {
            permissionState = ContextCompat.checkSelfPermission(context, Manifest.permission.CHANGE_WIFI_STATE);
            LOGGER.config("Permission state for android.permission.CHANGE_WIFI_STATE: " + (permissionState == PackageManager.PERMISSION_GRANTED ? "GRANTED" : "DENIED"));
            if (permissionState != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(Manifest.permission.CHANGE_WIFI_STATE);

                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CHANGE_WIFI_STATE)) {
                    displayRationale = true;

                    if (rationaleMessage.length() != 0) {
                        rationaleMessage.append("\n\n");
                    }

                    rationaleMessage.append(context.getString(R.string.android_permission_required_change_wifi_state_rationale));
                }
            }
        }

        // If any permission wants a rationale, nothing is requested until the user confirms the
        // dialog. All missing permissions are then requested together, including those without a
        // rationale.
        if (displayRationale) {
            LOGGER.info("Permission Rationale should be shown to the user");

            permissionHandler.showRationaleDialog(rationaleMessage.toString(),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only logs. Closing the app is left to the handler, as the method
                            // documentation asks.
                            LOGGER.severe("Application cannot function correctly unless the user grants required system permissions");
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The captured list must not change after the dialog is shown.
                            ActivityCompat.requestPermissions(activity,
                                    permissionsToRequest.toArray(new String[]{}),
                                    REQUEST_REQUIRED_PERMISSIONS);
                        }
                    });
        } else if (!permissionsToRequest.isEmpty()) {
            // no explanation needed, we can request the permission.
            ActivityCompat.requestPermissions(activity,
                    permissionsToRequest.toArray(new String[]{}),
                    REQUEST_REQUIRED_PERMISSIONS);
        } else {
            // Reached only when every checked permission is already granted, so no request is
            // made.
            LOGGER.config("All required permissions granted");
        }
    }

    /**
     * {@link PermissionHandler} should be used to listen for different permission events
     * in order to appropriately react to permission workflow.
     */
    public interface PermissionHandler {

        /**
         * Displays a dialog describing the reason that permissions should be granted.
         *
         * @param message        the rationale to display
         * @param negativeAction the negative clickListener to execute if the user chooses to close the
         *                       application without granting required permissions
         * @param positiveAction the positive clickListener to execute if the user chooses to grant
         *                       the required permissions to the application
         */
        void showRationaleDialog(@NonNull String message,
                                 @NonNull View.OnClickListener negativeAction,
                                 @NonNull View.OnClickListener positiveAction);
    }
}
