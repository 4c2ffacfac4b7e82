// Stand-in for Facebook SDK 3's LoginButton: a click opens the active session with the read
// permissions given, or closes it when open; the text follows the session's state.
package com.facebook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.Session;

import java.util.ArrayList;
import java.util.List;

public class LoginButton extends Button {
	private List<String> readPermissions = new ArrayList<String>();
	private Session tracked;
	private final Session.StatusCallback callback = (session, state, exception) -> update();

	public LoginButton(Context context) {
		this(context, null);
	}

	public LoginButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		update();
		setOnClickListener(v -> {
			Session session = Session.getActiveSession();
			if (session == null) {
				session = new Session(getContext());
				Session.setActiveSession(session);
			}
			// An open session is closed at once, while the real button first asks in a logout
			// confirmation dialog.
			if (session.isOpened())
				session.closeAndClearTokenInformation();
			else
				session.open(readPermissions);
			update();
		});
	}

	public void setReadPermissions(List<String> permissions) {
		readPermissions = permissions;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		update();
	}

	@Override
	protected void onDetachedFromWindow() {
		if (tracked != null)
			tracked.removeCallback(callback);
		tracked = null;
		super.onDetachedFromWindow();
	}

	// Follows the active session: listens to it while attached and shows its state.
	private void update() {
		Session session = Session.getActiveSession();
		if (session != tracked && isAttachedToWindow()) {
			if (tracked != null)
				tracked.removeCallback(callback);
			if (session != null)
				session.addCallback(callback);
			tracked = session;
		}
		setText(session != null && session.isOpened() ? "Log out" : "Log in");
	}
}
