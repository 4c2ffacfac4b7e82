/*
 * A JSON endpoint client type that only passes its builder to the library base class and declares
 * no requests of its own.
 */
package com.alsano.vibes.deviceinfoendpoint;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;

/**
 * The Deviceinfoendpoint client, as far as DeviceinfoendpointRequest needs it: only its type is
 * used, nothing builds one.
 */
public class Deviceinfoendpoint extends AbstractGoogleJsonClient {

  protected Deviceinfoendpoint(AbstractGoogleJsonClient.Builder builder) {
    super(builder);
  }

}
