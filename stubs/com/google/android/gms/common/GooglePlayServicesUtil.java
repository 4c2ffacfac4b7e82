// Stand-in for Google Play services' GooglePlayServicesUtil: the stand-ins are always there.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public final class GooglePlayServicesUtil {

	private GooglePlayServicesUtil() {
	}

	public static int isGooglePlayServicesAvailable(Context context) {
		return ConnectionResult.SUCCESS;
	}

	// nothing here can be installed or updated by the user
	public static boolean isUserRecoverableError(int errorCode) {
		return false;
	}

	public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
		// Any code gets a plain message dialog here, while the real method returns null for codes
		// that are not user-recoverable.
		return new AlertDialog.Builder(activity)
			.setMessage("Google Play services error " + errorCode)
			.create();
	}
}
