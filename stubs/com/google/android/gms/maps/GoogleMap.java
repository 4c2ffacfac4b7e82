// Stand-in for Google Play services' GoogleMap: keeps state only (markers, overlays, camera),
// logs each camera move and shows info windows in the map fragment's view.
package com.google.android.gms.maps;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

	public interface OnCameraChangeListener {
		void onCameraChange(CameraPosition position);
	}

	public interface OnMapClickListener {
		void onMapClick(LatLng point);
	}

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick(Marker marker);
	}

	public interface InfoWindowAdapter {
		View getInfoWindow(Marker marker);

		View getInfoContents(Marker marker);
	}

	private final UiSettings uiSettings = new UiSettings();
	private final List<Marker> markers = new ArrayList<Marker>();
	private final List<GroundOverlay> overlays = new ArrayList<GroundOverlay>();
	private boolean myLocationEnabled;
	// the real map opens on (0,0) at its smallest zoom
	private LatLng target = new LatLng(0, 0);
	private float zoom = 2;
	private OnCameraChangeListener cameraChangeListener;
	private OnMapClickListener mapClickListener;
	private OnInfoWindowClickListener infoWindowClickListener;
	private InfoWindowAdapter infoWindowAdapter;
	private FrameLayout view;
	private Marker infoWindowMarker;
	private View infoWindow;

	GoogleMap() {
	}

	// the map fragment's view: a click there closes the info window and is a map click
	void setView(FrameLayout view) {
		this.view = view;
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				closeInfoWindow();
				if(mapClickListener != null)
					mapClickListener.onMapClick(target);
			}
		});
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public void setMyLocationEnabled(boolean enabled) {
		// The flag is only stored, so no my-location layer or button appears as it would on the
		// real map.
		myLocationEnabled = enabled;
	}

	public void setOnCameraChangeListener(OnCameraChangeListener listener) {
		cameraChangeListener = listener;
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		mapClickListener = listener;
	}

	public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
		infoWindowAdapter = adapter;
	}

	public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
		infoWindowClickListener = listener;
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(this, options);
		markers.add(marker);
		return marker;
	}

	public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
		GroundOverlay overlay = new GroundOverlay(options);
		overlays.add(overlay);
		return overlay;
	}

	public void animateCamera(CameraUpdate update) {
		if(update.target != null)
			target = update.target;
		if(update.zoom != null)
			zoom = update.zoom;
		// the real map's zoom levels run from 2 to 21
		zoom = Math.max(2, Math.min(21, zoom + update.zoomBy));
		Log.i("GoogleMap", "camera " + target.latitude + "," + target.longitude + " zoom " + zoom);
		// The camera moves at once and the listener hears of it before animateCamera returns,
		// while the real map calls it after the animation ends.
		if(cameraChangeListener != null)
			cameraChangeListener.onCameraChange(new CameraPosition(target, zoom));
	}

	// Called by Marker.showInfoWindow: the adapter's window, else its contents; a marker without
	// either shows nothing, as the real map does for a marker without title.
	public void showInfoWindow(final Marker marker) {
		closeInfoWindow();
		View window = infoWindowAdapter.getInfoWindow(marker);
		if(window == null)
			window = infoWindowAdapter.getInfoContents(marker);
		if(window == null)
			return;
		if(window.getParent() != null)
			((ViewGroup) window.getParent()).removeView(window);
		window.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(infoWindowClickListener != null)
					infoWindowClickListener.onInfoWindowClick(marker);
			}
		});
		view.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
		infoWindowMarker = marker;
		infoWindow = window;
	}

	// Called by Marker.hideInfoWindow.
	public void hideInfoWindow(Marker marker) {
		if(marker == infoWindowMarker)
			closeInfoWindow();
	}

	// Called by Marker.remove.
	public void removeMarker(Marker marker) {
		hideInfoWindow(marker);
		markers.remove(marker);
	}

	private void closeInfoWindow() {
		if(infoWindow != null)
			view.removeView(infoWindow);
		infoWindow = null;
		infoWindowMarker = null;
	}
}
