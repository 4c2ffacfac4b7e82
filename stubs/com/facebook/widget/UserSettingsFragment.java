// Stand-in for Facebook SDK 3's UserSettingsFragment: the logout screen, built in code, with the
// signed-in user's name and a LoginButton.
package com.facebook.widget;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.Request;
import com.facebook.Session;

public class UserSettingsFragment extends Fragment {
	private TextView userName;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Unlike the SDK's fragment, which also shows the user's profile picture, this stub's
		// layout holds only the name text and the LoginButton.
		LinearLayout layout = new LinearLayout(getActivity());
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		userName = new TextView(getActivity());
		userName.setGravity(Gravity.CENTER);
		layout.addView(userName);
		layout.addView(new LoginButton(getActivity()));
		return layout;
	}

	@Override
	public void onResume() {
		super.onResume();
		showUser();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden)
			showUser();
	}

	private void showUser() {
		Session session = Session.getActiveSession();
		if (session == null || !session.isOpened()) {
			userName.setText("Not logged in");
			return;
		}
		Request.newMeRequest(session, (user, response) -> {
			if (user != null)
				userName.setText(user.getName());
		}).executeAsync();
	}
}
