/*
 * Backs a ListView of vibes and binds each Vibe into one of two row layouts, chosen by whether its
 * id equals the current vibe id. Each row keeps a VibeViewHolder as its view tag. Its clickable
 * images carry the bound Vibe as their own tag, so one shared listener per action can forward that
 * Vibe to the ListInterface. Long presses show a help toast instead. setInterface must have been
 * called before any tap, because the click listeners call listInterface without checking it.
 */
package com.alsano.vibes;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alsano.vibes.vibeendpoint.model.Vibe;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class VibesListAdapter extends BaseAdapter {
	
	public interface ListInterface {
		void showOnMap(Vibe v);
		void vibeInfo(Vibe v);
		void joinVibe(Vibe v);
	}
	
	private List<Vibe> vibes;
	private LayoutInflater inflater;
	private Context context;
	private ListInterface listInterface;
	/**
	 * Id of the vibe the user is in. Null matches no row, because Long.equals(null) is false, so
	 * every row then gets the join layout.
	 */
	private Long currentVibe; 
	
	/**
	 * Static, so all adapters share it, and each constructor call replaces it with the instance
	 * for its own activity.
	 */
	private static DateTimeUtils dateTimeUtils;
	
	private View.OnClickListener showOnMapListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			// One listener instance serves every row. The Vibe comes from the tag that getView
			// sets on the view at each bind, not from a position.
			listInterface.showOnMap((Vibe) view.getTag());	
		}
	};
	
	private View.OnLongClickListener showOnMapHelpListener = new View.OnLongClickListener() {
		
		@Override
		public boolean onLongClick(View v) {
			Toast toast = Toast.makeText(context, R.string.list_show_on_map_help, Toast.LENGTH_SHORT);
			toast.show();
			// The long press is consumed, so no click fires when the finger lifts.
			return true;
		}
	};
	
	private View.OnClickListener vibeInfo = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			Log.v("TAG", "vibe " + ((Vibe) view.getTag()).getTitle());
			listInterface.vibeInfo((Vibe) view.getTag());	
		}
	};
	
	private View.OnLongClickListener vibeInfoHelp = new View.OnLongClickListener() {
		@Override
		public boolean onLongClick(View v) {
			Toast toast = Toast.makeText(context, R.string.list_vibe_details_help, Toast.LENGTH_SHORT);
			toast.show();
			return true;
		}
	};
	
	private View.OnClickListener joinVibe = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			listInterface.joinVibe((Vibe) view.getTag());	
		}
	};
	private View.OnLongClickListener joinVibeHelp = new View.OnLongClickListener() {
		
		@Override
		public boolean onLongClick(View v) {
			Toast toast = Toast.makeText(context, R.string.list_join_help, Toast.LENGTH_SHORT);
			toast.show();
			return true;
		}
	};
	
	public VibesListAdapter(FragmentActivity activity) {
		context = activity.getApplicationContext();
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		dateTimeUtils = DateTimeUtils.getInstance(activity);
	}
	
	public void updateVibes(List<Vibe> newVibes) {
		this.vibes = newVibes;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return vibes != null ? vibes.size() : 0;
	}
	
	@Override
	public int getItemViewType(int position) {
		// Uses equals because both ids are Long objects, and == would compare references. For
		// example, a vibe id of 42 with currentVibe 42 gives type 0.
		if(getItem(position).getId().equals(currentVibe)) {
			return 0;
		}
		return 1;
	}
	
	@Override
	public int getViewTypeCount() {
		// Two types make ListView pass back only a convertView inflated from the same layout. A
		// recycled row therefore always matches isUserInThisVibe, including whether it has a join
		// button.
		return 2;
	}
	
	@Override
	public Vibe getItem(int position) {
		// Null when there is no list.
		return vibes != null ? vibes.get(position) : null; 
	}

	@Override
	public long getItemId(int id) {
		return id;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Vibe vibe = getItem(position);
		Boolean isUserInThisVibe = getItemViewType(position) == 0;
		View v = null;
		if (vibes != null) {
			v = convertView;
			if (v == null) {
				if (isUserInThisVibe) {
					v = inflater.inflate(R.layout.list_item_in_vibe, parent, false);
				}
				else {
					v = inflater.inflate(R.layout.list_item, parent, false);
				}
			}
			// A recycled view already carries its holder, so the findViewById lookups and listener
			// wiring run once per inflated view.
			VibeViewHolder holder = (VibeViewHolder) v.getTag();
			if(holder == null){
				holder = new VibeViewHolder();
				holder.profilePicture = (ImageView) v.findViewById(R.id.profile_picture);
				holder.title = (TextView) v.findViewById(R.id.title);
				holder.vibers = (TextView) v.findViewById(R.id.vibers);
				holder.distance = (TextView) v.findViewById(R.id.distance);
				holder.pictures = (TextView) v.findViewById(R.id.pictures);
				holder.distanceMeasure = (TextView) v.findViewById(R.id.distance_measure);
				holder.when = (TextView) v.findViewById(R.id.when);
				holder.showOnMap = (ImageView) v.findViewById(R.id.show_on_map);
				holder.background = (ImageView) v.findViewById(R.id.background);
				holder.background.setOnClickListener(vibeInfo);
				holder.background.setOnLongClickListener(vibeInfoHelp);
				holder.showOnMap.setOnClickListener(showOnMapListener);
				holder.showOnMap.setOnLongClickListener(showOnMapHelpListener);
				
				// Only the list_item layout looks up the join button. For in-vibe rows,
				// holder.joinVibe stays null, so the later join code is guarded by the same flag.
				if(!isUserInThisVibe){
					holder.joinVibe = (ImageView) v.findViewById(R.id.join);
					holder.joinVibe.setOnClickListener(joinVibe);
					holder.joinVibe.setOnLongClickListener(joinVibeHelp);
				}
				v.setTag(holder);
			}
			// Tags are set again on every bind because a recycled view still carries the Vibe of
			// the row it showed before.
			holder.background.setTag(vibe);
			holder.showOnMap.setTag(vibe);
			if(!isUserInThisVibe){
				// The join button appears only when the distance, taken as intValue(), is below
				// VibesService.MIN_DISTANCE. Otherwise it is GONE, and its tag is left unchanged.
				if (vibe.getDistance().intValue() < VibesService.MIN_DISTANCE) {
					holder.joinVibe.setVisibility(View.VISIBLE);
					holder.joinVibe.setTag(vibe);				
				}else{
					holder.joinVibe.setVisibility(View.GONE);
				}
			}
			holder.when.setText(dateTimeUtils.getTimeDiffString(vibe.getCreatedAt().toString()));
			holder.title.setText(vibe.getTitle());
			holder.vibers.setText(vibe.getVibersSize().toString());
			holder.pictures.setText(vibe.getPicturesSize().toString());
			holder.distance.setText(vibe.getFormattedDistance());
			holder.distanceMeasure.setText(vibe.getDistanceMeasure());
			//profile picture
			ImageLoader.getInstance().displayImage("http://graph.facebook.com/" + vibe.getCreatorId() + "/picture?type=large", holder.profilePicture);
		}
		return v;
	}
	
	public void setInterface(ListInterface listInterface) {
		this.listInterface = listInterface;
	}
	
	public Long getCurrentVibe() {
		return currentVibe;
	}
	
	public void setCurrentVibe(Long currentVibe) {
		this.currentVibe = currentVibe;
		// Redraws so getItemViewType runs again and rows move between the two layouts.
		notifyDataSetChanged();
	}
	
}
