/*
 * Runs the app's main screen: a map showing nearby vibes and other users, a sliding side menu, and
 * a set of fragments that are swapped in by hide/show transactions. On start it binds to
 * VibesService and registers a callback interface. The service pushes vibe lists, viber lists and
 * locations through that interface, and they are mirrored onto pools of map markers that are
 * reused by index and grown on the main thread. The Facebook session state decides whether the
 * login fragment or the map is shown; once it opens, user details are fetched, handed to the
 * service, and the service updaters are started. Almost all state is static and shared by the
 * activity, its anonymous callbacks and static helpers such as checkLoading. checkLoading hides
 * the loading indicator only once vibes, vibers and user details have each been flagged as updated
 * since the last reset.
 */
package com.alsano.vibes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.facebook.model.GraphUser;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.LoginButton;
import com.alsano.vibes.vibeendpoint.model.Vibe;
import com.alsano.vibes.viberendpoint.model.Viber;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the map interface fragment's callback, so that fragment's zoom, list, menu, new-vibe
 * and info controls call straight into this activity.
 */
public class MainActivity extends FragmentActivity implements MapInterfaceFragment.MapInterfaceInterface {

	// file name for application shared preferences
	public static final String PREFS_FILE = "prefs";
	// notification id
	public final static int NOTIFICATION_ID = 1;

	// the following are used to control shared preferences and their default values
	public static final String PREFS_VISIBLE = "prefs_visible";
	public static final String PREFS_MIN_VIBERS = "prefs_min_vibers";
	/**
	 * Minimum number of vibers a vibe must have to be shown; vibesUpdate drops smaller vibes
	 * unless the user created them or is inside them. At 0 every vibe is kept.
	 */
	static int prefsMinVibers = 0;
	/**
	 * In this code it is only written by the settings callback below.
	 */
	private static Boolean prefsVisible;

	// settings interface notified by the Settings fragment when visibility or minimum vibers have been changed
	private static SettingsFragment.SettingsInterface settingsInterface = new SettingsFragment.SettingsInterface() {

		// The order matters: setLoading clears both list flags and shows the spinner before the
		// refreshes are requested, so checkLoading keeps the spinner until fresh vibe and viber
		// lists have both been received.
		@Override
		public void visibilityChanged(Boolean visible) {
			prefsVisible = visible;
			if(mapInterface != null)
				mapInterface.setVisibility(visible);
			VibesService.updateLocation();
			vibesServiceInterface.setLoading();
			VibesService.refreshVibers();
			VibesService.refreshVibes();
			// user has left the vibe if visibility has changed to false
			if(!visible) {
				// An id of 0L (or null) means the user is not in a vibe, so the service is asked
				// to leave only when there is a real vibe id.
				if(insideVibe != null && insideVibe != 0L) {
					VibesService.leaveVibe();
				}
				// The local field, the service and the list adapter are all reset to 0L so the
				// three agree that the user is outside any vibe.
				insideVibe = 0L;
				VibesService.setInsideVibe(insideVibe);
				listFragment.getAdapter().setCurrentVibe(insideVibe);
			}
		}

		@Override
		public void minVibersChanged(int minVibers) {
			// Only stores the threshold and asks for new vibes; the filtering itself happens when
			// the next vibesUpdate arrives.
			prefsMinVibers = minVibers;
			VibesService.refreshVibes();
		}
		
	};
	// reference to the settings fragment
	private SettingsFragment settingsFragment;
	
	// time the splash screen is displayed
	private static final int SPLASH_TIME = 3000;
	// time before the user details are requested again after a failed request
	private static final int USER_INFO_RETRY_DELAY = 5000;
	// views of the main layout
	private RelativeLayout mainLayout, splashScreen;
	// timer scheduled to remove the splash screen after a fixed period of time
	private Timer splashTimer;
	// runnable that removes the splash screen
	private Runnable removeSplashScreen;
	
	// fragments of the main layout
	private static SendVibeFragment sendVibeFragment;
	static VibesListFragment listFragment;
	static VibeInfoFragment infoFragment;
	static MapInterfaceFragment mapInterface;
	private static Fragment userSettingsFragment;
	private static Fragment loginFragment;
	private static SupportMapFragment mapFragment;
	
	// screen values 
	private static int SCREEN_X, SCREEN_Y, SCREEN_RIGHT_SEGMENT, SCREEN_LEFT_SEGMENT;
	/**
	 * Display density, passed to the info fragment together with the screen size.
	 */
	private static float SCREEN_DENSITY;
	
	// timer and timer task that allows reloading of the marker info window if user has clicked a marker while another
	// info window is open
	private static Timer reloadWindowTimer;
	/**
	 * Replaced by a fresh task each time an info window is built, because a java.util.Timer
	 * refuses to schedule a task that has already been scheduled or cancelled.
	 */
	private static TimerTask reloadWindowTimerTask;
	/**
	 * Re-shows the clicked marker's window, which makes the map call getInfoWindow again and
	 * redraw its content.
	 */
	private static Runnable reloadWindowRunnable;
	
	// reference to the Facebook login button
	private LoginButton loginButton;
	
	/**
	 * Static handles set in onCreate so the static service callbacks and share dialogs can reach a
	 * Context and an Activity.
	 */
	static Activity activity;
	static Context context;
	
	// interfaces to access services
	static VibesService vibesService;
	public VibesService getVibesService() {
		return vibesService;
	}
	
	// static positional variables
	static double lat, lng;
	
	// user details obtained from Facebook
	static String userName;
	/**
	 * Stays null until the Graph "me" request succeeds; the info window and vibe-filter code
	 * compare marker data against it.
	 */
	static Long userId;
	private static String userEmail; 
	private static String userAccessToken; 

	// define the required Facebook read permissions
	private static final List<String> FACEBOOK_PERMISSIONS = Arrays.asList("email", "user_friends", "basic_info", "user_events");
	/**
	 * Menu items created once while the map is visible; onOptionsItemSelected identifies clicks by
	 * comparing against these references.
	 */
	private static MenuItem logout, settings;
	
	// Facebook UI helper object
	static UiLifecycleHelper uiHelper;

	// list of vibers and vibes to be shown on map
	static List<MapViberMarker> viberMarkers;
	/**
	 * Marker pools indexed in parallel with the latest lists from the service. Entries beyond the
	 * current list size are kept but hidden and flagged inactive, so lookups that walk a pool stop
	 * at the first inactive entry.
	 */
	static List<MapVibeMarker> vibeMarkers;

	// current marker options used to create markers in Google Map
	private static MarkerOptions userMarkerOptions, userMarkerOptionsInsideVibe;
	/**
	 * Blue icon for the user outside a vibe, pink icon for the user inside one.
	 */
	private static BitmapDescriptor userMarkerIconInsideVibe, userMarkerIcon;
	// draws a circle 
	private static GroundOverlayOptions circleOptions;
	/**
	 * Circle image stretched over the map to show the area around the selected vibe.
	 */
	private static BitmapDescriptor circleBitmap;

	// user markers, vibe radius circle and the clicked markers
	static Marker userMarker, userMarkerInsideVibe;
	private static GroundOverlay circle;
	/**
	 * clickedMarker is the marker whose window is being built; lastClickedMarker is the one before
	 * it, compared by the reload task to decide whether a redraw is needed.
	 */
	private static Marker clickedMarker, lastClickedMarker;

	// reference to the Google Map
	static GoogleMap map;
	
	// utility used to format date/times
	private static DateTimeUtils dateTimeUtils;

	
	// VIBE INFO WINDOW DETAILS
	
	// views and controls of the vibe's info window
	private View vibeInfoWindow;
	private TextView vibeDescription, vibePictures, vibeVibers, vibeCreatedBy, vibeCreated;
	private ImageView vibeProfilePic;
	
				
	// VIBER INFO WINDOW DETAILS	
	
	// reference to the user info window view
	private View viberInfoWindow;
	// views and controls of the viber(user) info window
	private TextView viberName;
	private ImageView viberProfilePic;
	
				
	// USER INFO WINDOW WHILE INSIDE A VIBE DETAILS
	
	// reference to the user info window view when the user is inside a vibe
	private View viberInfoWindowInVibe;
	// views and controls of the viber(user) info window when the user is inside a vibe
	private TextView viberNameInVibe;
	private ImageView viberProfilePicInVibe;	
	
	// maintain image loader for the Universal Loader library
	private static ImageLoader imageLoader;

	// SIDE MENU PROPERTIES 
	
	// screen elements of the sliding menu 
	private static Button sliderArea;
	private static ImageView sliderMenuBtn;
	private static TextView sideMenuUserName;
	private static ImageView sideMenuUserPic;
	private static LinearLayout sideMenuMapButton;
	private static LinearLayout sideMenuListButton;
	private static LinearLayout sideMenuSettingsButton;
	private static LinearLayout sideMenuLogoutButton;
	
	/**
	 * Panel that slides right to uncover the side menu beneath it.
	 */
	private static RelativeLayout mainScreen;
	
	/**
	 * x position of the touch-down that started the current menu drag, used as the offset during
	 * moves.
	 */
	private static float dragXStart = 0;
	
	/**
	 * Set by the reload task so that the getInfoWindow call it triggers does not schedule yet
	 * another reload.
	 */
	private static Boolean infoWindowReloaded = false;
	/**
	 * True while a marker window is on screen; the back button and checkLoading act on it.
	 */
	private static Boolean infoWindowOpen = false;
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		
		
