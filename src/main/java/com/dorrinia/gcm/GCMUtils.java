package com.dorrinia.gcm;

import android.content.SharedPreferences;

import com.dorrinia.log.Log;

public class GCMUtils {

	public static final String PROPERTY_REG_ID = "registration_id";

	private static final String PROPERTY_APP_VERSION = "appVersion";

	/**
	 * Tries to fetch an existing GCM Registration ID from the application's
	 * Shared Preferences
	 * 
	 * @param prefs
	 *            The SharedPreferences instance for the application's
	 *            preferences
	 * @param currentAppVersion
	 *            The current version code for the application being used; GCM
	 *            IDs are tied to a specific version and should be renewed if
	 *            the app is updated
	 *            
	 * @return The saved GCM Registration ID; an empty string if none exists or if the
	 *         current version doesn't match the version used to store the saved ID
	 */
	public static String getRegistrationId(SharedPreferences prefs,int currentAppVersion) {
		// A missing ID comes back as the "" default, which is logged here but still subject to the
		// version check.
		String registrationId = prefs.getString(PROPERTY_REG_ID, "");

		if(registrationId != null){
			if ("".equals(registrationId)) {
				Log.v("Registration not found.");
			}
		}

		// With no stored version this returns Integer.MIN_VALUE, which fails the check unless
		// currentAppVersion is itself MIN_VALUE.
		int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION,Integer.MIN_VALUE);

		// An ID saved under any other version is treated as absent, even though it remains stored.
		if (registeredVersion != currentAppVersion) {
			Log.v("App version changed.");
			return "";
		}

		return registrationId;
	}

	/**
	 * Stores a given Registration ID in the application's Shared Preferences
	 * 
	 * @param prefs
	 *            The SharedPreferences instance for the application's
	 *            preferences
	 * @param appVersion
	 *            The current app version for the application being used; GCM
	 *            IDs are tied to a specific version and should be renewed if
	 *            the app is updated
	 * @param regId
	 *            The GCM Registration ID to store
	 */
	public static void storeRegistrationId(SharedPreferences prefs,
			int appVersion, String regId) {
		Log.v("Saving regId on app version " + appVersion);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(PROPERTY_REG_ID, regId);
		// Saved together with the ID, so getRegistrationId accepts this ID only while the app
		// version is unchanged.
		editor.putInt(PROPERTY_APP_VERSION, appVersion);
		// commit() writes synchronously on the calling thread.
		editor.commit();
	}
}
