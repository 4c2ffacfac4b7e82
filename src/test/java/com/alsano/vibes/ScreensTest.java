package com.alsano.vibes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ListView;
import android.widget.SeekBar;

import com.alsano.vibes.vibeendpoint.model.Vibe;
import com.facebook.Session;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.VibesBackend;

/** The list, new vibe, join and leave, vibe info, pager and settings. */
public class ScreensTest extends AppHost {

	static Vibe serverVibe(String title) throws Exception {
		List<Vibe> vibes = vibeApi().getVibes().execute().getItems();
		for (Vibe v : vibes)
			if (v.getTitle().equals(title))
				return v;
		return null;
	}

	View row(int position) {
		ListView list = (ListView) fragment(R.id.vibes_list_fragment).getView().findViewById(R.id.list);
		return MainActivity.listFragment.getAdapter().getView(position, null, list);
	}

	View info() {
		return fragment(R.id.vibes_info_fragment).getView();
	}

	/** Opens the vibe's info screen from its row in the list. */
	void openInfo(int position) {
		activity.findViewById(R.id.vibes_list).performClick();
		idle();
		row(position).findViewById(R.id.background).performClick();
		idle();
	}

	@Test
	public void listShowsRowsAndItsActionsWork() throws Exception {
		otherVibe(100001, 45.0005, 9.0, "mine");
		otherVibe(100002, 45.001, 9.0, "close");
		otherVibe(100003, 45.05, 9.0, "far");
		startAt(45.0, 9.0);
		waitFor("three vibes", () -> MainActivity.listFragment.getAdapter().getCount() == 3);
		waitFor("the user in the vibe", () -> MainActivity.insideVibe != 0);
		activity.findViewById(R.id.vibes_list).performClick();
		idle();
		assertTrue(fragment(R.id.vibes_list_fragment).isVisible());

		assertNull(row(0).findViewById(R.id.join));
		assertEquals("mine", text(row(0), R.id.title));
		View close = row(1);
		assertEquals("close", text(close, R.id.title));
		assertEquals("1", text(close, R.id.vibers));
		assertEquals("0", text(close, R.id.pictures));
		assertEquals("111", text(close, R.id.distance));
		assertEquals("m", text(close, R.id.distance_measure));
		assertEquals("just now", text(close, R.id.when));
		assertEquals(View.VISIBLE, close.findViewById(R.id.join).getVisibility());
		assertEquals("5.6", text(row(2), R.id.distance));
		assertEquals("Km", text(row(2), R.id.distance_measure));
		assertEquals(View.GONE, row(2).findViewById(R.id.join).getVisibility());
		MainActivity.listFragment.getAdapter().getItem(2).setActive(false);
		assertEquals("far", text(row(2), R.id.title));

		assertTrue(close.findViewById(R.id.join).performLongClick());
		assertEquals(activity.getString(R.string.list_join_help), ShadowToast.getTextOfLatestToast());
		assertTrue(close.findViewById(R.id.show_on_map).performLongClick());
		assertEquals(activity.getString(R.string.list_show_on_map_help), ShadowToast.getTextOfLatestToast());
		assertTrue(close.findViewById(R.id.background).performLongClick());
		assertEquals(activity.getString(R.string.list_vibe_details_help), ShadowToast.getTextOfLatestToast());

		ShadowLog.clear();
		close.findViewById(R.id.show_on_map).performClick();
		idle();
		assertTrue(fragment(R.id.map_fragment).isVisible());
		assertEquals("camera " + (double) 45.001f + ",9.0 zoom 17.0", MapTest.cameraMoves().get(0));

		openInfo(1);
		assertTrue(fragment(R.id.vibes_info_fragment).isVisible());
		assertEquals("close", text(info(), R.id.title));
	}

	@Test
	public void listSaysNoVibesAround() throws Exception {
		otherVibe(100002, 45.0015, 9.0, "gone");
		startAt(45.0, 9.0);
		activity.findViewById(R.id.vibes_list).performClick();
		idle();
		waitFor("the vibe's row", () -> MainActivity.listFragment.getAdapter().getCount() == 1);
		waitFor("the vibers", () -> MainActivity.vibersUpdated);
		VibesBackend.clear();
		VibesService.refreshVibes();
		waitFor("the empty list's text", () -> activity.getString(R.string.list_no_vibes_around)
				.equals(text(fragment(R.id.vibes_list_fragment).getView(), R.id.list_loading_text))
				&& MainActivity.listFragment.getAdapter().getCount() == 0);
	}

