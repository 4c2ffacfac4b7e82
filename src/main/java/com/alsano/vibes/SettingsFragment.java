/*
 * Shows two settings, the user's visibility and the minimum number of vibers a vibe needs to be
 * shown, read from MainActivity's shared preferences file. Each change is written back at once
 * with commit and then passed to the SettingsInterface callbacks if one has been set. Defaults are
 * visible and 0, so with nothing stored every vibe is shown.
 */
package com.alsano.vibes;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

public class SettingsFragment extends Fragment {
  private SettingsInterface callbacks;

  TextView seekBarText;
  SeekBar seekBar;
  CheckBox visibleCheckBox;
  SharedPreferences prefs;

  /**
   * Static and assigned only in onCreateView from the preferences; the listeners write the
   * preferences but not these fields, so they keep the values read at creation.
   */
  public static Boolean visible;
  public static int minVibers;

  public SettingsFragment() {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.settings, null);

    visibleCheckBox = (CheckBox) view.findViewById(R.id.visible_checkbox);
    seekBarText = (TextView) view.findViewById(R.id.settings_slider_text);
    seekBar = (SeekBar) view.findViewById(R.id.settings_slider);

    // GET SHARED PREFS
    prefs = getActivity().getSharedPreferences(MainActivity.PREFS_FILE, Context.MODE_PRIVATE);
    minVibers = prefs.getInt(MainActivity.PREFS_MIN_VIBERS, 0);
    visible = prefs.getBoolean(MainActivity.PREFS_VISIBLE, true);

    // SET VALUES FROM SHARED PREFS
    if (visible) {
      visibleCheckBox.setChecked(true);
    } else {
      visibleCheckBox.setChecked(false);
    }

    // Both stored values are applied before the listeners are attached below, so restoring them
    // writes no preference and calls no callback.
    seekBar.setProgress(minVibers);

    // Example labels: 0 gives "Show all Vibes", 1 the singular text and 5 "Don't show Vibes with
    // less than 5 Vibers".
    if (minVibers == 1) {
      seekBarText.setText("Show Vibes with at least 1 Viber");
    } else if (minVibers == 0) {
      seekBarText.setText("Show all Vibes");
    } else {
      seekBarText.setText("Don't show Vibes with less than " + minVibers + " Vibers");
    }

    // EVENT LISTENERS
    visibleCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(MainActivity.PREFS_VISIBLE, isChecked);
        // commit writes synchronously before the callback runs.
        editor.commit();

        // Without a callback set, the change is still saved to the preferences.
        if (callbacks != null) {
          callbacks.visibilityChanged(isChecked);
        }
      }
    });

    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for each step the slider moves, whether or not fromUser, and every step is written
        // and reported.
        if (progress == 1) {
          seekBarText.setText("Show Vibes with at least 1 Viber");
        } else if (progress == 0) {
          seekBarText.setText("Show all Vibes");
        } else {
          seekBarText.setText("Don't show Vibes with less than " + progress + " Vibers");
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(MainActivity.PREFS_MIN_VIBERS, progress);
        editor.commit();

        if (callbacks != null) {
          callbacks.minVibersChanged(progress);
        }
      }
    });

    return view;

  }

  public SettingsInterface getSettingsInterface() {
    return this.callbacks;
  }

  /**
   * Can be set or replaced at any time, and null is allowed because both listeners check for it.
   */
  public void setSettingsInterface(SettingsInterface callbacks) {
    this.callbacks = callbacks;
  }

  public interface SettingsInterface {
    public void visibilityChanged(Boolean visible);

    public void minVibersChanged(int limit);
  }
}
