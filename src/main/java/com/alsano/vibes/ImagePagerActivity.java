/*
 * Shows the intent's picture URLs in a ViewPager. The adapter inflates one ImageView per page,
 * hands the loading to the ImageLoader singleton, and adds or removes pages as the pager asks. The
 * pager then jumps to the requested start index.
 */
package com.alsano.vibes;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows a vibe's pictures full screen, one per page, starting at the tapped one. Extras: "images"
 * (String[] of URLs) and "position" (int).
 */
public class ImagePagerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_image_pager);
		// The "images" extra must be present: getCount and instantiateItem both read this array.
		final String[] images = getIntent().getStringArrayExtra("images");
		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return images.length;
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// instantiateItem returns the page view itself as the key, so identity is the
				// whole test.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				// The view is inflated with attachToRoot false and added by hand below, because
				// the pager expects the adapter to add the page itself and to return it.
				ImageView image = (ImageView) getLayoutInflater().inflate(R.layout.item_pager_image, container, false);
				ImageLoader.getInstance().displayImage(images[position], image);
				container.addView(image);
				return image;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		// This is set after the adapter so the index can be checked against getCount; it defaults
		// to the first page.
		pager.setCurrentItem(getIntent().getIntExtra("position", 0));
	}
}
