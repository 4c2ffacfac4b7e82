package com.alsano.vibes.scheduledvibeendpoint;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

/**
 * Base class for all Scheduledvibeendpoint requests.
 */
public abstract class ScheduledvibeendpointRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client Google client
   * @param method HTTP Method
   * @param uriTemplate URI template for the path relative to the base URL
   * @param content A POJO that can be serialized into JSON or {@code null} for none
   * @param responseClass response class to parse into
   */
  public ScheduledvibeendpointRequest(Scheduledvibeendpoint client, String method, String uriTemplate,
      Object content, Class<T> responseClass) {
    // The client type is fixed to Scheduledvibeendpoint here. That is what lets
    // getAbstractGoogleClient cast back without a check.
    super(client, method, uriTemplate, content, responseClass);
  }

  /** Data format for the response. */
  @Key
  private String alt;

  /** Selector specifying which fields to include in a partial response. */
  @Key
  private String fields;

  /** API key. */
  @Key
  private String key;

  /** OAuth 2.0 token for the current user. */
  @Key("oauth_token")
  private String oauthToken;

  /** Returns response with indentations and line breaks. */
  @Key
  private Boolean prettyPrint;

  /** An opaque string that represents a user for quota purposes. */
  @Key
  private String quotaUser;

  /** IP address of the site where the request originates. */
  @Key
  private String userIp;

  /** Data format for the response. */
  public String getAlt() {
    return alt;
  }

  /** Data format for the response. */
  public ScheduledvibeendpointRequest<T> setAlt(String alt) {
    // Each @Key field is sent as a URL query parameter under its key name, and a null value leaves
    // it out. Setters return this so calls can be chained.
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  public String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public ScheduledvibeendpointRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /** API key. */
  public String getKey() {
    return key;
  }

  /** API key. */
  public ScheduledvibeendpointRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  public String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public ScheduledvibeendpointRequest<T> setOauthToken(String oauthToken) {
    // On the wire this is named oauth_token, taken from the explicit @Key value rather than the
    // field name.
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks. */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public ScheduledvibeendpointRequest<T> setPrettyPrint(Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** An opaque string that represents a user for quota purposes. */
  public String getQuotaUser() {
    return quotaUser;
  }

  /** An opaque string that represents a user for quota purposes. */
  public ScheduledvibeendpointRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates. */
  public String getUserIp() {
    return userIp;
  }

  /** IP address of the site where the request originates. */
  public ScheduledvibeendpointRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

  /**
   * The cast cannot fail, because the only constructor takes a Scheduledvibeendpoint. Final, so
   * subclasses keep this return type.
   */
  @Override
  public final Scheduledvibeendpoint getAbstractGoogleClient() {
    return (Scheduledvibeendpoint) super.getAbstractGoogleClient();
  }

  /**
   * Narrows the return type so chained calls keep this class's setters. The cast holds because the
   * superclass method returns this.
   */
  @Override
  public ScheduledvibeendpointRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    return (ScheduledvibeendpointRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public ScheduledvibeendpointRequest<T> setRequestHeaders(HttpHeaders headers) {
    return (ScheduledvibeendpointRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public ScheduledvibeendpointRequest<T> set(String parameterName, Object value) {
    return (ScheduledvibeendpointRequest<T>) super.set(parameterName, value);
  }
}
