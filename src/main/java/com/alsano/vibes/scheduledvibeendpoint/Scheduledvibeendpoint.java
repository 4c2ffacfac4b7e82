package com.alsano.vibes.scheduledvibeendpoint;

import com.alsano.vibes.scheduledvibeendpoint.model.CollectionResponseScheduledVibe;
import com.alsano.vibes.scheduledvibeendpoint.model.ScheduledVibe;
import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;

/**
 * Service definition for Scheduledvibeendpoint (v1).
 */
public class Scheduledvibeendpoint extends AbstractGoogleJsonClient {
  
  static {

    // Requires google-api-client 1.x with a minor version of at least 15.
    Preconditions.checkState((GoogleUtils.MAJOR_VERSION == 1) && (GoogleUtils.MINOR_VERSION >= 15),
        "You are currently running with version %s of google-api-client. "
            + "You need at least version 1.15 of google-api-client to run version "
            + "1.16.0-rc of the scheduledvibeendpoint library.",
        GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://api-backend.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "scheduledvibeendpoint/v1/";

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
  public Scheduledvibeendpoint(HttpTransport transport, JsonFactory jsonFactory, HttpRequestInitializer httpRequestInitializer) {
    // Uses DEFAULT_ROOT_URL and DEFAULT_SERVICE_PATH. Loading this class first runs the static
    // version check, which throws IllegalStateException unless google-api-client is 1.15 or a
    // later 1.x. For example, 1.14 fails, 1.15 passes, and 2.0 fails.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  Scheduledvibeendpoint(Builder builder) {
    // Package-private, so outside callers reach it through Builder.build() or the public
    // constructor.
    super(builder);
  }

  @Override
  protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    // Applies the GoogleClientRequestInitializer set on the builder, if any. Every factory method
    // below calls this before returning the request, and a request built without it misses those
    // settings.
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "getScheduledVibe".
   * 
   * This request holds the parameters needed by the scheduledvibeendpoint server. After setting any
   * optional parameters, call the {@link GetScheduledVibe#execute()} method to invoke the remote
   * operation.
   * 
   * @param id
   * @return the request
   */
  public GetScheduledVibe getScheduledVibe(Long id) throws java.io.IOException {
    // The constructor runs first and throws NullPointerException for a null id, before any HTTP
    // work.
    GetScheduledVibe result = new GetScheduledVibe(id);
    initialize(result);
    return result;
  }

  /**
   * An inner, non-static class, so each request is tied to the client instance that created it.
   */
  public class GetScheduledVibe extends ScheduledvibeendpointRequest<ScheduledVibe> {

    private static final String REST_PATH = "scheduledvibe/{id}";

    /**
     * Create a request for the method "getScheduledVibe".
     * 
     * This request holds the parameters needed by the scheduledvibeendpoint server. After
     * setting any optional parameters, call the {@link GetScheduledVibe#execute()} method to invoke
     * the remote operation.
     * <p>
     * {@link Scheduledvibeendpoint#initialize(AbstractGoogleClientRequest)} must be called to
     * initialize this instance immediately after invoking the constructor.
     * </p>
     * 
     * @param id
     */
    protected GetScheduledVibe(Long id) {
      super(Scheduledvibeendpoint.this, "GET", REST_PATH, null, ScheduledVibe.class);
      // This check runs whatever the builder's suppress flags say, because it is plain
      // Preconditions code in the constructor.
      this.id = Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      // Exposed publicly only on GET requests, so a HEAD probe of the same URL is possible for Get
      // and List.
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead()
        throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetScheduledVibe setAlt(String alt) {
      return (GetScheduledVibe) super.setAlt(alt);
    }

    @Override
    public GetScheduledVibe setFields(String fields) {
      return (GetScheduledVibe) super.setFields(fields);
    }

    @Override
    public GetScheduledVibe setKey(String key) {
      return (GetScheduledVibe) super.setKey(key);
    }

    @Override
    public GetScheduledVibe setOauthToken(String oauthToken) {
      return (GetScheduledVibe) super.setOauthToken(oauthToken);
    }

    @Override
    public GetScheduledVibe setPrettyPrint(Boolean prettyPrint) {
      return (GetScheduledVibe) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetScheduledVibe setQuotaUser(String quotaUser) {
      return (GetScheduledVibe) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetScheduledVibe setUserIp(String userIp) {
      return (GetScheduledVibe) super.setUserIp(userIp);
    }

    @Key
    private Long id;

    public Long getId() {
      return id;
    }

    public GetScheduledVibe setId(Long id) {
      this.id = id;
      return this;
    }

    @Override
    public GetScheduledVibe set(String parameterName, Object value) {
      return (GetScheduledVibe) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "insertScheduledVibe".
   * 
   * This request holds the parameters needed by the scheduledvibeendpoint server. After setting any
   * optional parameters, call the {@link InsertScheduledVibe#execute()} method to invoke the remote
   * operation.
   * 
   * @param content the {@link com.alsano.vibes.scheduledvibeendpoint.model.ScheduledVibe}
   * @return the request
   */
  public InsertScheduledVibe insertScheduledVibe(ScheduledVibe content) throws java.io.IOException {
    InsertScheduledVibe result = new InsertScheduledVibe(content);
    initialize(result);
    return result;
  }

  public class InsertScheduledVibe extends ScheduledvibeendpointRequest<ScheduledVibe> {

    private static final String REST_PATH = "scheduledvibe";

    /**
     * Create a request for the method "insertScheduledVibe".
     * 
     * This request holds the parameters needed by the scheduledvibeendpoint server. After
     * setting any optional parameters, call the {@link InsertScheduledVibe#execute()} method to
     * invoke the remote operation.
     * <p>
     * {@link Scheduledvibeendpoint#initialize(AbstractGoogleClientRequest)} must be called to
     * initialize this instance immediately after invoking the constructor.
     * </p>
     * 
     * @param content the {@link com.alsano.vibes.scheduledvibeendpoint.model.ScheduledVibe}
     */
    protected InsertScheduledVibe(ScheduledVibe content) {
      // POST with the content as the JSON body; the reply is parsed as a ScheduledVibe.
      super(Scheduledvibeendpoint.this, "POST", REST_PATH, content, ScheduledVibe.class);
    }

    @Override
    public InsertScheduledVibe setAlt(String alt) {
      return (InsertScheduledVibe) super.setAlt(alt);
    }

    @Override
    public InsertScheduledVibe setFields(String fields) {
      return (InsertScheduledVibe) super.setFields(fields);
    }

    @Override
    public InsertScheduledVibe setKey(String key) {
      return (InsertScheduledVibe) super.setKey(key);
    }

    @Override
    public InsertScheduledVibe setOauthToken(String oauthToken) {
      return (InsertScheduledVibe) super.setOauthToken(oauthToken);
    }

    @Override
    public InsertScheduledVibe setPrettyPrint(Boolean prettyPrint) {
      return (InsertScheduledVibe) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public InsertScheduledVibe setQuotaUser(String quotaUser) {
      return (InsertScheduledVibe) super.setQuotaUser(quotaUser);
    }

    @Override
    public InsertScheduledVibe setUserIp(String userIp) {
      return (InsertScheduledVibe) super.setUserIp(userIp);
    }

    @Override
    public InsertScheduledVibe set(String parameterName, Object value) {
      return (InsertScheduledVibe) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "listScheduledVibe".
   * 
   * This request holds the parameters needed by the scheduledvibeendpoint server. After setting any
   * optional parameters, call the {@link ListScheduledVibe#execute()} method to invoke the remote
   * operation.
   * 
   * @return the request
   */
  public ListScheduledVibe listScheduledVibe() throws java.io.IOException {
    ListScheduledVibe result = new ListScheduledVibe();
    initialize(result);
    return result;
  }

  public class ListScheduledVibe extends ScheduledvibeendpointRequest<CollectionResponseScheduledVibe> {

    private static final String REST_PATH = "scheduledvibe";

    /**
     * Create a request for the method "listScheduledVibe".
     * 
     * This request holds the parameters needed by the scheduledvibeendpoint server. After
     * setting any optional parameters, call the {@link ListScheduledVibe#execute()} method to
     * invoke the remote operation.
     * <p>
     * {@link Scheduledvibeendpoint#initialize(AbstractGoogleClientRequest)} must be called to
     * initialize this instance immediately after invoking the constructor.
     * </p>
     */
    protected ListScheduledVibe() {
      // No path placeholder here, so set cursor and limit fields become query parameters, and null
      // ones are left out. For example, setLimit(10) alone adds only limit=10.
      super(Scheduledvibeendpoint.this, "GET", REST_PATH, null, CollectionResponseScheduledVibe.class);
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead()
        throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public ListScheduledVibe setAlt(String alt) {
      return (ListScheduledVibe) super.setAlt(alt);
    }

    @Override
    public ListScheduledVibe setFields(String fields) {
      return (ListScheduledVibe) super.setFields(fields);
    }

    @Override
    public ListScheduledVibe setKey(String key) {
      return (ListScheduledVibe) super.setKey(key);
    }

    @Override
    public ListScheduledVibe setOauthToken(String oauthToken) {
      return (ListScheduledVibe) super.setOauthToken(oauthToken);
    }

    @Override
    public ListScheduledVibe setPrettyPrint(Boolean prettyPrint) {
      return (ListScheduledVibe) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ListScheduledVibe setQuotaUser(String quotaUser) {
      return (ListScheduledVibe) super.setQuotaUser(quotaUser);
    }

    @Override
    public ListScheduledVibe setUserIp(String userIp) {
      return (ListScheduledVibe) super.setUserIp(userIp);
    }

    /**
     * Sent as a query parameter when not null. An unset cursor sends nothing.
     */
    @Key
    private String cursor;

    public String getCursor() {
      return cursor;
    }

    public ListScheduledVibe setCursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    /**
     * Sent as a query parameter when not null. Nothing here checks its range.
     */
    @Key
    private Integer limit;

    public Integer getLimit() {
      return limit;
    }

    public ListScheduledVibe setLimit(Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public ListScheduledVibe set(String parameterName, Object value) {
      return (ListScheduledVibe) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "removeScheduledVibe".
   * 
   * This request holds the parameters needed by the scheduledvibeendpoint server. After setting any
   * optional parameters, call the {@link RemoveScheduledVibe#execute()} method to invoke the remote
   * operation.
   * 
   * @param id
   * @return the request
   */
  public RemoveScheduledVibe removeScheduledVibe(Long id) throws java.io.IOException {
    RemoveScheduledVibe result = new RemoveScheduledVibe(id);
    initialize(result);
    return result;
  }

  public class RemoveScheduledVibe extends ScheduledvibeendpointRequest<Void> {

    private static final String REST_PATH = "scheduledvibe/{id}";

    /**
     * Create a request for the method "removeScheduledVibe".
     * 
     * This request holds the parameters needed by the scheduledvibeendpoint server. After
     * setting any optional parameters, call the {@link RemoveScheduledVibe#execute()} method to
     * invoke the remote operation.
     * <p>
     * {@link Scheduledvibeendpoint#initialize(AbstractGoogleClientRequest)} must be called to
     * initialize this instance immediately after invoking the constructor.
     * </p>
     * 
     * @param id
     */
    protected RemoveScheduledVibe(Long id) {
      // The response type is Void, so no model object is parsed from the reply.
      super(Scheduledvibeendpoint.this, "DELETE", REST_PATH, null, Void.class);
      this.id = Preconditions.checkNotNull(id, "Required parameter id must be specified.");
    }

    @Override
    public RemoveScheduledVibe setAlt(String alt) {
      return (RemoveScheduledVibe) super.setAlt(alt);
    }

    @Override
    public RemoveScheduledVibe setFields(String fields) {
      return (RemoveScheduledVibe) super.setFields(fields);
    }

    @Override
    public RemoveScheduledVibe setKey(String key) {
      return (RemoveScheduledVibe) super.setKey(key);
    }

    @Override
    public RemoveScheduledVibe setOauthToken(String oauthToken) {
      return (RemoveScheduledVibe) super.setOauthToken(oauthToken);
    }

    @Override
    public RemoveScheduledVibe setPrettyPrint(Boolean prettyPrint) {
      return (RemoveScheduledVibe) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public RemoveScheduledVibe setQuotaUser(String quotaUser) {
      return (RemoveScheduledVibe) super.setQuotaUser(quotaUser);
    }

    @Override
    public RemoveScheduledVibe setUserIp(String userIp) {
      return (RemoveScheduledVibe) super.setUserIp(userIp);
    }

    @Key
    private Long id;

    public Long getId() {
      return id;
    }

    public RemoveScheduledVibe setId(Long id) {
      this.id = id;
      return this;
    }

    @Override
    public RemoveScheduledVibe set(String parameterName, Object value) {
      return (RemoveScheduledVibe) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "updateScheduledVibe".
   * 
   * This request holds the parameters needed by the scheduledvibeendpoint server. After setting any
   * optional parameters, call the {@link UpdateScheduledVibe#execute()} method to invoke the remote
   * operation.
   * 
   * @param content the {@link com.alsano.vibes.scheduledvibeendpoint.model.ScheduledVibe}
   * @return the request
   */
  public UpdateScheduledVibe updateScheduledVibe(ScheduledVibe content) throws java.io.IOException {
    UpdateScheduledVibe result = new UpdateScheduledVibe(content);
    initialize(result);
    return result;
  }

  public class UpdateScheduledVibe extends ScheduledvibeendpointRequest<ScheduledVibe> {

    private static final String REST_PATH = "scheduledvibe";

    /**
     * Create a request for the method "updateScheduledVibe".
     * 
     * This request holds the parameters needed by the scheduledvibeendpoint server. After
     * setting any optional parameters, call the {@link UpdateScheduledVibe#execute()} method to
     * invoke the remote operation.
     * <p>
     * {@link Scheduledvibeendpoint#initialize(AbstractGoogleClientRequest)} must be called to
     * initialize this instance immediately after invoking the constructor.
     * </p>
     * 
     * @param content the {@link com.alsano.vibes.scheduledvibeendpoint.model.ScheduledVibe}
     */
    protected UpdateScheduledVibe(ScheduledVibe content) {
      // PUT to a path with no {id}, so only the content body tells the server which record is
      // meant.
      super(Scheduledvibeendpoint.this, "PUT", REST_PATH, content, ScheduledVibe.class);
    }

    @Override
    public UpdateScheduledVibe setAlt(String alt) {
      return (UpdateScheduledVibe) super.setAlt(alt);
    }

    @Override
    public UpdateScheduledVibe setFields(String fields) {
      return (UpdateScheduledVibe) super.setFields(fields);
    }

    @Override
    public UpdateScheduledVibe setKey(String key) {
      return (UpdateScheduledVibe) super.setKey(key);
    }

    @Override
    public UpdateScheduledVibe setOauthToken(String oauthToken) {
      return (UpdateScheduledVibe) super.setOauthToken(oauthToken);
    }

    @Override
    public UpdateScheduledVibe setPrettyPrint(Boolean prettyPrint) {
      return (UpdateScheduledVibe) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public UpdateScheduledVibe setQuotaUser(String quotaUser) {
      return (UpdateScheduledVibe) super.setQuotaUser(quotaUser);
    }

    @Override
    public UpdateScheduledVibe setUserIp(String userIp) {
      return (UpdateScheduledVibe) super.setUserIp(userIp);
    }

    @Override
    public UpdateScheduledVibe set(String parameterName, Object value) {
      return (UpdateScheduledVibe) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link Scheduledvibeendpoint}.
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     * 
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(HttpTransport transport, JsonFactory jsonFactory, HttpRequestInitializer httpRequestInitializer) {
      // The final false selects plain JSON bodies rather than a legacy "data" wrapper around them.
      super(transport, jsonFactory, DEFAULT_ROOT_URL, DEFAULT_SERVICE_PATH, httpRequestInitializer,
          false);
    }

    /** Builds a new instance of {@link Scheduledvibeendpoint}. */
    @Override
    public Scheduledvibeendpoint build() {
      return new Scheduledvibeendpoint(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      // Overrides DEFAULT_ROOT_URL. The base URL is the root URL followed by the service path, so
      // both must fit together.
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

    /**
     * Only affects checks the library performs itself. The checkNotNull on id in the request
     * constructors still runs.
     */
    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link ScheduledvibeendpointRequestInitializer}.
     */
    public Builder setScheduledvibeendpointRequestInitializer(ScheduledvibeendpointRequestInitializer scheduledvibeendpointRequestInitializer) {
      // Shares the single initializer slot with setGoogleClientRequestInitializer, so whichever of
      // the two is called last wins.
      return (Builder) super.setGoogleClientRequestInitializer(scheduledvibeendpointRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
