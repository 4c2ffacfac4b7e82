package com.alsano.vibes.viberendpoint;

/**
 * Viberendpoint request.
 */
public abstract class ViberendpointRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client Google client
   * @param method HTTP Method
   * @param uriTemplate URI template for the path relative to the base URL
   * @param content A POJO that can be serialized into JSON or {@code null} for none
   * @param responseClass response class to parse into
   */
  public ViberendpointRequest(Viberendpoint client, String method, String uriTemplate, Object content,
      Class<T> responseClass) {
    // uriTemplate is resolved against the client's base URL. A null content means the request has
    // no body.
    super(client, method, uriTemplate, content, responseClass);
  }

  /** Response format. */
  @com.google.api.client.util.Key

  private String alt;

  /** Response format. */
  public String getAlt() {
    return alt;
  }

  /** Response format. */
  public ViberendpointRequest<T> setAlt(String alt) {
    // Every @Key field here is sent as a query parameter named after the field. A null value
    // leaves the parameter out.
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  @com.google.api.client.util.Key

  private String fields;

  /** Selector specifying which fields to include in a partial response. */
  public String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public ViberendpointRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /** API key. */
  @com.google.api.client.util.Key

  private String key;

  /** API key. */
  public String getKey() {
    return key;
  }

  /** API key. */
  public ViberendpointRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  @com.google.api.client.util.Key("oauth_token")

  private String oauthToken;

  /** OAuth 2.0 token for the current user. */
  public String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public ViberendpointRequest<T> setOauthToken(String oauthToken) {
    // Sent under the name "oauth_token" from the @Key annotation, not the field name.
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks. */
  @com.google.api.client.util.Key

  private Boolean prettyPrint;

  /** Returns response with indentations and line breaks. */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public ViberendpointRequest<T> setPrettyPrint(Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** Quota user. */
  @com.google.api.client.util.Key

  private String quotaUser;

  /** Quota user. */
  public String getQuotaUser() {
    return quotaUser;
  }

  /** Quota user. */
  public ViberendpointRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates. */
  @com.google.api.client.util.Key

  private String userIp;

  /** IP address of the site where the request originates. */
  public String getUserIp() {
    return userIp;
  }

  /** IP address of the site where the request originates. */
  public ViberendpointRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

  @Override
  public final Viberendpoint getAbstractGoogleClient() {
    // The cast holds because the only constructor accepts a Viberendpoint client. The method is
    // final, so subclasses cannot return another client type.
    return (Viberendpoint) super.getAbstractGoogleClient();
  }

  @Override
  public ViberendpointRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    // The superclass returns this, so the cast only restores the ViberendpointRequest type for
    // chaining.
    return (ViberendpointRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public ViberendpointRequest<T> setRequestHeaders(com.google.api.client.http.HttpHeaders headers) {
    return (ViberendpointRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public ViberendpointRequest<T> set(String parameterName, Object value) {
    return (ViberendpointRequest<T>) super.set(parameterName, value);
  }
}
