package com.alsano.vibes.pictureendpoint;

/**
 * Initializes the common parameters of every Pictureendpoint request (API key, user IP), then hands the
 * request to {@link #initializePictureendpointRequest}, which a subclass overrides to set more.
 */
public class PictureendpointRequestInitializer extends
    com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {

  public PictureendpointRequestInitializer() {
    super();
  }

  /**
   * @param key API key or {@code null} to leave it unchanged
   */
  public PictureendpointRequestInitializer(String key) {
    super(key);
  }

  /**
   * @param key API key or {@code null} to leave it unchanged
   * @param userIp user IP or {@code null} to leave it unchanged
   */
  public PictureendpointRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  @Override
  protected final void initializeJsonRequest(
      com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<?> request)
      throws java.io.IOException {
    super.initializeJsonRequest(request);
    initializePictureendpointRequest((PictureendpointRequest<?>) request);
  }

  /**
   * Does nothing by default.
   */
  protected void initializePictureendpointRequest(PictureendpointRequest<?> request) throws java.io.IOException {
  }

}
