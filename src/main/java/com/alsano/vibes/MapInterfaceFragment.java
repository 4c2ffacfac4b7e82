/*
 * Inflates the map overlay controls, keeps them in static fields and sends their taps to the
 * attached activity through MapInterfaceInterface, while long presses show help toasts instead.
 * The static flags insideVibe and isLoading together decide which of the new-vibe and info buttons
 * is shown: while loading, both are hidden and setInsideVibe only records its argument, and
 * setLoading(false) replays it. The views and flags are static, so they are shared by every
 * instance and the setters need onCreateView to have run first.
 */
package com.alsano.vibes;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class MapInterfaceFragment extends Fragment {

  private static AnimationDrawable loadingAnim;
  private static ImageView vibesList;
  private static ImageView newVibe;
  private static ImageView focus;
  private static ImageView loading;
  private static ImageView info;
  private static ImageView invisible;
  private static TextView listNotificationsCount;
  private static RelativeLayout listNotifications;
  private static MapInterfaceInterface callbacks;

  /**
   * Starts as outside a vibe and loading, which matches the loading animation started in
   * onCreateView.
   */
  private static Boolean insideVibe = false;
  private static Boolean isLoading = true;

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    final View view = inflater.inflate(R.layout.map_interface, null);

    vibesList = (ImageView) view.findViewById(R.id.vibes_list);
    listNotifications = (RelativeLayout) view.findViewById(R.id.list_notifications);
    listNotificationsCount = (TextView) listNotifications.findViewById(R.id.list_notification_count);
    newVibe = (ImageView) view.findViewById(R.id.new_vibe);
    focus = (ImageView) view.findViewById(R.id.focus);
    loading = (ImageView) view.findViewById(R.id.loading);
    info = (ImageView) view.findViewById(R.id.info);
    // The loading ImageView's drawable must be an AnimationDrawable or this cast fails.
    loadingAnim = (AnimationDrawable) loading.getDrawable();
    invisible = (ImageView) view.findViewById(R.id.invisible);

    loadingAnim.start();

    // GET SHARED PREFS
    final SharedPreferences prefs = getActivity().getSharedPreferences(MainActivity.PREFS_FILE, Context.MODE_PRIVATE);
    // With no stored value the user counts as visible, the same default SettingsFragment reads.
    if (prefs.getBoolean(MainActivity.PREFS_VISIBLE, true)) {
      this.setVisibility(true);
    } else {
      this.setVisibility(false);
    }

    // EVENT LISTENERS
    invisible.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Toast toast =
            Toast.makeText(getActivity(), R.string.interface_invisible, Toast.LENGTH_SHORT);
        toast.show();
      }
    });

    vibesList.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // callbacks is assigned in onAttach, which runs before the view exists, so it is set by
        // the time a tap arrives.
        callbacks.showVibesList();
      }
    });

    vibesList.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        Toast toast =
            Toast.makeText(getActivity(), R.string.interface_list_help, Toast.LENGTH_SHORT);
        toast.show();
        // The long press is consumed, so releasing does not also run the click action.
        return true;
      }
    });

    newVibe.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        callbacks.startNewVibe();
      }
    });

    newVibe.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        Toast toast =
            Toast.makeText(getActivity(), R.string.interface_new_vibe_help, Toast.LENGTH_SHORT);
        toast.show();
        return true;
      }
    });

    focus.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Passes true for animateToViber.
        callbacks.focus(true);
      }
    });

    info.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        callbacks.showInfo();
      }
    });

    info.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        Toast toast =
            Toast.makeText(getActivity(), R.string.interface_current_vibe_info_help,
                Toast.LENGTH_SHORT);
        toast.show();
        return true;
      }
    });

    return view;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      // Fails at attach time with a ClassCastException when the host activity does not implement
      // MapInterfaceInterface.
      callbacks = (MapInterfaceInterface) activity;
    } catch (ClassCastException e) {
      throw new ClassCastException(activity.toString()
          + " must implement OnHeadlineSelectedListener");
    }
  }

  /**
   * The argument is the user's visibility setting, so true hides the invisible indicator and false
   * shows it.
   */
  public void setVisibility(Boolean visible) {
    if (visible) {
      invisible.setVisibility(View.GONE);
    } else {
      invisible.setVisibility(View.VISIBLE);
    }
  }

  public void setInsideVibe(Boolean insideVibe) {
    MapInterfaceFragment.insideVibe = insideVibe;

    // While loading, only the flag is stored; setLoading(false) later applies it to the buttons.
    if (!MapInterfaceFragment.isLoading) {
      if (insideVibe) {
        newVibe.setVisibility(View.INVISIBLE);
        info.setVisibility(View.VISIBLE);
      } else {
        newVibe.setVisibility(View.VISIBLE);
        info.setVisibility(View.INVISIBLE);
      }
    }
  }

  public Boolean getInsideVibe() {
    return insideVibe;
  }

  public void setLoading(Boolean setLoading) {
    isLoading = setLoading;

    // Loading hides both the new-vibe and info buttons, whatever insideVibe holds.
    if (setLoading) {
      loading.setVisibility(View.VISIBLE);
      newVibe.setVisibility(View.INVISIBLE);
      info.setVisibility(View.INVISIBLE);

      loadingAnim.start();
    } else {
      loading.setVisibility(View.INVISIBLE);

      // Reapplies the stored flag: if setInsideVibe(true) was called during loading, info now
      // becomes visible and newVibe stays invisible.
      setInsideVibe(insideVibe);

      loadingAnim.stop();
    }
  }

  /**
   * A positive count shows the badge with the number, so 3 shows "3"; zero or a negative count
   * hides it, and INVISIBLE keeps its layout space.
   */
  public void setListNotifications(int vibeNotifications) {
    if (vibeNotifications > 0) {
      listNotifications.setVisibility(View.VISIBLE);
      listNotificationsCount.setText(Integer.toString(vibeNotifications));
    } else {
      listNotifications.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Implemented by the host activity; the buttons here call showVibesList, startNewVibe, focus and
   * showInfo.
   */
  public interface MapInterfaceInterface {
    public void menuBtnClicked();

    public void showVibesList();

    public void vibesList();

    public void startNewVibe();

    public void joinVibe();

    public void showInfo();

    public void focus(Boolean animateToViber);

    public void zoomIn();

    public void zoomOut();
  }

}
