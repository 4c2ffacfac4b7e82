// Stand-in for Facebook SDK 3's FacebookDialog: a share dialog that logs (tag "FacebookDialog")
// what it would post instead of showing anything.
package com.facebook.widget;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class FacebookDialog {

	public interface Callback {
		void onError(PendingCall pendingCall, Exception error, Bundle data);

		void onComplete(PendingCall pendingCall, Bundle data);
	}

	public static class PendingCall {
	}

	public static class ShareDialogBuilder {
		private String name, caption, description, link, picture;

		public ShareDialogBuilder(Activity activity) {
		}

		public ShareDialogBuilder setName(String name) {
			this.name = name;
			return this;
		}

		// The application name only labels the real dialog; nothing is posted with it.
		public ShareDialogBuilder setApplicationName(String applicationName) {
			return this;
		}

		public ShareDialogBuilder setCaption(String caption) {
			this.caption = caption;
			return this;
		}

		public ShareDialogBuilder setLink(String link) {
			this.link = link;
			return this;
		}

		public ShareDialogBuilder setPicture(String picture) {
			this.picture = picture;
			return this;
		}

		public ShareDialogBuilder setDescription(String description) {
			this.description = description;
			return this;
		}

		public FacebookDialog build() {
			return new FacebookDialog("share: name=" + name + ", caption=" + caption + ", description=" + description
					+ ", link=" + link + ", picture=" + picture);
		}
	}

	private final String post;

	private FacebookDialog(String post) {
		this.post = post;
	}

	public PendingCall present() {
		Log.i("FacebookDialog", post);
		// The returned call carries no call id or request code, and no result ever reaches a
		// FacebookDialog.Callback for it.
		return new PendingCall();
	}
}