		new AsyncTask<Void,Void,Void>() {
			@Override
			protected Void doInBackground(Void... params) {
				return null;

			}
		};
				
		super.onCreate(savedInstanceState);
		
		// obtain the main application context
		context = getApplicationContext();
		// Both statics are set before any fragment or service callback can use them.
		activity = this;
				
		
		// get the screen width and density
		Point screenSize = new Point();
		DisplayMetrics dm = new DisplayMetrics();
		Display display = getWindowManager().getDefaultDisplay();
		display.getMetrics(dm);
		// Display.getSize exists only from API 13, and older platforms throw NoSuchMethodError,
		// which is caught below. Density is read before that call, so it is set on both paths.
		try {
			SCREEN_DENSITY = dm.density;		
			display.getSize(screenSize);
			SCREEN_X = screenSize.x;   
			SCREEN_Y = screenSize.y; 
		}
		catch(NoSuchMethodError e) {
			// fall back to the deprecated methods
			SCREEN_X = display.getWidth();
			SCREEN_Y = display.getHeight();
		}
		
		// For a 1080 px wide screen: right segment 810 (how far the main screen slides to open the
		// menu) and left segment 216 (how far it must be dragged before a release opens the menu).
		SCREEN_RIGHT_SEGMENT = (int) (SCREEN_X * 0.75);
		SCREEN_LEFT_SEGMENT = (int) (SCREEN_X * 0.2);
		
		// Every view and fragment lookup below relies on this layout.
		try {
			// set the content of the main layout
			setContentView(R.layout.activity_main);
			
		}
		catch(IllegalStateException e) {
			e.printStackTrace();
		}
		
		mainLayout = (RelativeLayout) findViewById(R.id.main_activity);
		splashScreen = (RelativeLayout) findViewById(R.id.splash_screen);
		
		// runnable run by the timer task that removes the splash screen after a fixed time
		removeSplashScreen = new Runnable() {
			
			@Override
			public void run() {
				// focus(true) only moves the camera if a first location has already arrived.
				mainLayout.removeView(splashScreen);
				focus(true);
			}
			
		};
		
		// set timer that removes the splash screen after a fixed period of time
		splashTimer = new Timer();
		// Timer tasks run on a background thread, so the view removal is posted to the UI thread.
		splashTimer.schedule(new TimerTask() {
			
			@Override
			public void run() {
				runOnUiThread(removeSplashScreen);
			}
			
		}, SPLASH_TIME);
				
		// instantiate the timer task and runnables that provide a delayed marker info window refresh (specifically 
		// used when a marker info window is opened while another is displayed)
		reloadWindowTimer = new Timer();
		reloadWindowRunnable = new Runnable() {

			@Override
			public void run() {
				clickedMarker.showInfoWindow();
				
			}
			
		};
		
		// This first task is never scheduled; it only gives the first cancel() calls in onMapClick
		// and getInfoWindow an object to act on.
		reloadWindowTimerTask = new TimerTask() {
			
			@Override
			public void run() {
				if(clickedMarker != null)
					runOnUiThread(reloadWindowRunnable);
			}
		};

		// configure Universal Image Loader to maintain image caches
		DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisc(true)
			.build(); 

		// obtain the ImageLoader instance. Use default displayOptions
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(displayOptions)
                .build();
		
        // The singleton must be initialised before any displayImage call; later calls go through
        // the cached instance.
        ImageLoader.getInstance().init(config);
		imageLoader = ImageLoader.getInstance();

