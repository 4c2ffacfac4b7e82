// Stand-in for Facebook SDK 3's UiLifecycleHelper: keeps an activity's StatusCallback registered
// on the active session, which it creates when there is none or it is closed.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.widget.FacebookDialog;

public class UiLifecycleHelper {
	private final Activity activity;
	private final Session.StatusCallback callback;
	private FacebookDialog.PendingCall pendingCall;

	public UiLifecycleHelper(Activity activity, Session.StatusCallback callback) {
		this.activity = activity;
		this.callback = callback;
	}

	public void onCreate(Bundle savedInstanceState) {
		Session session = Session.getActiveSession();
		if (session == null || session.isClosed()) {
			session = new Session(activity);
			Session.setActiveSession(session);
		}
		session.addCallback(callback);
	}

	// Registers again in case the active session was replaced since onCreate.
	public void onResume() {
		Session session = Session.getActiveSession();
		if (session != null)
			session.addCallback(callback);
	}

	// The callback stays registered: the activity ignores changes while paused.
	public void onPause() {
	}

	/**
	 * Nothing is written to the bundle, and onCreate ignores it, while the real helper saves the
	 * session and pending call here and restores them.
	 */
	public void onSaveInstanceState(Bundle outState) {
	}

	// No dialog activity runs in the stand-in, so no result ever belongs to the pending call.
	public void onActivityResult(int requestCode, int resultCode, Intent data, FacebookDialog.Callback dialogCallback) {
	}

	public void trackPendingDialogCall(FacebookDialog.PendingCall pendingCall) {
		this.pendingCall = pendingCall;
	}
}
