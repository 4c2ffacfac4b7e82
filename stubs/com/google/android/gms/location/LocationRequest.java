// Stand-in for Google Play services' LocationRequest. LocationClient asks the GPS provider, so
// only the interval matters: it becomes LocationManager's minimum time between updates.
package com.google.android.gms.location;

public final class LocationRequest {

	public static final int PRIORITY_HIGH_ACCURACY = 100;

	private long interval = 3600000;

	public static LocationRequest create() {
		return new LocationRequest();
	}

	public LocationRequest setPriority(int priority) {
		return this;
	}

	public LocationRequest setInterval(long millis) {
		interval = millis;
		return this;
	}

	public LocationRequest setFastestInterval(long millis) {
		return this;
	}

	public long getInterval() {
		return interval;
	}
}
