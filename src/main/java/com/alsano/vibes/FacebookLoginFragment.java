package com.alsano.vibes;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FacebookLoginFragment extends Fragment {

	/**
	 * Returns null instead of a view when inflating the login layout throws (after one more try on
	 * a RuntimeException), so the fragment shows no content.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		try {
			super.onCreateView(inflater, container, savedInstanceState);
			// attachToRoot is false; the fragment manager adds the returned view to the container.
			return inflater.inflate(R.layout.facebook_login, container, false);
		} catch (NoClassDefFoundError e) {
			e.printStackTrace();
			return null;
		} catch (IllegalStateException e) {
			e.printStackTrace();
			return null;
		} catch (RuntimeException e) {
			e.printStackTrace();
			Log.v("TAG", "facebook login fragment did not create a view");
			try {
				return inflater.inflate(R.layout.facebook_login, container, false);
			} catch (RuntimeException again) {
				again.printStackTrace();
				return null;
			}
		}
	}
}
