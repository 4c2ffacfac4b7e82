package com.alsano.vibes.pictureendpoint;

import com.alsano.vibes.pictureendpoint.model.CollectionResponsePicture;
import com.alsano.vibes.pictureendpoint.model.Picture;
import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;

import java.io.IOException;

/**
 * Service definition for Pictureendpoint (v1).
 *
 * <p>
 * This service uses {@link PictureendpointRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class Pictureendpoint extends AbstractGoogleJsonClient {

  static {
    // Runs once when the class loads and throws IllegalStateException unless the google-api-client
    // library reports major version 1 and minor version 15 or later. A 2.x library fails this
    // check too, because the major version must equal 1.
    Preconditions.checkState(
        GoogleUtils.MAJOR_VERSION == 1 && GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.16.0-rc of the pictureendpoint library.", GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://api-host.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "pictureendpoint/v1/";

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
  public Pictureendpoint(HttpTransport transport, JsonFactory jsonFactory,
      HttpRequestInitializer httpRequestInitializer) {
    // Goes through Builder so the default root URL and service path apply. A null initializer
    // means no per-request HTTP setup.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  Pictureendpoint(Builder builder) {
    super(builder);
  }

  /**
   * Overridden only to call super, which applies any client request initializer set on the
   * Builder. Each factory method calls it right after construction, so global parameters land
   * before the caller sets its own.
   */
  @Override
  protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "getPicture".
   *
   * This request holds the parameters needed by the pictureendpoint server.  After setting any
   * optional parameters, call the {@link GetPicture#execute()} method to invoke the remote
   * operation.
   *
   * @param id picture id
   * @return the request
   */
  public GetPicture getPicture(Long id) throws IOException {
    // Build first, then initialize before returning. Setters called by the caller afterwards
    // overwrite any value the initializer wrote to the same field.
    GetPicture result = new GetPicture(id);
    initialize(result);
    return result;
  }

  /**
   * GET on picture/{id}. The response body is parsed into a Picture.
   */
  public class GetPicture extends PictureendpointRequest<Picture> {

    private static final String REST_PATH = "picture/{id}";

    /**
     * Create a request for the method "getPicture".
     *
     * This request holds the parameters needed by the pictureendpoint server.  After setting any
     * optional parameters, call the {@link GetPicture#execute()} method to invoke the remote
     * operation. <p> {@link Pictureendpoint#initialize(AbstractGoogleClientRequest)} must be called
     * to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param id picture id
     */
    protected GetPicture(Long id) {
      // The content is null because a GET sends no body.
      super(Pictureendpoint.this, "GET", REST_PATH, null, Picture.class);
      // A null id fails here with a NullPointerException carrying this message, before any request
      // is built.
      this.id = Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    /**
     * The HEAD variants appear only on the two GET requests. Insert, remove and update do not
     * offer them.
     */
    @Override
    public HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    /**
     * The setters below return GetPicture rather than the base type, so chained calls keep access
     * to setId.
     */
    @Override
    public GetPicture setAlt(String alt) {
      return (GetPicture) super.setAlt(alt);
    }
    @Override
    public GetPicture setFields(String fields) {
      return (GetPicture) super.setFields(fields);
    }
    @Override
    public GetPicture setKey(String key) {
      return (GetPicture) super.setKey(key);
    }
    @Override
    public GetPicture setOauthToken(String oauthToken) {
      return (GetPicture) super.setOauthToken(oauthToken);
    }
    @Override
    public GetPicture setPrettyPrint(Boolean prettyPrint) {
      return (GetPicture) super.setPrettyPrint(prettyPrint);
    }
    @Override
    public GetPicture setQuotaUser(String quotaUser) {
      return (GetPicture) super.setQuotaUser(quotaUser);
    }
    @Override
    public GetPicture setUserIp(String userIp) {
      return (GetPicture) super.setUserIp(userIp);
    }

    /**
     * Because REST_PATH contains {id}, this value goes into the URL path rather than the query
     * string.
     */
    @Key
    private Long id;

    public Long getId() {
      return id;
    }

    public GetPicture setId(Long id) {
      this.id = id;
      return this;
    }

    @Override
    public GetPicture set(String parameterName, Object value) {
      return (GetPicture) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "insertPicture".
   *
   * This request holds the parameters needed by the pictureendpoint server.  After setting any
   * optional parameters, call the {@link InsertPicture#execute()} method to invoke the remote
   * operation.
   *
   * @param content the {@link com.alsano.vibes.pictureendpoint.model.Picture}
   * @return the request
   */
  public InsertPicture insertPicture(Picture content) throws IOException {
    // Same construct-then-initialize order as getPicture.
    InsertPicture result = new InsertPicture(content);
    initialize(result);
    return result;
  }

  /**
   * POST to picture with the given Picture as the JSON body. The server's reply is parsed back
   * into a Picture.
   */
  public class InsertPicture extends PictureendpointRequest<Picture> {

    private static final String REST_PATH = "picture";

    /**
     * Create a request for the method "insertPicture".
     *
     * This request holds the parameters needed by the pictureendpoint server.  After setting any
     * optional parameters, call the {@link InsertPicture#execute()} method to invoke the remote
     * operation. <p> {@link Pictureendpoint#initialize(AbstractGoogleClientRequest)} must be called
     * to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.alsano.vibes.pictureendpoint.model.Picture}
     */
    protected InsertPicture(Picture content) {
      // Content is passed through unchecked. Unlike the id-based requests, this constructor
      // rejects nothing.
      super(Pictureendpoint.this, "POST", REST_PATH, content, Picture.class);
    }

    @Override
    public InsertPicture setAlt(String alt) {
      return (InsertPicture) super.setAlt(alt);
    }
    @Override
    public InsertPicture setFields(String fields) {
      return (InsertPicture) super.setFields(fields);
    }
    @Override
    public InsertPicture setKey(String key) {
      return (InsertPicture) super.setKey(key);
    }
    @Override
    public InsertPicture setOauthToken(String oauthToken) {
      return (InsertPicture) super.setOauthToken(oauthToken);
    }
    @Override
    public InsertPicture setPrettyPrint(Boolean prettyPrint) {
      return (InsertPicture) super.setPrettyPrint(prettyPrint);
    }
    @Override
    public InsertPicture setQuotaUser(String quotaUser) {
      return (InsertPicture) super.setQuotaUser(quotaUser);
    }
    @Override
    public InsertPicture setUserIp(String userIp) {
      return (InsertPicture) super.setUserIp(userIp);
    }

    @Override
    public InsertPicture set(String parameterName, Object value) {
      return (InsertPicture) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "listPicture".
   *
   * This request holds the parameters needed by the pictureendpoint server.  After setting any
   * optional parameters, call the {@link ListPicture#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public ListPicture listPicture() throws IOException {
    ListPicture result = new ListPicture();
    initialize(result);
    return result;
  }

  /**
   * GET on picture. The response is a CollectionResponsePicture rather than a single Picture.
   */
  public class ListPicture extends PictureendpointRequest<CollectionResponsePicture> {

    private static final String REST_PATH = "picture";

    /**
     * Create a request for the method "listPicture".
     *
     * This request holds the parameters needed by the pictureendpoint server.  After setting any
     * optional parameters, call the {@link ListPicture#execute()} method to invoke the remote
     * operation. <p> {@link Pictureendpoint#initialize(AbstractGoogleClientRequest)} must be called
     * to initialize this instance immediately after invoking the constructor. </p>
     */
    protected ListPicture() {
      // No path placeholders here, so every @Key field of this class goes into the query string.
      super(Pictureendpoint.this, "GET", REST_PATH, null, CollectionResponsePicture.class);
    }

    @Override
    public HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public ListPicture setAlt(String alt) {
      return (ListPicture) super.setAlt(alt);
    }
    @Override
    public ListPicture setFields(String fields) {
      return (ListPicture) super.setFields(fields);
    }
    @Override
    public ListPicture setKey(String key) {
      return (ListPicture) super.setKey(key);
    }
    @Override
    public ListPicture setOauthToken(String oauthToken) {
      return (ListPicture) super.setOauthToken(oauthToken);
    }
    @Override
    public ListPicture setPrettyPrint(Boolean prettyPrint) {
      return (ListPicture) super.setPrettyPrint(prettyPrint);
    }
    @Override
    public ListPicture setQuotaUser(String quotaUser) {
      return (ListPicture) super.setQuotaUser(quotaUser);
    }
    @Override
    public ListPicture setUserIp(String userIp) {
      return (ListPicture) super.setUserIp(userIp);
    }

    /**
     * Sent as the cursor query parameter and left out while null. It carries a paging position
     * from one list call to the next.
     */
    @Key
    private String cursor;

    public String getCursor() {
      return cursor;
    }

    public ListPicture setCursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    /**
     * Sent as the limit query parameter and left out while null. No range is enforced on the
     * client side.
     */
    @Key
    private Integer limit;

    public Integer getLimit() {
      return limit;
    }

    public ListPicture setLimit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public ListPicture set(String parameterName, Object value) {
      return (ListPicture) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "removePicture".
   *
   * This request holds the parameters needed by the pictureendpoint server.  After setting any
   * optional parameters, call the {@link RemovePicture#execute()} method to invoke the remote
   * operation.
   *
   * @param id picture id
   * @return the request
   */
  public RemovePicture removePicture(Long id) throws IOException {
    RemovePicture result = new RemovePicture(id);
    initialize(result);
    return result;
  }

  /**
   * DELETE on picture/{id}. The Void response type means no body is parsed from the reply.
   */
  public class RemovePicture extends PictureendpointRequest<Void> {

    private static final String REST_PATH = "picture/{id}";

    /**
     * Create a request for the method "removePicture".
     *
     * This request holds the parameters needed by the pictureendpoint server.  After setting any
     * optional parameters, call the {@link RemovePicture#execute()} method to invoke the remote
     * operation. <p> {@link Pictureendpoint#initialize(AbstractGoogleClientRequest)} must be called
     * to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param id picture id
     */
    protected RemovePicture(Long id) {
      // Void.class tells the base request that the reply has nothing to read into an object.
      super(Pictureendpoint.this, "DELETE", REST_PATH, null, Void.class);
      // Same null rejection as GetPicture, raised at construction time.
      this.id = Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    @Override
    public RemovePicture setAlt(String alt) {
      return (RemovePicture) super.setAlt(alt);
    }
    @Override
    public RemovePicture setFields(String fields) {
      return (RemovePicture) super.setFields(fields);
    }
    @Override
    public RemovePicture setKey(String key) {
      return (RemovePicture) super.setKey(key);
    }
    @Override
    public RemovePicture setOauthToken(String oauthToken) {
      return (RemovePicture) super.setOauthToken(oauthToken);
    }
    @Override
    public RemovePicture setPrettyPrint(Boolean prettyPrint) {
      return (RemovePicture) super.setPrettyPrint(prettyPrint);
    }
    @Override
    public RemovePicture setQuotaUser(String quotaUser) {
      return (RemovePicture) super.setQuotaUser(quotaUser);
    }
    @Override
    public RemovePicture setUserIp(String userIp) {
      return (RemovePicture) super.setUserIp(userIp);
    }

    /**
     * Expands the {id} placeholder in REST_PATH, as in GetPicture.
     */
    @Key
    private Long id;

    public Long getId() {
      return id;
    }

    public RemovePicture setId(Long id) {
      this.id = id;
      return this;
    }

    @Override
    public RemovePicture set(String parameterName, Object value) {
      return (RemovePicture) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "updatePicture".
   *
   * This request holds the parameters needed by the pictureendpoint server.  After setting any
   * optional parameters, call the {@link UpdatePicture#execute()} method to invoke the remote
   * operation.
   *
   * @param content the {@link com.alsano.vibes.pictureendpoint.model.Picture}
   * @return the request
   */
  public UpdatePicture updatePicture(Picture content) throws IOException {
    UpdatePicture result = new UpdatePicture(content);
    initialize(result);
    return result;
  }

  /**
   * PUT to picture with the Picture as the JSON body. The path carries no id, so the picture to
   * update is identified only through the content.
   */
  public class UpdatePicture extends PictureendpointRequest<Picture> {

    private static final String REST_PATH = "picture";

    /**
     * Create a request for the method "updatePicture".
     *
     * This request holds the parameters needed by the pictureendpoint server.  After setting any
     * optional parameters, call the {@link UpdatePicture#execute()} method to invoke the remote
     * operation. <p> {@link Pictureendpoint#initialize(AbstractGoogleClientRequest)} must be called
     * to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.alsano.vibes.pictureendpoint.model.Picture}
     */
    protected UpdatePicture(Picture content) {
      // The response is parsed into a Picture, as with insert.
      super(Pictureendpoint.this, "PUT", REST_PATH, content, Picture.class);
    }

    @Override
    public UpdatePicture setAlt(String alt) {
      return (UpdatePicture) super.setAlt(alt);
    }
    @Override
    public UpdatePicture setFields(String fields) {
      return (UpdatePicture) super.setFields(fields);
    }
    @Override
    public UpdatePicture setKey(String key) {
      return (UpdatePicture) super.setKey(key);
    }
    @Override
    public UpdatePicture setOauthToken(String oauthToken) {
      return (UpdatePicture) super.setOauthToken(oauthToken);
    }
    @Override
    public UpdatePicture setPrettyPrint(Boolean prettyPrint) {
      return (UpdatePicture) super.setPrettyPrint(prettyPrint);
    }
    @Override
    public UpdatePicture setQuotaUser(String quotaUser) {
      return (UpdatePicture) super.setQuotaUser(quotaUser);
    }
    @Override
    public UpdatePicture setUserIp(String userIp) {
      return (UpdatePicture) super.setUserIp(userIp);
    }

    @Override
    public UpdatePicture set(String parameterName, Object value) {
      return (UpdatePicture) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link Pictureendpoint}.
   */
  public static final class Builder extends AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(HttpTransport transport, JsonFactory jsonFactory,
        HttpRequestInitializer httpRequestInitializer) {
      // Passes the default root URL and service path. The final false turns off the legacy data
      // wrapper, so JSON bodies are sent and read without an enclosing data object.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
    }

    /** Builds a new instance of {@link Pictureendpoint}. */
    @Override
    public Pictureendpoint build() {
      // Each call returns a new client that shares this builder's transport and JSON factory.
      return new Pictureendpoint(this);
    }

    /**
     * These overrides only narrow the return type to Builder, so chained configuration calls stay
     * on this class.
     */
    @Override
    public Builder setRootUrl(String rootUrl) {
      return (Builder) super.setRootUrl(rootUrl);
    }

    @Override
    public Builder setServicePath(String servicePath) {
      return (Builder) super.setServicePath(servicePath);
    }

    @Override
    public Builder setHttpRequestInitializer(HttpRequestInitializer httpRequestInitializer) {
      return (Builder) super.setHttpRequestInitializer(httpRequestInitializer);
    }

    @Override
    public Builder setApplicationName(String applicationName) {
      return (Builder) super.setApplicationName(applicationName);
    }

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
     * Set the {@link PictureendpointRequestInitializer}.
     */
    public Builder setPictureendpointRequestInitializer(
        PictureendpointRequestInitializer pictureendpointRequestInitializer) {
      // Stores into the same slot as setGoogleClientRequestInitializer, so whichever of the two is
      // called last takes effect.
      return (Builder) super.setGoogleClientRequestInitializer(pictureendpointRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
