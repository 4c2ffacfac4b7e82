package com.alsano.vibes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import com.alsano.vibes.vibeendpoint.model.Vibe;
import com.google.api.client.util.DateTime;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/** The rules under the screens and the service: wording, filters, distances and timing. */
public class RulesTest extends AppHost {

	static String distance(int metres) {
		Vibe v = new Vibe().setDistance(metres);
		return v.getFormattedDistance() + " " + v.getDistanceMeasure();
	}

	@Test
	public void distanceIsWordedInMetresThenKilometresUpTo500() {
		assertEquals("0 m", distance(0));
		assertEquals("1000 m", distance(1000));
		assertEquals("1.0 Km", distance(1001));
		assertEquals("12.3 Km", distance(12345));
		assertEquals("500.0 Km", distance(500000));
		assertEquals("500 Km", distance(500001));
	}

	static String age(long millisAgo) {
		return DateTimeUtils.getInstance(RuntimeEnvironment.getApplication())
				.getTimeDiffString(new DateTime(System.currentTimeMillis() - millisAgo).toString());
	}

	@Test
	public void agesAreWordedAtTheirBorders() {
		long minute = 60000, hour = 60 * minute;
		assertEquals("just now", age(59 * 1000));
		assertEquals("1 minutes ago", age(minute + 500));
		assertEquals("59 minutes ago", age(hour - 1000));
		assertEquals("an hour ago", age(hour + 500));
		assertEquals("2 hours ago", age(2 * hour + 500));
		assertEquals("5 hours ago", age(6 * hour - 1000));
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DAY_OF_MONTH, -1);
		yesterday.set(Calendar.HOUR_OF_DAY, 0);
		yesterday.set(Calendar.MINUTE, 5);
		String words = DateTimeUtils.getInstance(RuntimeEnvironment.getApplication())
				.getTimeDiffString(new DateTime(yesterday.getTime()).toString());
		assertEquals("yesterday at 00:05", words);
	}

	@Test
	public void settingsLabelFollowsTheMinimumAndIsRestored() throws Exception {
		RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE).edit()
				.putInt("prefs_min_vibers", 1).commit();
		startApp();
		View settings = fragment(R.id.settings_fragment).getView();
		assertEquals("Show Vibes with at least 1 Viber", text(settings, R.id.settings_slider_text));
		SeekBar slider = (SeekBar) settings.findViewById(R.id.settings_slider);
		assertEquals(1, slider.getProgress());
		slider.setProgress(0);
		assertEquals("Show all Vibes", text(settings, R.id.settings_slider_text));
		slider.setProgress(3);
		assertEquals("Don't show Vibes with less than 3 Vibers", text(settings, R.id.settings_slider_text));
	}

	@Test
	public void minimumVibersKeepsTheUsersOwnAndCreatedVibes() throws Exception {
		Long created = otherVibe(100001, 45.0005, 9.0, "created");
		Long inside = otherVibe(100002, 45.001, 9.0, "inside");
		otherVibe(100003, 45.0015, 9.0, "small");
		vibeApi().joinVibe(100001L, inside, "Ann Tester", "ann@example.com", "t").execute();
		vibeApi().leaveVibe(100002L).execute();
		startAt(45.0, 9.0);
		waitFor("the user inside", () -> inside.equals(MainActivity.insideVibe));
		waitFor("three vibes", () -> MainActivity.listFragment.getAdapter().getCount() == 3);
		((SeekBar) fragment(R.id.settings_fragment).getView().findViewById(R.id.settings_slider)).setProgress(2);
		waitFor("the filtered list", () -> MainActivity.listFragment.getAdapter().getCount() == 2);
		assertEquals(created, MainActivity.listFragment.getAdapter().getItem(0).getId());
		assertEquals(inside, MainActivity.listFragment.getAdapter().getItem(1).getId());
	}

	@Test
	public void closeVibesAreThoseUnder300Metres() throws Exception {
		otherVibe(100002, 45.0026, 9.0, "289 m");
		otherVibe(100003, 45.0028, 9.0, "311 m");
		startAt(45.0, 9.0);
		waitFor("two vibes", () -> MainActivity.listFragment.getAdapter().getCount() == 2);
		assertEquals(1, VibesService.getCloseVibes());
		assertEquals("1", text(activity.findViewById(R.id.list_notifications), R.id.list_notification_count));
		fix(45.0, 9.01);
		assertEquals(0, VibesService.getCloseVibes());
		waitFor("the badge hidden", () -> activity.findViewById(R.id.list_notifications).getVisibility() != View.VISIBLE);
	}

	@Test
	public void movingAwayFromTheVibeLeavesIt() throws Exception {
		Long mine = otherVibe(100001, 45.0, 9.0, "mine");
		startAt(45.0, 9.0);
		waitFor("the user inside", () -> mine.equals(MainActivity.insideVibe));
		waitFor("the vibes", () -> MainActivity.vibesUpdated && MainActivity.vibersUpdated);
		fix(45.0026, 9.0);
		pass(1000);
		assertEquals(1, ScreensTest.serverVibe("mine").getVibersSize().intValue());
		fix(45.0028, 9.0);
		waitFor("the user out of the vibe", () -> ScreensTest.serverVibe("mine").getVibersSize() == 0);
		waitFor("the app told", () -> MainActivity.insideVibe == 0);
	}

	@Test
	public void joinIsOfferedOnTheInfoScreenOnlyWithin300Metres() throws Exception {
		otherVibe(100002, 45.0026, 9.0, "289 m");
		otherVibe(100003, 45.0028, 9.0, "311 m");
		startAt(45.0, 9.0);
		waitFor("two vibes", () -> MainActivity.listFragment.getAdapter().getCount() == 2);
		VibeInfoFragment info = (VibeInfoFragment) fragment(R.id.vibes_info_fragment);
		info.setVibe(MainActivity.listFragment.getAdapter().getItem(0), 0L);
		assertEquals(View.VISIBLE, info.getView().findViewById(R.id.join).getVisibility());
		info.setVibe(MainActivity.listFragment.getAdapter().getItem(1), 0L);
		assertEquals(View.GONE, info.getView().findViewById(R.id.join).getVisibility());
	}

	@Test
	public void lineBreaksAreDroppedFromComments() throws Exception {
		startApp();
		EditText comment = (EditText) fragment(R.id.vibes_info_fragment).getView().findViewById(R.id.comment);
		comment.setText("see\nyou\n");
		assertEquals("seeyou", comment.getText().toString());
	}

	@Test
	public void aLeaveAnsweredAfterPauseWaitsForTheNextStart() throws Exception {
		Long mine = otherVibe(100001, 45.0, 9.0, "mine");
		startAt(45.0, 9.0);
		waitFor("the user inside", () -> mine.equals(MainActivity.insideVibe));
		VibesService.leaveVibe();
		controller.pause();
		waitFor("the leave answered", () -> get(VibesService.class, "leaveVibe") == null);
		assertEquals(null, get(VibesService.class, "vibesUpdateTimer"));
		controller.resume();
		assertTrue(service.get().getUpdatersOn());
	}
}
