/*
 * Base class for Robolectric tests that drives the app the way Android would. Before each test,
 * resetHost starts and empties the backend and puts the app's static fields back to their first
 * values; a test then calls startApp or startAt. Helpers run the main looper, give GPS fixes, call
 * the vibe and viber endpoints directly as another user would, and read text and visibility from
 * views. After each test, stopApp stops the info fragment's updaters and tears down the activity
 * before the service.
 */
package com.alsano.vibes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import backend.VibesBackend;

import com.alsano.vibes.vibeendpoint.Vibeendpoint;
import com.alsano.vibes.vibeendpoint.model.Vibe;
import com.alsano.vibes.viberendpoint.Viberendpoint;
import com.facebook.Session;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;

/**
 * Does the host's part for the start and the tests: starts the backend replacement, creates
 * VibesService and runs its onStartCommand, hands its binder to the activity's bindService as
 * Android would, and launches MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
	/**
	 * Set only in startApp; stopApp skips teardown while this is still null.
	 */
	protected ServiceController<VibesService> service;
	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;

	@Before
	public void resetHost() throws Exception {
		// The backend must be running and empty before each test. The statics are reset too,
		// because tests share one JVM and the app keeps its state in those fields.
		VibesBackend.start();
		VibesBackend.clear();
		resetStatics();
	}

	/** Starts the app on what the backend and the device hold now. */
	protected void startApp() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		service = Robolectric.buildService(VibesService.class).create();
		// The service is created but not started, so the start command is called by hand: no
		// intent, flags 0, start id 1.
		service.get().onStartCommand(null, 0, 1);
		// Registers this service's binder for the app's bindService, so the activity gets this
		// very instance. This must happen before the activity is set up below, since it binds
		// during startup.
		shadowOf(app).setComponentNameAndServiceForBindService(
				new ComponentName(app, VibesService.class), service.get().onBind(null));
		// setup() takes the activity through create, start, resume and making it visible.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// Runs the work that startup posted to the main looper.
		idle();
	}

	/** Starts the app at that place and logs in. */
	protected void startAt(double lat, double lng) throws Exception {
		// The fix comes first, so the service already has a location when it starts.
		fix(lat, lng);
		startApp();
		login();
	}

	@After
	public void stopApp() {
		// The updaters are static, so they are stopped first; otherwise their tasks could run into
		// the next test.
		VibeInfoFragment.stopCommentsUpdater();
		VibeInfoFragment.stopPicturesUpdater();
		// The activity is torn down in lifecycle order before the service, matching unbinding
		// before the service goes.
		if (controller != null)
			controller.pause().stop().destroy();
		if (service != null)
			service.destroy();
	}

	/** The app keeps its state in static fields; a new start begins from their first values. */
	private static void resetStatics() throws Exception {
		set(VibesService.class, "leaveVibe", null);
		set(VibesService.class, "updateVibes", null);
		set(VibesService.class, "updateVibers", null);
		set(VibesService.class, "gotFirstLocation", false);
		set(VibesService.class, "firstVibersUpdate", false);
		set(VibesService.class, "location", null);
		set(VibesService.class, "insideVibe", 0L);
		set(VibesService.class, "userId", null);
		// Fields the test package can see are set directly; private ones are set through the
		// reflection helper.
		MainActivity.gotFirstLocation = false;
		MainActivity.insideVibe = 0L;
		MainActivity.currentVibe = null;
		MainActivity.userId = null;
		MainActivity.vibesUpdated = false;
		MainActivity.vibersUpdated = false;
		MainActivity.prefsMinVibers = 0;
		set(MainActivity.class, "userDetailsUpdated", false);
		set(MainActivity.class, "sideMenuOpen", false);
		set(MainActivity.class, "infoWindowOpen", false);
		set(VibeInfoFragment.class, "currentVibeId", null);
		set(VibeInfoFragment.class, "vibe", null);
		set(VibeInfoFragment.class, "getComments", null);
		set(VibeInfoFragment.class, "getPictures", null);
		MainActivity.vibesService = null;
		// Clears the login so every test starts logged out.
		Session.setActiveSession(null);
	}

	/**
	 * Works on static fields only, since null is passed as the target. getDeclaredField finds only
	 * fields declared in that exact class, not inherited ones.
	 */
	static void set(Class<?> type, String name, Object value) throws Exception {
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		f.set(null, value);
	}

	static Object get(Class<?> type, String name) throws Exception {
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(null);
	}

	/** Runs what is waiting on the main thread. */
	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the app's timers and background tasks run until the condition holds. */
	protected static void waitFor(String what, Callable<Boolean> condition) throws Exception {
		// The deadline is 20 s from now. The condition is checked after each run of the looper,
		// and null counts as not yet. The 50 ms sleep lets background threads move on between
		// checks.
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			idle();
			Boolean done = condition.call();
			if (done != null && done)
				return;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for " + what);
			Thread.sleep(50);
		}
	}

	/** Runs the main thread for a while. */
	protected static void pass(long millis) throws Exception {
		// The looper runs once more after the deadline, so work posted during the last sleep is
		// not left waiting.
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			idle();
			Thread.sleep(50);
		}
		idle();
	}

	/**
	 * Elapsed time of the last fix. It is static and never reset, so it keeps growing across
	 * tests.
	 */
	private static long fixTime;

	/** Gives the host a location fix, as the device's GPS would, one update interval after the last. */
	protected static void fix(double lat, double lng) {
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.LOCATION_SERVICE);
		Location location = new Location(LocationManager.GPS_PROVIDER);
		location.setLatitude(lat);
		location.setLongitude(lng);
		location.setTime(System.currentTimeMillis());
		// Each fix is 60 s newer than the last in elapsed-realtime nanoseconds: the first is at 60
		// s, the second at 120 s. This way the app always sees a later fix than the one before.
		fixTime += 60_000_000_000L;
		location.setElapsedRealtimeNanos(fixTime);
		shadowOf(lm).simulateLocation(location);
		idle();
	}

	/** The vibes API as the app reaches it. */
	static Vibeendpoint vibeApi() {
		// The HTTP request initializer is null, and updateBuilder applies the same root URL
		// property and gzip setting as the app.
		return CloudEndpointUtils.updateBuilder(new Vibeendpoint.Builder(new NetHttpTransport(), new GsonFactory(), null)).build();
	}

	/** The vibers API as the app reaches it. */
	static Viberendpoint viberApi() {
		return CloudEndpointUtils.updateBuilder(new Viberendpoint.Builder(new NetHttpTransport(), new GsonFactory(), null)).build();
	}

	/** Another user starts a vibe at that place; answers its id. */
	static Long otherVibe(long userId, double lat, double lng, String title) throws Exception {
		// The insert's answer is not used; the id is found by title afterwards. The first vibe
		// with that title wins, so titles must be unique within a test.
		vibeApi().insertVibe(userId, lat, lng, title, "-", "User " + userId, userId + "@example.com", "token").execute();
		for (Vibe v : vibeApi().getVibes().execute().getItems())
			if (v.getTitle().equals(title))
				return v.getId();
		throw new AssertionError(title + " was not created");
	}

	/** Presses the login button and waits until the user's details have arrived. */
	protected void login() throws Exception {
		activity.findViewById(R.id.login_button).performClick();
		// Login is complete once the side menu's name text is non-empty.
		waitFor("the user's name in the side menu", () -> ((TextView) activity
				.findViewById(R.id.menu_user_name)).getText().length() > 0);
	}

	/** The fragment with that id. */
	protected android.support.v4.app.Fragment fragment(int id) {
		return activity.getSupportFragmentManager().findFragmentById(id);
	}

	/** The text of the TextView with that id under v. */
	protected static String text(View v, int id) {
		TextView t = (TextView) v.findViewById(id);
		// Gives null when no view has that id.
		return t == null ? null : t.getText().toString();
	}

	/** Whether the view and all its parents are shown. */
	protected static boolean shown(View v) {
		// Walks up the parents while they are Views and stops at the root, whose parent is not a
		// View. Any ancestor that is not VISIBLE makes the result false.
		while (v != null) {
			if (v.getVisibility() != View.VISIBLE)
				return false;
			v = v.getParent() instanceof View ? (View) v.getParent() : null;
		}
		return true;
	}

	/** The texts of the shown views under v, one a line. */
	protected static String texts(View v) {
		StringBuilder sb = new StringBuilder();
		// A hidden view contributes nothing for its whole subtree. Texts come in depth-first
		// order, and empty ones are skipped.
		if (v.getVisibility() != View.VISIBLE)
			return "";
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			sb.append(((TextView) v).getText()).append('\n');
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				sb.append(texts(((ViewGroup) v).getChildAt(i)));
		return sb.toString();
	}
}
