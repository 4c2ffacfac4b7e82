/*
 * Feeds the vibe info gallery. The first slot shows an add-picture icon whose look depends on
 * whether the user is inside the vibe, and every later slot loads one picture URL through the
 * ImageLoader singleton. The adapter reads the caller's list directly, so the list and this
 * adapter must change together.
 */
package com.alsano.vibes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * The vibe info gallery: position 0 is the add-picture slot (enabled only inside the vibe), then
 * one image per picture URL.
 */
public class InfoGalleryAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<String> pictures;
	/**
	 * Stays false until setInsideVibe is called.
	 */
	private boolean insideVibe;

	public InfoGalleryAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Keeps the list itself: the caller changes it and calls notifyDataSetChanged.
	 */
	public void setPictures(List<String> pictures) {
		this.pictures = pictures;
	}

	public void setInsideVibe(Boolean insideVibe) {
		// A null Boolean counts as false.
		this.insideVibe = Boolean.TRUE.equals(insideVibe);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// One more than the number of pictures, for the add slot. setPictures must have been
		// called before the gallery asks, because a null list fails here.
		return pictures.size() + 1;
	}

	@Override
	public String getItem(int position) {
		// Picture positions are shifted by one: position 3 gives pictures.get(2).
		return position == 0 ? null : pictures.get(position - 1);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView image = (ImageView) convertView;
		if (image == null) {
			image = (ImageView) inflater.inflate(R.layout.item_gallery_image, parent, false);
		}
		if (position == 0) {
			// a recycled view may still be loading a picture
			ImageLoader.getInstance().cancelDisplayTask(image);
			// A recycled view can come from any slot, so the icon is always set explicitly here.
			image.setImageResource(insideVibe ? R.drawable.info_add_picture : R.drawable.info_add_picture_disabled);
		} else {
			ImageLoader.getInstance().displayImage(getItem(position), image);
		}
		return image;
	}
}