		// obtain references to all the fragments
		loginFragment = getSupportFragmentManager().findFragmentById(R.id.login_fragment);
		loginButton = (LoginButton) loginFragment.getView().findViewById(R.id.login_button);
		userSettingsFragment = getSupportFragmentManager().findFragmentById(R.id.user_settings_fragment);
		mapInterface = (MapInterfaceFragment) getSupportFragmentManager().findFragmentById(R.id.map_interface_fragment);
		listFragment = (VibesListFragment) getSupportFragmentManager().findFragmentById(R.id.vibes_list_fragment);
		infoFragment = (VibeInfoFragment) getSupportFragmentManager().findFragmentById(R.id.vibes_info_fragment);
		// The info fragment gets the screen size and density measured above.
		infoFragment.setDeviceInfo(SCREEN_X, SCREEN_Y, SCREEN_DENSITY);
		mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map_fragment);
		sendVibeFragment = (SendVibeFragment) getSupportFragmentManager().findFragmentById(R.id.send_vibe_fragment);
		settingsFragment = (SettingsFragment) getSupportFragmentManager().findFragmentById(R.id.settings_fragment);
		
		// obtain references to the views of the sliding menu
		mainScreen = (RelativeLayout) findViewById(R.id.main_screen);
		sliderArea = (Button) findViewById(R.id.slider_area);
		sliderMenuBtn = (ImageView) findViewById(R.id.slider_button);
		
		// Dragging uses View translation, and ViewPropertyAnimator needs API 12, so drag handling
		// is wired only from HONEYCOMB_MR1. On older devices the slider area gets no listener and
		// the menu button below falls back to a tap toggle.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
			sliderArea.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch(event.getAction()){
					
					// if the touch begins, start tracking the horizontal movement and update background with it
					case MotionEvent.ACTION_DOWN:
						Log.v("TAG", "button down");
						startMenuDrag(event.getX());
						break;	
				                
					case MotionEvent.ACTION_UP:
						Log.v("TAG", "button up");
						stopMenuDrag();
						break;
			                
					case MotionEvent.ACTION_MOVE:
						// New offset is the current translation plus how far the finger moved from
						// its touch-down x. For example, translation 100, touch-down at 20, now at
						// 80 gives 160. Values of 0 or less are ignored, so the panel is never
						// pushed left past its closed position.
						float moveX = event.getX() + mainScreen.getTranslationX() - dragXStart;
						if(moveX > 0)
							mainScreen.setTranslationX(moveX);
						break;
			                
					}
					// Consuming every event keeps the MOVE and UP events of the gesture coming to
					// this listener.
					return true;
				}
			});
		}
		
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
			// Same drag handling as the slider area, so the menu button can also be dragged to
			// open or close the menu.
			sliderMenuBtn.setOnTouchListener(new View.OnTouchListener() {
		
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch(event.getAction()){
					
					// if the touch begins, start tracking the horizontal movement and update background with it
					case MotionEvent.ACTION_DOWN:
						Log.v("TAG", "button down");
						startMenuDrag(event.getX());
						break;	
				                
					case MotionEvent.ACTION_UP:
						Log.v("TAG", "button up");
						stopMenuDrag();
						break;
			                
					case MotionEvent.ACTION_MOVE:
						float moveX = event.getX() + mainScreen.getTranslationX() - dragXStart;
						if(moveX > 0)
							mainScreen.setTranslationX(moveX);
						break;
			                
					}
					return true;
				}
			});
		}
		else {
			// Before API 12 the menu button only toggles the menu on tap.
			sliderMenuBtn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Log.v("TAG", "slider button clicked");
					menuBtnClicked();
				}
			});
		}
		
		// obtain references to the views of the sliding menu
		sideMenuUserName = (TextView) findViewById(R.id.menu_user_name);
		sideMenuUserPic = (ImageView) findViewById(R.id.menu_user_pic);
		// Each side menu row switches to its screen first and then closes the menu.
		sideMenuMapButton = (LinearLayout) findViewById(R.id.menu_map_button);
		sideMenuListButton = (LinearLayout) findViewById(R.id.menu_list_button);
		sideMenuSettingsButton = (LinearLayout) findViewById(R.id.menu_settings_button);
		sideMenuLogoutButton = (LinearLayout) findViewById(R.id.menu_logout_button);
		// prepare click listeners for all options of the sliding menu
		sideMenuMapButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showMap();
				hideSideMenu();
			}
		});
		sideMenuListButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showList();
				hideSideMenu();
			}
		});
		sideMenuSettingsButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showSettings();
				hideSideMenu();
			}
		});
		sideMenuLogoutButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showLogout();
				hideSideMenu();
			}
		});

		// prepare an interface for the Settings fragment 
		settingsFragment.setSettingsInterface(settingsInterface);
		// prepare the interface for the vibe information fragment
		infoFragment.setInterface(infoInterface);
		// prepare the interface for the vibes list fragment
		listFragment.setInterface(listInterface);

		// set Facebook login read permissions
		loginButton.setReadPermissions(FACEBOOK_PERMISSIONS);
		
		// The helper forwards lifecycle events to the Facebook SDK and reports session state
		// changes through callback to onSessionStateChanged.
		uiHelper = new UiLifecycleHelper(this, callback);
	    uiHelper.onCreate(savedInstanceState);
	    
	    // create a shared instance of the DateTimeUtils
	    dateTimeUtils = DateTimeUtils.getInstance(this);

	    // Shows the Play Services resolution dialog if the services are missing but can be fixed
	    // by the user.
	    checkPlayServices();

	    // prepare map and markers
		initMap();
		// initMap must run before initMarkers, which adds markers and the circle to the map.
		// setupInfoWindow inflates the views the info window adapter fills. The spinner stays on
		// until checkLoading sees all three update flags.
		setupInfoWindow();
		mapInterface.setLoading(true);
		initMarkers();
		
	}
	
	
	/**
	 * Request code 10 is passed to the error dialog, so its result reaches onActivityResult with
	 * that code.
	 */
	private void checkPlayServices() {
		//first off, check if we have Google Play Services available
		final int errorCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getBaseContext());
		if(errorCode != ConnectionResult.SUCCESS) {
			//check if we can correct the error
			if(GooglePlayServicesUtil.isUserRecoverableError(errorCode)) {
				//show a Google Play Services dialog
				final MainActivity activity = this;
				runOnUiThread(new Runnable() {
	                
	                @Override
	                public void run()
	                {
	                	Dialog dialog = GooglePlayServicesUtil.getErrorDialog(errorCode, activity, 10);
	                    dialog.show();
	                }
	            });
			} else {
				Log.v("TAG", "device is not supported");
			}
		}
	}
	
	/**
	 * Records the touch-down x that later MOVE events are measured against.
	 */
	public void startMenuDrag(float startX) {
		dragXStart = startX;
	}
	
	/**
	 * Snaps the panel open or shut on release, with different thresholds by state. With a 1080 px
	 * screen, a closed menu opens if released beyond 216 px, and an open menu (sitting at 810)
	 * closes if released anywhere below 810, so any leftward drag closes it.
	 */
	@SuppressLint("NewApi")
	public void stopMenuDrag() {
		if(!sideMenuOpen) {
			if(mainScreen.getTranslationX() > SCREEN_LEFT_SEGMENT)
				showSideMenu();
			else
				hideSideMenu();
		}
		else {
			if(mainScreen.getTranslationX() < SCREEN_RIGHT_SEGMENT)
				hideSideMenu();
			else
				showSideMenu();
		}
	}
	
	// method executes if the Facebook session is successfully open 
	// obtains user details and initialises and update details
	private void getUserInfo() {
        // Expects an active session; does nothing unless it is open.
        Session s = Session.getActiveSession();
        if(s.isOpened()) {
        	userAccessToken = s.getAccessToken();
	        // call Request
	        Request request = Request.newMeRequest(s, new Request.GraphUserCallback() {
	        	
				@Override
	        	// if user details are received they are passed to the service and the interested fragments
		        public void onCompleted(GraphUser user, Response response) {
	        		// On success, with a bound service, the details reach the service, the info
	        		// fragment and the side menu header, and the service updaters start. If the
	        		// service is not bound yet, only the static fields are filled;
	        		// onServiceConnected calls this method again to finish the job.
	        		if(response.getError() == null) {
		        		if (user != null) {
		                	userId = Long.valueOf(user.getId());
		    		        userName = user.getName();
		        			userEmail = (String) user.asMap().get("email");
		        			// update user details in all interested fragments
		        			if(vibesService != null) {
			        			vibesService.setUserInfo(userAccessToken, userId, userEmail, userName, insideVibe);
				        		infoFragment.setUserInfo(userAccessToken, userId, userEmail, userName);
				        		imageLoader.displayImage("http://graph.facebook.com/" + String.valueOf(userId) + "/picture?type=large", sideMenuUserPic);
				        		sideMenuUserName.setText(userName);
				        		vibesService.startUpdaters();
				        		loadFacebookEvents();
				        		// User details are one of the three conditions checkLoading waits
				        		// for.
				        		userDetailsUpdated = true;
				    			checkLoading();
		        			}
		                }
	        		}
	        		else {
	        			// if something goes wrong obtaining the user details, try again after a while
	        			Log.v("TAG", "facebook error = " + response.getError().getErrorMessage());
	        			// Failed requests are retried every 5 seconds on the main thread for as
	        			// long as the session stays open; once it closes, the retry does nothing.
	        			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

	        				@Override
	        				public void run() {
	        					getUserInfo();
	        				}
	        			}, USER_INFO_RETRY_DELAY);
	        		}
	            }
	        });
	        request.executeAsync();
        }
	}

	private void loadFacebookEvents() {
	}
	
	// provide an options menu and clear it when displaying other fragments 
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Items are added once, the first time the map is visible. On any other screen the menu is
		// cleared and false is returned so no menu shows; the next map visit finds it empty and
		// adds them again.
		if(mapFragment.isVisible()) {
			if(menu.size() == 0) {
		        logout = menu.add("Logout");
		        settings = menu.add("Settings");
			}
			return true;
		}
		else
			menu.clear();
		
		return false;
	}
	
	// manage clicks on the options menu
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns false for items not created here, leaving them to the framework.
		boolean found = false;
		if(item.equals(logout)) {
			found = true;
			showLogout();
		}
		else if(item.equals(settings)) {
			found = true;
			showSettings();
		}
		return found;
	}
	
	// intercept click on the back button and provide custom functionality
	@Override
	public void onBackPressed() {
	    // Checked in priority order: close the side menu; otherwise return to the map from any
	    // secondary screen (the logout screen counts only while the session is open); otherwise
	    // close an open marker window and its circle; only then fall back to default back
	    // handling.
	    if(sideMenuOpen)
	    	hideSideMenu();
		else if((Session.getActiveSession().isOpened() && userSettingsFragment.isVisible()) 
				|| listFragment.isVisible()
				|| sendVibeFragment.isVisible()
				|| settingsFragment.isVisible()) {
			VibeInfoFragment.stopCommentsUpdater();
			showMap();
		}
		else if(infoFragment.isVisible()) {
			VibeInfoFragment.stopCommentsUpdater();
			showMap();
		}
		else if(infoWindowOpen) {
			clickedMarker.hideInfoWindow();
			infoWindowOpen = false;
			circle.setVisible(false);
		}
		else {
			super.onBackPressed();
		}
	}
	
	
	// Google Map properties and functions
	@Override
	public void focus(Boolean zoom) {
		// Does nothing before the first location fix. With zoom true it zooms to level 15 around
		// the user; otherwise it only recentres and keeps the current zoom.
		if(gotFirstLocation) {
			if(zoom)
				map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 15));
			else
				map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(lat, lng)));
		}
	}
	
	/**
	 * Static copy of focus for callers without an activity instance, such as the service callback
	 * on the first location fix.
	 */
	public static void focusMain(Boolean zoom) {
		if(gotFirstLocation) {
			Log.v("TAG", "follow = true");
			if(zoom)
				map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 15));
			else
				map.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(lat, lng)));
		}
	}
	
	// listener to Google Map click events
	private GoogleMap.OnMapClickListener mapClickListener;

	// listener to map interface fragment (zoom buttons, menu, etc)
	@Override
	public void zoomIn() {
		map.animateCamera(CameraUpdateFactory.zoomIn());
	}

	@Override
	public void zoomOut() {
		map.animateCamera(CameraUpdateFactory.zoomOut());
	}

	@Override
	public void vibesList() {
		showList();
	}

	@Override
	public void startNewVibe() {
		// The send screen opens only after a first location fix has arrived.
		if(gotFirstLocation) {
			showSendVibe();
		}
	}

	@Override
	public void joinVibe() {		
	}
	
	/**
	 * Callbacks from the vibe detail screen. Before joining, the service gets the current identity
	 * and inside-vibe id, and the spinner is turned on, but the update flags are not reset here.
	 */
	private VibeInfoFragment.VibeInfoInterface infoInterface = new VibeInfoFragment.VibeInfoInterface() {
		
		@Override
		public void leaveVibe() {
			Log.v("TAG3", "leave vibe 1");
			VibesService.leaveVibe();
			showMap();
		}
		
		@Override
		public void joinVibe(Vibe vibe) {
			mapInterface.setLoading(true);
			vibesService.setUserInfo(userAccessToken, userId, userEmail, userName, insideVibe);
			VibesService.joinVibe(vibe.getId());
			showMap();
		}
		@Override
		public void joinVibe(Long vibeId) {
			mapInterface.setLoading(true);
			vibesService.setUserInfo(userAccessToken, userId, userEmail, userName, insideVibe);
			VibesService.joinVibe(vibeId);
			showMap();
		}
	};


	/**
	 * Callbacks from the vibes list screen.
	 */
	private VibesListAdapter.ListInterface listInterface = new VibesListAdapter.ListInterface() {
		
		@Override
		public void vibeInfo(Vibe vibe) {
			showVibeInfo(vibe);
		}
		
		@Override
		public void showOnMap(Vibe vibe) {
			showMap();
			// Zooms to level 17 on the vibe and sizes the circle at 200 m plus 100 m per viber;
			// for example, 3 vibers give a 500 m wide overlay.
			map.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(vibe.getLat(), vibe.getLng()), 17));
			circle.setVisible(true);
			circle.setDimensions(200 + (vibe.getVibersSize() * 100));
			circle.setPosition(new LatLng(vibe.getLat(), vibe.getLng()));
		}
		
		@Override
		public void joinVibe(Vibe vibe) {
			mapInterface.setLoading(true);
			vibesService.setUserInfo(userAccessToken, userId, userEmail, userName, insideVibe);
			VibesService.joinVibe(vibe.getId());
			showMap();
		}
		
	};
	
	/**
	 * The two list flags are reset by setLoading and onPause and set by the update callbacks.
	 * isResumed gates fragment transactions and vibesUpdate; gotFirstLocation gates camera moves
	 * and starting a vibe.
	 */
	static Boolean vibesUpdated = false, vibersUpdated = false;
	private static Boolean userDetailsUpdated = false;
	static Boolean isResumed = false, gotFirstLocation = false;
	
	/**
	 * Id of the vibe the user is in, taken from the user's own viber record; 0L or null means
	 * none.
	 */
	static Long insideVibe = 0L;
	/**
	 * Output array for Location.distanceBetween, which writes the distance in metres to index 0
	 * and bearings to 1 and 2; it is shared and reused on every location update.
	 */
	static float[] distanceResults = new float[3];
	
	// functions of the vibes service interface to vibes service

	private static VibesService.VibesServiceInterface vibesServiceInterface = new VibesService.VibesServiceInterface() {

		@Override
		public void vibesUpdate(final List<Vibe> vibes) {
			// While paused the whole update is dropped and vibesUpdated is not set.
			if(isResumed) {
				if(userId == null) {
					// user login has not successfully fetched details from Facebook
					Log.v("TAG", "user facebook details not received");
					Log.v("TAG", "vibes service id = " + VibesService.getCurrentUserId());
				}
				
				// The pool is null only before initMarkers has run.
				if(vibeMarkers != null) {
					if(vibes != null) {

						// hide vibes with fewer vibers than the preferred minimum, unless the user is inside
						// or created them
						int i;
						// Filters the received list in place, stepping i back after each removal
						// so no element is skipped. With a minimum of 3, a vibe with 2 vibers is
						// removed unless it is the service's current inside vibe or the user
						// created it.
						for(i = 0; i < vibes.size(); i++) {
							if(!vibes.get(i).getId().equals(VibesService.getInsideVibe())&&
									!vibes.get(i).getCreatorId().equals(userId) && vibes.get(i).getVibersSize() < prefsMinVibers) {
								vibes.remove(i);
								i--;
							}
						}
						
						
						// Once vibers have arrived too, a user recorded as inside a vibe that is
						// missing from a non-empty list leaves it; an empty list does not trigger
						// a leave here.
						if(vibersUpdated) {
							Log.v("TAG3", "step1");
							if(insideVibe != null && insideVibe != 0) {
								Log.v("TAG3", "step2");
								if(vibes.size() > 0 && isResumed) {
									Log.v("TAG3", "step3");
									Boolean vibeFound = false;
									for(Vibe vibe: vibes) {
										Log.v("TAG3", "step4");
										if(vibe.getId().equals(insideVibe)) {
											vibeFound = true;
											break;
										}
									}if(!vibeFound){
										Log.v("TAG3", "leave vibe 10  " + String.valueOf(insideVibe));
										leaveVibe();
									}
								}
							}
							
						}

						// add a vibe marker if there are more vibes in the list than markers
						if(vibes.size() > vibeMarkers.size()) {
							final int vibesToAdd = vibes.size() - vibeMarkers.size();

							// create a basic marker with drawable that do NOT appear initially and are positioned at
							// [0,0]
							final MarkerOptions vibeMarkerOptions = new MarkerOptions();
							vibeMarkerOptions.visible(false);
							vibeMarkerOptions.position(new LatLng(0,0));

							BitmapDescriptor vibeIcon = BitmapDescriptorFactory
								.fromResource(R.drawable.marker);
							vibeMarkerOptions.icon(vibeIcon);
							// add the new markers to the map and the list of markers on the main thread
							Handler handler = new Handler(Looper.getMainLooper());
							handler.post(new Runnable() {

								@Override
								public void run() {
									// add vibes to map
									for(int i = 0; i < vibesToAdd; i++) {
										MapVibeMarker v = new MapVibeMarker();
										v.setMarker(map.addMarker(vibeMarkerOptions));
										vibeMarkers.add(v);
									}
								}
								
							});
							
						}
						
						// deactivate and hide the unused markers if there are fewer vibes in the list than markers
						else if(vibes.size() < vibeMarkers.size()){							
							// Leftover pool entries are hidden and their old vibe flagged
							// inactive, which ends pool walks at this point.
							for(i = vibes.size(); i < vibeMarkers.size(); i++) {
								vibeMarkers.get(i).getVibe().setActive(false);
								vibeMarkers.get(i).getMarker().setVisible(false);
							}
						}
						
						// Binds the first vibes.size() pool entries to the new vibes, moves and
						// shows them, then refreshes currentVibe so it points at the new Vibe
						// object for the user's vibe.
						Handler handler = new Handler(Looper.getMainLooper());
						handler.post(new Runnable() {

							@Override
							public void run() {

								// display vibe location markers
								for(int i = 0; i < vibes.size(); i++) {
									MapVibeMarker currentMarker = vibeMarkers.get(i);
									Vibe currentVibe = vibes.get(i);
									// update the vibe model according to the
									// current vibe info
									currentMarker.setVibe(currentVibe);
									// update the vibe marker position
									currentMarker.getMarker().setPosition(new LatLng(currentVibe.getLat(),
										currentVibe.getLng()));
									currentMarker.getMarker().setVisible(true);
								}

								
								setCurrentVibe(insideVibe);
							}
							
						});
					
						
					}
					else if(vibersUpdated) {
						if(insideVibe != null && insideVibe != 0) {
							Log.v("TAG3", "leave vibe 3");
							leaveVibe();
						}
						listFragment.updateVibes(vibes);
						vibesUpdated = true;
						checkLoading();
						return;
					}
					
					// These run immediately on the calling thread, before the posted marker
					// runnables.
					listFragment.updateVibes(vibes);
					listFragment.getAdapter().setCurrentVibe(insideVibe);
					vibesUpdated = true;
					// Shows the count of close vibes on the map interface.
					mapInterface.setListNotifications(VibesService.getCloseVibes());
					checkLoading();
				}
			} 
		}
		
		// Leaves only when the service is bound.
		final void leaveVibe() {				
			if(vibesService != null) {
				VibesService.leaveVibe();
			}
		}

		@Override
		public void vibersUpdate(final List<Viber> vibers) {
			if(userId == null) {
				// user login has not successfully fetched details from Facebook
				Log.v("TAG", "user facebook details not received");
				Log.v("TAG", "vibes service id = " + VibesService.getCurrentUserId());
			}
			
			// only proceed once the list of markers has been initialised
			if(viberMarkers != null) {
				// hide all currently displayed markers when null has been
				// received
				if(vibers == null) {
					Log.v("TAG", "vibers list is null - remove all");
					for(MapViberMarker m : viberMarkers) {
						m.getMarkerInVibe().setVisible(false);
						m.getMarkerNotInVibe().setVisible(false);
						m.getViber().setActive(false);
					}
					userMarker.setVisible(true);
					userMarkerInsideVibe.setVisible(false);

					vibersUpdated = true;
					checkLoading();
					return;
				}

				// add a viber marker if there are more vibers in the list than
				// markers
				if(vibers.size() > viberMarkers.size()) {
					final int vibersToAdd = vibers.size() - viberMarkers.size();

					// create a basic marker with drawable that do NOT appear
					// initially and are positioned at [0,0]
					final MarkerOptions optionsNotInVibe = new MarkerOptions();
					optionsNotInVibe.visible(false);
					optionsNotInVibe.position(new LatLng(0,0));
					BitmapDescriptor notInVibeIcon = BitmapDescriptorFactory
						.fromResource(R.drawable.user_marker_blue);
					optionsNotInVibe.icon(notInVibeIcon);

					final MarkerOptions optionsInVibe = new MarkerOptions();
					optionsInVibe.visible(false);
					optionsInVibe.position(new LatLng(0,0));
					BitmapDescriptor inVibeIcon = BitmapDescriptorFactory
						.fromResource(R.drawable.user_marker_pink);
					optionsInVibe.icon(inVibeIcon);
					// add the new markers to the map and the list of markers on the main thread
					Handler handler = new Handler(Looper.getMainLooper());
					handler.post(new Runnable() {

						@Override
						public void run() {
							// add vibers to map
							for(int i = 0; i < vibersToAdd; i++) {
								MapViberMarker v = new MapViberMarker();
								v.setMarkerInVibe(map.addMarker(optionsInVibe));
								v.setMarkerNotInVibe(map.addMarker(optionsNotInVibe));
								viberMarkers.add(v);
							}
						}
					});
					
				}
				// deactivate and hide the unused markers if there are fewer vibers in the list than markers
				else if(vibers.size() < viberMarkers.size()) {
					for(int i = vibers.size(); i < viberMarkers.size(); i++) {
						viberMarkers.get(i).getViber().setActive(false);
						viberMarkers.get(i).getMarkerInVibe().setVisible(false);
						viberMarkers.get(i).getMarkerNotInVibe().setVisible(false);
					}
				}

				// Updates pool entries in order. The current user's record drives the shared
				// inside-vibe state and hides the separate user markers, since a pooled marker
				// then shows the user. If the user is absent from the list, the blue user marker
				// is shown instead.
				Handler handler = new Handler(Looper.getMainLooper());
				handler.post(new Runnable() {

					@Override
					public void run() {
						Boolean userFound = false;
						
						// display viber location markers
						for(int i = 0; i < vibers.size(); i++) {
							MapViberMarker currentMarker = viberMarkers.get(i);
							Viber currentViber = vibers.get(i);
							
							// check and update if this is the current user
							if(!userFound && currentViber.getId().equals(userId)) {
								// The server record is the source for insideVibe; it is pushed to
								// the service, currentVibe, the info fragment, the list adapter
								// and the map interface.
								insideVibe = currentViber.getInsideVibe();
								VibesService.setInsideVibe(insideVibe);
								setCurrentVibe(insideVibe);
								infoFragment.refresh(insideVibe);
								listFragment.getAdapter().setCurrentVibe(insideVibe);
								if(insideVibe != null && insideVibe!= 0) {
									mapInterface.setInsideVibe(true);
								}
								else {
									mapInterface.setInsideVibe(false);
								}
								hideUserMarker();
								userFound = true;
								
								// If vibes are already loaded and the service's vibe list lacks
								// the user's vibe, the user leaves it.
								if(vibesUpdated) {
									Log.v("TAG3", "2-step1");
									if(insideVibe != null && insideVibe != 0) {
										Log.v("TAG3", "2-step2");
										Boolean vibeFound = false;
										for(Vibe vibe: VibesService.getVibes()) {
											if(vibe.getId().equals(insideVibe)) {
												vibeFound = true;
												break;
											}
										}if(!vibeFound){
											Log.v("TAG3", "leave vibe 5");
											leaveVibe();
										}
									}
								}
							}
							// update the viber model according to the current
							// viber info
							currentMarker.setViber(currentViber);
							// A non-zero inside-vibe id selects the pink marker; otherwise the
							// blue one is moved and shown.
							if(currentViber.getInsideVibe() != null && currentViber.getInsideVibe() != 0) {
								// update the viber marker position
								currentMarker.getMarkerInVibe().setPosition(new LatLng(currentViber.getLat(), currentViber.getLng()));
								currentMarker.getMarkerInVibe().setVisible(true);
								currentMarker.getMarkerNotInVibe().setVisible(false);
							}
							else {
								// update the viber marker position
								currentMarker.getMarkerNotInVibe().setPosition(new LatLng(currentViber.getLat(),
									currentViber.getLng()));
								currentMarker.getMarkerInVibe().setVisible(false);
								currentMarker.getMarkerNotInVibe().setVisible(true);
							}
						}						
						
						if(!userFound) {
							showUserMarker();
						}
					}
					
				});
				

				// Set right away without waiting for the posted marker update, so checkLoading can
				// run before the markers are redrawn.
				vibersUpdated = true;
				checkLoading();
			}
		}

		@Override
		public void locationUpdate(Location location) {
			if(location != null) {
				// Moves the shared position and both user markers on every fix.
				setUserMarker(location);
				
				if(!gotFirstLocation && location != null) {
					// On the first fix only, the blue marker is shown and the camera zooms to the
					// user.
					gotFirstLocation = true;
					userMarker.setPosition(new LatLng(location.getLatitude(), location.getLongitude()));
					userMarker.setVisible(true);
					focusMain(true);
				}
				
				// Automatic leave: once both lists have loaded and the user is inside a known
				// vibe, the straight-line distance in metres from the user to that vibe is
				// compared with the service's MIN_DISTANCE, and exceeding it leaves the vibe.
				if(insideVibe != null && insideVibe != 0 && currentVibe != null && vibersUpdated && vibesUpdated) {
					Location.distanceBetween(lat, lng, currentVibe.getLat(), currentVibe.getLng(), distanceResults);
					if(distanceResults[0] > VibesService.MIN_DISTANCE) {
						Log.v("TAG3", "leave vibe 2");
						leaveVibe();
					}
				}
			}
		}

		@Override
		public void serverError() {
			// The flags are unchanged, so checkLoading hides the spinner only if all three were
			// already set.
			Toast toast = Toast.makeText(context, R.string.server_error_msg, Toast.LENGTH_SHORT);
			toast.show();
			checkLoading();
		}
		
		@Override
		public void setLoading() {
			// Only the two list flags are reset; user details stay marked as loaded.
			vibesUpdated = false;
			vibersUpdated = false;
			mapInterface.setLoading(true);
		}

		@Override
		public void locationFailed(Boolean failed) {
		}
		
		// Builds a share dialog for the current open session. trackPendingDialogCall lets the
		// helper match the dialog's result when it comes back through onActivityResult.
		@Override
		public void startVibeFbShareDialog(String title) {
	        Session session = Session.getActiveSession();
			if (session.isOpened()) {
				
				FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(MainActivity.activity)
					.setName("Vibes!")
					.setApplicationName("Vibes")
					.setCaption(userName + " has started a new Vibe!")
					.setLink("https://play.google.com/store/apps/details?id=com.alsano.vibes")
					.setPicture("http://media.example/img/share_image2.png")
					.setDescription(title)
					.build();
				uiHelper.trackPendingDialogCall(shareDialog.present());
	        }
		}
	};
	
	/**
	 * Static share entry points for other classes; they need an active session and
	 * MainActivity.activity set by onCreate.
	 */
	public static void joinVibeFbShareDialog(String title) {
        Session session = Session.getActiveSession();
		if (session.isOpened()) {
			
			FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(MainActivity.activity)
				.setName("Vibes!")
				.setApplicationName("Vibes")
				.setCaption(userName + " has joined a Vibe!")
				.setLink("https://play.google.com/store/apps/details?id=com.alsano.vibes")
				.setPicture("http://media.example/img/share_image2.png")
				.setDescription(title)
				.build();
			uiHelper.trackPendingDialogCall(shareDialog.present());
        }
	}
	
	public static void startVibeFbShareDialog(String title) {
        Session session = Session.getActiveSession();
		if (session.isOpened()) {
			
			FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(MainActivity.activity)
				.setName("Vibes!")
				.setApplicationName("Vibes")
				.setCaption(userName + " has started a new Vibe!")
				.setLink("https://play.google.com/store/apps/details?id=com.alsano.vibes")
				.setPicture("http://media.example/img/share_image2.png")
				.setDescription(title)
				.build();
			uiHelper.trackPendingDialogCall(shareDialog.present());
        }
	}
	
	/**
	 * currentVibe is set only when the user's vibe id matches a pooled vibe, so this does nothing
	 * until then.
	 */
	@Override
	public void showInfo() {
		if(currentVibe != null)
			showVibeInfo(currentVibe);
	
	}

	static Vibe currentVibe;
	
	@Override
	public void menuBtnClicked() {
		if(sideMenuOpen)
			hideSideMenu();
		else
			showSideMenu();
	}

	@Override
	public void showVibesList() {
		showList();
	}

	/**
	 * Tracks which way stopMenuDrag and menuBtnClicked should snap.
	 */
	private static Boolean sideMenuOpen = false;
		
	@SuppressLint("NewApi")
	public void showSideMenu() {
		Log.v("TAG", "show side menu");
		sideMenuOpen = true;
		
		// From API 12 the panel animates over 200 ms, on API 11 it jumps, and on older platforms a
		// left margin does the shift.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
			mainScreen.animate().translationX(SCREEN_RIGHT_SEGMENT).setDuration(200);
		}
		else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.HONEYCOMB) {
			 mainScreen.setTranslationX(SCREEN_RIGHT_SEGMENT);
		}
		else {
			RelativeLayout.LayoutParams screenParams = new RelativeLayout.LayoutParams(SCREEN_X, LayoutParams.MATCH_PARENT);
			screenParams.setMargins(SCREEN_RIGHT_SEGMENT, 0, 0, 0);
			mainScreen.setLayoutParams(screenParams);
		}
		
		// The drag strip is resized to the part of the screen the panel still covers, with a top
		// margin of 26% of the height; for 1080 px that strip is 270 px wide.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SCREEN_X - SCREEN_RIGHT_SEGMENT, LayoutParams.MATCH_PARENT);
		params.setMargins(0, (int) (SCREEN_Y * 0.26), 0, 0);
		sliderArea.setLayoutParams(params);
	}
	
	@SuppressLint("NewApi")
	public void hideSideMenu() {
		sideMenuOpen = false;
		
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
			mainScreen.animate().translationX(0).setDuration(200);
		}
		else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			mainScreen.setTranslationX(0);
		}
		else {
			RelativeLayout.LayoutParams screenParams = new RelativeLayout.LayoutParams(SCREEN_X, LayoutParams.MATCH_PARENT);
			screenParams.setMargins(0, 0, 0, 0);
			mainScreen.setLayoutParams(screenParams);
		}
		
		// return drag area to its default (10% screen size)
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (SCREEN_X * 0.1), LayoutParams.MATCH_PARENT);
		params.setMargins(0, (int) (SCREEN_Y * 0.26), 0, 0);
		sliderArea.setLayoutParams(params);
	}
	
	private void initMap() {
	    // Tapping the map cancels any pending window reload and drops cancelled tasks from the
	    // timer queue, then marks the window closed and hides the vibe circle.
	    mapClickListener = new GoogleMap.OnMapClickListener() {
			
			@Override
			public void onMapClick(LatLng point) {
				reloadWindowTimerTask.cancel();
				reloadWindowTimer.purge();
				infoWindowOpen = false;
				circle.setVisible(false);
			}
		};
	    
		map = mapFragment.getMap();
		map.getUiSettings().setZoomControlsEnabled(false);
		map.setMyLocationEnabled(false);
		map.setOnCameraChangeListener(cameraChangeListener);
		map.setOnMapClickListener(mapClickListener);
		// getInfoWindow builds the whole window, so getInfoContents is not needed. When
		// getInfoWindow returns null the Maps library asks getInfoContents, and when that is null
		// too it uses its own default window.
		map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

			@Override
			public View getInfoContents(Marker marker) {
				return null;
			}
			
			@Override
			public View getInfoWindow(final Marker marker) {
				View view = null;
				// The Maps library draws an info window as a static image, so a profile picture
				// that loads later is not shown. Clicking a marker different from the previous one
				// schedules a redraw one second later. That redraw sets infoWindowReloaded, so the
				// getInfoWindow call it triggers clears the flag instead of scheduling again.
				// Clicking the same marker twice schedules a task that finds no change and does
				// nothing.
				lastClickedMarker = clickedMarker;
				clickedMarker = marker;
				
				if(!infoWindowReloaded) {
					reloadWindowTimerTask.cancel();
					reloadWindowTimer.purge();
					reloadWindowTimerTask = new TimerTask() {

						@Override
						public void run() {
							if(lastClickedMarker != clickedMarker) {
								infoWindowReloaded = true;
								Log.v("TAG", "info window reloaded");
								runOnUiThread(reloadWindowRunnable);
							}
						}
					};
					reloadWindowTimer.schedule(reloadWindowTimerTask, 1000);
				}
				else
					infoWindowReloaded = false;
				
				// check if visitor clicked current user marker
				if(marker.hashCode() == userMarker.hashCode() && userId != null) {
					// user clicked current user
					viberProfilePic.setImageDrawable(null);
					imageLoader.displayImage("http://graph.facebook.com/" + String.valueOf(userId) + "/picture?type=large", viberProfilePic);
					viberName.setText(userName);
					infoWindowOpen = true;
					view = viberInfoWindow;
				}
				else if(marker.hashCode() == userMarkerInsideVibe.hashCode() && userId != null) {
					viberProfilePicInVibe.setImageDrawable(null);
					imageLoader.displayImage("http://graph.facebook.com/" + String.valueOf(userId) + "/picture?type=large", viberProfilePicInVibe);
					viberNameInVibe.setText(userName);
					infoWindowOpen = true;
					view = viberInfoWindowInVibe;
				}
				else {					
					Viber clickedViber = null;

					// Walks the viber pool until a match or the first entry whose viber is flagged
					// inactive, since the entries after it are leftovers from a shrink.
					for(MapViberMarker v : viberMarkers) {
						if(v.getMarkerInVibe().hashCode() == marker.hashCode() || v.getMarkerNotInVibe().hashCode() == marker.hashCode()) {
							clickedViber = v.getViber();
							break;
						}
						else if(!v.getViber().getActive())
							break;
					}
					
					if(clickedViber != null) {
						// user is inside a vibe
						if(clickedViber.getInsideVibe() != null && clickedViber.getInsideVibe() != 0) {
							// user clicked current user
							if(clickedViber.getId().equals(userId)) {
								viberProfilePicInVibe.setImageDrawable(null);
								imageLoader.displayImage("http://graph.facebook.com/" + clickedViber.getId() + "/picture?type=large", viberProfilePicInVibe);
								viberNameInVibe.setText(userName);
								infoWindowOpen = true;
								return viberInfoWindowInVibe;
							}
							
							viberProfilePicInVibe.setImageDrawable(null);
							imageLoader.displayImage("http://graph.facebook.com/" + clickedViber.getId() + "/picture?type=large", viberProfilePicInVibe);
							// When the name is unknown, it is fetched from the Graph API by user
							// id. On success it is stored on the pooled viber so later clicks skip
							// the request, and the window is shown again to redraw with the name.
							if(clickedViber.getName() == null) {
								// get name from server
								viberNameInVibe.setText("");
								Session s = Session.getActiveSession();
								Request request = new Request(s, clickedViber.getId().toString());
								request.setCallback(new Request.Callback() {
									@Override
									public void onCompleted(Response response) {
										if(response.getError() == null) {
											String name = response.getGraphObject().getProperty("name").toString();
											Long id = Long.valueOf(response.getGraphObject().getProperty("id").toString());
											viberNameInVibe.setText(name); 
											setViberName(id, name);
											clickedMarker.showInfoWindow();
										}
									}
								});
								request.executeAsync();
							}
							else {
								viberNameInVibe.setText(clickedViber.getName());
							}
							infoWindowOpen = true;
							return viberInfoWindowInVibe;
						}
						else {
							// user is not inside a vibe
							// user clicked current user
							if(clickedViber.getId().equals(userId)) {
								viberProfilePic.setImageDrawable(null);
								imageLoader.displayImage("http://graph.facebook.com/" + clickedViber.getId() + "/picture?type=large", viberProfilePic);
								viberName.setText(userName);
								infoWindowOpen = true;
								return viberInfoWindow;
							}
							viberProfilePic.setImageDrawable(null);
							imageLoader.displayImage("http://graph.facebook.com/" + clickedViber.getId() + "/picture?type=large", viberProfilePic);
							if(clickedViber.getName() == null) {
								// get name from server
								viberName.setText("");
								Session s = Session.getActiveSession();
								Request request = new Request(s, clickedViber.getId().toString());
								request.setCallback(new Request.Callback() {
									@Override
									public void onCompleted(Response response) {
										if(response.getError() == null) {
											String name = response.getGraphObject().getProperty("name").toString();
											Long id = Long.valueOf(response.getGraphObject().getProperty("id").toString());
											viberName.setText(name); 
											setViberName(id, name);
											clickedMarker.showInfoWindow();
										}
									}
								});
								request.executeAsync();
							}
							else {
								viberName.setText(clickedViber.getName());
							}
							infoWindowOpen = true;
							return viberInfoWindow;
						}
					}
					else {
						// vibe icon has been clicked, not a user
						Vibe clickedVibe = null;
						// Same pool walk for vibes, where a null active flag also ends the search.
						for(MapVibeMarker v : vibeMarkers) {
							if(v.getMarker().hashCode() == marker.hashCode()) {
								clickedVibe = v.getVibe();
								break;
							}
							else if(v.getVibe().getActive() == null || v.getVibe().getActive() == false)
								break;
						}
						if(clickedVibe != null) {
							// display, attach the marker and display the circle
							// that represents the vibe to the
							// clicked view and set options according to the current vibe
							circle.setPosition(marker.getPosition());
							circle.setDimensions(200 + (clickedVibe.getVibersSize() * 100));
							circle.setVisible(true);	
							// The creation time is shown as a relative difference from now by
							// DateTimeUtils.
							vibeCreated.setText(dateTimeUtils.getTimeDiffString(clickedVibe.getCreatedAt().toString()));
							vibeProfilePic.setImageDrawable(null);
							vibeDescription.setText(clickedVibe.getTitle().toString());
							vibePictures.setText(clickedVibe.getPicturesSize().toString());
							vibeVibers.setText(clickedVibe.getVibersSize().toString());
							imageLoader.displayImage("http://graph.facebook.com/" + clickedVibe.getCreatorId() + "/picture?type=large", vibeProfilePic);
							vibeCreatedBy.setText("");
							
							// A missing or empty creator name triggers a Graph request for only
							// the name field. The result is cached on the pooled vibe and the
							// window is redrawn.
							if(clickedVibe.getCreatorName() != null && !"".equals(clickedVibe.getCreatorName()))
								vibeCreatedBy.setText("Created By " + clickedVibe.getCreatorName());
							else {
									// user's name not present
									// get name from server
									Session s = Session.getActiveSession();
		
									Bundle params = new Bundle();
									params.putString("fields", "name");
		
									Request request = new Request(s, clickedVibe.getCreatorId().toString(), params, HttpMethod.GET);
									request.setCallback(new Request.Callback() {
										@Override
										public void onCompleted(Response response) {
											if(response.getError() == null) {
												String name = response.getGraphObject().getProperty("name").toString();
												Long id = Long.valueOf(response.getGraphObject().getProperty("id").toString());
												vibeCreatedBy.setText(name); 
												setVibeCreatorName(marker, name);
												clickedMarker.showInfoWindow();
											}
										}
									});
									request.executeAsync();
							}
							infoWindowOpen = true;
							view = vibeInfoWindow;
						}
					}
					
				}
				
				// Stays null when the marker matched no branch, which hands the window back to the
				// Maps library.
				return view;
			}
		});
		
		map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
			
			@Override
			public void onInfoWindowClick(Marker marker) {
				// Only windows of vibe markers open the detail screen; viber windows find no vibe
				// and do nothing.
				Vibe clickedVibe = null;
				for(MapVibeMarker v : vibeMarkers) {
					if(v.getMarker().hashCode() == marker.hashCode()) {
						clickedVibe = v.getVibe();
						break;
					}
					else if(v.getVibe().getActive() == null || v.getVibe().getActive() == false)
						break;
				}
				
				if(clickedVibe != null)
					showVibeInfo(clickedVibe);
			}
		});
	}
	
	/**
	 * Each window layout is inflated once and reused for every marker of its kind; getInfoWindow
	 * overwrites its content on each click.
	 */
	private void setupInfoWindow() {
		vibeInfoWindow = getLayoutInflater().inflate(R.layout.info_window, null);
		vibeDescription = (TextView) vibeInfoWindow.findViewById(R.id.description);
		vibePictures = (TextView) vibeInfoWindow.findViewById(R.id.pictures);
		vibeVibers = (TextView) vibeInfoWindow.findViewById(R.id.vibers);
		vibeCreatedBy = (TextView) vibeInfoWindow.findViewById(R.id.created_by);
		vibeProfilePic = (ImageView) vibeInfoWindow.findViewById(R.id.profile_pic);
		vibeCreated = (TextView) vibeInfoWindow.findViewById(R.id.created);

		viberInfoWindow = getLayoutInflater().inflate(R.layout.user_info_window, null);
		viberName = (TextView) viberInfoWindow.findViewById(R.id.name);
		viberProfilePic = (ImageView) viberInfoWindow.findViewById(R.id.profile_pic);
	
		viberInfoWindowInVibe = getLayoutInflater().inflate(R.layout.user_info_window_invibe, null);
		viberNameInVibe = (TextView) viberInfoWindowInVibe.findViewById(R.id.name);
		viberProfilePicInVibe = (ImageView) viberInfoWindowInVibe.findViewById(R.id.profile_pic);
	}

	/**
	 * Needs the map from initMap. Both user markers start hidden at 0,0 until the first location
	 * fix, and the circle overlay starts hidden with zero width until a vibe is selected.
	 */
	private static void initMarkers() {
		lat = 0;
		lng = 0;
		
		viberMarkers = new ArrayList<MapViberMarker>();
		vibeMarkers = new ArrayList<MapVibeMarker>();
					
		// user marker [OUTSIDE OF VIBE]
		userMarkerOptions = new MarkerOptions();
		userMarkerOptions.position(new LatLng(lat, lng));	
		userMarkerIcon = BitmapDescriptorFactory
			.fromResource(R.drawable.user_marker_blue);
		userMarkerOptions.icon(userMarkerIcon);
		userMarkerOptions.visible(false);
		userMarker = map.addMarker(userMarkerOptions);
		userMarker.setVisible(false);
		
		// user marker [INSIDE OF VIBE]
		userMarkerOptionsInsideVibe = new MarkerOptions();
		userMarkerOptionsInsideVibe.position(new LatLng(lat, lng));	
		userMarkerIconInsideVibe = BitmapDescriptorFactory
			.fromResource(R.drawable.user_marker_pink);
		userMarkerOptionsInsideVibe.icon(userMarkerIconInsideVibe);
		userMarkerOptions.visible(false);
		userMarkerInsideVibe = map.addMarker(userMarkerOptionsInsideVibe);
		userMarkerInsideVibe.setVisible(false);
		
		// radius circle around the selected vibe marker
		circleBitmap = BitmapDescriptorFactory
			.fromResource(R.drawable.circle);
		circleOptions = new GroundOverlayOptions()
			.visible(false)
			.image(circleBitmap)
			.position(new LatLng(0,0),0);
		
		circle = map.addGroundOverlay(circleOptions);
}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    
	    Log.v("TAG", "activity results, requestCode = "+requestCode+"      resultCode = "+ resultCode);
	    
	    // The session finishes login and permission flows from this result, and the helper reports
	    // share dialog outcomes to the callback, which only logs them.
	    Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
	    uiHelper.onActivityResult(requestCode, resultCode, data, new FacebookDialog.Callback() {
	        @Override
	        public void onError(FacebookDialog.PendingCall pendingCall, Exception error, Bundle data) {
	            Log.v("TAG", String.format("Error: %s", error.toString()));
	        }

	        @Override
	        public void onComplete(FacebookDialog.PendingCall pendingCall, Bundle data) {
	            Log.v("TAG", "Success!");
	        }
	    });
	}
	
	private Session.StatusCallback callback = new Session.StatusCallback() {
	    @Override
	    public void call(final Session session, final SessionState state, final Exception exception) {
	       onSessionStateChanged(session, state, exception);
	    }
	};
	
	/**
	 * Ignored while not resumed. The back stack is emptied first. An open session stores the
	 * token, fetches user details and shows the map with the drag strip; a closed one stops the
	 * service updaters and shows login. Any exception in these steps is only logged.
	 */
	private void onSessionStateChanged(Session session, SessionState state, Exception exception) {	
		// do nothing if the activity is not in a resumed state
		if(isResumed) { 
			try {
			    FragmentManager fm = getSupportFragmentManager();
			    int backStackSize = fm.getBackStackEntryCount();
			    for (int i = 0; i < backStackSize; i++) {
			        fm.popBackStack();
			    }
			    
				// Check if the session is open and display the map or the login screen accordingly
			    if (state.isOpened()) {
			    	Log.v("TAG", "opened");
			    	
			    	userAccessToken = session.getAccessToken();
			    	
			    	getUserInfo();
			    	// show the map
			    	showMap();
			    	sliderArea.setVisibility(Button.VISIBLE);
			    } else if (state.isClosed()) {
			    	Log.v("TAG", "closed");
	
			    	vibesService.stopUpdaters();
			    	showLogin();
			    }
			}catch(Exception e) {
				Log.v("TAG", e.getMessage());
			}
		}
	}
	
	/**
	 * Besides showing the login fragment, it hides the drag strip and menu button so the side menu
	 * cannot be opened.
	 */
	private void showLogin() {
		if(isResumed) {
			sliderArea.setVisibility(Button.INVISIBLE);
			sliderMenuBtn.setVisibility(Button.INVISIBLE);
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction transaction = fm.beginTransaction();
			transaction.hide(mapFragment);
			transaction.hide(mapInterface);
			transaction.hide(settingsFragment);
			transaction.show(loginFragment);
			transaction.hide(sendVibeFragment);
			transaction.hide(userSettingsFragment);
			transaction.hide(listFragment);
			transaction.hide(infoFragment);
			transaction.commit();
		}
	}

	/**
	 * The fragment gets the service's inside-vibe id so it can tell whether the user is in this
	 * vibe. Its pictures and comments updaters run until showMap or the back button stops them.
	 */
	private void showVibeInfo(Vibe vibe) {
		if(isResumed) {
			infoFragment.setVibe(vibe, VibesService.getInsideVibe());
			VibeInfoFragment.startPicturesUpdater();
			VibeInfoFragment.startCommentsUpdater();
			sliderMenuBtn.setVisibility(Button.INVISIBLE);
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction transaction = fm.beginTransaction();
			transaction.hide(mapFragment);
			transaction.hide(mapInterface);
			transaction.hide(loginFragment);
			transaction.hide(settingsFragment);
			transaction.show(infoFragment);
			transaction.hide(sendVibeFragment);
			transaction.hide(userSettingsFragment);
			transaction.hide(listFragment);
			transaction.commit();
		}
	}

	/**
	 * Each screen method hides every fragment but one and, for the side-menu screens, highlights
	 * the matching menu row.
	 */
	private void showLogout() {
		if(isResumed) {
			sliderMenuBtn.setVisibility(Button.INVISIBLE);
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction transaction = fm.beginTransaction();
			transaction.hide(mapFragment);
			transaction.hide(mapInterface);
			transaction.hide(loginFragment);
			transaction.hide(sendVibeFragment);
			transaction.hide(infoFragment);
			transaction.hide(settingsFragment);
			transaction.show(userSettingsFragment);
			transaction.hide(listFragment);
			transaction.commit();
			
        	sideMenuMapButton.setBackgroundColor(Color.TRANSPARENT);
        	sideMenuListButton.setBackgroundColor(Color.TRANSPARENT);
        	sideMenuSettingsButton.setBackgroundColor(Color.TRANSPARENT);
        	sideMenuLogoutButton.setBackgroundColor(this.getResources().getColor(R.color.menu_item_selected_bg));
		}
	}
	
	private void showSettings() {
		if(isResumed) {
			sliderMenuBtn.setVisibility(Button.INVISIBLE);
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction transaction = fm.beginTransaction();
			transaction.hide(mapFragment);
			transaction.hide(mapInterface);
			transaction.hide(loginFragment);
			transaction.hide(sendVibeFragment);
			transaction.hide(infoFragment);
			transaction.hide(userSettingsFragment);
			transaction.hide(listFragment);
			transaction.show(settingsFragment);
			transaction.commit();
			
	    	sideMenuMapButton.setBackgroundColor(Color.TRANSPARENT);
	    	sideMenuListButton.setBackgroundColor(Color.TRANSPARENT);
	    	sideMenuSettingsButton.setBackgroundColor(this.getResources().getColor(R.color.menu_item_selected_bg));
	    	sideMenuLogoutButton.setBackgroundColor(Color.TRANSPARENT);
		}
	}
	
	/**
	 * Returning to the map also stops the detail screen's comments and pictures updaters.
	 */
	public void showMap() {
		if(isResumed) {
			sliderMenuBtn.setVisibility(Button.VISIBLE);
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction transaction = fm.beginTransaction();
			transaction.show(mapFragment);
			transaction.show(mapInterface);
			transaction.hide(loginFragment);
			transaction.hide(sendVibeFragment);
			transaction.hide(settingsFragment);
			transaction.hide(infoFragment);
			transaction.hide(userSettingsFragment);
			transaction.hide(listFragment);
			transaction.commit();
			
	    	sideMenuMapButton.setBackgroundColor(this.getResources().getColor(R.color.menu_item_selected_bg));
	    	sideMenuListButton.setBackgroundColor(Color.TRANSPARENT);
	    	sideMenuSettingsButton.setBackgroundColor(Color.TRANSPARENT);
	    	sideMenuLogoutButton.setBackgroundColor(Color.TRANSPARENT);
	    	VibeInfoFragment.stopCommentsUpdater();
	    	VibeInfoFragment.stopPicturesUpdater();
		}
		
	}
	
	private void showSendVibe() {
		Log.v("TAG", "show send vibe");
		if(isResumed) {
			sliderMenuBtn.setVisibility(Button.INVISIBLE);
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction transaction = fm.beginTransaction();
			transaction.hide(mapFragment);
			transaction.hide(mapInterface);
			transaction.hide(settingsFragment);
			transaction.hide(loginFragment);
			transaction.show(sendVibeFragment);
			transaction.hide(infoFragment);
			transaction.hide(userSettingsFragment);
			transaction.hide(listFragment);
			transaction.commit();
		}
	}

	private void showList() {
		if(isResumed) {
			sliderMenuBtn.setVisibility(Button.INVISIBLE);
			FragmentManager fm = getSupportFragmentManager();
			FragmentTransaction transaction = fm.beginTransaction();
			transaction.hide(mapFragment);
			transaction.hide(mapInterface);
			transaction.hide(loginFragment);
			transaction.hide(sendVibeFragment);
			transaction.hide(settingsFragment);
			transaction.hide(infoFragment);
			transaction.hide(userSettingsFragment);
			transaction.show(listFragment);
			transaction.commit();
			
	    	sideMenuMapButton.setBackgroundColor(Color.TRANSPARENT);
	    	sideMenuListButton.setBackgroundColor(this.getResources().getColor(R.color.menu_item_selected_bg));
	    	sideMenuSettingsButton.setBackgroundColor(Color.TRANSPARENT);
	    	sideMenuLogoutButton.setBackgroundColor(Color.TRANSPARENT);
	    	
	    	// The list screen closes the side menu itself, in addition to the side menu's own
	    	// close after selection.
	    	hideSideMenu();
		}
	}
	
	/**
	 * Tracks the binding so onDestroy unbinds only when connected.
	 */
	private Boolean bound = false;

    private ServiceConnection connection = new ServiceConnection() {
    	
        @Override
        public void onServiceDisconnected(ComponentName name) {
        	// Stops the updaters when the service connection is lost.
        	vibesService.stopUpdaters();
            bound = false;
        }
        
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder gives direct access to the service instance. After registering the
            // callback, the last known location goes through the same path as live updates, and
            // user details are requested again now that the service can receive them.
            VibesService.VibesBinder binder = (VibesService.VibesBinder) service;
            vibesService = binder.getService();
            vibesService.setInterface(vibesServiceInterface);
            sendVibeFragment.setService(vibesService);
            bound = true;
            Location location = vibesService.getLocation();
    		vibesServiceInterface.locationUpdate(location);
    		VibesService.updateLocation();
    		getUserInfo();
        } 
    };

	@Override
	protected void onStart() {
		Log.v("TAG", "main started");
		super.onStart();
		
		// start the service and bind to it
        Intent intent = new Intent(this, VibesService.class);
        // Starting the service as well as binding keeps it alive independently of the binding
        // until onDestroy stops it.
        startService(intent);
		bindService(intent, connection, Context.BIND_AUTO_CREATE);
	}

	@Override
	protected void onStop() {
		Log.v("TAG", "main stopped ");
		super.onStop();
	}

	@Override
	protected void onPause() {
		Log.v("TAG", "main paused");
		uiHelper.onPause();
		// While paused, fragment transactions and vibe updates are refused, and both list flags
		// are cleared so the spinner waits for fresh data after resuming.
		isResumed = false;
		vibesUpdated = false;
		vibersUpdated = false;
		// stop the service updaters
		if(vibesService != null) {
			vibesService.stopUpdaters();
		}
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		Log.v("TAG", "main resumed");
		super.onResume();
		
	    uiHelper.onResume();
	    Session session = Session.getActiveSession();
	    if (session != null && (session.isOpened() || session.isClosed()) ) {
	       onSessionStateChanged(session, session.getState(), null);
	    }
	    
		uiHelper.onResume();
		// From here on, screen changes and vibe updates are accepted; the updaters restart if the
		// service is already bound.
		isResumed = true;
		
		if(vibesService != null)
			vibesService.startUpdaters();
	}
	
	@Override
	protected void onDestroy() {		
		Log.v("TAG", "on destroy");
		// Unbinds and stops the service, releases the image loader, cancels both timers, and
		// removes every pooled marker from the map before emptying the pools.
		if(bound) {
			unbindService(connection);
            Intent intent = new Intent(this, VibesService.class);
            stopService(intent);
            bound = false;
		}
		
		imageLoader.destroy();
		splashTimer.cancel();
		reloadWindowTimer.cancel();
		for(MapVibeMarker m : vibeMarkers) {
			m.getMarker().remove();
		}
		for(MapViberMarker m : viberMarkers) {
			m.getMarkerNotInVibe().remove();
			m.getMarkerInVibe().remove();
		}
		vibeMarkers.clear();
		viberMarkers.clear();
		super.onDestroy();	
	}
	
	@Override
	protected void onResumeFragments()  
    {           
            super.onResumeFragments();

            Session session = Session.getActiveSession();
            if(session != null && session.isOpened()) {
            	if (!session.getPermissions().containsAll(FACEBOOK_PERMISSIONS)) {
                    // Request permissions if they are not currently in the session. 
                    session.requestNewReadPermissions(new Session.NewPermissionsRequest(this, FACEBOOK_PERMISSIONS));
                    // If the request left them missing, the user logs in again.
                    if (!session.getPermissions().containsAll(FACEBOOK_PERMISSIONS))
                    	Session.getActiveSession().closeAndClearTokenInformation();
                }
            	
            	// Restarts the detail screen's updaters if it was visible and the service updaters
            	// if bound; without an open session the login screen is shown.
            	if(infoFragment.isVisible()) {
            		VibeInfoFragment.startCommentsUpdater();
            		VibeInfoFragment.startPicturesUpdater();
            	}
            	if(vibesService != null)
            		vibesService.startUpdaters();
            }
            else {
            	showLogin();
            }
    }
	
	@Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets the Facebook helper save its session state with the activity.
        uiHelper.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
	
	private GoogleMap.OnCameraChangeListener cameraChangeListener;
	
	/**
	 * Only when vibes, vibers and user details are all flagged does it hide the spinner, refresh
	 * the list, and redraw any open marker window with the new data. For example, with both lists
	 * in but user details pending, the spinner stays on.
	 */
	public static void checkLoading() {
		if(vibersUpdated && vibesUpdated && userDetailsUpdated) {
			mapInterface.setLoading(false);
			listFragment.getAdapter().notifyDataSetChanged();
			if(infoWindowOpen && clickedMarker != null)
				clickedMarker.showInfoWindow();
		}
	}
	
	/**
	 * Stores the position in the shared lat/lng used by focus and the distance check, and moves
	 * both user markers so whichever is visible is in place.
	 */
	static void setUserMarker(Location location) {
		if(location != null) {
			if(!gotFirstLocation) {
				lat = location.getLatitude();
				lng = location.getLongitude();
				userMarker.setPosition(new LatLng(lat, lng));
				userMarkerInsideVibe.setPosition(new LatLng(lat, lng));
			}
			else {
				lat = location.getLatitude();
				lng = location.getLongitude();
				userMarker.setPosition(new LatLng(lat, lng));
				userMarkerInsideVibe.setPosition(new LatLng(lat, lng));
			}
		}
	}

	/**
	 * Updates the first pooled viber with this id.
	 */
	private void setViberName(Long id, String name) {
		for(MapViberMarker v : viberMarkers) {
			if(v.getViber().getId().equals(id)) {
				v.getViber().setName(name);
				break;
			}
		}
	}
	
	/**
	 * Stores the creator name on the vibe bound to this marker, matched by hash code.
	 */
	private void setVibeCreatorName(Marker marker, String name) {
		for(MapVibeMarker v : vibeMarkers) {
			if(v.getMarker().hashCode() == marker.hashCode()) {
				v.getVibe().setCreatorName(name);
				break;
			}
		}
	}

	/**
	 * Walks the whole vibe pool, inactive entries included, and returns null if no vibe has this
	 * id.
	 */
	public Vibe getVibeById(Long vibeId) {
		Vibe vibe = null ;
		for(MapVibeMarker m : vibeMarkers) {
			if(m.getVibe().getId().equals(vibeId)) {
				vibe = m.getVibe();
				break;
			}
		}
		return vibe;
	}

	/**
	 * Leaves currentVibe unchanged when no pooled vibe matches, which includes the id 0L.
	 */
	static void setCurrentVibe(Long vibeId) {
		for(MapVibeMarker m : vibeMarkers) {
			if(m.getVibe().getId().equals(vibeId)) {
				Log.v("TAG", "set current vibe-"+String.valueOf(vibeId));
				currentVibe = m.getVibe();
				break;
			}
		}
	}
	
	static void hideUserMarker() {
		// Posted to the main looper because the service callbacks that call it may run elsewhere,
		// and map objects are changed on the UI thread.
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {

			@Override
			public void run() {
				userMarker.setVisible(false);
				userMarkerInsideVibe.setVisible(false);
			}
			
		});
	}
	
	/**
	 * Only the blue outside-vibe marker is shown; the pink one stays as it was.
	 */
	static void showUserMarker() {
		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(new Runnable() {

			@Override
			public void run() {
				userMarker.setVisible(true);
			}
			
		});
	}
	
}
