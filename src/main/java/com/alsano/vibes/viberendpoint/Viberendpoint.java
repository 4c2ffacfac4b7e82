package com.alsano.vibes.viberendpoint;

import com.alsano.vibes.viberendpoint.model.StringCollection;
import com.alsano.vibes.viberendpoint.model.ViberCollection;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;

/**
 * Service definition for Viberendpoint (v1).
 *
 * <p>
 * This service uses {@link ViberendpointRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class Viberendpoint extends AbstractGoogleJsonClient {

  // Requires google-api-client 1.x with minor version of at least 15.
  static {
    // Runs once, when this class is first initialized. It fails with IllegalStateException unless
    // the library version is 1.x with a minor version of at least 15. For example, 1.14 and 2.0
    // are both rejected, and the class is then unusable.
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.16.0-rc of the viberendpoint library.",
        com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://endpoint-service.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "viberendpoint/v1/";

  /**
   * The default encoded base URL of the service.
   */
  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

  /**
   * Constructor.
   *
   * <p>
   * Use {@link Builder} if you need to specify any of the optional parameters.
   * </p>
   *
   * @param transport HTTP transport
   * @param jsonFactory JSON factory
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public Viberendpoint(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // Uses DEFAULT_ROOT_URL and DEFAULT_SERVICE_PATH. Use Builder to point at another root URL.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  Viberendpoint(Builder builder) {
    super(builder);
  }

  /**
   * Delegates to the superclass, which applies the GoogleClientRequestInitializer set on the
   * Builder, if any.
   */
  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "deleteAll".
   *
   * This request holds the parameters needed by the viberendpoint server.  After setting any optional
   * parameters, call the {@link DeleteAll#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public DeleteAll deleteAll() throws java.io.IOException {
    DeleteAll result = new DeleteAll();
    // The client request initializer runs here, before the request is returned. A value the caller
    // sets afterward overwrites any value the initializer put on the same request.
    initialize(result);
    return result;
  }

  /**
   * An inner, non-static class, so each request is bound to the Viberendpoint instance that
   * created it.
   */
  public class DeleteAll extends ViberendpointRequest<Void> {

    private static final String REST_PATH = "all";

    /**
     * Create a request for the method "deleteAll".
     *
     * This request holds the parameters needed by the viberendpoint server.  After setting any
     * optional parameters, call the {@link DeleteAll#execute()} method to invoke the remote
     * operation.
     */
    protected DeleteAll() {
      // DELETE with no body. The Void response class means no response content is parsed.
      super(Viberendpoint.this, "DELETE", REST_PATH, null, Void.class);
    }

    /**
     * These overrides only narrow the return type so chained setters keep the DeleteAll type. The
     * values are stored by ViberendpointRequest.
     */
    @Override
    public DeleteAll setAlt(String alt) {
      return (DeleteAll) super.setAlt(alt);
    }

    @Override
    public DeleteAll setFields(String fields) {
      return (DeleteAll) super.setFields(fields);
    }

    @Override
    public DeleteAll setKey(String key) {
      return (DeleteAll) super.setKey(key);
    }

    @Override
    public DeleteAll setOauthToken(String oauthToken) {
      return (DeleteAll) super.setOauthToken(oauthToken);
    }

    @Override
    public DeleteAll setPrettyPrint(Boolean prettyPrint) {
      return (DeleteAll) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public DeleteAll setQuotaUser(String quotaUser) {
      return (DeleteAll) super.setQuotaUser(quotaUser);
    }

    @Override
    public DeleteAll setUserIp(String userIp) {
      return (DeleteAll) super.setUserIp(userIp);
    }

    @Override
    public DeleteAll set(String parameterName, Object value) {
      return (DeleteAll) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getIds".
   *
   * This request holds the parameters needed by the viberendpoint server.  After setting any optional
   * parameters, call the {@link GetIds#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public GetIds getIds() throws java.io.IOException {
    GetIds result = new GetIds();
    initialize(result);
    return result;
  }

  public class GetIds extends ViberendpointRequest<StringCollection> {

    private static final String REST_PATH = "longcollection";

    /**
     * Create a request for the method "getIds".
     *
     * This request holds the parameters needed by the viberendpoint server.  After setting any
     * optional parameters, call the {@link GetIds#execute()} method to invoke the remote operation.
     */
    protected GetIds() {
      super(Viberendpoint.this, "GET", REST_PATH, null, StringCollection.class);
    }

    /**
     * The superclass method is protected; this override makes it public for this GET request. A
     * HEAD request returns headers only, so no StringCollection is parsed.
     */
    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetIds setAlt(String alt) {
      return (GetIds) super.setAlt(alt);
    }

    @Override
    public GetIds setFields(String fields) {
      return (GetIds) super.setFields(fields);
    }

    @Override
    public GetIds setKey(String key) {
      return (GetIds) super.setKey(key);
    }

    @Override
    public GetIds setOauthToken(String oauthToken) {
      return (GetIds) super.setOauthToken(oauthToken);
    }

    @Override
    public GetIds setPrettyPrint(Boolean prettyPrint) {
      return (GetIds) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetIds setQuotaUser(String quotaUser) {
      return (GetIds) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetIds setUserIp(String userIp) {
      return (GetIds) super.setUserIp(userIp);
    }

    @Override
    public GetIds set(String parameterName, Object value) {
      return (GetIds) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getVibers".
   *
   * This request holds the parameters needed by the viberendpoint server.  After setting any optional
   * parameters, call the {@link GetVibers#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public GetVibers getVibers() throws java.io.IOException {
    GetVibers result = new GetVibers();
    initialize(result);
    return result;
  }

  public class GetVibers extends ViberendpointRequest<ViberCollection> {

    private static final String REST_PATH = "vibercollection";

    /**
     * Create a request for the method "getVibers".
     *
     * This request holds the parameters needed by the viberendpoint server.  After setting any
     * optional parameters, call the {@link GetVibers#execute()} method to invoke the remote
     * operation.
     */
    protected GetVibers() {
      super(Viberendpoint.this, "GET", REST_PATH, null, ViberCollection.class);
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetVibers setAlt(String alt) {
      return (GetVibers) super.setAlt(alt);
    }

    @Override
    public GetVibers setFields(String fields) {
      return (GetVibers) super.setFields(fields);
    }

    @Override
    public GetVibers setKey(String key) {
      return (GetVibers) super.setKey(key);
    }

    @Override
    public GetVibers setOauthToken(String oauthToken) {
      return (GetVibers) super.setOauthToken(oauthToken);
    }

    @Override
    public GetVibers setPrettyPrint(Boolean prettyPrint) {
      return (GetVibers) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetVibers setQuotaUser(String quotaUser) {
      return (GetVibers) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetVibers setUserIp(String userIp) {
      return (GetVibers) super.setUserIp(userIp);
    }

    /**
     * Sent as the query parameter "cursor". When left null, it is omitted from the URL.
     */
    @com.google.api.client.util.Key
    private String cursor;

    public String getCursor() {
      return cursor;
    }

    public GetVibers setCursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    /**
     * Sent as the query parameter "limit". When left null, it is omitted from the URL.
     */
    @com.google.api.client.util.Key
    private Integer limit;

    public Integer getLimit() {
      return limit;
    }

    public GetVibers setLimit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public GetVibers set(String parameterName, Object value) {
      return (GetVibers) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "updateLocation".
   *
   * This request holds the parameters needed by the viberendpoint server.  After setting any optional
   * parameters, call the {@link UpdateLocation#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public UpdateLocation updateLocation(java.lang.Long id, java.lang.Double lat, java.lang.Double lng, java.lang.Boolean visible, java.lang.String userName, java.lang.String email, java.lang.String accessToken) throws java.io.IOException {
    // All seven arguments are required and are checked for null in the UpdateLocation constructor.
    UpdateLocation result = new UpdateLocation(id, lat, lng, visible, userName, email, accessToken);
    initialize(result);
    return result;
  }

  public class UpdateLocation extends ViberendpointRequest<Void> {

    private static final String REST_PATH = "void/{id}/{lat}/{lng}/{visible}/{userName}/{email}/{accessToken}";

    /**
     * Create a request for the method "updateLocation".
     *
     * This request holds the parameters needed by the viberendpoint server.  After setting any
     * optional parameters, call the {@link UpdateLocation#execute()} method to invoke the remote
     * operation.
     */
    protected UpdateLocation(java.lang.Long id, java.lang.Double lat, java.lang.Double lng, java.lang.Boolean visible, java.lang.String userName, java.lang.String email, java.lang.String accessToken) {
      // PUT with no body; every argument travels in the path built from REST_PATH.
      super(Viberendpoint.this, "PUT", REST_PATH, null, Void.class);
      // Each argument is checked in order, so when several are null the NullPointerException names
      // the first, starting with id. These checks always run, whatever the Builder's
      // suppress-check flags say.
      this.id = com.google.api.client.util.Preconditions.checkNotNull(id, "Required parameter id must be specified.");
      this.lat = com.google.api.client.util.Preconditions.checkNotNull(lat, "Required parameter lat must be specified.");
      this.lng = com.google.api.client.util.Preconditions.checkNotNull(lng, "Required parameter lng must be specified.");
      this.visible = com.google.api.client.util.Preconditions.checkNotNull(visible, "Required parameter visible must be specified.");
      this.userName = com.google.api.client.util.Preconditions.checkNotNull(userName, "Required parameter userName must be specified.");
      this.email = com.google.api.client.util.Preconditions.checkNotNull(email, "Required parameter email must be specified.");
      this.accessToken = com.google.api.client.util.Preconditions.checkNotNull(accessToken, "Required parameter accessToken must be specified.");
    }

    @Override
    public UpdateLocation setAlt(String alt) {
      return (UpdateLocation) super.setAlt(alt);
    }

    @Override
    public UpdateLocation setFields(String fields) {
      return (UpdateLocation) super.setFields(fields);
    }

    @Override
    public UpdateLocation setKey(String key) {
      return (UpdateLocation) super.setKey(key);
    }

    @Override
    public UpdateLocation setOauthToken(String oauthToken) {
      return (UpdateLocation) super.setOauthToken(oauthToken);
    }

    @Override
    public UpdateLocation setPrettyPrint(Boolean prettyPrint) {
      return (UpdateLocation) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public UpdateLocation setQuotaUser(String quotaUser) {
      return (UpdateLocation) super.setQuotaUser(quotaUser);
    }

    @Override
    public UpdateLocation setUserIp(String userIp) {
      return (UpdateLocation) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private Long id;

    public Long getId() {
      return id;
    }

    /**
     * Unlike the constructor, these setters accept null. The null checks are not repeated after
     * construction.
     */
    public UpdateLocation setId(Long id) {
      this.id = id;
      return this;
    }

    @com.google.api.client.util.Key
    private Double lat;

    public Double getLat() {
      return lat;
    }

    public UpdateLocation setLat(Double lat) {
      this.lat = lat;
      return this;
    }

    @com.google.api.client.util.Key
    private Double lng;

    public Double getLng() {
      return lng;
    }

    public UpdateLocation setLng(Double lng) {
      this.lng = lng;
      return this;
    }

    @com.google.api.client.util.Key
    private Boolean visible;

    public Boolean getVisible() {
      return visible;
    }

    public UpdateLocation setVisible(Boolean visible) {
      this.visible = visible;
      return this;
    }

    @com.google.api.client.util.Key
    private String userName;

    public String getUserName() {
      return userName;
    }

    public UpdateLocation setUserName(String userName) {
      this.userName = userName;
      return this;
    }

    @com.google.api.client.util.Key
    private String email;

    public String getEmail() {
      return email;
    }

    public UpdateLocation setEmail(String email) {
      this.email = email;
      return this;
    }

    @com.google.api.client.util.Key
    private String accessToken;

    public String getAccessToken() {
      return accessToken;
    }

    public UpdateLocation setAccessToken(String accessToken) {
      this.accessToken = accessToken;
      return this;
    }

    @Override
    public UpdateLocation set(String parameterName, Object value) {
      return (UpdateLocation) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link Viberendpoint}.
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // The final false disables the legacy data wrapper, so responses are parsed directly into
      // the response class.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
    }

    /** Builds a new instance of {@link Viberendpoint}. */
    @Override
    public Viberendpoint build() {
      // Each call builds a new client from the builder's current settings.
      return new Viberendpoint(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      return (Builder) super.setRootUrl(rootUrl);
    }

    @Override
    public Builder setServicePath(String servicePath) {
      return (Builder) super.setServicePath(servicePath);
    }

    @Override
    public Builder setHttpRequestInitializer(com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      return (Builder) super.setHttpRequestInitializer(httpRequestInitializer);
    }

    @Override
    public Builder setApplicationName(String applicationName) {
      return (Builder) super.setApplicationName(applicationName);
    }

    /**
     * These suppress flags are passed to the superclass. They do not affect the unconditional null
     * checks in UpdateLocation.
     */
    @Override
    public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link ViberendpointRequestInitializer}.
     */
    public Builder setViberendpointRequestInitializer(
        ViberendpointRequestInitializer viberendpointRequestInitializer) {
      // Stores the initializer in the same slot as setGoogleClientRequestInitializer, so whichever
      // of the two is called last wins.
      return (Builder) super.setGoogleClientRequestInitializer(viberendpointRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
