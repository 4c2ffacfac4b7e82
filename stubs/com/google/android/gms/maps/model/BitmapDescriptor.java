// Stand-in for Google Play services' BitmapDescriptor: names the image resource of a marker or overlay.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

	final int resourceId;

	BitmapDescriptor(int resourceId) {
		this.resourceId = resourceId;
	}
}
