// Stand-in for Google Play services' GroundOverlay: an image's state on the map.
package com.google.android.gms.maps.model;

public final class GroundOverlay {

	private final BitmapDescriptor image;
	private LatLng position;
	private float width;
	private boolean visible;

	public GroundOverlay(GroundOverlayOptions options) {
		image = options.image;
		position = options.position;
		width = options.width;
		visible = options.visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setPosition(LatLng position) {
		this.position = position;
	}

	// width in metres
	public void setDimensions(float width) {
		// Only the width is kept, unlike Play services, which also adapts the height to keep the
		// image's aspect ratio.
		this.width = width;
	}
}
