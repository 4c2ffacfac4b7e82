package com.alsano.vibes.vibeendpoint;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

/**
 * Base class for all Vibeendpoint requests.
 */
public abstract class VibeendpointRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client Google client
   * @param method HTTP Method
   * @param uriTemplate URI template for the path relative to the base URL
   * @param content A POJO that can be serialized into JSON or {@code null} for none
   * @param responseClass response class to parse into
   */
  public VibeendpointRequest(Vibeendpoint client, String method, String uriTemplate,
      Object content, Class<T> responseClass) {
    // Only a Vibeendpoint is accepted as client, which keeps the cast in getAbstractGoogleClient
    // valid.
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
  public VibeendpointRequest<T> setAlt(String alt) {
    // @Key fields become URL query parameters when set, and null ones are omitted. Returning this
    // allows chained setters.
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  public String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public VibeendpointRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /** API key. */
  public String getKey() {
    return key;
  }

  /** API key. */
  public VibeendpointRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  public String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public VibeendpointRequest<T> setOauthToken(String oauthToken) {
    // Sent as oauth_token, the name given in @Key, not as oauthToken.
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks. */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public VibeendpointRequest<T> setPrettyPrint(Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** An opaque string that represents a user for quota purposes. */
  public String getQuotaUser() {
    return quotaUser;
  }

  /** An opaque string that represents a user for quota purposes. */
  public VibeendpointRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates. */
  public String getUserIp() {
    return userIp;
  }

  /** IP address of the site where the request originates. */
  public VibeendpointRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

  /**
   * Cannot fail, since the constructor only takes a Vibeendpoint. Final keeps the narrowed type
   * for all request subclasses.
   */
  @Override
  public final Vibeendpoint getAbstractGoogleClient() {
    return (Vibeendpoint) super.getAbstractGoogleClient();
  }

  /**
   * Covariant override for chaining. The superclass returns this, so the cast always holds.
   */
  @Override
  public VibeendpointRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    return (VibeendpointRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public VibeendpointRequest<T> setRequestHeaders(HttpHeaders headers) {
    return (VibeendpointRequest<T>) super.setRequestHeaders(headers);
  }

  /**
   * Accepts parameter names with no matching field, and these are still sent in the query. A
   * matching name sets the field.
   */
  @Override
  public VibeendpointRequest<T> set(String parameterName, Object value) {
    return (VibeendpointRequest<T>) super.set(parameterName, value);
  }
}
