// Stand-in for Facebook SDK 3's SessionState: the states a stand-in Session goes through.
package com.facebook;

/**
 * Only three of the real SDK's seven states exist.
 */
public enum SessionState {
	CREATED(false, false),
	OPENED(true, false),
	CLOSED(false, true);

	private final boolean opened, closed;

	SessionState(boolean opened, boolean closed) {
		this.opened = opened;
		this.closed = closed;
	}

	public boolean isOpened() {
		return opened;
	}

	public boolean isClosed() {
		return closed;
	}
}
