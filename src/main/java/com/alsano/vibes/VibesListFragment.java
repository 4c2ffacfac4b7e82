/*
 * Shows the vibe list under a loading overlay. onCreateView starts the overlay's frame animation
 * and attaches a new VibesListAdapter. updateVibes then hides the overlay, or turns it into a "no
 * vibes around" message, before handing the list to the adapter. The current vibe id is kept here
 * and mirrored into the adapter. All methods except the getters use views or the adapter created
 * in onCreateView, so they must run after it.
 */
package com.alsano.vibes;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alsano.vibes.vibeendpoint.model.Vibe;

import java.util.List;

public class VibesListFragment extends Fragment {
	
	private ListView list;
	private ImageView loading;
	private TextView loadingText;
	private LinearLayout loadingLayout;
	private AnimationDrawable loadingAnim;
	private VibesListAdapter adapter;
	private Long currentVibe;
	
	@Override 
	public View onCreateView(LayoutInflater inflater, ViewGroup container, 
            Bundle savedInstanceState) {
    
		// Inflate the layout for this fragment
		View v = inflater.inflate(R.layout.vibes_list, null);
        list = (ListView) v.findViewById(R.id.list);
        loadingLayout = (LinearLayout) v.findViewById(R.id.loading);
        loading = (ImageView) v.findViewById(R.id.loading_animation);
        // The cast needs the loading_animation image's drawable to be an AnimationDrawable; any
        // other drawable throws ClassCastException here.
        loadingAnim = (AnimationDrawable) loading.getDrawable();
        loadingAnim.start();
        loadingText = (TextView) v.findViewById(R.id.list_loading_text);
        adapter = new VibesListAdapter(getActivity());
        list.setAdapter(adapter);
        return v;
    }
	
	/**
	 * A null list is passed through to the adapter, whose getCount then returns 0.
	 */
	public void updateVibes(List<Vibe> vibes) {
		// With no vibes, the overlay shows the "no vibes around" text without the spinner.
		// Otherwise the whole overlay goes.
		if(vibes == null || vibes.size() == 0) {
			loadingLayout.setVisibility(View.VISIBLE);
			loading.setVisibility(View.INVISIBLE);
			loadingText.setText(R.string.list_no_vibes_around);
		}else {
			loadingLayout.setVisibility(View.GONE);	
		}
		adapter.updateVibes(vibes);
		adapter.notifyDataSetChanged();
	}
	
	public void setInterface(VibesListAdapter.ListInterface listInterface) {
		adapter.setInterface(listInterface);
	}
	
	public VibesListAdapter getAdapter() {
		return adapter;
	}
	
	public Long getCurrentVibe() {
		return currentVibe;
	}
	
	/**
	 * The adapter gets the id too, because it decides each row's layout from its own copy.
	 */
	public void setCurrentVibe(Long currentVibe) {
		this.currentVibe = currentVibe;
		adapter.setCurrentVibe(currentVibe);
		adapter.notifyDataSetChanged();
	}
}
