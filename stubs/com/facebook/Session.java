// Stand-in for Facebook SDK 3's Session: the sign-in state of the user named in the settings
// file (see Request), with its access token and permissions. State changes reach the registered
// callbacks, posted to the main looper.
package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Session {

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	public static class NewPermissionsRequest {
		final List<String> permissions;

		public NewPermissionsRequest(Activity activity, List<String> permissions) {
			this.permissions = permissions;
		}

		public NewPermissionsRequest(Activity activity, String... permissions) {
			this(activity, Arrays.asList(permissions));
		}
	}

	private static Session activeSession;

	private SessionState state = SessionState.CREATED;
	private String accessToken;
	private final List<String> permissions = new ArrayList<String>();
	private final List<StatusCallback> callbacks = new ArrayList<StatusCallback>();

	/**
	 * The context is ignored, so a new session always starts CREATED, while the real one can load
	 * a cached token and start as CREATED_TOKEN_LOADED.
	 */
	public Session(Context context) {
	}

	public static Session getActiveSession() {
		return activeSession;
	}

	public static void setActiveSession(Session session) {
		activeSession = session;
	}

	public SessionState getState() {
		return state;
	}

	public boolean isOpened() {
		return state.isOpened();
	}

	public boolean isClosed() {
		return state.isClosed();
	}

	public String getAccessToken() {
		return accessToken;
	}

	public List<String> getPermissions() {
		return Collections.unmodifiableList(permissions);
	}

	public void addCallback(StatusCallback callback) {
		if (!callbacks.contains(callback))
			callbacks.add(callback);
	}

	public void removeCallback(StatusCallback callback) {
		callbacks.remove(callback);
	}

	// Stand-in for the login flow: signs in the settings file's user at once, granting the
	// read permissions asked for. A closed session may be opened again.
	public void open(List<String> readPermissions) {
		accessToken = "token-" + Request.settings().getProperty("me.id");
		permissions.clear();
		permissions.addAll(readPermissions);
		// The state jumps straight to OPENED, while the real session passes through OPENING while
		// login runs.
		setState(SessionState.OPENED);
	}

	public void closeAndClearTokenInformation() {
		accessToken = null;
		permissions.clear();
		setState(SessionState.CLOSED);
	}

	// Permission requests are granted at once; callbacks are not told (no dialog comes and goes).
	public void requestNewReadPermissions(NewPermissionsRequest request) {
		grant(request.permissions);
	}

	public void requestNewPublishPermissions(NewPermissionsRequest request) {
		grant(request.permissions);
	}

	// There is no login activity in the stand-in, so no result is ever for the session.
	public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		return false;
	}

	private void grant(List<String> asked) {
		// A session that is not open silently ignores the request here, while the real one throws
		// UnsupportedOperationException.
		if (!isOpened())
			return;
		for (String p : asked) {
			if (!permissions.contains(p))
				permissions.add(p);
		}
	}

	private void setState(final SessionState newState) {
		state = newState;
		Handler handler = new Handler(Looper.getMainLooper());
		for (final StatusCallback callback : new ArrayList<StatusCallback>(callbacks))
			handler.post(() -> callback.call(this, newState, null));
	}
}
