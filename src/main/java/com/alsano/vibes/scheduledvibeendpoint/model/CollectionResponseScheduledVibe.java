package com.alsano.vibes.scheduledvibeendpoint.model;

/**
 * Model definition for CollectionResponseScheduledVibe.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Scheduledvibeendpoint.
 * </p>
 *
 */
public final class CollectionResponseScheduledVibe extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<ScheduledVibe> items;

  static {
    // Registers a null placeholder for the list element class
    com.google.api.client.util.Data.nullOf(ScheduledVibe.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<ScheduledVibe> getItems() {
    // Null, not empty, when the JSON had no items member, so callers must check before iterating.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseScheduledVibe setItems(java.util.List<ScheduledVibe> items) {
    this.items = items;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String nextPageToken;

  /**
   * @return value or {@code null} for none
   */
  public String getNextPageToken() {
    // Passed through as is; nothing in this class reads its contents.
    return nextPageToken;
  }

  /**
   * @param nextPageToken nextPageToken or {@code null} for none
   */
  public CollectionResponseScheduledVibe setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseScheduledVibe set(String fieldName, Object value) {
    return (CollectionResponseScheduledVibe) super.set(fieldName, value);
  }

  /**
   * The cast holds because the superclass clone returns an object of this same class.
   */
  @Override
  public CollectionResponseScheduledVibe clone() {
    return (CollectionResponseScheduledVibe) super.clone();
  }

}
