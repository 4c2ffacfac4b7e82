// Java replacement for the JNI bitmap library's JniBitmapHolder: rotates the held bitmap's pixels.
package com.jni.bitmap_operations;

import android.graphics.Bitmap;

public class JniBitmapHolder {

	private Bitmap bitmap;

	public JniBitmapHolder(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void rotateBitmapCw90() {
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		int[] src = pixels();
		int[] dst = new int[src.length];
		// (x, y) goes to (h - 1 - y, x) in an h-wide bitmap
		for(int y = 0; y < h; y++)
			for(int x = 0; x < w; x++)
				dst[x * h + (h - 1 - y)] = src[y * w + x];
		replace(dst, h, w);
	}

	public void rotateBitmapCcw90() {
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		int[] src = pixels();
		int[] dst = new int[src.length];
		// (x, y) goes to (y, w - 1 - x) in an h-wide bitmap
		for(int y = 0; y < h; y++)
			for(int x = 0; x < w; x++)
				dst[(w - 1 - x) * h + y] = src[y * w + x];
		replace(dst, h, w);
	}

	public void rotateBitmap180() {
		int[] src = pixels();
		int[] dst = new int[src.length];
		for(int i = 0; i < src.length; i++)
			dst[src.length - 1 - i] = src[i];
		replace(dst, bitmap.getWidth(), bitmap.getHeight());
	}

	public Bitmap getBitmapAndFree() {
		// Hands back the held object itself, which is the caller's own bitmap if it was never
		// rotated, where the native library builds a new bitmap from its copy.
		Bitmap result = bitmap;
		bitmap = null;
		return result;
	}

	private int[] pixels() {
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		int[] pixels = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		return pixels;
	}

	private void replace(int[] pixels, int width, int height) {
		Bitmap rotated = Bitmap.createBitmap(width, height, bitmap.getConfig());
		rotated.setPixels(pixels, 0, width, 0, 0, width, height);
		bitmap = rotated;
	}
}
