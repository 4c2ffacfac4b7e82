package com.alsano.vibes.vibeendpoint;

import com.alsano.vibes.vibeendpoint.model.CollectionResponseVibe;
import com.alsano.vibes.vibeendpoint.model.CommentResultsCollection;
import com.alsano.vibes.vibeendpoint.model.PictureResult;
import com.alsano.vibes.vibeendpoint.model.PicturesUrlResults;
import com.alsano.vibes.vibeendpoint.model.ServerResults;
import com.alsano.vibes.vibeendpoint.model.Vibe;
import com.alsano.vibes.vibeendpoint.model.VibeCollection;
import com.alsano.vibes.vibeendpoint.model.VibeResults;
import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.util.Preconditions;

import java.io.IOException;

/**
 * Service definition for Vibeendpoint (v1).
 *
 * <p>
 * This service uses {@link VibeendpointRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class Vibeendpoint extends AbstractGoogleJsonClient {

  static {
    // Require google-api-client 1.x with minor version 15 or later.
    Preconditions.checkState(
        GoogleUtils.MAJOR_VERSION == 1 &&
        GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.16.0-rc of the vibeendpoint library.", GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://api-host.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "vibeendpoint/v1/";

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
  public Vibeendpoint(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // This delegates to Builder, so a client made this way always uses DEFAULT_ROOT_URL and
    // DEFAULT_SERVICE_PATH. Use Builder to point at another host or to set a request initializer.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  Vibeendpoint(Builder builder) {
    // All transport, JSON, URL and initializer settings come from the builder at this point. Later
    // changes to the builder do not reach this instance.
    super(builder);
  }

  /**
   * Every factory method below passes each new request through here. The superclass applies the
   * builder's request initializer, if one was set, which is how global parameters reach each
   * request. An override that skips the super call would silently drop them for all methods.
   */
  @Override
  protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "comment".
   *
   * This request holds the parameters needed by the vibeendpoint server.  After setting any optional
   * parameters, call the {@link Comment#execute()} method to invoke the remote operation.
   *
   * @param vibeId
   * @param userId
   * @param message
   * @return the request
   */
  public Comment comment(Long vibeId, Long userId, String message) throws IOException {
    Comment result = new Comment(vibeId, userId, message);
    // The request must be initialized right after construction and before it is returned. A
    // request built without this step carries none of the global parameters from the request
    // initializer.
    initialize(result);
    return result;
  }

  /**
   * The class is an inner class: every request is bound to the client that created it through
   * Vibeendpoint.this. Create one through comment(...), not by calling its protected constructor
   * directly, so initialize() runs.
   */
  public class Comment extends VibeendpointRequest<Void> {

    private static final String REST_PATH = "comment/{vibeId}/{userId}/{message}";

    /**
     * Create a request for the method "comment".
     *
     * This request holds the parameters needed by the vibeendpoint server.  After setting any
     * optional parameters, call the {@link Comment#execute()} method to invoke the remote operation.
     * <p> {@link Vibeendpoint#initialize(AbstractGoogleClientRequest)} must be called to initialize
     * this instance immediately after invoking the constructor. </p>
     *
     * @param vibeId
     * @param userId
     * @param message
     */
    protected Comment(Long vibeId, Long userId, String message) {
      // The call is a POST with no body: everything travels in the path. Void.class means
      // execute() gives no result object, so success is known only from the call not throwing.
      super(Vibeendpoint.this, "POST", REST_PATH, null, Void.class);
      // A null argument throws NullPointerException with the parameter's name here, so the factory
      // method never reaches initialize().
      this.vibeId = com.google.api.client.util.Preconditions.checkNotNull(vibeId, "Required parameter vibeId must be specified.");
      this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
      this.message = com.google.api.client.util.Preconditions.checkNotNull(message, "Required parameter message must be specified.");
    }

    @Override
    public Comment setAlt(java.lang.String alt) {
      // The cast is what keeps chained setter calls typed as Comment. It holds because the
      // superclass setter returns the same object.
      return (Comment) super.setAlt(alt);
    }

    @Override
    public Comment setFields(java.lang.String fields) {
      return (Comment) super.setFields(fields);
    }

    @Override
    public Comment setKey(java.lang.String key) {
      return (Comment) super.setKey(key);
    }

    @Override
    public Comment setOauthToken(java.lang.String oauthToken) {
      return (Comment) super.setOauthToken(oauthToken);
    }

    @Override
    public Comment setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Comment) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Comment setQuotaUser(java.lang.String quotaUser) {
      return (Comment) super.setQuotaUser(quotaUser);
    }

    @Override
    public Comment setUserIp(java.lang.String userIp) {
      return (Comment) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private Long vibeId;

    public Long getVibeId() {
      return vibeId;
    }

    public Comment setVibeId(Long vibeId) {
      // Unlike the constructor, this setter accepts null. Null checking happens only when the
      // request is created.
      this.vibeId = vibeId;
      return this;
    }

    @com.google.api.client.util.Key
    private Long userId;

    public Long getUserId() {
      return userId;
    }

    public Comment setUserId(Long userId) {
      this.userId = userId;
      return this;
    }

    @com.google.api.client.util.Key
    private String message;

    public String getMessage() {
      return message;
    }

    public Comment setMessage(String message) {
      this.message = message;
      return this;
    }

    @Override
    public Comment set(String parameterName, Object value) {
      return (Comment) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getPicture".
   *
   * This request holds the parameters needed by the vibeendpoint server.  After setting any optional
   * parameters, call the {@link GetPicture#execute()} method to invoke the remote operation.
   *
   * @param vibeId
   * @param at
   * @return the request
   */
  public GetPicture getPicture(Long vibeId, Integer at) throws IOException {
    GetPicture result = new GetPicture(vibeId, at);
    initialize(result);
    return result;
  }

  /**
   * This is a GET keyed by vibe id and an Integer position "at". Both values are required and both
   * are filled into the path.
   */
  public class GetPicture extends VibeendpointRequest<PictureResult> {

    private static final String REST_PATH = "pictureresult/{vibeId}/{at}";

    /**
     * Create a request for the method "getPicture".
     *
     * This request holds the parameters needed by the vibeendpoint server.  After setting any
     * optional parameters, call the {@link GetPicture#execute()} method to invoke the remote operation.
     * <p> {@link Vibeendpoint#initialize(AbstractGoogleClientRequest)} must be called to initialize
     * this instance immediately after invoking the constructor. </p>
     *
     * @param vibeId
     * @param at
     */
    protected GetPicture(Long vibeId, Integer at) {
      // The response body is parsed into a PictureResult.
      super(Vibeendpoint.this, "GET", REST_PATH, null, PictureResult.class);
      this.vibeId = com.google.api.client.util.Preconditions.checkNotNull(vibeId, "Required parameter vibeId must be specified.");
      this.at = com.google.api.client.util.Preconditions.checkNotNull(at, "Required parameter at must be specified.");
    }

    /**
     * HEAD is offered only on the GET-based requests. It uses the same URL but returns the raw
     * response without parsing a PictureResult.
     */
    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    /**
     * This builds the HEAD form of the request without sending it, for callers that need to adjust
     * headers first.
     */
    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetPicture setAlt(java.lang.String alt) {
      return (GetPicture) super.setAlt(alt);
    }

    @Override
    public GetPicture setFields(java.lang.String fields) {
      return (GetPicture) super.setFields(fields);
    }

    @Override
    public GetPicture setKey(java.lang.String key) {
      return (GetPicture) super.setKey(key);
    }

    @Override
    public GetPicture setOauthToken(java.lang.String oauthToken) {
      return (GetPicture) super.setOauthToken(oauthToken);
    }

    @Override
    public GetPicture setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetPicture) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetPicture setQuotaUser(java.lang.String quotaUser) {
      return (GetPicture) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetPicture setUserIp(java.lang.String userIp) {
      return (GetPicture) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private Long vibeId;

    public Long getVibeId() {
      return vibeId;
    }

    public GetPicture setVibeId(Long vibeId) {
      this.vibeId = vibeId;
      return this;
    }

    @com.google.api.client.util.Key
    private Integer at;

    public Integer getAt() {
      return at;
    }

    public GetPicture setAt(Integer at) {
      // This setter replaces the position segment without a null check.
      this.at = at;
      return this;
    }

    @Override
    public GetPicture set(String parameterName, Object value) {
      return (GetPicture) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getVibe".
   *
   * This request holds the parameters needed by the vibeendpoint server.  After setting any optional
   * parameters, call the {@link GetVibe#execute()} method to invoke the remote operation.
   *
   * @param id
   * @return the request
   */
  public GetVibe getVibe(Long id) throws IOException {
    GetVibe result = new GetVibe(id);
    initialize(result);
    return result;
  }

  /**
   * This is a GET for a single vibe by id. The reply is parsed into VibeResults.
   */
  public class GetVibe extends VibeendpointRequest<VibeResults> {

    private static final String REST_PATH = "viberesults/{id}";

    /**
     * Create a request for the method "getVibe".
     *
     * This request holds the parameters needed by the vibeendpoint server.  After setting any
     * optional parameters, call the {@link GetVibe#execute()} method to invoke the remote operation.
     * <p> {@link Vibeendpoint#initialize(AbstractGoogleClientRequest)} must be called to initialize
     * this instance immediately after invoking the constructor. </p>
     *
     * @param id
     */
    protected GetVibe(Long id) {
      super(Vibeendpoint.this, "GET", REST_PATH, null, VibeResults.class);
      // id is the only path value and must not be null.
      this.id = com.google.api.client.util.Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetVibe setAlt(java.lang.String alt) {
      return (GetVibe) super.setAlt(alt);
    }

    @Override
    public GetVibe setFields(java.lang.String fields) {
      return (GetVibe) super.setFields(fields);
    }

    @Override
    public GetVibe setKey(java.lang.String key) {
      return (GetVibe) super.setKey(key);
    }

    @Override
    public GetVibe setOauthToken(java.lang.String oauthToken) {
      return (GetVibe) super.setOauthToken(oauthToken);
    }

    @Override
    public GetVibe setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetVibe) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetVibe setQuotaUser(java.lang.String quotaUser) {
      return (GetVibe) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetVibe setUserIp(java.lang.String userIp) {
      return (GetVibe) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private Long id;

    public Long getId() {
      return id;
    }

    public GetVibe setId(Long id) {
      this.id = id;
      return this;
    }

    @Override
    public GetVibe set(String parameterName, Object value) {
      return (GetVibe) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getVibeComments".
   *
   * This request holds the parameters needed by the vibeendpoint server.  After setting any optional
   * parameters, call the {@link GetVibeComments#execute()} method to invoke the remote operation.
   *
   * @param vibeId
   * @param from
   * @return the request
   */
  public GetVibeComments getVibeComments(Long vibeId, Integer from) throws IOException {
    GetVibeComments result = new GetVibeComments(vibeId, from);
    initialize(result);
    return result;
  }

  /**
   * The from value is an Integer written into the path after vibeId, for example 7 and 20 give
   * commentresultscollection/7/20.
   */
  public class GetVibeComments extends VibeendpointRequest<CommentResultsCollection> {

    private static final String REST_PATH = "commentresultscollection/{vibeId}/{from}";

    /**
     * Create a request for the method "getVibeComments".
     *
     * This request holds the parameters needed by the vibeendpoint server.  After setting any
     * optional parameters, call the {@link GetVibeComments#execute()} method to invoke the remote
     * operation.
     * <p> {@link Vibeendpoint#initialize(AbstractGoogleClientRequest)} must be called to initialize
     * this instance immediately after invoking the constructor. </p>
     *
     * @param vibeId
     * @param from
     */
    protected GetVibeComments(Long vibeId, Integer from) {
      super(Vibeendpoint.this, "GET", REST_PATH, null, CommentResultsCollection.class);
      this.vibeId = com.google.api.client.util.Preconditions.checkNotNull(vibeId, "Required parameter vibeId must be specified.");
      // from is required and checked here; setFrom can later replace it with null.
      this.from = com.google.api.client.util.Preconditions.checkNotNull(from, "Required parameter from must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetVibeComments setAlt(java.lang.String alt) {
      return (GetVibeComments) super.setAlt(alt);
    }

    @Override
    public GetVibeComments setFields(java.lang.String fields) {
      return (GetVibeComments) super.setFields(fields);
    }

    @Override
    public GetVibeComments setKey(java.lang.String key) {
      return (GetVibeComments) super.setKey(key);
    }

    @Override
    public GetVibeComments setOauthToken(java.lang.String oauthToken) {
      return (GetVibeComments) super.setOauthToken(oauthToken);
    }

    @Override
    public GetVibeComments setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetVibeComments) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetVibeComments setQuotaUser(java.lang.String quotaUser) {
      return (GetVibeComments) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetVibeComments setUserIp(java.lang.String userIp) {
      return (GetVibeComments) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private Long vibeId;

    public Long getVibeId() {
      return vibeId;
    }

    public GetVibeComments setVibeId(Long vibeId) {
      this.vibeId = vibeId;
      return this;
    }

    @com.google.api.client.util.Key
    private Integer from;

    public Integer getFrom() {
      return from;
    }

    public GetVibeComments setFrom(Integer from) {
      this.from = from;
      // This setter replaces the from segment without a null check.
      return this;
    }

    @Override
    public GetVibeComments set(String parameterName, Object value) {
      return (GetVibeComments) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getVibePictures".
   *
   * This request holds the parameters needed by the vibeendpoint server.  After setting any optional
   * parameters, call the {@link GetVibePictures#execute()} method to invoke the remote operation.
   *
   * @param vibeId
   * @param from
   * @return the request
   */
  public GetVibePictures getVibePictures(Long vibeId, Integer from) throws IOException {
    GetVibePictures result = new GetVibePictures(vibeId, from);
    initialize(result);
    return result;
  }

  /**
   * The path layout is the same as GetVibeComments, with vibeId then from; only the path prefix
   * and result type differ.
   */
  public class GetVibePictures extends VibeendpointRequest<PicturesUrlResults> {

    private static final String REST_PATH = "picturesurlresults/{vibeId}/{from}";

    /**
     * Create a request for the method "getVibePictures".
     *
     * This request holds the parameters needed by the vibeendpoint server.  After setting any
     * optional parameters, call the {@link GetVibePictures#execute()} method to invoke the remote
     * operation.
     * <p> {@link Vibeendpoint#initialize(AbstractGoogleClientRequest)} must be called to initialize
     * this instance immediately after invoking the constructor. </p>
     *
     * @param vibeId
     * @param from
     */
    protected GetVibePictures(Long vibeId, Integer from) {
      super(Vibeendpoint.this, "GET", REST_PATH, null, PicturesUrlResults.class);
      this.vibeId = com.google.api.client.util.Preconditions.checkNotNull(vibeId, "Required parameter vibeId must be specified.");
      // Both values are required and are checked on creation only.
      this.from = com.google.api.client.util.Preconditions.checkNotNull(from, "Required parameter from must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetVibePictures setAlt(java.lang.String alt) {
      return (GetVibePictures) super.setAlt(alt);
    }

    @Override
    public GetVibePictures setFields(java.lang.String fields) {
      return (GetVibePictures) super.setFields(fields);
    }

    @Override
    public GetVibePictures setKey(java.lang.String key) {
      return (GetVibePictures) super.setKey(key);
    }

    @Override
    public GetVibePictures setOauthToken(java.lang.String oauthToken) {
      return (GetVibePictures) super.setOauthToken(oauthToken);
    }

    @Override
    public GetVibePictures setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetVibePictures) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetVibePictures setQuotaUser(java.lang.String quotaUser) {
      return (GetVibePictures) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetVibePictures setUserIp(java.lang.String userIp) {
      return (GetVibePictures) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private Long vibeId;

    public Long getVibeId() {
      return vibeId;
    }

    public GetVibePictures setVibeId(Long vibeId) {
      this.vibeId = vibeId;
      return this;
    }

    @com.google.api.client.util.Key
    private Integer from;

    public Integer getFrom() {
      return from;
    }

    public GetVibePictures setFrom(Integer from) {
      this.from = from;
      // This setter replaces the from segment without a null check.
      return this;
    }

    @Override
    public GetVibePictures set(String parameterName, Object value) {
      return (GetVibePictures) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getVibes".
   *
   * This request holds the parameters needed by the vibeendpoint server.  After setting any optional
   * parameters, call the {@link GetVibes#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public GetVibes getVibes() throws IOException {
    GetVibes result = new GetVibes();
    initialize(result);
    return result;
  }

  /**
   * All parameters are optional, so the factory method takes no arguments and the request is valid
   * as created.
   */
  public class GetVibes extends VibeendpointRequest<VibeCollection> {

    private static final String REST_PATH = "vibecollection";

    /**
     * Create a request for the method "getVibes".
     *
     * This request holds the parameters needed by the vibeendpoint server.  After setting any
     * optional parameters, call the {@link GetVibes#execute()} method to invoke the remote operation.
     * <p> {@link Vibeendpoint#initialize(AbstractGoogleClientRequest)} must be called to initialize
     * this instance immediately after invoking the constructor. </p>
     */
    protected GetVibes() {
      // Nothing is checked because nothing is required; an unset cursor or limit is simply not
      // sent.
      super(Vibeendpoint.this, "GET", REST_PATH, null, VibeCollection.class);
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetVibes setAlt(java.lang.String alt) {
      return (GetVibes) super.setAlt(alt);
    }

    @Override
    public GetVibes setFields(java.lang.String fields) {
      return (GetVibes) super.setFields(fields);
    }

    @Override
    public GetVibes setKey(java.lang.String key) {
      return (GetVibes) super.setKey(key);
    }

    @Override
    public GetVibes setOauthToken(java.lang.String oauthToken) {
      return (GetVibes) super.setOauthToken(oauthToken);
    }

    @Override
    public GetVibes setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetVibes) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetVibes setQuotaUser(java.lang.String quotaUser) {
      return (GetVibes) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetVibes setUserIp(java.lang.String userIp) {
      return (GetVibes) super.setUserIp(userIp);
    }

    /**
     * cursor is optional and is not in the path template; when set, it is added to the query
     * string.
     */
    @com.google.api.client.util.Key
    private String cursor;

    public String getCursor() {
      return cursor;
    }

    public GetVibes setCursor(String cursor) {
      // Passing the cursor from an earlier reply continues the listing from where that reply
      // ended.
      this.cursor = cursor;
      return this;
    }

    /**
     * limit is optional and, like cursor, is sent as a query parameter rather than a path segment.
     */
    @com.google.api.client.util.Key
    private Integer limit;

    public Integer getLimit() {
      return limit;
    }

    public GetVibes setLimit(Integer limit) {
      // limit may be left null, in which case it is not sent.
      this.limit = limit;
      return this;
    }

    @Override
    public GetVibes set(String parameterName, Object value) {
      return (GetVibes) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "insertVibe".
   *
   * This request holds the parameters needed by the vibeendpoint server.  After setting any optional
   * parameters, call the {@link InsertVibe#execute()} method to invoke the remote operation.
   *
   * @param userId
   * @param lat
   * @param lng
   * @param title
   * @param description
   * @param userName
   * @param email
   * @param accessToken
   * @return the request
   */
  public InsertVibe insertVibe(Long userId, Double lat, Double lng, String title, String description, String userName, String email, String accessToken) throws IOException {
    // Arguments are passed to the constructor in the order of the path template, so swapping two
    // Strings of the same type would put them in the wrong segments without any error.
    InsertVibe result = new InsertVibe(userId, lat, lng, title, description, userName, email, accessToken);
    initialize(result);
    return result;
  }

  /**
   * This is a POST whose every input is a required path segment. Nothing is sent in the body, and
   * the reply is parsed into ServerResults.
   */
  public class InsertVibe extends VibeendpointRequest<ServerResults> {

    /**
     * All eight segments are required and their order is fixed by this template. Each value is
     * written into its own segment, so the server must read them in the same order.
     */
    private static final String REST_PATH = "serverresults/{userId}/{lat}/{lng}/{title}/{description}/{userName}/{email}/{accessToken}";

    /**
     * Create a request for the method "insertVibe".
     *
     * This request holds the parameters needed by the vibeendpoint server.  After setting any
     * optional parameters, call the {@link InsertVibe#execute()} method to invoke the remote operation.
     * <p> {@link Vibeendpoint#initialize(AbstractGoogleClientRequest)} must be called to initialize
     * this instance immediately after invoking the constructor. </p>
     *
     * @param userId
     * @param lat
     * @param lng
     * @param title
     * @param description
     * @param userName
     * @param email
     * @param accessToken
     */
    protected InsertVibe(Long userId, Double lat, Double lng, String title, String description, String userName, String email, String accessToken) {
      super(Vibeendpoint.this, "POST", REST_PATH, null, ServerResults.class);
      // Each required argument is checked before it is stored. The first null throws
      // NullPointerException naming that parameter, and no request is returned to the caller.
      this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
      // Doubles are written into the path in their string form. For example, lat 37.5 and lng
      // -122.25 become the segments 37.5/-122.25.
      this.lat = com.google.api.client.util.Preconditions.checkNotNull(lat, "Required parameter lat must be specified.");
      this.lng = com.google.api.client.util.Preconditions.checkNotNull(lng, "Required parameter lng must be specified.");
      this.title = com.google.api.client.util.Preconditions.checkNotNull(title, "Required parameter title must be specified.");
      this.description = com.google.api.client.util.Preconditions.checkNotNull(description, "Required parameter description must be specified.");
      this.userName = com.google.api.client.util.Preconditions.checkNotNull(userName, "Required parameter userName must be specified.");
      this.email = com.google.api.client.util.Preconditions.checkNotNull(email, "Required parameter email must be specified.");
      this.accessToken = com.google.api.client.util.Preconditions.checkNotNull(accessToken, "Required parameter accessToken must be specified.");
    }

    @Override
    public InsertVibe setAlt(java.lang.String alt) {
      return (InsertVibe) super.setAlt(alt);
    }

    @Override
    public InsertVibe setFields(java.lang.String fields) {
      return (InsertVibe) super.setFields(fields);
    }

    @Override
    public InsertVibe setKey(java.lang.String key) {
      return (InsertVibe) super.setKey(key);
    }

    @Override
    public InsertVibe setOauthToken(java.lang.String oauthToken) {
      return (InsertVibe) super.setOauthToken(oauthToken);
    }

    @Override
    public InsertVibe setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (InsertVibe) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public InsertVibe setQuotaUser(java.lang.String quotaUser) {
      return (InsertVibe) super.setQuotaUser(quotaUser);
    }

    @Override
    public InsertVibe setUserIp(java.lang.String userIp) {
      return (InsertVibe) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private Long userId;

    public Long getUserId() {
      return userId;
    }

    public InsertVibe setUserId(Long userId) {
      this.userId = userId;
      return this;
    }

    @com.google.api.client.util.Key
    private Double lat;

    public Double getLat() {
      return lat;
    }

    public InsertVibe setLat(Double lat) {
      this.lat = lat;
      return this;
    }

    @com.google.api.client.util.Key
    private Double lng;

    public Double getLng() {
      return lng;
    }

    public InsertVibe setLng(Double lng) {
      this.lng = lng;
      return this;
    }

    @com.google.api.client.util.Key
    private String title;

    public String getTitle() {
      return title;
    }

    public InsertVibe setTitle(String title) {
      this.title = title;
      return this;
    }

    @com.google.api.client.util.Key
    private String description;

    public String getDescription() {
      return description;
    }

    public InsertVibe setDescription(String description) {
      this.description = description;
      return this;
    }

    @com.google.api.client.util.Key
    private String userName;

    public String getUserName() {
      return userName;
    }

    public InsertVibe setUserName(String userName) {
      this.userName = userName;
      return this;
    }

    @com.google.api.client.util.Key
    private String email;

    public String getEmail() {
      return email;
    }

    public InsertVibe setEmail(String email) {
      this.email = email;
      return this;
    }

    @com.google.api.client.util.Key
    private String accessToken;

    public String getAccessToken() {
      return accessToken;
    }

    public InsertVibe setAccessToken(String accessToken) {
      this.accessToken = accessToken;
      return this;
    }

    @Override
    public InsertVibe set(String parameterName, Object value) {
      return (InsertVibe) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "joinVibe".
   *
   * This request holds the parameters needed by the vibeendpoint server.  After setting any optional
   * parameters, call the {@link JoinVibe#execute()} method to invoke the remote operation.
   *
   * @param userId
   * @param vibeId
   * @param userName
   * @param email
   * @param accessToken
   * @return the request
   */
  public JoinVibe joinVibe(Long userId, Long vibeId, String userName, String email, String accessToken) throws IOException {
    // As with insertVibe, the same-typed String arguments are placed by position only; their order
    // must match the joinVibe template.
    JoinVibe result = new JoinVibe(userId, vibeId, userName, email, accessToken);
    initialize(result);
    return result;
  }

  /**
   * The path starts with "joinVibe" in mixed case. The server matches it as written, so the case
   * must be kept.
   */
  public class JoinVibe extends VibeendpointRequest<ServerResults> {

    private static final String REST_PATH = "joinVibe/{userId}/{vibeId}/{userName}/{email}/{accessToken}";

    /**
     * Create a request for the method "joinVibe".
     *
     * This request holds the parameters needed by the vibeendpoint server.  After setting any
     * optional parameters, call the {@link JoinVibe#execute()} method to invoke the remote operation.
     * <p> {@link Vibeendpoint#initialize(AbstractGoogleClientRequest)} must be called to initialize
     * this instance immediately after invoking the constructor. </p>
     *
     * @param userId
     * @param vibeId
     * @param userName
     * @param email
     * @param accessToken
     */
    protected JoinVibe(Long userId, Long vibeId, String userName, String email, String accessToken) {
      // This is a POST with no body. All five values are required and go into the path in the
      // template's order.
      super(Vibeendpoint.this, "POST", REST_PATH, null, ServerResults.class);
      this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
      this.vibeId = com.google.api.client.util.Preconditions.checkNotNull(vibeId, "Required parameter vibeId must be specified.");
      this.userName = com.google.api.client.util.Preconditions.checkNotNull(userName, "Required parameter userName must be specified.");
      this.email = com.google.api.client.util.Preconditions.checkNotNull(email, "Required parameter email must be specified.");
      this.accessToken = com.google.api.client.util.Preconditions.checkNotNull(accessToken, "Required parameter accessToken must be specified.");
    }

    @Override
    public JoinVibe setAlt(java.lang.String alt) {
      return (JoinVibe) super.setAlt(alt);
    }

    @Override
    public JoinVibe setFields(java.lang.String fields) {
      return (JoinVibe) super.setFields(fields);
    }

    @Override
    public JoinVibe setKey(java.lang.String key) {
      return (JoinVibe) super.setKey(key);
    }

    @Override
    public JoinVibe setOauthToken(java.lang.String oauthToken) {
      return (JoinVibe) super.setOauthToken(oauthToken);
    }

    @Override
    public JoinVibe setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (JoinVibe) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public JoinVibe setQuotaUser(java.lang.String quotaUser) {
      return (JoinVibe) super.setQuotaUser(quotaUser);
    }

    @Override
    public JoinVibe setUserIp(java.lang.String userIp) {
      return (JoinVibe) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private Long userId;

    public Long getUserId() {
      return userId;
    }

    /**
     * This setter replaces the path value without a null check.
     */
    public JoinVibe setUserId(Long userId) {
      this.userId = userId;
      return this;
    }

    @com.google.api.client.util.Key
    private Long vibeId;

    public Long getVibeId() {
      return vibeId;
    }

    /**
     * This setter replaces the vibe segment without a null check.
     */
    public JoinVibe setVibeId(Long vibeId) {
      this.vibeId = vibeId;
      return this;
    }

    @com.google.api.client.util.Key
    private String userName;

    public String getUserName() {
      return userName;
    }

    public JoinVibe setUserName(String userName) {
      this.userName = userName;
      return this;
    }

    @com.google.api.client.util.Key
    private String email;

    public String getEmail() {
      return email;
    }

    public JoinVibe setEmail(String email) {
      this.email = email;
      return this;
    }

    @com.google.api.client.util.Key
    private String accessToken;

    public String getAccessToken() {
      return accessToken;
    }

    public JoinVibe setAccessToken(String accessToken) {
      this.accessToken = accessToken;
      return this;
    }

    @Override
    public JoinVibe set(String parameterName, Object value) {
      return (JoinVibe) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "leaveVibe".
   *
   * This request holds the parameters needed by the vibeendpoint server.  After setting any optional
   * parameters, call the {@link LeaveVibe#execute()} method to invoke the remote operation.
   *
   * @param userId
   * @return the request
   */
  public LeaveVibe leaveVibe(Long userId) throws IOException {
    LeaveVibe result = new LeaveVibe(userId);
    initialize(result);
    return result;
  }

  /**
   * The only input is userId; no vibe id is sent. The reply is parsed into ServerResults.
   */
  public class LeaveVibe extends VibeendpointRequest<ServerResults> {

    private static final String REST_PATH = "leaveVibe/{userId}";

    /**
     * Create a request for the method "leaveVibe".
     *
     * This request holds the parameters needed by the vibeendpoint server.  After setting any
     * optional parameters, call the {@link LeaveVibe#execute()} method to invoke the remote operation.
     * <p> {@link Vibeendpoint#initialize(AbstractGoogleClientRequest)} must be called to initialize
     * this instance immediately after invoking the constructor. </p>
     *
     * @param userId
     */
    protected LeaveVibe(Long userId) {
      // This is a POST with no body and a single required path value.
      super(Vibeendpoint.this, "POST", REST_PATH, null, ServerResults.class);
      // userId is checked here; setUserId does not repeat the check.
      this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
    }

    @Override
    public LeaveVibe setAlt(java.lang.String alt) {
      return (LeaveVibe) super.setAlt(alt);
    }

    @Override
    public LeaveVibe setFields(java.lang.String fields) {
      return (LeaveVibe) super.setFields(fields);
    }

    @Override
    public LeaveVibe setKey(java.lang.String key) {
      return (LeaveVibe) super.setKey(key);
    }

    @Override
    public LeaveVibe setOauthToken(java.lang.String oauthToken) {
      return (LeaveVibe) super.setOauthToken(oauthToken);
    }

    @Override
    public LeaveVibe setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (LeaveVibe) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public LeaveVibe setQuotaUser(java.lang.String quotaUser) {
      return (LeaveVibe) super.setQuotaUser(quotaUser);
    }

    @Override
    public LeaveVibe setUserIp(java.lang.String userIp) {
      return (LeaveVibe) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private Long userId;

    public Long getUserId() {
      return userId;
    }

    /**
     * Setting userId to null here bypasses the constructor's check.
     */
    public LeaveVibe setUserId(Long userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public LeaveVibe set(String parameterName, Object value) {
      return (LeaveVibe) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "listVibe".
   *
   * This request holds the parameters needed by the vibeendpoint server.  After setting any optional
   * parameters, call the {@link ListVibe#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public ListVibe listVibe() throws IOException {
    ListVibe result = new ListVibe();
    initialize(result);
    return result;
  }

  public class ListVibe extends VibeendpointRequest<CollectionResponseVibe> {

    /**
     * This path is shared with UpdateVibe (PUT); RemoveVibe adds an id segment and uses DELETE.
     * The method string in the constructor is what selects the operation.
     */
    private static final String REST_PATH = "vibe";

    /**
     * Create a request for the method "listVibe".
     *
     * This request holds the parameters needed by the vibeendpoint server.  After setting any
     * optional parameters, call the {@link ListVibe#execute()} method to invoke the remote operation.
     * <p> {@link Vibeendpoint#initialize(AbstractGoogleClientRequest)} must be called to initialize
     * this instance immediately after invoking the constructor. </p>
     */
    protected ListVibe() {
      // Like GetVibes, this has no required values and only optional cursor and limit.
      super(Vibeendpoint.this, "GET", REST_PATH, null, CollectionResponseVibe.class);
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public ListVibe setAlt(java.lang.String alt) {
      return (ListVibe) super.setAlt(alt);
    }

    @Override
    public ListVibe setFields(java.lang.String fields) {
      return (ListVibe) super.setFields(fields);
    }

    @Override
    public ListVibe setKey(java.lang.String key) {
      return (ListVibe) super.setKey(key);
    }

    @Override
    public ListVibe setOauthToken(java.lang.String oauthToken) {
      return (ListVibe) super.setOauthToken(oauthToken);
    }

    @Override
    public ListVibe setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (ListVibe) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ListVibe setQuotaUser(java.lang.String quotaUser) {
      return (ListVibe) super.setQuotaUser(quotaUser);
    }

    @Override
    public ListVibe setUserIp(java.lang.String userIp) {
      return (ListVibe) super.setUserIp(userIp);
    }

    /**
     * cursor and limit are optional and are not placeholders in "vibe", so they go in the query
     * string when set.
     */
    @com.google.api.client.util.Key
    private String cursor;

    public String getCursor() {
      return cursor;
    }

    public ListVibe setCursor(String cursor) {
      // A null cursor starts the listing from the beginning.
      this.cursor = cursor;
      return this;
    }

    @com.google.api.client.util.Key
    private Integer limit;

    public Integer getLimit() {
      return limit;
    }

    public ListVibe setLimit(Integer limit) {
      // limit may be left null, in which case it is not sent.
      this.limit = limit;
      return this;
    }

    @Override
    public ListVibe set(String parameterName, Object value) {
      return (ListVibe) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "removeVibe".
   *
   * This request holds the parameters needed by the vibeendpoint server.  After setting any optional
   * parameters, call the {@link RemoveVibe#execute()} method to invoke the remote operation.
   *
   * @param id
   * @return the request
   */
  public RemoveVibe removeVibe(Long id) throws IOException {
    // The id is required; a null one throws before the request exists.
    RemoveVibe result = new RemoveVibe(id);
    initialize(result);
    return result;
  }

  /**
   * This is a DELETE of one vibe by id. Void.class means execute() yields no result object.
   */
  public class RemoveVibe extends VibeendpointRequest<Void> {

    private static final String REST_PATH = "vibe/{id}";

    /**
     * Create a request for the method "removeVibe".
     *
     * This request holds the parameters needed by the vibeendpoint server.  After setting any
     * optional parameters, call the {@link RemoveVibe#execute()} method to invoke the remote operation.
     * <p> {@link Vibeendpoint#initialize(AbstractGoogleClientRequest)} must be called to initialize
     * this instance immediately after invoking the constructor. </p>
     *
     * @param id
     */
    protected RemoveVibe(Long id) {
      // The DELETE carries no body; the id in the path is all the server receives.
      super(Vibeendpoint.this, "DELETE", REST_PATH, null, Void.class);
      this.id = com.google.api.client.util.Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    @Override
    public RemoveVibe setAlt(java.lang.String alt) {
      return (RemoveVibe) super.setAlt(alt);
    }

    @Override
    public RemoveVibe setFields(java.lang.String fields) {
      return (RemoveVibe) super.setFields(fields);
    }

    @Override
    public RemoveVibe setKey(java.lang.String key) {
      return (RemoveVibe) super.setKey(key);
    }

    @Override
    public RemoveVibe setOauthToken(java.lang.String oauthToken) {
      return (RemoveVibe) super.setOauthToken(oauthToken);
    }

    @Override
    public RemoveVibe setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (RemoveVibe) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public RemoveVibe setQuotaUser(java.lang.String quotaUser) {
      return (RemoveVibe) super.setQuotaUser(quotaUser);
    }

    @Override
    public RemoveVibe setUserIp(java.lang.String userIp) {
      return (RemoveVibe) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private Long id;

    public Long getId() {
      return id;
    }

    /**
     * Replacing id after creation changes which vibe the DELETE targets.
     */
    public RemoveVibe setId(Long id) {
      this.id = id;
      return this;
    }

    @Override
    public RemoveVibe set(String parameterName, Object value) {
      return (RemoveVibe) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "updateVibe".
   *
   * This request holds the parameters needed by the vibeendpoint server.  After setting any optional
   * parameters, call the {@link UpdateVibe#execute()} method to invoke the remote operation.
   *
   * @param content the {@link Vibe}
   * @return the request
   */
  public UpdateVibe updateVibe(Vibe content) throws IOException {
    // The Vibe passed here is used as the request body when the request is executed.
    UpdateVibe result = new UpdateVibe(content);
    initialize(result);
    return result;
  }

  /**
   * This is the only request here that takes a model object instead of individual parameters.
   */
  public class UpdateVibe extends VibeendpointRequest<Vibe> {

    /**
     * This is the same path as ListVibe. Only the HTTP method, PUT here and GET there, tells the
     * server which operation is meant.
     */
    private static final String REST_PATH = "vibe";

    /**
     * Create a request for the method "updateVibe".
     *
     * This request holds the parameters needed by the vibeendpoint server.  After setting any
     * optional parameters, call the {@link UpdateVibe#execute()} method to invoke the remote operation.
     * <p> {@link Vibeendpoint#initialize(AbstractGoogleClientRequest)} must be called to initialize
     * this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link Vibe}
     */
    protected UpdateVibe(Vibe content) {
      // Unlike the other methods, this one sends data as a JSON body rather than in the path. The
      // content is not null-checked here; a null Vibe sends a PUT with no body. The reply is
      // parsed back into a Vibe.
      super(Vibeendpoint.this, "PUT", REST_PATH, content, Vibe.class);
    }

    @Override
    public UpdateVibe setAlt(java.lang.String alt) {
      return (UpdateVibe) super.setAlt(alt);
    }

    @Override
    public UpdateVibe setFields(java.lang.String fields) {
      return (UpdateVibe) super.setFields(fields);
    }

    @Override
    public UpdateVibe setKey(java.lang.String key) {
      return (UpdateVibe) super.setKey(key);
    }

    @Override
    public UpdateVibe setOauthToken(java.lang.String oauthToken) {
      return (UpdateVibe) super.setOauthToken(oauthToken);
    }

    @Override
    public UpdateVibe setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (UpdateVibe) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public UpdateVibe setQuotaUser(java.lang.String quotaUser) {
      return (UpdateVibe) super.setQuotaUser(quotaUser);
    }

    @Override
    public UpdateVibe setUserIp(java.lang.String userIp) {
      return (UpdateVibe) super.setUserIp(userIp);
    }

    @Override
    public UpdateVibe set(String parameterName, Object value) {
      return (UpdateVibe) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link Vibeendpoint}.
   */
  public static final class Builder extends AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // The trailing false is the library's legacy data-wrapper flag, so responses are parsed as
      // the bare JSON object rather than unwrapped from an outer "data" member. The default root
      // URL and service path are set here, and every client built from this builder starts from
      // them unless setRootUrl or setServicePath is called before build().
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
    }

    /** Builds a new instance of {@link Vibeendpoint}. */
    @Override
    public Vibeendpoint build() {
      // Each call returns a new client carrying the builder's current settings.
      return new Vibeendpoint(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      return (Builder) super.setRootUrl(rootUrl);
    }

    @Override
    public Builder setServicePath(String servicePath) {
      // The service path replaces DEFAULT_SERVICE_PATH. The base URL becomes the root URL followed
      // by this path.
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

    @Override
    public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
      // Pattern checks are the library's; the constructors' own null checks are not affected by
      // this flag.
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      // This flag governs the library's own required-parameter checks. The constructors here call
      // checkNotNull directly, so a null required argument still throws NullPointerException
      // whatever this is set to.
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      // Turning this on covers the library's pattern and required-parameter checks. The
      // unconditional checkNotNull calls in the request constructors still apply.
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link VibeendpointRequestInitializer}.
     */
    public Builder setVibeendpointRequestInitializer(
        VibeendpointRequestInitializer vibeendpointRequestInitializer) {
      // This and setGoogleClientRequestInitializer write the same setting, so whichever is called
      // last wins.
      return (Builder) super.setGoogleClientRequestInitializer(vibeendpointRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      // This accepts any request initializer, not only the Vibeendpoint one. It shares its setting
      // with setVibeendpointRequestInitializer.
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
