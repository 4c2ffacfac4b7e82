/*
 * Configures any endpoint client builder before build(). It applies an optional root URL override
 * taken from a system property, and a request initializer that turns off gzip content on every
 * request the built client sends.
 */
package com.alsano.vibes;

import java.io.IOException;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;

/**
 * Prepares the endpoint clients' builders: the system property "vibes.rootUrl" (e.g.
 * http://127.0.0.1/_ah/api/) replaces the client's default root URL, and requests go without
 * gzip so that a plain local HTTP server can read them.
 */
public class CloudEndpointUtils {

	public static <B extends AbstractGoogleJsonClient.Builder> B updateBuilder(B builder) {
		// The property is read on each call, so setting or clearing it only affects builders
		// passed in afterwards. When it is absent, the builder keeps its own default root URL.
		String rootUrl = System.getProperty("vibes.rootUrl");
		if (rootUrl != null)
			builder.setRootUrl(rootUrl);
		// This replaces any request initializer already set on the builder.
		builder.setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
			public void initialize(AbstractGoogleClientRequest<?> request) throws IOException {
				request.setDisableGZipContent(true);
			}
		});
		return builder;
	}
}
