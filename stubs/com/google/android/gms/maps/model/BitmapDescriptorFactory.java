// Stand-in for Google Play services' BitmapDescriptorFactory: images from drawable resources.
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {

	private BitmapDescriptorFactory() {
	}

	public static BitmapDescriptor fromResource(int resourceId) {
		// Works before the map is set up, unlike Play services, whose factory throws until the
		// maps library is initialized.
		return new BitmapDescriptor(resourceId);
	}
}
