/*
 * Runs an Android service that tracks the device's position through a Play Services
 * LocationClient, polls cloud endpoints for vibes and vibers, uploads the user's location, and
 * reports results to one registered callback object. All working data is held in static fields
 * shared by the service instance and its AsyncTask subclasses: the last fix and lat/lng, the vibes
 * list, the user's credentials, one Timer per job and in-flight task guards. The call order runs
 * like this: onCreate builds the client and request; then onStartCommand or onBind calls
 * startUpdaters, which connects the client and schedules three timers. onConnected feeds fixes
 * into newLocation, which computes each vibe's distance and leaves the joined vibe once the user
 * is farther away than MIN_DISTANCE. Join, leave and create requests run as AsyncTasks and then
 * restart polling through refreshVibes and refreshVibers.
 */
package com.alsano.vibes;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.alsano.vibes.vibeendpoint.Vibeendpoint;
import com.alsano.vibes.vibeendpoint.model.ServerResults;
import com.alsano.vibes.vibeendpoint.model.Vibe;
import com.alsano.vibes.vibeendpoint.model.VibeCollection;
import com.alsano.vibes.viberendpoint.Viberendpoint;
import com.alsano.vibes.viberendpoint.model.Viber;
import com.alsano.vibes.viberendpoint.model.ViberCollection;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.json.gson.GsonFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The service itself is the connection callback, failure listener and location listener, so
 * onCreate passes this same instance to the LocationClient twice and onConnected passes it to
 * requestLocationUpdates.
 */
