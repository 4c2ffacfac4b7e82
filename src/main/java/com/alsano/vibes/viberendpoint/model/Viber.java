/*
 * Holds one Viber record as a JSON-mapped object: each @Key field is bound to the JSON property of
 * the same name, so the Google API client's JSON parser fills these fields on read and writes them
 * back on serialization. Getters return the stored value unchanged, and every setter returns the
 * same instance so calls can be chained. All fields use boxed types, so any of them can be null
 * when the property is absent from the JSON.
 */
package com.alsano.vibes.viberendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.DateTime;

import java.util.List;

public final class Viber extends GenericJson {

  @com.google.api.client.util.Key
  private String accessToken;

  @com.google.api.client.util.Key
  private Boolean active;

  /**
   * DateTime values travel in JSON as RFC 3339 text, which the client library parses and formats.
   */
  @com.google.api.client.util.Key
  private DateTime createdAt;

  @com.google.api.client.util.Key
  private Integer distance;

  @com.google.api.client.util.Key
  private String email;

  @com.google.api.client.util.Key
  @JsonString
  private Long id;

  @com.google.api.client.util.Key
  @JsonString
  private Long insideVibe;

  @com.google.api.client.util.Key
  @JsonString
  private Long lastCreatedVibe;

  @com.google.api.client.util.Key
  private Double lat;

  @com.google.api.client.util.Key
  private Double lng;

  @com.google.api.client.util.Key
  private String name;

  @com.google.api.client.util.Key
  @JsonString
  private List<Long> pastVibes;

  @com.google.api.client.util.Key
  private DateTime updatedAt;

  @com.google.api.client.util.Key
  private Boolean visible;

  public String getAccessToken() {
    return accessToken;
  }
  /**
   * No setter validates its argument; each one just assigns it and returns this.
   */
  public Viber setAccessToken(String accessToken) {
    this.accessToken = accessToken;
    return this;
  }
  public Boolean getActive() {
    return active;
  }
  public Viber setActive(Boolean active) {
    this.active = active;
    return this;
  }
  public DateTime getCreatedAt() {
    return createdAt;
  }
  public Viber setCreatedAt(DateTime createdAt) {
    this.createdAt = createdAt;
    return this;
  }
  public Integer getDistance() {
    return distance;
  }
  public Viber setDistance(Integer distance) {
    this.distance = distance;
    return this;
  }
  public String getEmail() {
    return email;
  }
  public Viber setEmail(String email) {
    this.email = email;
    return this;
  }
  public Long getId() {
    return id;
  }
  public Viber setId(Long id) {
    this.id = id;
    return this;
  }
  public Long getInsideVibe() {
    return insideVibe;
  }
  public Viber setInsideVibe(Long insideVibe) {
    this.insideVibe = insideVibe;
    return this;
  }
  public Long getLastCreatedVibe() {
    return lastCreatedVibe;
  }
  public Viber setLastCreatedVibe(Long lastCreatedVibe) {
    this.lastCreatedVibe = lastCreatedVibe;
    return this;
  }
  public Double getLat() {
    return lat;
  }
  public Viber setLat(Double lat) {
    this.lat = lat;
    return this;
  }
  public Double getLng() {
    return lng;
  }
  public Viber setLng(Double lng) {
    this.lng = lng;
    return this;
  }
  public String getName() {
    return name;
  }
  public Viber setName(String name) {
    this.name = name;
    return this;
  }
  public List<Long> getPastVibes() {
    return pastVibes;
  }
  /**
   * Stores the caller's list reference itself, so later changes to that list show up in this
   * object.
   */
  public Viber setPastVibes(List<Long> pastVibes) {
    this.pastVibes = pastVibes;
    return this;
  }
  public DateTime getUpdatedAt() {
    return updatedAt;
  }
  public Viber setUpdatedAt(DateTime updatedAt) {
    this.updatedAt = updatedAt;
    return this;
  }
  public Boolean getVisible() {
    return visible;
  }
  public Viber setVisible(Boolean visible) {
    this.visible = visible;
    return this;
  }

  /**
   * Sets a property by its JSON key name, with unknown names kept in GenericJson's own map. The
   * override only narrows the return type so chained calls keep the Viber type.
   */
  @Override
  public Viber set(String fieldName, Object value) {
    return (Viber) super.set(fieldName, value);
  }
  /**
   * Narrows GenericJson's clone to Viber so callers need no cast.
   */
  @Override
  public Viber clone() {
    return (Viber) super.clone();
  }

}
