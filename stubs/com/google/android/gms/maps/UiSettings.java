// Stand-in for Google Play services' UiSettings: only remembers the zoom controls setting.
package com.google.android.gms.maps;

public class UiSettings {

	private boolean zoomControlsEnabled = true;

	UiSettings() {
	}

	public void setZoomControlsEnabled(boolean enabled) {
		zoomControlsEnabled = enabled;
	}
}
