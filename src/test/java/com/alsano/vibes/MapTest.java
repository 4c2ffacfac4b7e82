/*
 * Checks the map screen against the running backend: the user's marker and camera, vibe and viber
 * markers with their order and distances, info windows, and the map buttons. Other users' vibes
 * and positions go to the server through the endpoints before the app starts. Camera moves are
 * read from log messages tagged "GoogleMap".
 */
package com.alsano.vibes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.VibesBackend;

import com.alsano.vibes.viberendpoint.model.Viber;
import com.google.android.gms.maps.model.GroundOverlay;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Location, vibes and vibers on the map, info windows. */
public class MapTest extends AppHost {

	/**
	 * Messages come in logging order, so clearing ShadowLog before an action leaves only the moves
	 * made after it.
	 */
	static List<String> cameraMoves() {
		List<String> moves = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GoogleMap"))
			moves.add(item.msg);
		return moves;
	}

	static Viber serverViber(long id) throws Exception {
		// A missing items list counts as empty, and the method gives null when no viber has that
		// id.
		List<Viber> vibers = viberApi().getVibers().execute().getItems();
		for (Viber v : vibers == null ? new ArrayList<Viber>() : vibers)
			if (v.getId() == id)
				return v;
		return null;
	}

	@Test
	public void locationPlacesUserFocusesOnceAndGoesUp() throws Exception {
		// The vibe is 0.001 degrees of latitude north of the user, about 111 m, which the distance
		// check below expects.
		otherVibe(100002, 45.001, 9.0, "close");
		ShadowLog.clear();
		startAt(45.0, 9.0);
		assertTrue(MainActivity.userMarker.isVisible());
		assertEquals(45.0, MainActivity.userMarker.getPosition().latitude, 1e-9);
		// The first move centres on the first fix at zoom 15.
		assertEquals("camera 45.0,9.0 zoom 15.0", cameraMoves().get(0));
		waitFor("the position on the server", () -> serverViber(100001) != null);
		assertEquals(9.0, serverViber(100001).getLng(), 1e-9);
		waitFor("the splash screen to go", () -> activity.findViewById(R.id.splash_screen) == null);
		ShadowLog.clear();
		waitFor("the vibe", () -> VibesService.getVibes().size() == 1);
		assertEquals(111, VibesService.getVibes().get(0).getDistance().intValue());
		// Moving onto the vibe moves the user marker but not the camera, which is focused only
		// once, and the distance drops to 0.
		fix(45.001, 9.0);
		assertEquals(45.001, MainActivity.userMarker.getPosition().latitude, 1e-9);
		assertEquals(0, cameraMoves().size());
		assertEquals(0, VibesService.getVibes().get(0).getDistance().intValue());

		// With the background updaters on, the next fix must still reach the server.
		service.get().startBackgroundUpdaters();
		fix(45.002, 9.0);
		waitFor("the position uploaded in the background", () -> serverViber(100001).getLat() == 45.002);
	}

	@Test
	public void vibesArePlacedSortedAndCounted() throws Exception {
		// "far" (45.01, about 1.1 km away) is inserted first, yet the markers come sorted by
		// distance with "close" first.
		otherVibe(100002, 45.01, 9.0, "far");
		otherVibe(100003, 45.001, 9.0, "close");
		startAt(45.0, 9.0);
		List<MapVibeMarker> markers = MainActivity.vibeMarkers;
		waitFor("two vibes", () -> markers.size() == 2 && markers.get(1).getMarker().isVisible());
		assertFalse(shown(activity.findViewById(R.id.loading)));
		assertEquals("close", markers.get(0).getVibe().getTitle());
		assertEquals(111, markers.get(0).getVibe().getDistance().intValue());
		assertEquals(45.01, markers.get(1).getMarker().getPosition().latitude, 1e-5);
		assertTrue(markers.get(1).getMarker().isVisible());
		assertEquals("1", ((TextView) activity.findViewById(R.id.list_notification_count)).getText().toString());
	}

