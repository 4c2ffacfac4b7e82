package com.alsano.vibes.viberendpoint;

/**
 * Initializes the common parameters of every Viberendpoint request (API key, user IP), then hands the
 * request to {@link #initializeViberendpointRequest}, which a subclass overrides to set more.
 */
public class ViberendpointRequestInitializer extends
    com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {

  public ViberendpointRequestInitializer() {
    super();
  }

  /**
   * @param key API key or {@code null} to leave it unchanged
   */
  public ViberendpointRequestInitializer(String key) {
    super(key);
  }

  /**
   * @param key API key or {@code null} to leave it unchanged
   * @param userIp user IP or {@code null} to leave it unchanged
   */
  public ViberendpointRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  @Override
  protected final void initializeJsonRequest(
      com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<?> request)
      throws java.io.IOException {
    super.initializeJsonRequest(request);
    initializeViberendpointRequest((ViberendpointRequest<?>) request);
  }

  /**
   * Does nothing by default.
   */
  protected void initializeViberendpointRequest(ViberendpointRequest<?> request) throws java.io.IOException {
  }

}
