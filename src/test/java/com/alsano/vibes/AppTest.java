/*
 * Checks start, login, the side menu, logout and the service's lifecycle. Each test starts the app
 * through AppHost and then asserts on fragments, views and the service's updater state.
 */
package com.alsano.vibes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.Session;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

/** Start, log in, the side menu, log out and the service. */
public class AppTest extends AppHost {

	@Test
	public void startShowsSplashThenLogin() throws Exception {
		// Taken before the start, so the splash can be shown to stay at least 3000 ms.
		long started = System.currentTimeMillis();
		startApp();
		assertTrue(shown(activity.findViewById(R.id.splash_screen)));
		assertTrue(fragment(R.id.login_fragment).isVisible());
		assertFalse(fragment(R.id.map_fragment).isVisible());
		waitFor("the splash screen to go", () -> activity.findViewById(R.id.splash_screen) == null);
		assertTrue(System.currentTimeMillis() - started >= 3000);
		assertTrue(shown(activity.findViewById(R.id.login_button)));

		// An inflater that throws on every inflate and returns itself from cloneInContext, so a
		// cloned inflater still fails. With it, the login fragment's onCreateView must give null
		// rather than throw.
		LayoutInflater failing = new LayoutInflater(activity) {
			@Override
			public LayoutInflater cloneInContext(Context context) {
				return this;
			}

			@Override
			public View inflate(int resource, ViewGroup root, boolean attachToRoot) {
				throw new InflateException("no login layout");
			}
		};
		assertNull(new FacebookLoginFragment().onCreateView(failing, null, null));
	}

	@Test
	public void loginShowsTheUserAndTheMap() throws Exception {
		startApp();
		login();
		// The expected name and id are what the backend answers for this login.
		assertEquals("Ann Tester", text(activity.getWindow().getDecorView(), R.id.menu_user_name));
		assertEquals(Long.valueOf(100001), VibesService.getCurrentUserId());
		assertTrue(fragment(R.id.map_fragment).isVisible());
		assertFalse(fragment(R.id.login_fragment).isVisible());
		assertTrue(service.get().getUpdatersOn());

		// Reopens the session with the email permission, then pauses and resumes. The session must
		// still be open, hold "user_events", and leave the map showing.
		Session.getActiveSession().open(Arrays.asList("email"));
		controller.pause().resume();
		idle();
		assertTrue(Session.getActiveSession().isOpened());
		assertTrue(Session.getActiveSession().getPermissions().contains("user_events"));
		assertTrue(fragment(R.id.map_fragment).isVisible());
	}

	@Test
	public void aFailedUserLookupIsTriedAgainLater() throws Exception {
		startApp();
		// A temporary settings file holding only an id, pointed to by the "facebook.settings"
		// property, makes the user lookup give an id without a name.
		File unnamed = File.createTempFile("facebook", ".properties");
		unnamed.deleteOnExit();
		Files.write(unnamed.toPath(), "me.id=100001\n".getBytes());
		System.setProperty("facebook.settings", unnamed.getPath());
		try {
			activity.findViewById(R.id.login_button).performClick();
			// Runs at most 100 main-looper tasks one at a time instead of idling the clock, so the
			// delayed retry does not run yet. The looper must then be idle with the name still
			// empty.
			for (int k = 0; k < 100 && !shadowOf(Looper.getMainLooper()).isIdle(); k++)
				shadowOf(Looper.getMainLooper()).runOneTask();
			assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
			assertEquals("", text(activity.getWindow().getDecorView(), R.id.menu_user_name));
		} finally {
			// Cleared in finally, so a failed assertion does not leave the property set for later
			// tests.
			System.clearProperty("facebook.settings");
		}
		// Advancing the clock 5 s lets the delayed retry run; the property is gone now, so the
		// lookup finds the name.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals("Ann Tester", text(activity.getWindow().getDecorView(), R.id.menu_user_name));
	}

	/**
	 * Sends down, move and up events 10 ms apart at y 10, moving from x "from" to x "to", then
	 * lets 300 ms of animation pass.
	 */
	static void drag(View v, float from, float to) {
		long t = SystemClock.uptimeMillis();
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, 10, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, to, 10, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, to, 10, 0));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
	}

	static int background(View v) {
		// Assumes the background is a ColorDrawable; 0 means no color set.
		return ((ColorDrawable) v.getBackground()).getColor();
	}

	@Test
	public void sideMenuSwitchesScreensAndBackReturns() throws Exception {
		startAt(45.0, 9.0);
		View screen = activity.findViewById(R.id.main_screen);
		int width = activity.getWindow().getDecorView().getWidth();
		drag(activity.findViewById(R.id.slider_button), 0, width / 2);
		// Dragging the slider button half the width opens the menu to three quarters of the width,
		// within one pixel; back closes it again.
		assertEquals((int) (width * 0.75), screen.getTranslationX(), 1);
		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertEquals(0, screen.getTranslationX(), 0);

		drag(activity.findViewById(R.id.slider_button), 0, width / 2);
		activity.findViewById(R.id.menu_list_button).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertTrue(fragment(R.id.vibes_list_fragment).isVisible());
		assertEquals(0, screen.getTranslationX(), 0);
		int selected = activity.getResources().getColor(R.color.menu_item_selected_bg);
		assertEquals(selected, background(activity.findViewById(R.id.menu_list_button)));
		// An unselected menu item has background color 0.
		assertEquals(0, background(activity.findViewById(R.id.menu_map_button)));
		activity.onBackPressed();
		idle();
		assertTrue(fragment(R.id.map_fragment).isVisible());
		assertEquals(selected, background(activity.findViewById(R.id.menu_map_button)));

		activity.findViewById(R.id.menu_settings_button).performClick();
		idle();
		assertTrue(fragment(R.id.settings_fragment).isVisible());
		activity.findViewById(R.id.menu_map_button).performClick();
		idle();
		assertTrue(fragment(R.id.map_fragment).isVisible());

		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals("Logout", menu.getItem(0).getTitle());
		// Item 0 is "Logout", and item 1 opens the settings.
		activity.onOptionsItemSelected(menu.getItem(1));
		idle();
		assertTrue(fragment(R.id.settings_fragment).isVisible());
	}

	@Test
	public void logoutClosesTheSessionAndShowsLogin() throws Exception {
		startAt(45.0, 9.0);
		activity.findViewById(R.id.menu_logout_button).performClick();
		idle();
		assertTrue(fragment(R.id.user_settings_fragment).isVisible());
		// The logout control is the second child of the user settings view's first child, so a
		// layout change here breaks the lookup.
		View logout = ((ViewGroup) ((ViewGroup) fragment(R.id.user_settings_fragment).getView()).getChildAt(0)).getChildAt(1);
		logout.performClick();
		idle();
		assertTrue(fragment(R.id.login_fragment).isVisible());
		assertFalse(fragment(R.id.map_fragment).isVisible());
		assertFalse(service.get().getUpdatersOn());
	}

	@Test
	public void serviceIsStartedAndBoundAndFollowsPauseAndResume() throws Exception {
		startAt(45.0, 9.0);
		// The activity's start request is read from the application's queue of started services.
		assertEquals(VibesService.class.getName(),
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
		assertNotNull(activity.getVibesService());
		controller.pause();
		assertFalse(service.get().getUpdatersOn());
		// Pausing turns the updaters off and sets the static vibesUpdateTimer to null; resuming
		// restores both.
		assertNull(get(VibesService.class, "vibesUpdateTimer"));
		controller.resume();
		assertTrue(service.get().getUpdatersOn());
		assertNotNull(get(VibesService.class, "vibesUpdateTimer"));
	}
}
