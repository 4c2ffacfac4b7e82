package com.alsano.vibes.pictureendpoint;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

/**
 * Base class for all pictureendpoint requests.
 */
public abstract class PictureendpointRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client Google client
   * @param method HTTP Method
   * @param uriTemplate URI template for the path relative to the base URL
   * @param content A POJO that can be serialized into JSON or {@code null} for none
   * @param responseClass response class to parse into
   */
  public PictureendpointRequest(Pictureendpoint client, String method, String uriTemplate,
      Object content, Class<T> responseClass) {
    // The client must be a Pictureendpoint, which is what lets getAbstractGoogleClient cast
    // without checking.
    super(client, method, uriTemplate, content, responseClass);
  }

  /**
   * Final, and the cast cannot fail because the constructor accepts only a Pictureendpoint.
   */
  @Override
  public final Pictureendpoint getAbstractGoogleClient() {
    return (Pictureendpoint) super.getAbstractGoogleClient();
  }

  @Override
  public PictureendpointRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    return (PictureendpointRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public PictureendpointRequest<T> setRequestHeaders(HttpHeaders headers) {
    return (PictureendpointRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public PictureendpointRequest<T> set(String parameterName, Object value) {
    // Returns this request typed as PictureendpointRequest so that subclasses can narrow it
    // further. Values set this way go through the same parameter map as the @Key fields.
    return (PictureendpointRequest<T>) super.set(parameterName, value);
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

  /** Arbitrary string identifying a user for quota purposes. */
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
  public PictureendpointRequest<T> setAlt(String alt) {
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  public String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public PictureendpointRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /** API key. */
  public String getKey() {
    return key;
  }

  /** API key. */
  public PictureendpointRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  public String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public PictureendpointRequest<T> setOauthToken(String oauthToken) {
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks. */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public PictureendpointRequest<T> setPrettyPrint(Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** Arbitrary string identifying a user for quota purposes. */
  public String getQuotaUser() {
    return quotaUser;
  }

  /** Arbitrary string identifying a user for quota purposes. */
  public PictureendpointRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates. */
  public String getUserIp() {
    return userIp;
  }

  /** IP address of the site where the request originates. */
  public PictureendpointRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

}
