package com.alsano.vibes.pictureendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Data;
import com.google.api.client.util.DateTime;

/**
 * Model definition for Vibe.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the pictureendpoint.
 * </p>
 *
 */
public final class Vibe extends GenericJson {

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
  private DateTime createdAt;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key @JsonString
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
  @com.google.api.client.util.Key @JsonString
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
  @com.google.api.client.util.Key @JsonString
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
  private DateTime updatedAt;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key @JsonString
  private java.util.List<Long> vibers;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer vibersSize;

  static {
    // Registers the null placeholder for Comment.
    Data.nullOf(Comment.class);
  }

  static {
    // Registers the null placeholder for Picture.
    Data.nullOf(Picture.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getActive() {
    return active;
  }

  /**
   * @param active active or {@code null} for none
   */
  public Vibe setActive(Boolean active) {
    this.active = active;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Comment> getComments() {
    return comments;
  }

  /**
   * @param comments comments or {@code null} for none
   */
  public Vibe setComments(java.util.List<Comment> comments) {
    // This does not touch commentsSize. The list and its count are separate fields, so replacing
    // one leaves the other as it was unless both are set.
    this.comments = comments;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getCommentsSize() {
    return commentsSize;
  }

  /**
   * @param commentsSize commentsSize or {@code null} for none
   */
  public Vibe setCommentsSize(Integer commentsSize) {
    this.commentsSize = commentsSize;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DateTime getCreatedAt() {
    return createdAt;
  }

  /**
   * @param createdAt createdAt or {@code null} for none
   */
  public Vibe setCreatedAt(DateTime createdAt) {
    this.createdAt = createdAt;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getCreatorId() {
    return creatorId;
  }

  /**
   * @param creatorId creatorId or {@code null} for none
   */
  public Vibe setCreatorId(Long creatorId) {
    this.creatorId = creatorId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDescription() {
    return description;
  }

  /**
   * @param description description or {@code null} for none
   */
  public Vibe setDescription(String description) {
    this.description = description;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getDistance() {
    return distance;
  }

  /**
   * @param distance distance or {@code null} for none
   */
  public Vibe setDistance(Integer distance) {
    this.distance = distance;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public Vibe setId(Long id) {
    // Sent as a JSON string because of @JsonString, so 9007199254740993 arrives exactly rather
    // than rounded by a double-based parser. creatorId gets the same treatment.
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Float getLat() {
    return lat;
  }

  /**
   * @param lat lat or {@code null} for none
   */
  public Vibe setLat(Float lat) {
    // A Float keeps about 7 significant digits. Between 32 and 64 the step between neighbouring
    // values is 2^-18, about 0.0000038 degrees, which is roughly 0.4 m of latitude.
    this.lat = lat;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Float getLng() {
    return lng;
  }

  /**
   * @param lng lng or {@code null} for none
   */
  public Vibe setLng(Float lng) {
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
    // location, lat and lng are independent fields. Setting any one of them leaves the others
    // unchanged.
    this.location = location;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Long> getPastJoinedVibers() {
    return pastJoinedVibers;
  }

  /**
   * @param pastJoinedVibers pastJoinedVibers or {@code null} for none
   */
  public Vibe setPastJoinedVibers(java.util.List<Long> pastJoinedVibers) {
    // @JsonString applies to each element, so a list of 12 and 34 is written as ["12","34"].
    // vibers behaves the same way.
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
    // picturesSize is not recomputed here. Keep it in step with this list by setting both.
    this.pictures = pictures;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getPicturesSize() {
    return picturesSize;
  }

  /**
   * @param picturesSize picturesSize or {@code null} for none
   */
  public Vibe setPicturesSize(Integer picturesSize) {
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
    // Stored apart from pictures; nothing here derives these URLs from the Picture entries.
    this.picturesUrls = picturesUrls;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTitle() {
    return title;
  }

  /**
   * @param title title or {@code null} for none
   */
  public Vibe setTitle(String title) {
    this.title = title;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DateTime getUpdatedAt() {
    return updatedAt;
  }

  /**
   * @param updatedAt updatedAt or {@code null} for none
   */
  public Vibe setUpdatedAt(DateTime updatedAt) {
    this.updatedAt = updatedAt;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Long> getVibers() {
    return vibers;
  }

  /**
   * @param vibers vibers or {@code null} for none
   */
  public Vibe setVibers(java.util.List<Long> vibers) {
    // vibersSize is a separate field and is not updated when this list changes.
    this.vibers = vibers;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getVibersSize() {
    return vibersSize;
  }

  /**
   * @param vibersSize vibersSize or {@code null} for none
   */
  public Vibe setVibersSize(Integer vibersSize) {
    this.vibersSize = vibersSize;
    return this;
  }

  @Override
  public Vibe set(String fieldName, Object value) {
    // A name matching a @Key field sets that field. Other names are stored as unknown keys and
    // serialized with the rest.
    return (Vibe) super.set(fieldName, value);
  }

  @Override
  public Vibe clone() {
    // Narrows the return type only; the copy semantics are those of GenericJson.clone.
    return (Vibe) super.clone();
  }

}
