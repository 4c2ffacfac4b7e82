// Stand-in for Google Play services' CameraUpdate: a camera move that GoogleMap applies.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

	// null keeps the current target or zoom
	final LatLng target;
	final Float zoom;
	final float zoomBy;

	CameraUpdate(LatLng target, Float zoom, float zoomBy) {
		this.target = target;
		this.zoom = zoom;
		this.zoomBy = zoomBy;
	}
}
