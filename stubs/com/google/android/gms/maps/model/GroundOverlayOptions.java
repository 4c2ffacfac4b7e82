// Stand-in for Google Play services' GroundOverlayOptions: image, place, width and visibility of a new overlay.
package com.google.android.gms.maps.model;

public final class GroundOverlayOptions {

	BitmapDescriptor image;
	LatLng position;
	float width;
	boolean visible = true;

	public GroundOverlayOptions visible(boolean visible) {
		this.visible = visible;
		return this;
	}

	public GroundOverlayOptions image(BitmapDescriptor image) {
		this.image = image;
		return this;
	}

	// width in metres
	public GroundOverlayOptions position(LatLng position, float width) {
		// A negative width is stored as given, unlike Play services, which throws
		// IllegalArgumentException.
		this.position = position;
		this.width = width;
		return this;
	}
}