	@Test
	public void newVibeIsCheckedSentAndShared() throws Exception {
		startAt(45.0, 9.0);
		waitFor("the new vibe button", () -> shown(activity.findViewById(R.id.new_vibe)));
		activity.findViewById(R.id.new_vibe).performClick();
		idle();
		View send = fragment(R.id.send_vibe_fragment).getView();
		EditText description = (EditText) send.findViewById(R.id.description);
		description.setText("a");
		send.findViewById(R.id.send_vibe).performClick();
		assertEquals(activity.getString(R.string.new_vibe_no_description_error), ShadowToast.getTextOfLatestToast());
		assertTrue(fragment(R.id.send_vibe_fragment).isVisible());

		send.findViewById(R.id.facebook_share_relative_layout).performClick();
		assertTrue(((CheckBox) send.findViewById(R.id.facebook_share_checkbox)).isChecked());
		assertTrue(Session.getActiveSession().getPermissions().contains("publish_actions"));

		description.setText("Beach\n party\n\n");
		assertEquals("Beach party", description.getText().toString());
		shadowOf(activity).setCurrentFocus(description);
		send.findViewById(R.id.send_vibe).performClick();
		idle();
		assertTrue(fragment(R.id.map_fragment).isVisible());
		waitFor("the new vibe on the server", () -> serverVibe("Beach party") != null);
		Vibe vibe = serverVibe("Beach party");
		assertEquals(45.0, vibe.getLat(), 1e-6);
		assertEquals(1, vibe.getVibersSize().intValue());
		waitFor("the share dialog", () -> !ShadowLog.getLogsForTag("FacebookDialog").isEmpty());
		assertTrue(ShadowLog.getLogsForTag("FacebookDialog").get(0).msg.contains("Ann Tester has started a new Vibe!"));
		waitFor("the user inside the new vibe", () -> vibe.getId().equals(MainActivity.insideVibe));
	}

	@Test
	public void joinFromTheListAndLeaveFromTheInfoScreen() throws Exception {
		Long close = otherVibe(100002, 45.001, 9.0, "close");
		startAt(45.0, 9.0);
		waitFor("the vibe", () -> MainActivity.listFragment.getAdapter().getCount() == 1);
		activity.findViewById(R.id.vibes_list).performClick();
		idle();
		row(0).findViewById(R.id.join).performClick();
		idle();
		assertTrue(fragment(R.id.map_fragment).isVisible());
		openInfo(0);
		waitFor("the user inside the vibe", () -> close.equals(MainActivity.insideVibe));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		((Gallery) info().findViewById(R.id.gallery)).performItemClick(null, 0, 0);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
		assertEquals(2, serverVibe("close").getVibersSize().intValue());

		openInfo(0);
		assertTrue(shown(info().findViewById(R.id.leave_btn)));
		assertTrue(shown(info().findViewById(R.id.share_button)));
		info().findViewById(R.id.leave_btn).performClick();
		idle();
		assertTrue(fragment(R.id.map_fragment).isVisible());
		waitFor("the user out of the vibe", () -> MainActivity.insideVibe == 0);
		assertEquals(1, serverVibe("close").getVibersSize().intValue());

		openInfo(0);
		info().findViewById(R.id.join_btn).performClick();
		waitFor("the user inside again", () -> close.equals(MainActivity.insideVibe));
	}

	@Test
	public void infoScreenShowsTheVibeAndItsComments() throws Exception {
		Long mine = otherVibe(100001, 45.001, 9.0, "mine");
		vibeApi().joinVibe(100002L, mine, "Ben Walker", "ben@example.com", "t").execute();
		vibeApi().comment(mine, 100002L, "hello all").execute();
		vibeApi().comment(mine, 100009L, "who am I").execute();
		startAt(45.0, 9.0);
		waitFor("the info button", () -> shown(activity.findViewById(R.id.info)));
		activity.findViewById(R.id.info).performClick();
		idle();
		View info = info();
		waitFor("the creator's name", () -> text(info, R.id.created_by).startsWith("Created by Ann Tester - just now"));
		assertEquals("mine", text(info, R.id.title));
		assertEquals("2", text(info, R.id.vibers));
		assertEquals("0", text(info, R.id.pictures));
		assertEquals("111", text(info, R.id.distance));
		assertFalse(shown(info.findViewById(R.id.join_btn)));
		assertTrue(shown(info.findViewById(R.id.leave_btn)));
		assertTrue(shown(info.findViewById(R.id.share_button)));

		ListView comments = (ListView) info.findViewById(R.id.list);
		waitFor("the comments", () -> comments.getAdapter().getCount() == 3);
		View first = comments.getAdapter().getView(1, null, comments);
		assertEquals("hello all", text(first, R.id.comment));
		assertEquals("Ben Walker - just now", text(first, R.id.details));
		View unknown = comments.getAdapter().getView(2, first, comments);
		idle();
		assertEquals("who am I", text(unknown, R.id.comment));
		assertEquals("", text(unknown, R.id.details));

		View sendButton = info.findViewById(R.id.send_comment);
		EditText comment = (EditText) info.findViewById(R.id.send_comment_layout).findViewById(R.id.comment);
		comment.setText("x");
		comment.setText("");
		assertFalse(sendButton.isClickable());
		comment.setText("see you there");
		assertTrue(sendButton.isClickable());
		sendButton.performClick();
		assertEquals("", comment.getText().toString());
		waitFor("the sent comment", () -> comments.getAdapter().getCount() == 4);
		assertEquals("Ann Tester - just now", text(comments.getAdapter().getView(3, null, comments), R.id.details));
	}