public class VibesService extends Service implements

		GooglePlayServicesClient.ConnectionCallbacks,
		GooglePlayServicesClient.OnConnectionFailedListener, LocationListener {

	/**
	 * Created in onCreate, connected by startUpdaters and disconnected by stopUpdaters after its
	 * location updates are removed.
	 */
	LocationClient locationClient;

	// create the Binder Object
	private final IBinder binder = new VibesBinder();

	// how much space in meters there need to be between user location and vibe
	// location
	public static int MIN_DISTANCE = 300;

	// declaring object of type Location
	private static Location location;

	/**
	 * Handles to the last join, leave and new-vibe tasks; only leaveVibe is used as a guard, and
	 * leaveVibeRequest resets it when it finishes.
	 */
	private static joinVibeRequest joinVibe;
	private static leaveVibeRequest leaveVibe;
	private static SendNewVibeRequest sendNewVibe;

	/**
	 * Each job has its own Timer, which is cancelled and replaced rather than rescheduled, because
	 * a java.util.Timer that has been cancelled rejects new tasks.
	 */
	private static Timer vibesUpdateTimer;
	private static TimerTask vibesUpdateTimerTask;
	/**
	 * Vibes polling period in milliseconds, 30 s.
	 */
	private static int VIBES_UPDATE_DELAY = 30000;

	private static Timer vibersUpdateTimer;
	private static TimerTask vibersUpdateTimerTask;
	/**
	 * Vibers polling period in milliseconds, 20 s.
	 */
	private static int VIBERS_UPDATE_DELAY = 20000;

	private static Timer locationUpdateTimer;
	private static TimerTask locationUpdateTimerTask;

	/**
	 * The first vibes fetch runs 1 s after startUpdaters and the first vibers fetch 3 s after it
	 * (1000 * 3).
	 */
	private static int FIRST_UPDATE_DELAY_VIBES = 1000;
	private static int FIRST_UPDATE_DELAY_VIBERS = FIRST_UPDATE_DELAY_VIBES * 3;
	/**
	 * Location uploads run every 30 s in the foreground and every 300 s (5 minutes) in background
	 * mode.
	 */
	private static int LOCATION_UPDATE_DELAY = 30000;
	private static int BACKGROUND_UPDATE_DELAY = 300000;

	/**
	 * running is set by onStartCommand, background by startBackgroundUpdaters and stopped by
	 * onDestroy. Vibers fetches proceed only while running, location uploads also in background.
	 */
	private static State state = State.stopped;

	private static enum State {
		stopped, background, running
	};

	/**
	 * Boxed, so null means no fix has arrived yet; UpdateLocation checks both for null, while
	 * getLat and getLng unbox them and so need a fix or a setter call first.
	 */
	private static Double lat;
	private static Double lng;

	/**
	 * Number of vibes nearer than MIN_DISTANCE, recounted from zero on each newLocation call and
	 * on each vibes fetch that has a fix.
	 */
	private static int closeVibes;

	/**
	 * Set in onCreate; each UpdateLocation instance reads the visibility flag from it when it is
	 * constructed, so onCreate must have run first.
	 */
	private static SharedPreferences prefs;

	static Context context;

	/**
	 * Holds the last vibes list for newLocation and getVibe; UpdateVibes replaces it through
	 * setVibes. vibers changes only through setVibers, because UpdateVibers hands its results
	 * straight to the callbacks.
	 */
	private static List<Vibe> vibes;
	private static List<Viber> vibers;
	/**
	 * Reused for every distance: pointA holds the current position and pointB each vibe in turn,
	 * so pointA.distanceTo(pointB) gives metres.
	 */
	private static Location pointA = new Location("Point A");
	private static Location pointB = new Location("Point B");

	/**
	 * A non-null task marks a fetch in flight, and timer ticks skip while it is set. UpdateVibes
	 * and UpdateVibers always clear their guard when they finish.
	 */
	private static UpdateVibers updateVibers;
	private static UpdateVibes updateVibes;
	/**
	 * Holds the newest location upload; it is replaced on every tick and is not checked as a
	 * guard.
	 */
	private static UpdateLocation updateLocation;

	/**
	 * Becomes true at the first non-null fix; vibe distances and location uploads wait for it.
	 */
	private static Boolean gotFirstLocation = false;
	/**
	 * Becomes true once a vibers result has reached the callbacks; until then refreshVibers does
	 * nothing.
	 */
	private static Boolean firstVibersUpdate = false;
	/**
	 * Only userEmail gets an initial value, "-"; userName starts as null.
	 */
	private static String userName, userEmail = "-";
	private static String userAccessToken;
	/**
	 * Only insideVibe is initialised, to 0L; userId starts null, which blocks location uploads
	 * until setUserInfo or setUserId supplies one. insideVibe is compared with each vibe's id to
	 * decide when to leave.
	 */
	private static Long userId, insideVibe = 0L;

	/**
	 * The UI implements this interface; the service keeps one implementer, set through
	 * setInterface, and calls it from task onPostExecute methods and the location callbacks.
	 */
	public interface VibesServiceInterface {
		void vibesUpdate(List<Vibe> vibes);

		void vibersUpdate(List<Viber> vibers);

		void locationUpdate(Location loc);

		void setLoading();

		void serverError();

		/**
		 * Receives true when the client fails to connect and false on every location update.
		 */
		void locationFailed(Boolean failed);

		/**
		 * Called after a vibe is created with sharing requested, passing its title.
		 */
		void startVibeFbShareDialog(String vibeTitle);
	}

	/**
	 * newLocation, UpdateVibes and onLocationChanged check this for null, but joinVibeRequest,
	 * leaveVibe, leaveVibeRequest and sendNewVibe call it directly, so setInterface must run
	 * before any of those.
	 */
	private static VibesServiceInterface callbacks;

	public interface VibesListInterface {
		void updateVibesList(Vibe vibes[]);
	}

	/**
	 * Set true by startUpdaters and startBackgroundUpdaters and false by stopUpdaters; it is only
	 * reported by getUpdatersOn and controls no timer.
	 */
	private static Boolean updatersOn = false;

	/**
	 * Stores the given list itself, so later distance updates made on that list are seen through
	 * getVibes.
	 */
	public static void setVibes(List<Vibe> vibesList) {
		VibesService.vibes = vibesList;
	}

	public static void setVibers(List<Viber> vibersList) {
		VibesService.vibers = vibersList;
	}

	// vibesStatus
	public static final int RESULT_SUCCESSFUL = 0;
	/**
	 * Status codes that no method in this class returns or checks.
	 */
	public static final int RESULT_ALREADY_IN_VIBE = 1;
	public static final int RESULT_CONNECTION_FAILED = 2;
	public static final int RESULT_VALIDATION_FAILED = 3;

	/*********************************************************
	 * / on Create method runs on creating the service
	 * ***************************************************** *
	 */

	@Override
	public void onCreate() {

		// Create a new global location parameters object
		locationClient = new LocationClient(this.getBaseContext(), this, this);
		// Set the update interval
		locationRequest = LocationRequest.create();

		// Use high accuracy
		locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		// Set the update interval to 35 seconds
		locationRequest.setInterval(35000L);
		// Set the fastest update interval to 5 seconds
		locationRequest.setFastestInterval(5000L);
		// Must be set before any UpdateLocation is constructed, because its field initialiser
		// reads it.
		prefs = getSharedPreferences(MainActivity.PREFS_FILE, MODE_PRIVATE);

		context = getApplicationContext();

		// Start with empty lists so newLocation and getVibe can iterate before the first fetch.
		vibes = new ArrayList<Vibe>();
		vibers = new ArrayList<Viber>();
		super.onCreate();
	}

	/*********************************************************
	 * / Method runs on changing the location
	 * ***************************************************** *
	 */

	public void newLocation(Location loc) {
		Log.v("TAG", "new location");
		// A null fix is ignored; onConnected passes getLastLocation straight in, and that call can
		// return null when no fix exists yet.
		if (loc != null) {
			location = loc;

			lat = location.getLatitude();
			lng = location.getLongitude();

			// pointA becomes the origin for every distance below.
			pointA.setLatitude(lat);
			pointA.setLongitude(lng);
			gotFirstLocation = true;

			if (callbacks != null)
				callbacks.locationUpdate(location);

			if (vibes != null && gotFirstLocation) {
				closeVibes = 0;
				for (Vibe vibe : vibes) {
					pointB.setLatitude(vibe.getLat().floatValue());
					pointB.setLongitude(vibe.getLng().floatValue());

					// Metres truncated to int: 299.8 m becomes 299 and counts as close, while the
					// leave test needs more than 300, so a vibe at exactly 300 m is neither close
					// nor left.
					vibe.setDistance((int) pointA.distanceTo(pointB));
					if (vibe.getDistance().intValue() < MIN_DISTANCE)
						closeVibes++;

					// Leaves the joined vibe once the user is more than MIN_DISTANCE from it.
					// leaveVibe ignores calls while a request is pending, so this check can fire
					// on every fix without stacking requests.
					if ((vibe.getId().equals(insideVibe))
							&& (vibe.getDistance().intValue() > MIN_DISTANCE)) {
						Log.v("TAG3", "leave vibe 7");
						leaveVibe();
					}
				}
				// The UI gets the same stored list, now with fresh distances.
				if (callbacks != null)
					callbacks.vibesUpdate(vibes);
			}
		}
	}

	/*********************************************************
	 * / service on start.. starts the updaters
	 * ***************************************************** *
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.v("TAG", "service on start");
		// The updaters start before state becomes running; the vibers task checks state on each
		// tick, so the first tick, 3 s later, normally sees running.
		startUpdaters();
		state = State.running;
		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * Restarts vibes polling so that a fetch runs at once and then every 30 s; it is called after
	 * joins, leaves, new vibes and failed fetches.
	 */
	public static void refreshVibes() {
		Log.v("TAG", "refresh vibes");

		// A cancelled Timer rejects schedule calls, so a new one is created in its place.
		if (vibesUpdateTimer != null) {
			vibesUpdateTimer.cancel();
			vibesUpdateTimer.purge();
			vibesUpdateTimer = null;
			vibesUpdateTimer = new Timer();
		}

		vibesUpdateTimerTask = new TimerTask() {
			@Override
			public void run() {
				// A tick is skipped while a fetch is in flight; UpdateVibes clears the field when
				// it finishes.
				if (updateVibes == null) {
					updateVibes = new UpdateVibes();
					updateVibes.execute();
				}
			}
		};

		// Stopped updaters have no timer, and a refresh arriving then waits for the next start.
		if (vibesUpdateTimer != null)
			vibesUpdateTimer.schedule(vibesUpdateTimerTask, 0, VIBES_UPDATE_DELAY);

	}

	/**
	 * Works like refreshVibes for vibers, but only after a first vibers result has arrived, and it
	 * schedules only while state is running.
	 */
	public static void refreshVibers() {
		Log.v("TAG", "refresh vibers");
		if (firstVibersUpdate) {
			if (vibersUpdateTimer != null) {
				vibersUpdateTimer.cancel();
				vibersUpdateTimer.purge();
				vibersUpdateTimer = null;
				vibersUpdateTimer = new Timer();
			}

			vibersUpdateTimerTask = new TimerTask() {
				@Override
				public void run() {
					if (updateVibers == null) {
						updateVibers = new UpdateVibers();
						updateVibers.execute();
					}
				}
			};
			// Any exception from scheduling is printed and dropped, which leaves vibers polling
			// off until the next startUpdaters.
			if (state == State.running)
				try {
					vibersUpdateTimer.schedule(vibersUpdateTimerTask, 0,
							VIBERS_UPDATE_DELAY);
				} catch (Exception e) {
					e.printStackTrace();
				}
		}
	}

	/**
	 * Called from both onStartCommand and onBind, so starting or binding the service restarts all
	 * three timers from scratch.
	 */
	public void startUpdaters() {
		Log.v("TAG", "start updaters");

		// If the client is not connected
		if ((!locationClient.isConnected()) || (!locationClient.isConnecting()))
			// Connect to the location services client
			locationClient.connect();

		// start updater for vibers
		if (vibersUpdateTimer != null) {
			// The old timer is cancelled first so a repeated start never leaves two timers firing
			// the same job.
			vibersUpdateTimer.cancel();
			vibersUpdateTimer.purge();
			vibersUpdateTimer = null;
		}

		vibersUpdateTimer = new Timer();

		vibersUpdateTimerTask = new TimerTask() {
			@Override
			public void run() {
				// The in-flight guard and the running check together mean a tick never overlaps a
				// fetch and never polls in background or stopped state.
				if (updateVibers == null)
					try {
						if (state == State.running) {
							updateVibers = new UpdateVibers();
							updateVibers.execute();
						}
					} catch (NoClassDefFoundError e) {
						e.printStackTrace();
						stopUpdaters();
					} catch (ExceptionInInitializerError e) {
						e.printStackTrace();
						stopUpdaters();
					}
			}
		};
		// First vibers fetch after 3 s, then every 20 s.
		vibersUpdateTimer.schedule(vibersUpdateTimerTask,
				FIRST_UPDATE_DELAY_VIBERS, VIBERS_UPDATE_DELAY);

		// start updater for vibes
		if (vibesUpdateTimer != null) {
			vibesUpdateTimer.cancel();
			vibesUpdateTimer.purge();
			vibesUpdateTimer = null;
		}

		vibesUpdateTimer = new Timer();

		vibesUpdateTimerTask = new TimerTask() {
			@Override
			public void run() {
				// Unlike the vibers task there is no state check here; vibes polling runs as long
				// as this timer exists.
				if (updateVibes == null)
					try {
						updateVibes = new UpdateVibes();
						updateVibes.execute();
					} catch (NoClassDefFoundError e) {
						e.printStackTrace();
					} catch (ExceptionInInitializerError e) {
						e.printStackTrace();
					}
			}
		};
		vibesUpdateTimer.schedule(vibesUpdateTimerTask,
				FIRST_UPDATE_DELAY_VIBES, VIBES_UPDATE_DELAY);

		// start updater for location
		if (locationUpdateTimer != null) {
			locationUpdateTimer.cancel();
			locationUpdateTimer.purge();
			locationUpdateTimer = null;
		}

		locationUpdateTimer = new Timer();

		locationUpdateTimerTask = new TimerTask() {
			@Override
			public void run() {
				VibesService.updateLocation();
			}
		};

		// First location upload after 0.5 s, then every 30 s; each tick still checks state inside
		// updateLocation.
		locationUpdateTimer.schedule(locationUpdateTimerTask, 500,
				LOCATION_UPDATE_DELAY);

		updatersOn = true;
	}

	/**
	 * Switches to background mode: in-flight fetches are cancelled, vibes and vibers polling stop,
	 * and only location uploads continue every 5 minutes. The location client stays connected.
	 */
	public void startBackgroundUpdaters() {
		Log.v("TAG", "start updaters in background");
		// state is set first, so a vibers tick that fires before its timer is cancelled skips its
		// fetch.
		state = State.background;

		// A cancelled AsyncTask does not run onPostExecute, so the guards are reset here;
		// otherwise every later tick would be skipped.
		if (updateVibers != null) {
			updateVibers.cancel(true);
			updateVibers = null;
		}
		if (updateVibes != null) {
			updateVibes.cancel(true);
			updateVibes = null;
		}

		if (vibersUpdateTimer != null) {
			vibersUpdateTimer.cancel();
			vibersUpdateTimer.purge();
			vibersUpdateTimer = null;
		}
		if (vibesUpdateTimer != null) {
			vibesUpdateTimer.cancel();
			vibesUpdateTimer.purge();
			vibesUpdateTimer = null;
		}
		if (locationUpdateTimer != null) {
			locationUpdateTimer.cancel();
			locationUpdateTimer.purge();
			locationUpdateTimer = null;
		}

		locationUpdateTimer = new Timer();

		locationUpdateTimerTask = new TimerTask() {
			@Override
			public void run() {
				VibesService.updateLocation();
			}
		};

		// First background upload after 5 s, then every 300 s.
		locationUpdateTimer.schedule(locationUpdateTimerTask, 5000,
				BACKGROUND_UPDATE_DELAY);
		updatersOn = true;
	}

	/**
	 * Used by onDestroy and by the vibers task when the AsyncTask class fails to load; it does not
	 * change state.
	 */
	public void stopUpdaters() {
		Log.v("TAG", "stop updaters");
		// Location updates are removed while the client is still connected, before it disconnects.
		if (locationClient.isConnected()) {
			locationClient.removeLocationUpdates(this);
			locationClient.disconnect();
		}

		if (locationClient.isConnecting()) {

		}

		if (updateVibers != null) {
			updateVibers.cancel(true);
			updateVibers = null;
		}
		if (updateVibes != null) {
			updateVibes.cancel(true);
			updateVibes = null;
		}

		if (vibersUpdateTimer != null) {
			vibersUpdateTimer.cancel();
			vibersUpdateTimer.purge();
			vibersUpdateTimer = null;
		}
		if (vibesUpdateTimer != null) {
			vibesUpdateTimer.cancel();
			vibesUpdateTimer.purge();
			vibesUpdateTimer = null;
		}
		if (locationUpdateTimer != null) {
			locationUpdateTimer.cancel();
			locationUpdateTimer.purge();
			locationUpdateTimer = null;
		}
		updatersOn = false;
	}

	/*********************************************************
	 * / on destroy method
	 * ***************************************************** *
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		// state becomes stopped before the timers stop, so a location tick that fires during
		// shutdown creates no upload.
		state = State.stopped;
		stopUpdaters();
	}

	/*********************************************************
	 * / on bind method, starts the updaters
	 * ***************************************************** *
	 */
	@Override
	public IBinder onBind(Intent intent) {
		// Binding starts the updaters but leaves state unchanged. A service that is only bound
		// stays stopped, so vibers ticks and location uploads are skipped and only vibes polling
		// runs.
		startUpdaters();
		return binder;
	}

	/*********************************************************
	 * / binder handing out the service instance
	 * ***************************************************** *
	 */
	public class VibesBinder extends Binder {
		/**
		 * Returns the service instance, so a bound client can call setInterface, setUserInfo and
		 * the updater controls directly.
		 */
		VibesService getService() {
			return VibesService.this;
		}
	}

	/**
	 * A null email keeps the previous value, initially "-". The other values are replaced even
	 * with null, and a null id or token stops location uploads.
	 */
	public void setUserInfo(String accessToken, Long id, String email,
			String name, Long vibeId) {
		if (email != null)
			userEmail = email;
		this.userId = id;
		this.userAccessToken = accessToken;
		userName = name;
		insideVibe = vibeId;
	}

	/**
	 * Replaces any earlier callbacks; only one is held at a time.
	 */
	public void setInterface(VibesServiceInterface d) {
		callbacks = d;
	}

	/*********************************************************
	 * / join vibe method
	 * ***************************************************** *
	 */
	public static void joinVibe(Long vibeId) {
		// A new task is created on every call, with no check for a join already in flight.
		joinVibe = new joinVibeRequest();
		joinVibe.execute(vibeId);
	}

	public static class joinVibeRequest extends
			AsyncTask<Long, Void, ServerResults> {
		@Override
		protected ServerResults doInBackground(Long... params) {
			ServerResults result = null;

			// A new endpoint client is built for each request; the initializer leaves requests
			// unchanged, and whatever CloudEndpointUtils.updateBuilder returns is what gets built.
			Vibeendpoint.Builder builder = new Vibeendpoint.Builder(
					AndroidHttp.newCompatibleTransport(),
					new GsonFactory(),
					new HttpRequestInitializer()

					{
						public void initialize(HttpRequest httpRequest) {

						}
					});
			builder.setApplicationName("com.alsano.vibes");

			builder = CloudEndpointUtils.updateBuilder(builder);
			Vibeendpoint endpoint = builder.build();
			try {
				// params[0] is the vibe id. On IOException the result stays null, and
				// onPostExecute still runs.
				result = endpoint.joinVibe(userId, params[0], userName,
						userEmail, userAccessToken).execute();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return result;
		}

		protected void onPostExecute(ServerResults result) {
			// A join that finishes after the service has left running is ignored, so polling is
			// not restarted in background.
			if (state == State.running) {
				if (result != null && result.getMessage() != null)
					Log.v("TAG", result.getMessage());

				refreshVibers();
				refreshVibes();
				callbacks.setLoading();
			}
		}
	}

	/*********************************************************
	 * / leave vibe method
	 * ***************************************************** *
	 */
	public static void leaveVibe() {

		// Ignored while a leave request is pending; leaveVibeRequest clears the field when it
		// finishes.
		if (leaveVibe == null) {
			callbacks.setLoading();
			leaveVibe = new leaveVibeRequest();
			leaveVibe.execute();
		}
	}

	public static class leaveVibeRequest extends
			AsyncTask<Void, Void, ServerResults> {
		@Override
		protected ServerResults doInBackground(Void... params) {
			Log.v("TAG", "leave vibe");
			ServerResults result = null;

			Vibeendpoint.Builder builder = new Vibeendpoint.Builder(
					AndroidHttp.newCompatibleTransport(),
					new GsonFactory(),
					new HttpRequestInitializer()

					{
						public void initialize(HttpRequest httpRequest) {

						}
					});
			builder.setApplicationName("com.alsano.vibes");

			builder = CloudEndpointUtils.updateBuilder(builder);
			Vibeendpoint endpoint = builder.build();
			try {
				result = endpoint.leaveVibe(userId).execute();

			} catch (IOException e) {
				e.printStackTrace();
			}
			return result;
		}

		protected void onPostExecute(ServerResults result) {
			if (result != null && result.getMessage() != null)
				Log.v("TAG", result.getMessage());
			// Cleared before the refreshes so a later leave can start.
			leaveVibe = null;

			refreshVibers();
			refreshVibes();
			callbacks.setLoading();
		}
	}

	/*********************************************************
	 * / new vibe method
	 * ***************************************************** *
	 */
	public static void sendNewVibe(String vibeTitle, String vibeDesc,
			Boolean shareOnFB) {
		callbacks.setLoading();
		sendNewVibe = new SendNewVibeRequest();
		// AsyncTask parameters here are all Strings, so the sharing flag travels as the text of
		// its Boolean.
		sendNewVibe.execute(vibeTitle, vibeDesc, shareOnFB.toString());
	}

	static class SendNewVibeRequest extends
			AsyncTask<String, Void, ServerResults> {
		String title, description, facebookShare;

		private SendNewVibeRequest() {
		}

		@Override
		protected ServerResults doInBackground(String... params) {
			ServerResults result = null;

			title = params[0];
			description = params[1];
			facebookShare = params[2];

			Log.v("TAG", "new vibe " + title + " " + description);

			Vibeendpoint.Builder builder = new Vibeendpoint.Builder(
					AndroidHttp.newCompatibleTransport(),
					new GsonFactory(),
					new HttpRequestInitializer()

					{
						public void initialize(HttpRequest httpRequest) {

						}
					});
			builder.setApplicationName("com.alsano.vibes");

			builder = CloudEndpointUtils.updateBuilder(builder);
			Vibeendpoint endpoint = builder.build();
			try {
				// Sends the latest lat and lng, which are still null if no fix has arrived.
				result = endpoint.insertVibe(userId, lat, lng, title,
						description, userName, userEmail, userAccessToken)
						.execute();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return result;
		}

		protected void onPostExecute(ServerResults result) {
			if (result != null && result.getMessage() != null)
				Log.v("TAG", result.getMessage());

			refreshVibers();
			refreshVibes();

			callbacks.setLoading();
			if (facebookShare == "true")
				callbacks.startVibeFbShareDialog(title);

		}

	}

	/*********************************************************
	 * / update user location method
	 * ***************************************************** *
	 */
	public static void updateLocation() {
		// A new upload task is created on each tick, but only while running or in background.
		try {
			if (state != null && (state == State.running || state == State.background)) {
				// The task object is created on the timer thread, so its prefs read happens there
				// as well.
				updateLocation = new UpdateLocation();
				updateLocation.execute();
			}

		} catch (ExceptionInInitializerError e) {
			e.printStackTrace();
		} catch (NoClassDefFoundError e) {
			e.printStackTrace();
		}

	}

	public static class UpdateLocation extends AsyncTask<Void, Void, Void> {
		/**
		 * Read once when the task is constructed, so a visibility change takes effect from the
		 * next upload.
		 */
		Boolean userVisible = prefs.getBoolean(MainActivity.PREFS_VISIBLE, true);

		@Override
		protected Void doInBackground(Void... params) {
			Log.v("TAG", "location update visible=" + userVisible);
			Viberendpoint.Builder builder = new Viberendpoint.Builder(
					AndroidHttp.newCompatibleTransport(),
					new GsonFactory(),
					new HttpRequestInitializer()

					{
						public void initialize(HttpRequest httpRequest) {

						}
					});
			builder.setApplicationName("com.alsano.vibes");

			builder = CloudEndpointUtils.updateBuilder(builder);
			Viberendpoint endpoint = builder.build();
			try {
				// Uploads only when there is a user id, a fix, both coordinates, a visibility
				// flag, an email that is neither null nor the text "null", and a token. Otherwise
				// the task sends nothing but still runs onPostExecute.
				if (userId != null && gotFirstLocation && lat != null
						&& lng != null && userVisible != null && userEmail != null 
						&& (!"null".equals(userEmail))&& userAccessToken!=null)
					endpoint.updateLocation(userId, lat, lng, userVisible,
							userName, userEmail, userAccessToken).execute();

			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Every upload, sent or skipped, restarts vibers polling; refreshVibers does nothing
			// before the first vibers result or outside running.
			refreshVibers();
		}
	}

	/*********************************************************
	 * / update vibers method
	 * ***************************************************** *
	 */

	static class UpdateVibers extends AsyncTask<Void, Void, ViberCollection> {

		private UpdateVibers() {
		}

		@Override
		protected ViberCollection doInBackground(Void... params) {
			Log.v("TAG", "update vibers");
			ViberCollection result = null;

			Viberendpoint.Builder builder = new Viberendpoint.Builder(
					AndroidHttp.newCompatibleTransport(),
					new GsonFactory(),
					new HttpRequestInitializer()

					{
						public void initialize(HttpRequest httpRequest) {

						}
					});
			builder.setApplicationName("com.alsano.vibes");

			builder = CloudEndpointUtils.updateBuilder(builder);
			Viberendpoint endpoint = builder.build();
			try {
				result = endpoint.getVibers().execute();
			} catch (IOException e) {
				e.printStackTrace();
				// Runs on the worker thread. If the immediate tick scheduled here fires before
				// onPostExecute clears updateVibers, that tick is skipped and the retry follows
				// the 20 s period.
				refreshVibers();
			}

			return result;
		}

		@Override
		protected void onPostExecute(ViberCollection result) {
			// The guard is cleared before the null check, so a failed fetch still lets the next
			// tick try again.
			updateVibers = null;
			if ((callbacks != null) && (result != null)) {
				callbacks.vibersUpdate(result.getItems());
				// Only a result that reaches the callbacks unlocks refreshVibers.
				firstVibersUpdate = true;
			}
		}
	}

	/*********************************************************
	 * / updateVibes method
	 * ***************************************************** *
	 */

	static class UpdateVibes extends AsyncTask<Void, Void, VibeCollection> {

		private UpdateVibes() {
		}

		@Override
		protected VibeCollection doInBackground(Void... params) {
			Log.v("TAG", "update vibes");
			VibeCollection result = null;

			Vibeendpoint.Builder builder = new Vibeendpoint.Builder(
					AndroidHttp.newCompatibleTransport(),
					new GsonFactory(),
					new HttpRequestInitializer()

					{
						public void initialize(HttpRequest httpRequest) {

						}
					});
			builder.setApplicationName("com.alsano.vibes");

			builder = CloudEndpointUtils.updateBuilder(builder);
			Vibeendpoint endpoint = builder.build();
			try {
				result = endpoint.getVibes().execute();
			} catch (IOException e) {
				e.printStackTrace();
				// Restarts vibes polling in the same way as UpdateVibers does for vibers; the
				// immediate tick is skipped while updateVibes is still set.
				refreshVibes();
			}

			return result;
		}

		@Override
		protected void onPostExecute(VibeCollection result) {

			// A null result or a missing callback takes the else branch; on every path the guard
			// is cleared at the end.
			if ((callbacks != null) && (result != null)) {
				// With no items the UI receives null and the stored vibes list is left unchanged.
				if (result.getItems() == null) {
					callbacks.vibesUpdate(null);
				}
				// Without a fix nothing more happens; distances can't be computed, so the fetched
				// list is neither stored nor sent.
				if (location != null) {
					lat = location.getLatitude();
					lng = location.getLongitude();
					pointA.setLatitude(lat);
					pointA.setLongitude(lng);

					if ((result != null) && (result.getItems() != null)
							&& gotFirstLocation) {
						closeVibes = 0;
						// Distances and the leave check work as in newLocation, but here on the
						// fresh list from the server.
						for (Vibe vibe : result.getItems()) {
							pointB.setLatitude(vibe.getLat().floatValue());
							pointB.setLongitude(vibe.getLng().floatValue());

							vibe.setDistance((int) pointA.distanceTo(pointB));
							if (vibe.getDistance().intValue() < MIN_DISTANCE)
								closeVibes++;

							if (((insideVibe.longValue() != 0L) || (insideVibe != null))
									&& (vibe.getId().equals(insideVibe))
									&& (vibe.getDistance().intValue() > MIN_DISTANCE)) {
								Log.v("TAG3", "leave vibe 8");
								leaveVibe();
							}
						}
						// Ordered by Vibe's own compareTo; the sort rule is not defined in this
						// class.
						Collections.sort(result.getItems());
						// Stored only after the distances are set, so newLocation and getVibe work
						// on the same list the UI received.
						setVibes(result.getItems());
						callbacks.vibesUpdate(result.getItems());

					}
				}
			} else {
				updateVibes = null;
				Log.v("TAG", "error receving vibes");
			}
			updateVibes = null;
		}
	}

	/*********************************************************
	 * / getters and setters
	 * ***************************************************** *
	 */
	public static List<Vibe> getVibes() {
		// Returns the stored list itself, so callers see later distance updates made on it.
		return vibes;
	}

	public static List<Viber> getVibers() {
		return vibers;
	}

	public static Long getCurrentUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		VibesService.userId = userId;
	}

	public static String getUserEmail() {
		return userEmail;
	}

	public void setUserEmail(String userEmail) {
		VibesService.userEmail = userEmail;
	}

	public static String getUserAccessToken() {
		return userAccessToken;
	}

	public void setUserAccessToken(String userAccessToken) {
		VibesService.userAccessToken = userAccessToken;
	}

	public Boolean getUpdatersOn() {
		return updatersOn;
	}

	public void setUpdatersOn(Boolean updatersOn) {
		VibesService.updatersOn = updatersOn;
	}

	/**
	 * Unboxes lat, so a fix or a setLat call must come first.
	 */
	public static double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		VibesService.lat = lat;
	}

	/**
	 * Unboxes lng, with the same precondition as getLat.
	 */
	public static double getLng() {
		return lng;
	}

	public void setLng(double lng) {
		VibesService.lng = lng;
	}

	public static String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		VibesService.userName = userName;
	}

	public Location getLocation() {
		return location;
	}

	public static Long getInsideVibe() {
		return insideVibe;
	}

	public static void setInsideVibe(Long insideVibe) {
		VibesService.insideVibe = insideVibe;
	}

	public static int getCloseVibes() {
		return closeVibes;
	}

	public static void setCloseVibes(int closeVibes) {
		VibesService.closeVibes = closeVibes;
	}

	/**
	 * Scans the stored vibes in order and compares ids with equals; returns null when none
	 * matches, including for a null id.
	 */
	public static Vibe getVibe(Long insideVibe) {
		for (Vibe vibe : vibes) {
			if (vibe.getId().equals(insideVibe)) {
				return vibe;
			}
		}

		return null;

	}

	/*********************************************************
	 * / location services override methods
	 * ***************************************************** *
	 */

	LocationRequest locationRequest;

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		// Only tells the UI; no reconnect is attempted here.
		Log.v("TAG", "location client connection failed");
		if (callbacks != null)
			callbacks.locationFailed(true);
	}

	/**
	 * Called by Location Services when the request to connect the client
	 * finishes successfully. Reports the last known location and starts
	 * periodic updates.
	 */
	@Override
	public void onConnected(Bundle connectionHint) {
		Log.v("TAG", "location client connected");
		// The last known fix may be null, and newLocation ignores that case.
		newLocation(locationClient.getLastLocation());
		// Periodic updates use the high-accuracy request from onCreate: about every 35 s, and
		// never faster than every 5 s.
		locationClient.requestLocationUpdates(locationRequest, this);
	}

	@Override
	public void onDisconnected() {
		Log.v("TAG", "location client disconnected");
		// Updates are removed only if the client still reports that it is connected.
		if (locationClient.isConnected())
			locationClient.removeLocationUpdates(this);
	}

	/**
	 * Report location updates to the UI.
	 * 
	 * @param location
	 *            The updated location.
	 */
	@Override
	public void onLocationChanged(Location location) {
		// Without callbacks the fix is dropped entirely, so location and distances stay stale
		// until a UI registers.
		if (callbacks != null) {
			callbacks.locationFailed(false);
			newLocation(location);
		}
	}

}
