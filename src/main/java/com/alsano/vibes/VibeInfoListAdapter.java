package com.alsano.vibes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.alsano.vibes.vibeendpoint.model.CommentResults;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Shows one row per comment: profile picture, message, and a "name - time" details line. The user
 * name is fetched lazily.
 */
public class VibeInfoListAdapter extends BaseAdapter {

	private List<CommentResults> comments;
	private LayoutInflater inflater;
	
	/**
	 * Static, so it is shared by all instances and overwritten by each new adapter.
	 */
	private static DateTimeUtils dateTimeUtils;
	
	public VibeInfoListAdapter(Context context) {
		inflater = LayoutInflater.from(context);
		
		dateTimeUtils = DateTimeUtils.getInstance(context);
	}

	/**
	 * Does not notify the list. It must run before the list asks for a count, because getCount
	 * reads comments directly.
	 */
	public void setComments(List<CommentResults> comments) {
		this.comments = comments;
	}

	@Override
	public int getCount() {
		return comments.size();
	}

	@Override
	public CommentResults getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			v = inflater.inflate(R.layout.comment, null);
		}
		final CommentResults c = getItem(position);
		// The holder is cached in the view tag, so findViewById runs only once per inflated row.
		CommentViewHolder holder = (CommentViewHolder) v.getTag();
		if(holder == null){
			holder = new CommentViewHolder();
			holder.profilePic = (ImageView) v.findViewById(R.id.profile_pic);
			holder.comment = (TextView) v.findViewById(R.id.comment);
			holder.details = (TextView) v.findViewById(R.id.details);
			v.setTag(holder);
		}
		holder.comment.setText(getItem(position).getMessage());
		//profile picture
		ImageLoader.getInstance().displayImage("http://graph.facebook.com/" + c.getUserId() + "/picture?type=large", holder.profilePic);
		holder.comment.setText(c.getMessage());
		// With no name yet, the details line is cleared and the Graph object for the user id is
		// requested. On success the name is stored on the item and the list redraws, so this row
		// rebinds through the else branch. On error nothing is stored.
		if(c.getUserName() == null){
			holder.details.setText("");
			// Fetch the user's name, then redraw the list
			Session s = Session.getActiveSession();
			Request request = new Request(s, c.getUserId().toString());
			request.setCallback(new Request.Callback() {
				
				@Override
				public void onCompleted(Response response) {
					if(response.getError() == null) {
						String name = response.getGraphObject().getProperty("name").toString();
						c.setUserName(name);
						notifyDataSetChanged();
					}
				}
			});
			request.executeAsync();
		}else{
			// Example: "Ann - " followed by the time-difference string of the comment's creation
			// time.
			holder.details.setText(c.getUserName() + " - " + dateTimeUtils.getTimeDiffString(c.getCreatedAt().toString()));
		}
		return v;
	}

}
