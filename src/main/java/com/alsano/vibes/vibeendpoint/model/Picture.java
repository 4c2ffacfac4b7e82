package com.alsano.vibes.vibeendpoint.model;

/**
 * Model definition for Picture.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Vibeendpoint.
 * </p>
 *
 */
public final class Picture extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime createdAt;

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getCreatedAt() {
    // Read and written as an RFC 3339 date-time string.
    return createdAt;
  }

  /**
   * @param createdAt createdAt or {@code null} for none
   */
  public Picture setCreatedAt(com.google.api.client.util.DateTime createdAt) {
    this.createdAt = createdAt;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Key key;

  /**
   * @return value or {@code null} for none
   */
  public Key getKey() {
    return key;
  }

  /**
   * @param key key or {@code null} for none
   */
  public Picture setKey(Key key) {
    this.key = key;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private BlobKey picture;

  /**
   * @return value or {@code null} for none
   */
  public BlobKey getPicture() {
    // Stored separately from pictureUrl; setting one never updates the other.
    return picture;
  }

  /**
   * @param picture picture or {@code null} for none
   */
  public Picture setPicture(BlobKey picture) {
    this.picture = picture;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String pictureUrl;

  /**
   * @return value or {@code null} for none
   */
  public String getPictureUrl() {
    return pictureUrl;
  }

  /**
   * @param pictureUrl pictureUrl or {@code null} for none
   */
  public Picture setPictureUrl(String pictureUrl) {
    this.pictureUrl = pictureUrl;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key
  private Long userId;

  /**
   * @return value or {@code null} for none
   */
  public Long getUserId() {
    // A quoted string on the wire, e.g. 42 is sent as "42". A bare JSON number is rejected.
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public Picture setUserId(Long userId) {
    this.userId = userId;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Vibe vibe;

  /**
   * @return value or {@code null} for none
   */
  public Vibe getVibe() {
    // A whole Vibe is nested here, and a Vibe's pictures list holds Picture objects. The JSON can
    // therefore nest in both directions.
    return vibe;
  }

  /**
   * @param vibe vibe or {@code null} for none
   */
  public Picture setVibe(Vibe vibe) {
    this.vibe = vibe;
    return this;
  }

  @Override
  public Picture set(String fieldName, Object value) {
    return (Picture) super.set(fieldName, value);
  }

  /**
   * The cast holds since the superclass clone keeps the runtime class.
   */
  @Override
  public Picture clone() {
    return (Picture) super.clone();
  }

}