	@Test
	public void vibersArePinkInsideAVibeAndBlueOutside() throws Exception {
		// The logged-in user, 100001, owns a vibe at the start point, so after start the app
		// places the user inside it.
		Long mine = otherVibe(100001, 45.0, 9.0, "mine");
		otherVibe(100002, 45.001, 9.0, "tapas");
		// A third viber is placed directly on the server, inside no vibe.
		viberApi().updateLocation(100003L, 45.002, 9.0, true, "Cleo Park", "cleo@example.com", "t").execute();
		startAt(45.0, 9.0);
		waitFor("the user's own entry", () -> mine.equals(MainActivity.insideVibe));
		waitFor("the spinner to end", () -> !shown(activity.findViewById(R.id.loading)));
		// Three vibers: the user, 100002 and 100003. Each has two markers, and only 100003 shows
		// the one for being outside a vibe.
		assertEquals(3, MainActivity.viberMarkers.size());
		for (MapViberMarker m : MainActivity.viberMarkers) {
			boolean inside = m.getViber().getId() != 100003;
			assertEquals(inside, m.getMarkerInVibe().isVisible());
			assertEquals(!inside, m.getMarkerNotInVibe().isVisible());
		}
		// While inside a vibe, the user's own marker is hidden, the info button is shown and the
		// new-vibe button is hidden.
		assertFalse(MainActivity.userMarker.isVisible());
		assertTrue(shown(activity.findViewById(R.id.info)));
		assertFalse(shown(activity.findViewById(R.id.new_vibe)));

		viberApi().updateLocation(100004L, 45.003, 9.0, true, "Dan Moreno", "dan@example.com", "t").execute();
		// A fourth viber is added, then the backend is stopped so the next refresh fails. After
		// the restart, another refresh must bring all four markers.
		VibesBackend.stop();
		VibesService.refreshVibers();
		pass(500);
		VibesBackend.start();
		VibesService.refreshVibers();
		waitFor("the vibers fetched again after a failed fetch", () -> MainActivity.viberMarkers.size() == 4);
	}

	@Test
	public void infoWindowsShowVibesAndVibersAndOpenTheVibe() throws Exception {
		otherVibe(100002, 45.001, 9.0, "tapas");
		startAt(45.0, 9.0);
		waitFor("the vibe and its viber", () -> MainActivity.vibeMarkers.size() == 1 && MainActivity.viberMarkers.size() == 2);
		View map = ((ViewGroup) activity.getSupportFragmentManager().findFragmentById(R.id.map_fragment).getView()).getChildAt(0);
		// The private static "circle" field is read through reflection.
		GroundOverlay circle = (GroundOverlay) get(MainActivity.class, "circle");

		MainActivity.vibeMarkers.get(0).getMarker().showInfoWindow();
		waitFor("the creator's name", () -> "Created By Ben Walker".equals(text(map, R.id.created_by)));
		assertEquals("tapas", text(map, R.id.description));
		assertEquals("1", text(map, R.id.vibers));
		assertEquals("just now", text(map, R.id.created));
		assertTrue(circle.isVisible());

		// Clicking the map closes the info window and hides the circle.
		map.performClick();
		assertFalse(circle.isVisible());
		assertEquals(null, map.findViewById(R.id.description));

		MapViberMarker ben = MainActivity.viberMarkers.get(0).getViber().getId() == 100002
				? MainActivity.viberMarkers.get(0) : MainActivity.viberMarkers.get(1);
		ben.getMarkerInVibe().showInfoWindow();
		assertEquals("User 100002", text(map, R.id.name));
		// checkLoading must leave the open viber info window as it is.
		MainActivity.checkLoading();
		assertEquals("User 100002", text(map, R.id.name));

		MainActivity.vibeMarkers.get(0).getMarker().showInfoWindow();
		((ViewGroup) map).getChildAt(0).performClick();
		idle();
		assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.vibes_info_fragment).isVisible());
	}

	@Test
	public void mapControls() throws Exception {
		Long vibe = otherVibe(100001, 45.001, 9.0, "mine");
		startAt(45.0, 9.0);
		waitFor("the info button", () -> shown(activity.findViewById(R.id.info)));
		ShadowLog.clear();
		activity.findViewById(R.id.focus).performClick();
		// The focus button moves the camera back to the user at zoom 15.
		assertEquals("camera 45.0,9.0 zoom 15.0", cameraMoves().get(cameraMoves().size() - 1));

		// For each button, a long click shows its help toast, a click opens its fragment, and back
		// returns to the map.
		assertTrue(activity.findViewById(R.id.info).performLongClick());
		assertEquals(activity.getString(R.string.interface_current_vibe_info_help), ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.info).performClick();
		idle();
		assertTrue(fragment(R.id.vibes_info_fragment).isVisible());
		assertEquals(vibe, VibeInfoFragment.getCurrentVibeId());
		activity.onBackPressed();
		idle();

		assertTrue(activity.findViewById(R.id.vibes_list).performLongClick());
		assertEquals(activity.getString(R.string.interface_list_help), ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.vibes_list).performClick();
		idle();
		assertTrue(fragment(R.id.vibes_list_fragment).isVisible());
		activity.onBackPressed();
		idle();

		assertTrue(activity.findViewById(R.id.new_vibe).performLongClick());
		assertEquals(activity.getString(R.string.interface_new_vibe_help), ShadowToast.getTextOfLatestToast());
		activity.findViewById(R.id.new_vibe).performClick();
		idle();
		assertTrue(fragment(R.id.send_vibe_fragment).isVisible());
		activity.onBackPressed();
		idle();

		// The invisible button shows a toast only.
		activity.findViewById(R.id.invisible).performClick();
		assertEquals(activity.getString(R.string.interface_invisible), ShadowToast.getTextOfLatestToast());
	}
}
