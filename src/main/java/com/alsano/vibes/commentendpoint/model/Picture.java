package com.alsano.vibes.commentendpoint.model;

/**
 * Model definition for Picture.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the comment endpoint API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Picture extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime createdAt;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Key key;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private BlobKey picture;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String pictureUrl;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key
  private Long userId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Vibe vibe;

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getCreatedAt() {
    // DateTime is written to JSON as an RFC 3339 string, not as a number.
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
   * @return value or {@code null} for none
   */
  public BlobKey getPicture() {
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
   * @return value or {@code null} for none
   */
  public Long getUserId() {
    // On the wire userId is a JSON string of digits, not a number, because of JsonString, so
    // 64-bit ids keep their precision in parsers that hold numbers as doubles; callers still see a
    // Long.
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
   * @return value or {@code null} for none
   */
  public Vibe getVibe() {
    // Vibe holds a list of Picture, so a Picture's vibe can nest more Pictures; serialization
    // walks the whole tree that is set here.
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
    // Narrows the return type for chaining; names with no declared field land in the generic map,
    // not in the typed fields.
    return (Picture) super.set(fieldName, value);
  }

  @Override
  public Picture clone() {
    return (Picture) super.clone();
  }

}
