package com.alsano.vibes;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the reference to the elements in the List view.
 *
 */
public class VibeViewHolder {
	public TextView when;
	public TextView title;
	public TextView pictures;
	public TextView vibers;
	public TextView distance;
	public TextView distanceMeasure;
	/**
	 * Set only for rows that are not the user's current vibe. It stays null in the in-vibe layout.
	 */
	public ImageView joinVibe;
	public ImageView showOnMap;
	public ImageView background;
	public ImageView profilePicture;
}
