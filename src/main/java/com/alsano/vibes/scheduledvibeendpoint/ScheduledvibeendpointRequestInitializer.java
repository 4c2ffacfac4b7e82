package com.alsano.vibes.scheduledvibeendpoint;

/**
 * Initializes the common parameters of every Scheduledvibeendpoint request (API key, user IP), then hands the
 * request to {@link #initializeScheduledvibeendpointRequest}, which a subclass overrides to set more.
 */
public class ScheduledvibeendpointRequestInitializer extends
    com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {

  public ScheduledvibeendpointRequestInitializer() {
    super();
  }

  /**
   * @param key API key or {@code null} to leave it unchanged
   */
  public ScheduledvibeendpointRequestInitializer(String key) {
    super(key);
  }

  /**
   * @param key API key or {@code null} to leave it unchanged
   * @param userIp user IP or {@code null} to leave it unchanged
   */
  public ScheduledvibeendpointRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  @Override
  protected final void initializeJsonRequest(
      com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<?> request)
      throws java.io.IOException {
    super.initializeJsonRequest(request);
    initializeScheduledvibeendpointRequest((ScheduledvibeendpointRequest<?>) request);
  }

  /**
   * Does nothing by default.
   */
  protected void initializeScheduledvibeendpointRequest(ScheduledvibeendpointRequest<?> request) throws java.io.IOException {
  }

}
