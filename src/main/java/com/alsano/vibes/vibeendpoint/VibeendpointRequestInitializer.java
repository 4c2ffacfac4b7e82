package com.alsano.vibes.vibeendpoint;

/**
 * Initializes the common parameters of every Vibeendpoint request (API key, user IP), then hands the
 * request to {@link #initializeVibeendpointRequest}, which a subclass overrides to set more.
 */
public class VibeendpointRequestInitializer extends
    com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {

  public VibeendpointRequestInitializer() {
    super();
  }

  /**
   * @param key API key or {@code null} to leave it unchanged
   */
  public VibeendpointRequestInitializer(String key) {
    super(key);
  }

  /**
   * @param key API key or {@code null} to leave it unchanged
   * @param userIp user IP or {@code null} to leave it unchanged
   */
  public VibeendpointRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  @Override
  protected final void initializeJsonRequest(
      com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<?> request)
      throws java.io.IOException {
    super.initializeJsonRequest(request);
    initializeVibeendpointRequest((VibeendpointRequest<?>) request);
  }

  /**
   * Does nothing by default.
   */
  protected void initializeVibeendpointRequest(VibeendpointRequest<?> request) throws java.io.IOException {
  }

}
