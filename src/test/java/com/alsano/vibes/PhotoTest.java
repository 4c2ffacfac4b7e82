package com.alsano.vibes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Gallery;

import backend.VibesBackend;

import org.junit.Test;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/** A photo taken inside the vibe is turned upright, shrunk, uploaded and shown. */
public class PhotoTest extends AppHost {
	private Gallery gallery;

	/** Starts inside the user's own vibe, on its info screen. */
	void openGallery() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		otherVibe(100001, 45.0, 9.0, "mine");
		startAt(45.0, 9.0);
		waitFor("the info button", () -> shown(activity.findViewById(R.id.info)));
		activity.findViewById(R.id.info).performClick();
		idle();
		gallery = (Gallery) fragment(R.id.vibes_info_fragment).getView().findViewById(R.id.gallery);
		waitFor("the gallery", () -> gallery.getAdapter().getCount() == 1);
	}

	/**
	 * Takes a photo of width x width/2, red on the left and blue on the right, held at that EXIF
	 * orientation; answers the picture that reached the gallery.
	 */
	Bitmap takePhoto(int width, int orientation) throws Exception {
		int count = gallery.getAdapter().getCount();
		shoot(width, orientation);
		waitFor("the picture in the gallery", () -> gallery.getAdapter().getCount() == count + 1);
		InputStream in = new URL((String) gallery.getAdapter().getItem(count)).openStream();
		Bitmap uploaded = BitmapFactory.decodeStream(in);
		in.close();
		return uploaded;
	}

	/** The camera part of takePhoto: the photo is handed back to the app. */
	void shoot(int width, int orientation) throws Exception {
		gallery.performItemClick(null, 0, 0);
		Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		String path = ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
		Bitmap photo = Bitmap.createBitmap(width, width / 2, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < width; x++)
			for (int y = 0; y < width / 2; y++)
				photo.setPixel(x, y, x < width / 2 ? Color.RED : Color.BLUE);
		FileOutputStream out = new FileOutputStream(path);
		photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
		out.close();
		ExifInterface exif = new ExifInterface(path);
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(orientation));
		exif.saveAttributes();
		shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
	}

	static boolean red(Bitmap b, int x, int y) {
		int color = b.getPixel(x, y);
		return Color.red(color) > 200 && Color.blue(color) < 60;
	}

	@Test
	public void photoIsTurnedShrunkUploadedAndShown() throws Exception {
		openGallery();
		Bitmap uploaded = takePhoto(1200, ExifInterface.ORIENTATION_ROTATE_90);
		assertEquals(300, uploaded.getWidth());
		assertEquals(600, uploaded.getHeight());
		assertEquals(1, ScreensTest.serverVibe("mine").getPicturesSize().intValue());
		assertEquals("1", text(fragment(R.id.vibes_info_fragment).getView(), R.id.pictures));

		NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		VibesBackend.stop();
		try {
			ShadowToast.reset();
			shoot(600, ExifInterface.ORIENTATION_NORMAL);
			waitFor("the upload started", () -> ShadowToast.showedToast("Uploading Image..."));
			waitFor("the upload notification gone", () -> shadowOf(notifications).size() == 0);
		} finally {
			VibesBackend.start();
		}
	}

	@Test
	public void exifOrientationTurnsThePhotoUpright() throws Exception {
		openGallery();
		Bitmap cw = takePhoto(600, ExifInterface.ORIENTATION_ROTATE_90);
		assertEquals(300, cw.getWidth());
		assertTrue(red(cw, 150, 100));
		assertFalse(red(cw, 150, 500));
		Bitmap half = takePhoto(600, ExifInterface.ORIENTATION_ROTATE_180);
		assertEquals(600, half.getWidth());
		assertTrue(red(half, 500, 150));
		assertFalse(red(half, 100, 150));
		Bitmap ccw = takePhoto(600, ExifInterface.ORIENTATION_ROTATE_270);
		assertTrue(red(ccw, 150, 500));
		assertFalse(red(ccw, 150, 100));
		Bitmap upright = takePhoto(600, ExifInterface.ORIENTATION_NORMAL);
		assertTrue(red(upright, 100, 150));
		assertFalse(red(upright, 500, 150));
	}
}
