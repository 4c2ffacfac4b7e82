/*
 * Shows one vibe's details, its comments and its picture gallery, and lets the user join, leave,
 * share, comment and upload a camera photo. Nearly all state sits in static fields, so the timers,
 * the AsyncTasks and the fragment all share one current vibe id, one comments list and one
 * pictures list. setVibe loads a vibe and clears both lists when its id changes. Two Timers then
 * poll the backend endpoint, and each fetch asks only for items past the count already held and
 * appends what comes back. A photo goes from the camera to onActivityResult, where it is
 * downscaled and rotated, then to GetImageUploadUrl, then to UploadImage for a multipart post with
 * a progress notification, and finally to RefreshPictures. onCreateView must run before setVibe or
 * the updaters, because they use the views, lists and adapters it creates.
 */
package com.alsano.vibes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationCompat;
import android.support.v4.util.LruCache;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.HttpMethod;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.alsano.vibes.vibeendpoint.Vibeendpoint;
import com.alsano.vibes.vibeendpoint.model.CommentResults;
import com.alsano.vibes.vibeendpoint.model.CommentResultsCollection;
import com.alsano.vibes.vibeendpoint.model.PicturesUrlResults;
import com.alsano.vibes.vibeendpoint.model.Vibe;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.json.jackson.JacksonFactory;
import com.jni.bitmap_operations.JniBitmapHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;

public class VibeInfoFragment extends Fragment{
	/**
	 * Set in onAttach. UploadImage uses it for its toasts and to get the notification service, so
	 * an upload needs the fragment to have been attached at least once.
	 */
	private static Context context;
	private static View view,header;
	private static RelativeLayout join,leave,sendCommentLayout;
	private static ImageView profilePic,shareButton,sendCommentBtn;
	private static Button joinBtn,leaveBtn;
	private static TextView title,description,vibers,picturesCount,createdBy,distance,distanceMeasure;
	private static Date date;
	private static String tempImageFilePath;
	/**
	 * userId is set by setUserInfo. insideVibe is passed in by setVibe and refresh, and
	 * currentVibeId is the vibe on screen. When the two are equal, the leave, share and comment
	 * controls are shown and picture upload is allowed.
	 */
	private static Long userId,insideVibe,currentVibeId;
	private static SendComment sendComment;
	private static String userEmail,userName,userAccessToken;
	private static ListView list;
	private static Vibe vibe;
	/**
	 * Both lists are made in onCreateView and handed to their adapters; after that the code only
	 * clears or appends to them in place, and the backend counts are their sizes.
	 */
	private static List<String> pictures;
	private static List<CommentResults> comments;
	/**
	 * Grows by one per upload, so each upload's notification gets its own id, starting at 1.
	 */
	private static int screenX,screenY,notificationsCounter=0;
	public static final int CAM_REQUEST_CODE = 10;
	private VibeInfoInterface infoInterface;
	private static EditText comment;
	private static LinearLayout mainBg;
	/**
	 * The start, stop and refresh methods cancel and recreate these, so each field holds at most
	 * one live timer of its kind.
	 */
	private static Timer commentsUpdateTimer,picturesUpdateTimer; 
	private static TimerTask commentsUpdateTimerTask,picturesUpdateTimerTask; 
	private static Gallery gallery;
	/**
	 * Polling periods in milliseconds: comments every 5000 ms and pictures every 8000 ms, with the
	 * first run scheduled at once.
	 */
	private static int COMMENTS_UPDATE_DELAY=5000;
	private static int PICTURES_UPDATE_DELAY=8000;
	/**
	 * Non-null while a fetch of that kind is running. Timer ticks skip starting another until that
	 * task's onPostExecute sets the field back to null.
	 */
	private static GetComments getComments;
	private static GetPictures getPictures;
	private static DateTimeUtils dateTimeUtils;
	private static VibeInfoListAdapter commentsAdapter;
	private static InfoGalleryAdapter galleryAdapter;
	private static LruCache<String, Bitmap> bitmapCache;

