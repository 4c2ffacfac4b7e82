package com.alsano.vibes.commentendpoint.model;

/**
 * Model definition for Vibe.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the comment endpoint API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Vibe extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean active;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Comment> comments;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer commentsSize;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime createdAt;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key
  private Long creatorId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String description;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer distance;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key
  private Long id;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Float lat;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Float lng;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private GeoPt location;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key
  private java.util.List<Long> pastJoinedVibers;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Picture> pictures;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer picturesSize;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<String> picturesUrls;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String title;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime updatedAt;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key
  private java.util.List<Long> vibers;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer vibersSize;

  static {
    // hack to force ProGuard to consider Comment and Picture used, since otherwise they would be stripped out
    com.google.api.client.util.Data.nullOf(Comment.class);
    // Each element type of a list field needs its own call here, since the generic type argument
    // alone does not count as a use.
    com.google.api.client.util.Data.nullOf(Picture.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getActive() {
    // Boolean, so null (absent from the JSON) is distinct from false; unboxing a null value into a
    // boolean throws NullPointerException.
    return active;
  }

  /**
   * @param active active or {@code null} for none
   */
  public Vibe setActive(java.lang.Boolean active) {
    this.active = active;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Comment> getComments() {
    // The list itself is returned. commentsSize is a separate field and is never updated from it,
    // so the two can disagree.
    return comments;
  }

  /**
   * @param comments comments or {@code null} for none
   */
  public Vibe setComments(java.util.List<Comment> comments) {
    // Setting the list leaves commentsSize unchanged; set both if the count is meant to match.
    this.comments = comments;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getCommentsSize() {
    return commentsSize;
  }

  /**
   * @param commentsSize commentsSize or {@code null} for none
   */
  public Vibe setCommentsSize(java.lang.Integer commentsSize) {
    this.commentsSize = commentsSize;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getCreatedAt() {
    return createdAt;
  }

  /**
   * @param createdAt createdAt or {@code null} for none
   */
  public Vibe setCreatedAt(com.google.api.client.util.DateTime createdAt) {
    this.createdAt = createdAt;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getCreatorId() {
    // creatorId travels as a JSON string because of JsonString, so 64-bit ids keep their
    // precision; in Java it stays a Long.
    return creatorId;
  }

  /**
   * @param creatorId creatorId or {@code null} for none
   */
  public Vibe setCreatorId(java.lang.Long creatorId) {
    this.creatorId = creatorId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getDescription() {
    return description;
  }

  /**
   * @param description description or {@code null} for none
   */
  public Vibe setDescription(java.lang.String description) {
    this.description = description;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getDistance() {
    return distance;
  }

  /**
   * @param distance distance or {@code null} for none
   */
  public Vibe setDistance(java.lang.Integer distance) {
    this.distance = distance;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getId() {
    // Like creatorId, id is sent as a JSON string, not a number.
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public Vibe setId(java.lang.Long id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getLat() {
    // lat, lng and location are separate fields, and setting one never updates the others. As a
    // Float, lat near 50 has a step of about 0.0000038 degrees, roughly 0.4 m on the ground.
    return lat;
  }

  /**
   * @param lat lat or {@code null} for none
   */
  public Vibe setLat(java.lang.Float lat) {
    this.lat = lat;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getLng() {
    // Near 100 a Float steps by about 0.0000076 degrees, so lng keeps less precision at larger
    // magnitudes.
    return lng;
  }

  /**
   * @param lng lng or {@code null} for none
   */
  public Vibe setLng(java.lang.Float lng) {
    this.lng = lng;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public GeoPt getLocation() {
    return location;
  }

  /**
   * @param location location or {@code null} for none
   */
  public Vibe setLocation(GeoPt location) {
    this.location = location;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Long> getPastJoinedVibers() {
    // JsonString on a list applies to each element, so every id is sent as a JSON string; in Java
    // the elements stay Long.
    return pastJoinedVibers;
  }

  /**
   * @param pastJoinedVibers pastJoinedVibers or {@code null} for none
   */
  public Vibe setPastJoinedVibers(java.util.List<Long> pastJoinedVibers) {
    this.pastJoinedVibers = pastJoinedVibers;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Picture> getPictures() {
    return pictures;
  }

  /**
   * @param pictures pictures or {@code null} for none
   */
  public Vibe setPictures(java.util.List<Picture> pictures) {
    // Leaves picturesSize and picturesUrls unchanged; nothing here keeps them in step with this
    // list.
    this.pictures = pictures;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getPicturesSize() {
    return picturesSize;
  }

  /**
   * @param picturesSize picturesSize or {@code null} for none
   */
  public Vibe setPicturesSize(java.lang.Integer picturesSize) {
    this.picturesSize = picturesSize;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getPicturesUrls() {
    return picturesUrls;
  }

  /**
   * @param picturesUrls picturesUrls or {@code null} for none
   */
  public Vibe setPicturesUrls(java.util.List<String> picturesUrls) {
    this.picturesUrls = picturesUrls;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getTitle() {
    return title;
  }

  /**
   * @param title title or {@code null} for none
   */
  public Vibe setTitle(java.lang.String title) {
    this.title = title;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getUpdatedAt() {
    return updatedAt;
  }

  /**
   * @param updatedAt updatedAt or {@code null} for none
   */
  public Vibe setUpdatedAt(com.google.api.client.util.DateTime updatedAt) {
    this.updatedAt = updatedAt;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Long> getVibers() {
    // Each id in vibers is written as a JSON string. vibersSize is a separate count, not derived
    // from this list.
    return vibers;
  }

  /**
   * @param vibers vibers or {@code null} for none
   */
  public Vibe setVibers(java.util.List<Long> vibers) {
    this.vibers = vibers;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getVibersSize() {
    return vibersSize;
  }

  /**
   * @param vibersSize vibersSize or {@code null} for none
   */
  public Vibe setVibersSize(java.lang.Integer vibersSize) {
    this.vibersSize = vibersSize;
    return this;
  }

  @Override
  public Vibe set(String fieldName, Object value) {
    // Narrows the return type for chaining; names with no declared field go into the generic map.
    return (Vibe) super.set(fieldName, value);
  }

  @Override
  public Vibe clone() {
    // The cast holds because clone keeps the runtime class.
    return (Vibe) super.clone();
  }

}
