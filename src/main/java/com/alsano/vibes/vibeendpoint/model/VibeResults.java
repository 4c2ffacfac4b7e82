package com.alsano.vibes.vibeendpoint.model;

import com.google.api.client.json.JsonString;
import com.google.api.client.util.DateTime;

/**
 * Model definition for VibeResults.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the vibeendpoint.
 * </p>
 */
public final class VibeResults extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer comments;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private DateTime createdAt;

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @com.google.api.client.util.Key
  private Long creatorId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String creatorName;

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
  @com.google.api.client.util.Key
  private String formattedDistance;

  /**
   * The value may be {@code null}.
   */
  @JsonString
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
  private Integer pictures;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String title;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer vibers;

  /**
   * @return value or {@code null} for none
   */
  public Integer getComments() {
    return comments;
  }

  /**
   * @param comments comments or {@code null} for none
   */
  public VibeResults setComments(Integer comments) {
    // Setters return this for chaining. Passing null removes the field from the serialized JSON.
    this.comments = comments;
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
  public VibeResults setCreatedAt(DateTime createdAt) {
    this.createdAt = createdAt;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getCreatorId() {
    // Like id, creatorId travels as a JSON string because of @JsonString.
    return creatorId;
  }

  /**
   * @param creatorId creatorId or {@code null} for none
   */
  public VibeResults setCreatorId(Long creatorId) {
    this.creatorId = creatorId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCreatorName() {
    return creatorName;
  }

  /**
   * @param creatorName creatorName or {@code null} for none
   */
  public VibeResults setCreatorName(String creatorName) {
    this.creatorName = creatorName;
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
  public VibeResults setDescription(String description) {
    this.description = description;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getDistance() {
    // distance and formattedDistance have independent setters. Nothing here keeps the text
    // consistent with the number.
    return distance;
  }

  /**
   * @param distance distance or {@code null} for none
   */
  public VibeResults setDistance(Integer distance) {
    this.distance = distance;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFormattedDistance() {
    return formattedDistance;
  }

  /**
   * @param formattedDistance formattedDistance or {@code null} for none
   */
  public VibeResults setFormattedDistance(String formattedDistance) {
    this.formattedDistance = formattedDistance;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getId() {
    // Because of @JsonString, id is written and read as a JSON string such as "123", not as a
    // number. This keeps all 64 bits intact for JSON parsers that treat numbers as doubles.
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public VibeResults setId(Long id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Float getLat() {
    // Latitude is held as a 32-bit float. Near 37.77 degrees, adjacent float values are about
    // 0.0000038 degrees apart, so digits beyond that are lost.
    return lat;
  }

  /**
   * @param lat lat or {@code null} for none
   */
  public VibeResults setLat(Float lat) {
    this.lat = lat;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Float getLng() {
    // Near 151 degrees, adjacent float values are about 0.000015 degrees apart, so a longitude
    // keeps fewer decimal places than a latitude.
    return lng;
  }

  /**
   * @param lng lng or {@code null} for none
   */
  public VibeResults setLng(Float lng) {
    this.lng = lng;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getPictures() {
    return pictures;
  }

  /**
   * @param pictures pictures or {@code null} for none
   */
  public VibeResults setPictures(Integer pictures) {
    this.pictures = pictures;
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
  public VibeResults setTitle(String title) {
    this.title = title;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getVibers() {
    return vibers;
  }

  /**
   * @param vibers vibers or {@code null} for none
   */
  public VibeResults setVibers(Integer vibers) {
    this.vibers = vibers;
    return this;
  }

  @Override
  public VibeResults set(String fieldName, Object value) {
    return (VibeResults) super.set(fieldName, value);
  }

  /**
   * The cast holds because super.clone() returns an object of this same runtime class.
   */
  @Override
  public VibeResults clone() {
    return (VibeResults) super.clone();
  }

}
