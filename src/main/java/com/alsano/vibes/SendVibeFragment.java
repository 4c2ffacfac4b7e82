/*
 * Builds the new-vibe form: a description field kept free of line breaks, a Facebook share
 * checkbox and a send button. Tapping the Facebook row toggles the checkbox and asks the active
 * session for publish_actions when it lacks that permission. Sending requires at least 2
 * characters, hides the keyboard, hands the text and share choice to the static
 * VibesService.sendNewVibe and then asks MainActivity to show the map. The service instance held
 * by setService is not the one the send path calls.
 */
package com.alsano.vibes;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.Session;

public class SendVibeFragment extends Fragment {

	private VibesService vibesService;

	private EditText description;
	private ImageView sendVibe;
	private RelativeLayout facebookLayout;
	private CheckBox facebookCheckbox;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.send_vibe, null);

		facebookCheckbox = (CheckBox) view
				.findViewById(R.id.facebook_share_checkbox);

		facebookLayout = (RelativeLayout) view
				.findViewById(R.id.facebook_share_relative_layout);
		facebookLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The box flips before the permission check, so the request runs on any tap
				// without publish_actions, whether the box was just checked or unchecked.
				facebookCheckbox.setChecked(!facebookCheckbox.isChecked());

				Session session = Session.getActiveSession();
				if (!session.getPermissions().contains("publish_actions")) {
					session.requestNewPublishPermissions(new Session.NewPermissionsRequest(
							getActivity(), "publish_actions"));
				}
			}
		});

		description = (EditText) view.findViewById(R.id.description);
		sendVibe = (ImageView) view.findViewById(R.id.send_vibe);

		// strip line breaks from the description
		description.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
				// Walks backwards so removing a newline does not shift the positions still to be
				// checked. Each replace also fires this watcher again, which may shorten the text
				// below i.
				for (int i = s.length(); i > 0; i--) {
					// Example: for "a\nb", i = 2 finds the newline at index 1 and removes it,
					// leaving "ab".
					if (i <= s.length() && s.subSequence(i - 1, i).toString().equals("\n"))
						s.replace(i - 1, i, "");
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
		});

		sendVibe.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A description under 2 characters, such as a single letter, only shows an error
				// toast and nothing is sent.
				if (description.getText().toString() == ""
						|| description.getText() == null
						|| description.getText().length() < 2) {
					Toast toast = Toast.makeText(getActivity(),
							R.string.new_vibe_no_description_error,
							Toast.LENGTH_SHORT);
					toast.show();
				} else {
					InputMethodManager inputManager = (InputMethodManager) getActivity()
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					inputManager.hideSoftInputFromWindow(getActivity()
							.getCurrentFocus().getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
					// Sends the description, a fixed "-" second argument and whether the share box
					// is checked.
					VibesService.sendNewVibe(description.getText().toString(),
							"-", facebookCheckbox.isChecked());

					((MainActivity) getActivity()).showMap();
				}
			}
		});

		return view;
	}

	/**
	 * Stores the instance that getService returns.
	 */
	public void setService(VibesService service) {
		vibesService = service;
	}

	public VibesService getService() {
		return vibesService;
	}
	
	/**
	 * Hides the keyboard only when the focused view is an EditText, using the description field's
	 * window token.
	 */
	private void hideSoftKeyboard() {
	    if(getActivity().getCurrentFocus()!=null && getActivity().getCurrentFocus() instanceof EditText) {
	        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
	        imm.hideSoftInputFromWindow(description.getWindowToken(), 0);
	    }
	}
}
