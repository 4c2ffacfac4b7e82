/*
 * Groups the comment text, profile picture and details views of one comment row in public fields.
 */
package com.alsano.vibes;

import android.widget.ImageView;
import android.widget.TextView;

public class CommentViewHolder {
  public TextView comment;
  public ImageView profilePic;
  public TextView details;
}
