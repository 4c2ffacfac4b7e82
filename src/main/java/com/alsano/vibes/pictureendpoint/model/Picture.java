package com.alsano.vibes.pictureendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.DateTime;

/**
 * Model definition for Picture.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the pictureendpoint.
 * </p>
 *
 */
public final class Picture extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private DateTime createdAt;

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
  @com.google.api.client.util.Key @JsonString
  private Long userId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Vibe vibe;

  /**
   * @return value or {@code null} for none
   */
  public DateTime getCreatedAt() {
    return createdAt;
  }

  /**
   * @param createdAt createdAt or {@code null} for none
   */
  public Picture setCreatedAt(DateTime createdAt) {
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
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public Picture setUserId(Long userId) {
    // @JsonString on the field makes this Long go out as a JSON string, so an id like
    // 9007199254740993 (2^53 + 1) keeps its exact digits where a reader that parses numbers as
    // doubles would round it.
    this.userId = userId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Vibe getVibe() {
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
    // A name matching a @Key field sets that field. Any other name is kept as an unknown key. The
    // cast holds because the parent returns this object.
    return (Picture) super.set(fieldName, value);
  }

  @Override
  public Picture clone() {
    // Narrows the return type only, so callers get a Picture without casting.
    return (Picture) super.clone();
  }

}
