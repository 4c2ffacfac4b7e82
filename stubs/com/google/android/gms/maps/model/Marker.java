// Stand-in for Google Play services' Marker: a marker's state on the map; its info window is shown
// by the map. Keeps the default identity hashCode, which the app compares.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {

	private final GoogleMap map;
	private final BitmapDescriptor icon;
	private LatLng position;
	private boolean visible;

	/**
	 * Options without a position are accepted here, unlike Play services, whose
	 * GoogleMap.addMarker requires one.
	 */
	public Marker(GoogleMap map, MarkerOptions options) {
		this.map = map;
		icon = options.icon;
		position = options.position;
		visible = options.visible;
	}

	public void setPosition(LatLng position) {
		this.position = position;
	}

	public LatLng getPosition() {
		return position;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void showInfoWindow() {
		map.showInfoWindow(this);
	}

	public void hideInfoWindow() {
		map.hideInfoWindow(this);
	}

	public void remove() {
		map.removeMarker(this);
	}
}