	@Test
	public void infoScreenShowsOnlyTheCommentsOfTheVibeShown() throws Exception {
		Long first = otherVibe(100002, 45.001, 9.0, "first");
		Long second = otherVibe(100003, 45.002, 9.0, "second");
		vibeApi().comment(first, 100002L, "about first").execute();
		vibeApi().comment(second, 100003L, "about second").execute();
		startAt(45.0, 9.0);
		waitFor("two vibes", () -> MainActivity.listFragment.getAdapter().getCount() == 2);
		openInfo(0);
		Thread.sleep(1000);
		row(1).findViewById(R.id.background).performClick();
		ListView comments = (ListView) info().findViewById(R.id.list);
		waitFor("a comment", () -> comments.getAdapter().getCount() == 2);
		assertEquals("second", text(info(), R.id.title));
		assertEquals("about second", text(comments.getAdapter().getView(1, null, comments), R.id.comment));
	}

	@Test
	public void pictureOpensThePagerAtIt() throws Exception {
		Long close = otherVibe(100002, 45.001, 9.0, "close");
		startAt(45.0, 9.0);
		waitFor("the vibe", () -> MainActivity.listFragment.getAdapter().getCount() == 1);
		openInfo(0);
		Gallery gallery = (Gallery) info().findViewById(R.id.gallery);
		waitFor("the gallery", () -> gallery.getAdapter().getCount() == 1);
		gallery.performItemClick(null, 0, 0);
		assertEquals("you must join the vibe to upload pictures", ShadowToast.getTextOfLatestToast());

		@SuppressWarnings("unchecked")
		List<String> pictures = (List<String>) get(VibeInfoFragment.class, "pictures");
		pictures.add("http://photo-service.example/image/1.jpg");
		pictures.add("http://photo-service.example/image/2.jpg");
		gallery.performItemClick(null, 2, 2);
		Intent pager = shadowOf(activity).getNextStartedActivity();
		assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
		assertEquals(2, pager.getStringArrayExtra("images").length);
		assertEquals(1, pager.getIntExtra("position", -1));
		ImagePagerActivity shown = Robolectric.buildActivity(ImagePagerActivity.class, pager).setup().get();
		ViewPager viewPager = (ViewPager) shown.findViewById(R.id.pager);
		assertEquals(2, viewPager.getAdapter().getCount());
		assertEquals(1, viewPager.getCurrentItem());
	}

	@Test
	public void settingsChangeVisibilityAndMinimumVibers() throws Exception {
		Long mine = otherVibe(100001, 45.0005, 9.0, "mine");
		otherVibe(100002, 45.001, 9.0, "close");
		startAt(45.0, 9.0);
		waitFor("the user in the vibe", () -> mine.equals(MainActivity.insideVibe));
		waitFor("two vibes", () -> MainActivity.listFragment.getAdapter().getCount() == 2);
		activity.findViewById(R.id.menu_settings_button).performClick();
		idle();
		View settings = fragment(R.id.settings_fragment).getView();

		SeekBar slider = (SeekBar) settings.findViewById(R.id.settings_slider);
		slider.setProgress(2);
		assertEquals("Don't show Vibes with less than 2 Vibers", text(settings, R.id.settings_slider_text));
		assertEquals(2, activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getInt("prefs_min_vibers", 0));
		waitFor("the vibe with one viber filtered out", () -> MainActivity.listFragment.getAdapter().getCount() == 1);
		assertEquals("mine", MainActivity.listFragment.getAdapter().getItem(0).getTitle());

		((CheckBox) settings.findViewById(R.id.visible_checkbox)).setChecked(false);
		assertFalse(activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("prefs_visible", true));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.invisible).getVisibility());
		assertEquals(Long.valueOf(0), MainActivity.insideVibe);
		waitFor("the user out of the vibe on the server", () -> serverVibe("mine").getVibersSize() == 0);
		waitFor("the user hidden on the server", () -> MapTest.serverViber(100001) == null);
	}
}
