// Stand-in for Facebook SDK 3's Request: Graph requests answered from the settings file
// stubs/facebook.properties (system property "facebook.settings" names another): "me" is the
// signed-in user (me.id, me.name, me.email), other known users are user.<id>=<name>.
// Answers come on the main thread.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.model.GraphUser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class Request {

	public interface Callback {
		void onCompleted(Response response);
	}

	public interface GraphUserCallback {
		void onCompleted(GraphUser user, Response response);
	}

	private final Session session;
	private final String graphPath;
	private Callback callback;

	public Request(Session session, String graphPath) {
		this.session = session;
		this.graphPath = graphPath;
	}

	// Parameters and method make no difference here: every request reads the object at the path.
	public Request(Session session, String graphPath, Bundle parameters, HttpMethod httpMethod) {
		this(session, graphPath);
	}

	public static Request newMeRequest(Session session, final GraphUserCallback callback) {
		Request request = new Request(session, "me");
		request.setCallback(response -> callback.onCompleted((GraphUser) response.getGraphObject(), response));
		return request;
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	public void executeAsync() {
		// The settings file is read on the main thread inside this posted task, whereas the real
		// SDK runs the request on a background thread and only calls back on the UI thread.
		new Handler(Looper.getMainLooper()).post(() -> {
			Response response = execute();
			if (callback != null)
				callback.onCompleted(response);
		});
	}

	private Response execute() {
		if (session == null || !session.isOpened())
			return error("An active access token must be used to query information about the current user.");
		Properties settings = settings();
		String me = settings.getProperty("me.id");
		String id = "me".equals(graphPath) ? me : graphPath;
		String name = id.equals(me) ? settings.getProperty("me.name") : settings.getProperty("user." + id);
		if (name == null)
			return error("Unsupported get request. Object with ID '" + graphPath + "' does not exist.");
		User user = new User();
		user.map.put("id", id);
		user.map.put("name", name);
		// Email is returned for "me" whether or not the session was granted the email permission,
		// which the real Graph API requires before it returns an email.
		if ("me".equals(graphPath))
			user.map.put("email", settings.getProperty("me.email"));
		return new Response(user, null);
	}

	private static Response error(String message) {
		return new Response(null, new FacebookRequestError(message));
	}

	static Properties settings() {
		Properties settings = new Properties();
		try (InputStream in = new FileInputStream(System.getProperty("facebook.settings", "stubs/facebook.properties"))) {
			settings.load(in);
		} catch (IOException e) {
			throw new IllegalStateException("Facebook stand-in settings not readable", e);
		}
		return settings;
	}

	private static class User implements GraphUser {
		final Map<String, Object> map = new HashMap<String, Object>();

		public Object getProperty(String propertyName) {
			return map.get(propertyName);
		}

		public Map<String, Object> asMap() {
			return map;
		}

		public String getId() {
			return (String) map.get("id");
		}

		public String getName() {
			return (String) map.get("name");
		}
	}
}
