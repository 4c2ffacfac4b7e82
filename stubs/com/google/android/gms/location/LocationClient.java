// Stand-in for Google Play services' LocationClient: hands on to LocationManager's GPS provider,
// so the host's location is what the app sees.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.GooglePlayServicesClient;

import java.util.HashMap;
import java.util.Map;

public class LocationClient {

	private final LocationManager locationManager;
	private final GooglePlayServicesClient.ConnectionCallbacks callbacks;
	private final Map<LocationListener, android.location.LocationListener> listeners =
		new HashMap<LocationListener, android.location.LocationListener>();
	private boolean connected;

	public LocationClient(Context context, GooglePlayServicesClient.ConnectionCallbacks callbacks,
			GooglePlayServicesClient.OnConnectionFailedListener failedListener) {
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		this.callbacks = callbacks;
	}

	// Connecting cannot fail here: the client is connected at once and onConnected is posted.
	public void connect() {
		if(connected)
			return;
		// isConnected is already true before onConnected runs, while the real client reports
		// isConnecting until then.
		connected = true;
		new Handler(Looper.getMainLooper()).post(new Runnable() {

			@Override
			public void run() {
				callbacks.onConnected(null);
			}
		});
	}

	public boolean isConnected() {
		return connected;
	}

	public boolean isConnecting() {
		return false;
	}

	public void disconnect() {
		connected = false;
	}

	public Location getLastLocation() {
		// There is no connection check here, while the real client throws IllegalStateException
		// when called before onConnected.
		return locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
	}

	// A listener asked for again replaces its earlier request, as with the real client.
	public void requestLocationUpdates(LocationRequest request, final LocationListener listener) {
		removeLocationUpdates(listener);
		android.location.LocationListener handOn = new android.location.LocationListener() {

			@Override
			public void onLocationChanged(Location location) {
				listener.onLocationChanged(location);
			}
		};
		listeners.put(listener, handOn);
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getInterval(), 0,
				handOn, Looper.getMainLooper());
	}

	public void removeLocationUpdates(LocationListener listener) {
		android.location.LocationListener handOn = listeners.remove(listener);
		if(handOn != null)
			locationManager.removeUpdates(handOn);
	}
}