	@Override
	public void onAttach(Activity activity) {
		// Kept in a static field so UploadImage can build toasts and reach the notification
		// service.
		context = activity;
		super.onAttach(activity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.v("TAG","vibe info - create view");
		view = inflater.inflate(R.layout.vibe_info, null);
		dateTimeUtils = DateTimeUtils.getInstance(getActivity());
		
		// The header layout holds the vibe details and the gallery. It is added to the ListView as
		// a header view below, so it scrolls above the comment rows.
		header = inflater.inflate(R.layout.vibe_info_header, null);
		profilePic=(ImageView)header.findViewById(R.id.profile_pic);
		title=(TextView)header.findViewById(R.id.title);
		description=(TextView)header.findViewById(R.id.description);
		createdBy=(TextView)header.findViewById(R.id.created_by);
		vibers=(TextView)header.findViewById(R.id.vibers);
		picturesCount=(TextView)header.findViewById(R.id.pictures);
		join=(RelativeLayout)header.findViewById(R.id.join);
		joinBtn=(Button)header.findViewById(R.id.join_btn);
		leave=(RelativeLayout)header.findViewById(R.id.leave);
		leaveBtn=(Button)header.findViewById(R.id.leave_btn);
		shareButton=(ImageView)header.findViewById(R.id.share_button);
		mainBg=(LinearLayout)view.findViewById(R.id.vibe_info_main_layout);
		distance=(TextView)header.findViewById(R.id.distance);
		distanceMeasure=(TextView)header.findViewById(R.id.distance_measure);
		
		gallery=(Gallery)header.findViewById(R.id.gallery);
		
		// New empty lists each time the view is built, so the offsets sent to the backend restart
		// from zero.
		comments=new ArrayList<CommentResults>();
		list=(ListView)view.findViewById(R.id.list);
		commentsAdapter = new VibeInfoListAdapter(getActivity());
		commentsAdapter.setComments(comments);
		
		pictures=new ArrayList<String>();
		galleryAdapter = new InfoGalleryAdapter(getActivity());
		galleryAdapter.setPictures(pictures);
		gallery.setAdapter(galleryAdapter);
		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        @Override
	        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
	        	// The first gallery item is the "add picture" slot
	        	if(position==0){
	        		// Uploading is allowed only when the vibe on screen is the one passed in as
	        		// the inside vibe.
	        		if(insideVibe.equals(currentVibeId)){
	        			getImage();
	        		} else {
	        			Toast toast = Toast.makeText(getActivity(), "you must join the vibe to upload pictures", Toast.LENGTH_SHORT);
	        			toast.show();
	        		}
	        	} else {
		            startImagePagerActivity(position);
	        	}
	        }
	    });
		
		list.addHeaderView(header);
		list.setAdapter(commentsAdapter);
		
		comment=(EditText)view.findViewById(R.id.comment);
		comment.addTextChangedListener(new TextWatcher() {
		    @Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
		    @Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
		    @Override
			public void afterTextChanged(Editable s) {
		    	// Strip line breaks from the comment text
		    	for(int i=s.length();i>0;--i){
		    		if(i<=s.length()&&s.subSequence(i-1, i).toString().equals("\n")){
			    		s.replace(i-1, i, "");
		    		}
		    	}
		    }
		});
		
		sendCommentBtn=(ImageView)view.findViewById(R.id.send_comment);
		sendCommentLayout=(RelativeLayout)view.findViewById(R.id.send_comment_layout);
		
		date=new Date();
		
		joinBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// Only the current id is passed; the host behind infoInterface performs the join,
				// and refresh later updates the inside state.
				infoInterface.joinVibe(currentVibeId);
			}
			
		});
		
		leaveBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Log.v("TAG3","leave vibe 11");
	        	infoInterface.leaveVibe();
			}
		});
		
		shareButton.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				Log.v("TAG","share");
				// Sharing needs a loaded vibe with a non-empty title. The creator gets the
				// start-vibe dialog and everyone else gets the join-vibe dialog.
				if(vibe != null && !"".equals(vibe.getTitle())){
					if(userId.equals(vibe.getCreatorId())){
						MainActivity.startVibeFbShareDialog(vibe.getTitle());
					} else {
						MainActivity.joinVibeFbShareDialog(vibe.getTitle());
					}
				}
			}
		});

		
		
		// Enables the send button only when the text is non-empty. The newline watcher's removals
		// are text changes too, so this watcher sees the stripped text, and a comment made only of
		// line breaks leaves the button off.
		comment.addTextChangedListener(new TextWatcher(){
			public void onTextChanged(CharSequence s, int start, int before, 
					int count) { 
				if(s.length()>0){
					sendCommentBtn.setImageResource(R.drawable.info_send_comment_on);
					sendCommentBtn.setClickable(true);
				} else {
					sendCommentBtn.setImageResource(R.drawable.info_send_comment_off);
					sendCommentBtn.setClickable(false);
				}
			}
			public void afterTextChanged(Editable s) {}
			public void beforeTextChanged(CharSequence s, int start, 
					int count, int after) {}

			});
		
		sendCommentBtn.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				if((!comment.getText().toString().equals(""))&&(comment.getText().toString()!=null)){
				InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
					      Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(comment.getWindowToken(), 0);
					
					// The comment text is read before the field is cleared below, so clearing does
					// not affect the post. RefreshComments restarts polling now, and SendComment's
					// onPostExecute restarts it again after the post finishes, so the new comment
					// arrives on a fetch after that.
					sendComment=new SendComment();
					sendComment.execute(comment.getText().toString());
					
					RefreshComments();
					comment.setText("");
				} else {
					Log.v("TAG","no comment!");
				}
			}
		});
		return view;
	}

	private void startImagePagerActivity(int position) {
        Intent intent = new Intent(getActivity(), ImagePagerActivity.class);
        // Copies the picture URLs into an array for the intent extra, keeping list order so array
        // indexes match list indexes.
        String[] urlsStringsArray=new String[pictures.size()];
        for(int i=0;i<pictures.size();i++){
        	urlsStringsArray[i]=pictures.get(i); 
        }
        intent.putExtra("images", urlsStringsArray);
        // Gallery position 0 is the upload slot, so shift by one
        intent.putExtra("position", position-1);
        startActivity(intent);
    }
	public void getImage() {
		// Photos are saved in a "Vibes" folder under the public Pictures directory. The name is
		// the vibe id, a dash, the current time in milliseconds and ".jpg"; for example, vibe 42
		// at time 1000 gives "42-1000.jpg".
		File dir=new File(Environment.getExternalStoragePublicDirectory(  
                  Environment.DIRECTORY_PICTURES), "Vibes");
				if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){
					if(!dir.exists()){   
						// A failed mkdirs is only logged, and the camera is still launched.
						if(!dir.mkdirs()){
							Log.v("TAG", "error creating directory");
						}        
					}

					date=new Date();
					File file=new File(dir.getPath() + File.separator +vibe.getId()+"-"+ date.getTime() + ".jpg");
					// Stored statically so onActivityResult and UploadImage can find the file.
					// EXTRA_OUTPUT makes the camera write the full image to this path, and request
					// code 0 is the value onActivityResult matches.
					tempImageFilePath=file.getAbsolutePath();
					Uri uri = Uri.fromFile(file); 
					Intent startCam = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					startCam.putExtra(MediaStore.EXTRA_OUTPUT, uri);
					startActivityForResult(startCam,0);
				} else {
					Log.v("TAG", "sd card not mounted");
					Toast.makeText(getActivity(),"Sorry there is a problem accessing your SDCard, ", Toast.LENGTH_LONG).show();
				}
	}
	/**
	 * Upper bound in pixels for both width and height after sampling.
	 */
	private static int MAX_IMAGE_RESOLUTION=600;
	/**
	 * Halves both sides until each is at most 600 and doubles the factor on every step, so the
	 * result is always a power of two. Example: 3264x2448 becomes 1632x1224, then 816x612, then
	 * 408x306, giving 8. Zero or unknown sizes return 1.
	 */
	private static int calculateInSampleSize(BitmapFactory.Options options) {
		  int height = options.outHeight;
		  int width = options.outWidth;
		    int inSampleSize = 1;
		    while ((height)>MAX_IMAGE_RESOLUTION || (width)>MAX_IMAGE_RESOLUTION ) {
		      height /= 2;
		      width /= 2;
		      inSampleSize *= 2;
		    }
		  Log.v("TAG","sample size="+inSampleSize);
		  return inSampleSize;
		}
	@Override
	 public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.v("TAG","camera result");



		// Only a successful capture with request code 0 is processed. A cancelled capture still
		// reaches the super call and showInfo below.
		if ((resultCode == Activity.RESULT_OK)&&(requestCode == 0)) {
			
			ExifInterface exif;
			// orientation stays 0 when there is no path or the EXIF read fails, so fix stays 0 and
			// no rotation is done.
			int orientation=0,fix=0;
			if(tempImageFilePath!=null){
				try {
					exif = new ExifInterface(tempImageFilePath);
					orientation=exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

				} catch (IOException e) {
					e.printStackTrace();
				}
				// Maps the EXIF rotation tags to the degrees to turn. Any other tag value, such as
				// a mirrored one, leaves fix at 0.
				switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90: 
					fix=90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180: 
					fix=180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270: 
					fix=270;
					break;
				}
			} else {
				Log.v("TAG","exif interface file path is null");
			}
			  // First decode with inJustDecodeBounds=true to check dimensions
			  final BitmapFactory.Options options = new BitmapFactory.Options();
			  // With inJustDecodeBounds set, the decode only fills outWidth and outHeight and
			  // allocates no pixels.
			  options.inJustDecodeBounds = true;
			  options.inPreferredConfig= Bitmap.Config.ARGB_8888;
			  BitmapFactory.decodeFile(tempImageFilePath,options);

			  // Calculate inSampleSize
			  options.inSampleSize = calculateInSampleSize(options);

			  // The second pass decodes real pixels, with each side divided by inSampleSize.
			  options.inJustDecodeBounds = false;
			  Bitmap srcBitmap = BitmapFactory.decodeFile(tempImageFilePath,options);
			
			
			
			// Empties the image loader's memory and disk caches, so images shown afterwards are
			// loaded again.
			ImageLoader.getInstance().clearMemoryCache();
			ImageLoader.getInstance().clearDiscCache();
	        // The bitmap is rotated inside JniBitmapHolder by the fix angle: 90 uses the clockwise
	        // turn, 270 the counter-clockwise one and 180 the half turn. The result is then taken
	        // back out as srcBitmap.
	        JniBitmapHolder bitmapHolder = new JniBitmapHolder(srcBitmap);
	                switch (fix) {
	                    case 90:
	                    	bitmapHolder.rotateBitmapCw90();
	                        break;
	                    case 180:
	                    	bitmapHolder.rotateBitmap180();
	                        break;
	                    case 270:
	                    	bitmapHolder.rotateBitmapCcw90();
	                        break;
	                }
			srcBitmap = bitmapHolder.getBitmapAndFree();
			
			// Overwrites the camera file with the rotated, downscaled image as an 80-quality JPEG,
			// so the file uploaded is this smaller one. A write failure is only printed.
			try {
				FileOutputStream out = new FileOutputStream(tempImageFilePath);
				srcBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
				out.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		    // The upload is a two-step chain: GetImageUploadUrl fetches an upload address, and its
		    // onPostExecute starts UploadImage with it.
		    if(srcBitmap!=null){
		       GetImageUploadUrl getUrl = new GetImageUploadUrl();
			   getUrl.execute();
		    }
		}
		 // showInfo on the host activity runs for every result, including a cancelled capture.
		 super.onActivityResult(requestCode, resultCode, data);
		((MainActivity)getActivity()).showInfo();
	}
	
    /**
     * Ids start at 1 and only increase, so notifications from overlapping uploads never replace
     * each other.
     */
    private static int getNotificationId() {
        notificationsCounter++;
        return notificationsCounter;
    }
    
    /**
     * Picks one of ten icons by tens of percent: 0–9 gives upload_0, 10–19 gives upload_1, and so
     * on up to 90 and above, which gives upload_9. For example, 57 gives upload_5, and a negative
     * value gives upload_0.
     */
    private static int getUploadSmallIcon(int percentage){
    	return percentage<10?
    		R.drawable.upload_0
    		:percentage<20?
    				R.drawable.upload_1
    				:percentage<30?
    						R.drawable.upload_2
    						:percentage<40?
    								R.drawable.upload_3
    								:percentage<50?
    										R.drawable.upload_4
    										:percentage<60?
    												R.drawable.upload_5
    												:percentage<70?
    														R.drawable.upload_6
    														:percentage<80?
    																R.drawable.upload_7
    																:percentage<90?
    																		R.drawable.upload_8
    																		:R.drawable.upload_9;
    }

	/**
	 * Host callbacks for membership changes. This fragment calls only joinVibe(Long) and
	 * leaveVibe.
	 */
	public interface VibeInfoInterface{
		public void joinVibe(Vibe vibe);

		public void joinVibe(Long id);

		public void leaveVibe();
	}

	/**
	 * Must be set before join or leave is tapped, because those click handlers call it directly.
	 */
	public void setInterface(VibeInfoInterface infoInterface) {
		this.infoInterface = infoInterface;
	}
	/**
	 * Looks the vibe up in VibesService by the current id instead of returning the static vibe
	 * field.
	 */
	public Vibe getVibe(){
		return VibesService.getVibe(currentVibeId);
	}
	
	/**
	 * Only updates the inside state of the vibe already shown, and does nothing before setVibe has
	 * given one.
	 */
	@SuppressLint("NewApi") public void refresh(Long iV){
		if(vibe!=null){
			Log.v("TAG","refresh vibe  "+vibe.getId()+"  "+iV);
			insideVibe=iV;
			if(currentVibeId.equals(iV)){
				showInsideVibe(true);
			} else {
				showInsideVibe(false);
			}
		} else {
			Log.v("TAG","vibe = null");
		}
	}
	@SuppressLint("NewApi") 
	public void setVibe(final Vibe v, Long iV) {
		Log.v("TAG","set vibe " + v.getId());
		insideVibe=iV;
		vibe=v;
		if(vibe!=null){
			// Runs only when the id changes. Setting the same vibe again keeps its comments and
			// pictures, so polling continues from their counts.
			if(currentVibeId==null || !currentVibeId.equals(v.getId())){
				Log.v("TAG", "loading new vibe....+last vibe id="+vibe.getId()+"      new vibe id="+v.getId());
				currentVibeId = v.getId();
				comments.clear();
				commentsAdapter.notifyDataSetChanged();
				pictures.clear();
				galleryAdapter.notifyDataSetChanged();
			}
		}
		
		if(v!=null){
			if(v.getId().equals(iV)){
				showInsideVibe(true);
			} else {
				showInsideVibe(false);
			}
			title.setText(v.getTitle());
			// With no cached creator name, the label stays blank until the Graph request returns.
			// The name is then stored on v, so later calls with the same object skip the request.
			if(v.getCreatorName()==null){
				createdBy.setText("");
				// Look up the creator's name on Facebook
				Session s = Session.getActiveSession();
				Bundle params = new Bundle();
	            params.putString("fields", "name"); 
	            Request request = new Request(s,
	            		v.getCreatorId().toString(), 
	            		params, 
	            		HttpMethod.GET); 
	            request.setCallback(new Request.Callback() {
	                @Override
					public void onCompleted(Response response) {
	                    // On an error or a missing name, the label just stays blank.
	                    if (response.getError() == null && (response.getGraphObject().getProperty("name")!= null)) {
	                        final String name = response.getGraphObject().getProperty("name").toString();
	        				createdBy.setText("Created by "+name+" - "+dateTimeUtils.getTimeDiffString(v.getCreatedAt().toString()));
	                        v.setCreatorName(name);
	                    } else {
	                        Log.v("TAG", "error getting creator's name");
	                    }  
	                }
	            });
	            request.executeAsync();
			} else {
				createdBy.setText("created by "+v.getCreatorName()+" - "+dateTimeUtils.getTimeDiffString(v.getCreatedAt().toString()));
			}
			vibers.setText(v.getVibersSize().toString());
			picturesCount.setText(v.getPicturesSize().toString());
			distance.setText(String.valueOf(v.getFormattedDistance()));
			distanceMeasure.setText(v.getDistanceMeasure());
			// The creator's profile picture URL is built from the creator id and loaded by the
			// image loader.
			ImageLoader.getInstance().displayImage("http://graph.facebook.com/"+v.getCreatorId()+"/picture?type=large", profilePic);
		}
	}

	/**
	 * Replaces any running comments timer, then ticks at once and every COMMENTS_UPDATE_DELAY.
	 * Each tick starts a GetComments only when none is pending.
	 */
	public static void startCommentsUpdater(){
		if(commentsUpdateTimer!=null){
			commentsUpdateTimer.cancel();
			commentsUpdateTimer.purge();
			commentsUpdateTimer = null;
		}
		commentsUpdateTimer = new Timer();
		commentsUpdateTimerTask = new TimerTask() {            
            @Override
            public void run() {
                if(getComments==null){
                	getComments = new GetComments();
                	getComments.execute();
                }
            }
        };  
		commentsUpdateTimer.schedule(commentsUpdateTimerTask, 0, COMMENTS_UPDATE_DELAY);
	}
	/**
	 * Cancels the timer and its task. A fetch already running still finishes and appends its
	 * result.
	 */
	public static void stopCommentsUpdater(){
		if(commentsUpdateTimer!=null){
			commentsUpdateTimer.cancel();
			commentsUpdateTimer.purge();
			commentsUpdateTimer = null;
		}
		if(commentsUpdateTimerTask!=null){
			commentsUpdateTimerTask.cancel();
		}
	}
	
	/**
	 * Same scheme as comments but on PICTURES_UPDATE_DELAY, and a tick also waits until a current
	 * vibe id exists.
	 */
	public static void startPicturesUpdater(){
		if(picturesUpdateTimer!=null){
			picturesUpdateTimer.cancel();
			picturesUpdateTimer.purge();
			picturesUpdateTimer = null;
		}
		picturesUpdateTimer = new Timer();
		picturesUpdateTimerTask = new TimerTask() {            
            @Override
            public void run() {
                if(currentVibeId!=null)
                if(getPictures==null){
                	getPictures = new GetPictures();
                	getPictures.execute();
                }
            }
        };  
		picturesUpdateTimer.schedule(picturesUpdateTimerTask, 0, PICTURES_UPDATE_DELAY);
	}
	public static void stopPicturesUpdater(){
		if(picturesUpdateTimer!=null){
			picturesUpdateTimer.cancel();
			picturesUpdateTimer.purge();
			picturesUpdateTimer = null;
		}
		if(picturesUpdateTimerTask!=null){
			picturesUpdateTimerTask.cancel();
		}
	}
	
	/**
	 * Stored statically so the static tasks can send the user id with comments and uploads.
	 */
	public void setUserInfo(String token,Long userId,String email,String name){
		VibeInfoFragment.userId=userId;
		VibeInfoFragment.userEmail=email;
		VibeInfoFragment.userAccessToken=token;
		VibeInfoFragment.userName=name;
	}
	/**
	 * Builds a new endpoint client per call and posts the comment for the current vibe and user. A
	 * failure is only printed, and onPostExecute still restarts comment polling.
	 */
	static class SendComment extends AsyncTask<String, Void, Void>{

		@Override
		protected Void doInBackground(String... comment) {
			Vibeendpoint.Builder endpointBuilder = new Vibeendpoint.Builder(AndroidHttp.newCompatibleTransport(),new JacksonFactory(),new HttpRequestInitializer() {
				public void initialize(HttpRequest httpRequest) { }
			});
			endpointBuilder.setApplicationName("com.alsano.vibes");
			Vibeendpoint endpoint = CloudEndpointUtils.updateBuilder(endpointBuilder).build();

			try {
				endpoint.comment(currentVibeId, VibeInfoFragment.userId, comment[0]).execute();

			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;

		}
		@Override
		protected void onPostExecute(Void result) {
			RefreshComments();
		}
		
	}
	
	
	/**
	 * Restarting the timer resets its period, so a fetch is due at once instead of up to
	 * COMMENTS_UPDATE_DELAY later. A fetch already pending still makes the first tick skip.
	 */
	private static void RefreshComments(){
		Log.v("TAG","refresh comments");
			if(commentsUpdateTimer!=null){
				commentsUpdateTimer.cancel();
				commentsUpdateTimer.purge();
				commentsUpdateTimer = null;
			}
			commentsUpdateTimer = new Timer();
			commentsUpdateTimerTask = new TimerTask() {            
		            @Override
		            public void run() {
		                if(getComments==null){
		                	getComments = new GetComments();
		                	getComments.execute();
		                }
		            }
		        };  
			commentsUpdateTimer.schedule(commentsUpdateTimerTask, 0, COMMENTS_UPDATE_DELAY);
	}
	
	/**
	 * Called after an upload ends, so new pictures are requested at once instead of waiting for
	 * the next scheduled tick.
	 */
	private static void RefreshPictures(){
		Log.v("TAG","refresh pictures");
			if(picturesUpdateTimer!=null){
				picturesUpdateTimer.cancel();
				picturesUpdateTimer.purge();
				picturesUpdateTimer = null;
			}
			picturesUpdateTimer = new Timer();
			picturesUpdateTimerTask = new TimerTask() {            
		            @Override
		            public void run() {
		                if(currentVibeId!=null)
		                if(getPictures==null){
		                	getPictures = new GetPictures();
		                	getPictures.execute();
		                }
		            }
		        };  
			picturesUpdateTimer.schedule(picturesUpdateTimerTask, 0, PICTURES_UPDATE_DELAY);
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
	    super.onHiddenChanged(hidden);
	    if (hidden) {
	    	stopCommentsUpdater();
	    	stopPicturesUpdater();
	    } else {
	    	startCommentsUpdater();
	    	startPicturesUpdater();
	    }
	}
	
	/**
	 * Field initialisers run when the task is constructed, so the notification id, builder and
	 * manager exist before onPreExecute posts the 0% notification. The task is non-static and
	 * calls getActivity and getResources, so the fragment must be attached when it is created.
	 */
	private class UploadImage extends AsyncTask<String, Void, HttpResponse>{
		int notificationId=getNotificationId();
		NotificationCompat.Builder mBuilder =new NotificationCompat.Builder(getActivity())
	    .setSmallIcon(R.drawable.upload_0)
	    .setContentTitle("Vibes")
	    .setContentText("Uploading Image to Vibe")
	    .setProgress(100, 0, false)
	    .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.notification_large));
		NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		protected void onPreExecute() {
			Toast toast = Toast.makeText(context, "Uploading Image...", Toast.LENGTH_SHORT);
			toast.show();
			nm.notify(notificationId, mBuilder.build());
			super.onPreExecute();

		}

		@Override
		protected HttpResponse doInBackground(String... url) {
			// The form fields read the static userId and currentVibeId at upload time, so both
			// must be set when this runs.
			HttpClient client = new DefaultHttpClient();
			try{
				HttpPost post = new HttpPost(url[0]);
				MultipartEntityBuilder builder = MultipartEntityBuilder.create();

				// Multipart body with the processed photo as part "image" and the text fields
				// name, userId and vibeId.
				builder.addPart("image", new FileBody(new File(tempImageFilePath)));
				builder.addTextBody("name", "upload");
				builder.addTextBody("userId", userId.toString());
				builder.addTextBody("vibeId", currentVibeId.toString());
				final HttpEntity myEntity = builder.build();
				// Wraps the multipart entity to report upload progress in the notification
				class ProgressiveEntity implements HttpEntity {
					public void consumeContent() throws IOException {
						myEntity.consumeContent();
					}

					public InputStream getContent() throws IOException,
					IllegalStateException {
						return myEntity.getContent();
					}

					public Header getContentEncoding() {
						return myEntity.getContentEncoding();
					}

					public long getContentLength() {
						return myEntity.getContentLength();
					}

					public Header getContentType() {
						return myEntity.getContentType();
					}

					public boolean isChunked() {
						return myEntity.isChunked();
					}

					public boolean isRepeatable() {
						return myEntity.isRepeatable();
					}

					public boolean isStreaming() {
						return myEntity.isStreaming();
					}

					/**
					 * Wraps the real output stream so each write adds the bytes sent and refreshes
					 * the notification before passing the data through.
					 */
					public void writeTo(OutputStream outstream) throws IOException {
						class ProxyOutputStream extends FilterOutputStream {

					        public ProxyOutputStream(OutputStream proxy) {
					            super(proxy);
					        }
					        Float progress=0f;
					        @Override
					        public void write(int idx) throws IOException {
					        	 progress=progress+1f;
					        	 // Percent is bytes sent divided by the entity length, times 100,
					        	 // rounded. For example, 2560 bytes of a 10240-byte body gives 25.
					        	 // The small icon follows the same percent.
					        	 int percentage = Math.round(((progress/getContentLength())*100));
					        	 Log.v("UP","%"+percentage);
					        	 mBuilder.setProgress(100,percentage, false);
					 	    	 mBuilder.setSmallIcon(getUploadSmallIcon(percentage));
					        	 // Every write posts a notification update, so many small writes
					        	 // mean many updates.
					        	 nm.notify(notificationId,mBuilder.build());
					             out.write(idx);
					        }

					        @Override
					        public void write(byte[] bts) throws IOException {
					        	 progress=progress+bts.length;
					        	 int percentage = Math.round(((progress/getContentLength())*100));
					        	 Log.v("UP","progress="+progress+"   length="+getContentLength());
					        	 Log.v("UP","%"+percentage);
					        	 mBuilder.setProgress(100,percentage, false);
					 	    	 mBuilder.setSmallIcon(getUploadSmallIcon(percentage));
					        	 nm.notify(notificationId,mBuilder.build());
					             out.write(bts);
					        }

					        @Override
					        public void write(byte[] bts, int st, int end)
					                throws IOException {
					        	 // The third argument is the length under the
					        	 // OutputStream.write(b, off, len) contract, so write(buf, 100,
					        	 // 50) counts 50 bytes.
					        	 progress=progress+end;
					        	 int percentage = Math.round(((progress/getContentLength())*100));
					        	 Log.v("UP","progress="+progress+"   length="+getContentLength());
					        	 Log.v("UP","%"+percentage);
					        	 mBuilder.setProgress(100,percentage, false);
					 	    	 mBuilder.setSmallIcon(getUploadSmallIcon(percentage));
					        	 nm.notify(notificationId,mBuilder.build());
					             out.write(bts, st, end);
					        }

					        @Override
					        public void flush() throws IOException {
					            out.flush();
					        }

					        @Override
					        public void close() throws IOException {
					            out.close();
					        }
					    }

					    class ProgressiveOutputStream extends ProxyOutputStream {

					        public ProgressiveOutputStream(OutputStream proxy) {
					            super(proxy);
					        }
					    }
					    myEntity.writeTo(new ProgressiveOutputStream(outstream));
					}
				}
				ProgressiveEntity myProgressiveEntity = new ProgressiveEntity();
				post.setEntity(myProgressiveEntity);
				// The request body is sent through the wrapper, so progress follows the bytes the
				// client actually writes.
				HttpResponse response = client.execute(post);
				if (response!=null){
					HttpEntity entity = response.getEntity();
					InputStream inStream;
					inStream = entity.getContent();
					BufferedReader br = new BufferedReader(new InputStreamReader(inStream));

					String line;
					StringBuilder sb = new StringBuilder();
					// The response body is read in full and only logged. Returning the response is
					// what onPostExecute takes as success.
					while((line = br.readLine()) != null){
					sb.append(line);
					}
					Log.v("TAG","-------Server response="+sb.toString()); 
					return response;  
				}
					} catch (ClientProtocolException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}catch(Exception e){
						e.printStackTrace();
					}
			// Reached after any caught exception or a null response, and leads to the failure
			// toast.
			return null;
		}

		@Override
		protected void onPostExecute(HttpResponse result) {
			// The progress notification is removed and pictures are refreshed whether or not the
			// upload worked.
			nm.cancel(notificationId);
			if(result==null)
				Toast.makeText(context, "Image upload failed", Toast.LENGTH_SHORT).show();
			RefreshPictures();
		}

	}
	/**
	 * Asks a fixed service for an upload address and returns the response body with its lines
	 * joined without separators. It returns null after a protocol or IO error, and onPostExecute
	 * passes the result on to UploadImage as is.
	 */
	private class GetImageUploadUrl extends AsyncTask<Void, Void, String>{
		HttpClient client=new DefaultHttpClient();
		HttpGet get=new HttpGet("http://photo-service.example/getImageUploadUrl");
		
		HttpResponse response=null;
		protected String doInBackground(Void... params) {
			String uploadUrl=null;
			try {
				response = client.execute(get);
				if(response!=null){
					HttpEntity entity = response.getEntity();
					InputStream inStream;
					inStream = entity.getContent();
					BufferedReader br = new BufferedReader(new InputStreamReader(inStream));
					String line;
					StringBuilder sb = new StringBuilder();
					while((line = br.readLine()) != null){
						sb.append(line);
					}
					uploadUrl=sb.toString();
					
				}
				
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return uploadUrl;
		}

		@Override
		protected void onPostExecute(String url) {
			UploadImage uploadImage=new UploadImage();
			uploadImage.execute(url);
		}

	}
	/**
	 * Requests pictures of the current vibe starting at offset pictures.size(), so each poll adds
	 * only pictures not yet held. On IOException it returns the empty result object it started
	 * with.
	 */
	static class GetPictures extends AsyncTask<Void, Void, PicturesUrlResults>{
		// The vibe shown when the fetch starts; its answer is dropped if another is shown by then.
		private final Long vibeId=currentVibeId;
		@Override
		protected PicturesUrlResults doInBackground(Void... params) {
			Log.v("TAG","get pictures"+pictures.size());
			Vibeendpoint.Builder endpointBuilder = new Vibeendpoint.Builder(AndroidHttp.newCompatibleTransport(),new JacksonFactory(),new HttpRequestInitializer() {
				public void initialize(HttpRequest httpRequest) { }
			});
			endpointBuilder.setApplicationName("com.alsano.vibes");
			Vibeendpoint endpoint = CloudEndpointUtils.updateBuilder(endpointBuilder).build();
			PicturesUrlResults ur=new PicturesUrlResults();
			try {
				ur = endpoint.getVibePictures(currentVibeId, pictures.size()).execute();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return ur;

		}
		@Override
		protected void onPostExecute(PicturesUrlResults picturesResults) {
			// Appends only when URLs came back and the vibe has not changed since the task was
			// created. The count label is set from the list size.
			if(picturesResults!=null&&picturesResults.getUrls()!=null&&currentVibeId.equals(vibeId)){
				pictures.addAll(picturesResults.getUrls());
				picturesCount.setText(String.valueOf(pictures.size()));
				galleryAdapter.notifyDataSetChanged();
			}
			// Cleared even when the answer was dropped, so the next tick can start a new fetch.
			getPictures = null;
		}
		
	}

	static class GetComments extends AsyncTask<Void, Void, CommentResultsCollection>{
		// The vibe shown when the fetch starts; its answer is dropped if another is shown by then.
		private final Long vibeId=currentVibeId;
		@Override
		protected CommentResultsCollection doInBackground(Void... params) {
			// With no vibe, the pending marker is cleared at once and null is returned, so
			// onPostExecute appends nothing.
			if(currentVibeId==null){
				getComments = null;
				return null;
			}
			Log.v("TAG","get comments");
			Vibeendpoint.Builder endpointBuilder = new Vibeendpoint.Builder(AndroidHttp.newCompatibleTransport(),new JacksonFactory(),new HttpRequestInitializer() {
				public void initialize(HttpRequest httpRequest) { }
			});
			endpointBuilder.setApplicationName("com.alsano.vibes");
			Vibeendpoint endpoint = CloudEndpointUtils.updateBuilder(endpointBuilder).build();
			CommentResultsCollection cr=null;
			try {
				// The offset is the number of comments held; for example, with 12 comments held,
				// the request asks from 12 onward and only newer ones are appended.
				cr = endpoint.getVibeComments(currentVibeId, comments.size()).execute();

			} catch (IOException e) {
				e.printStackTrace();
			}
			return cr;
		}
		@Override
		protected void onPostExecute(CommentResultsCollection commentsResults) {
			// Drops the answer if another vibe was set while the fetch ran, so comments from the
			// old vibe never reach the new list.
			if(commentsResults!=null&&commentsResults.getItems()!=null&&currentVibeId.equals(vibeId)){
				comments.addAll(commentsResults.getItems());
				commentsAdapter.notifyDataSetChanged();
			}
			getComments = null;
		}

	}
	

	public void setDeviceInfo(int screenX,int screenY,float density){
		VibeInfoFragment.screenX=screenX;
		VibeInfoFragment.screenY=screenY;
	}
	
	/**
	 * Stops both pollers. onResume does not restart them; only onHiddenChanged(false) does.
	 */
	public void onPause() {
		Log.v("TAG","vibe info - on pause");
		stopPicturesUpdater();
		stopCommentsUpdater();
		super.onPause();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cleared so showInsideVibe does nothing after the fragment is destroyed.
		view = null;
	}
	
	public void onResume() {
		Log.v("TAG","vibe info - on resume");
		super.onResume();
	}
	
	/**
	 * Inside, the fragment shows the in-vibe background, the leave button, the share button and
	 * the comment bar, and hides join. Outside, it hides those and shows join only when the vibe's
	 * distance is below VibesService.MIN_DISTANCE. Views below Jelly Bean lack setBackground, so
	 * setBackgroundDrawable is used there.
	 */
	@SuppressLint("NewApi") private void showInsideVibe(Boolean isInside){
		if(view!=null){
			galleryAdapter.setInsideVibe(isInside);
			if(isInside){
				int sdk = Build.VERSION.SDK_INT;
				if(sdk < Build.VERSION_CODES.JELLY_BEAN) {
					mainBg.setBackgroundDrawable(getResources().getDrawable(R.drawable.info_bg_in_vibe));
				} else {
					mainBg.setBackground(getResources().getDrawable(R.drawable.info_bg_in_vibe));
				}
		    	leave.setVisibility(View.VISIBLE);
		    	shareButton.setVisibility(View.VISIBLE);
				join.setVisibility(View.GONE);
				sendCommentLayout.setVisibility(View.VISIBLE);
			} else {
				int sdk = Build.VERSION.SDK_INT;
				if(sdk < Build.VERSION_CODES.JELLY_BEAN) {
					mainBg.setBackgroundDrawable(getResources().getDrawable(R.drawable.list_bg));
				} else {
					mainBg.setBackground(getResources().getDrawable(R.drawable.list_bg));
				}
				sendCommentLayout.setVisibility(View.GONE);
				leave.setVisibility(View.GONE);
		    	shareButton.setVisibility(View.GONE);
		    	if(vibe.getDistance().intValue()<VibesService.MIN_DISTANCE){
					join.setVisibility(View.VISIBLE);
		    	} else {
					join.setVisibility(View.GONE);
		    	}
			}
		}
	}
	/**
	 * Stores a bitmap only when the key has no entry yet, so the first bitmap cached for a key is
	 * kept.
	 */
	public static void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        if (getBitmapFromMemCache(key) == null) {
        	bitmapCache.put(key, bitmap);
        	Log.v("TAG", String.valueOf(bitmapCache.size()));
        }
    }

    public static Bitmap getBitmapFromMemCache(String key) {
    	Log.v("TAG", "get image from memory");
        return bitmapCache.get(key);
    }
	/**
	 * Static accessors let other classes read or set the vibe on screen without a fragment
	 * instance. Setting it changes which vibe the next poll fetches, and fetches already running
	 * drop their answers.
	 */
	public static Long getCurrentVibeId() {
		return VibeInfoFragment.currentVibeId;
	}
	public static void setCurrentVibeId(Long currentVibeId) {
		VibeInfoFragment.currentVibeId = currentVibeId;
	}
	
	
}
