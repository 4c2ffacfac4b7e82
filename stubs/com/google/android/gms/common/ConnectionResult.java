// Stand-in for Google Play services' ConnectionResult: the result of connecting to a service.
package com.google.android.gms.common;

public final class ConnectionResult {

	public static final int SUCCESS = 0;
}
