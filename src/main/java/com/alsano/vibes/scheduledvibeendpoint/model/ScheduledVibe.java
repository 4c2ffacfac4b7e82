package com.alsano.vibes.scheduledvibeendpoint.model;

/**
 * Model definition for ScheduledVibe.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Scheduledvibeendpoint.
 * </p>
 *
 */
public final class ScheduledVibe extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean active;

  /**
   * @return value or {@code null} for none
   */
  public Boolean getActive() {
    return active;
  }

  /**
   * @param active active or {@code null} for none
   */
  public ScheduledVibe setActive(Boolean active) {
    this.active = active;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key
  private Long creatorId;

  /**
   * @return value or {@code null} for none
   */
  public Long getCreatorId() {
    // @JsonString makes this Long travel as a quoted JSON string, e.g. 42 is written as "42". A
    // bare JSON number for this field is rejected when parsing.
    return creatorId;
  }

  /**
   * @param creatorId creatorId or {@code null} for none
   */
  public ScheduledVibe setCreatorId(Long creatorId) {
    this.creatorId = creatorId;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime dueDate;

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getDueDate() {
    // Written and read as an RFC 3339 date-time string.
    return dueDate;
  }

  /**
   * @param dueDate dueDate or {@code null} for none
   */
  public ScheduledVibe setDueDate(com.google.api.client.util.DateTime dueDate) {
    this.dueDate = dueDate;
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
  public ScheduledVibe setKey(Key key) {
    this.key = key;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key
  private Long type;

  /**
   * @return value or {@code null} for none
   */
  public Long getType() {
    // Also sent as a quoted string, like creatorId.
    return type;
  }

  /**
   * @param type type or {@code null} for none
   */
  public ScheduledVibe setType(Long type) {
    this.type = type;
    return this;
  }

  @Override
  public ScheduledVibe set(String fieldName, Object value) {
    return (ScheduledVibe) super.set(fieldName, value);
  }

  /**
   * The cast holds because the superclass clone keeps the runtime class.
   */
  @Override
  public ScheduledVibe clone() {
    return (ScheduledVibe) super.clone();
  }

}
