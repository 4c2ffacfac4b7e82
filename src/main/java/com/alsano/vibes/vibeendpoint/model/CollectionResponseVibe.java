package com.alsano.vibes.vibeendpoint.model;

/**
 * Model definition for CollectionResponseVibe.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Vibeendpoint.
 * </p>
 *
 */
public final class CollectionResponseVibe extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Vibe> items;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Vibe> getItems() {
    // Null when the response omitted items; an empty JSON array gives an empty list instead.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseVibe setItems(java.util.List<Vibe> items) {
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
    // Used unchanged to fetch the following page; this class never inspects it.
    return nextPageToken;
  }

  /**
   * @param nextPageToken nextPageToken or {@code null} for none
   */
  public CollectionResponseVibe setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  /**
   * Unknown names are stored as extra JSON members rather than dropped.
   */
  @Override
  public CollectionResponseVibe set(String fieldName, Object value) {
    return (CollectionResponseVibe) super.set(fieldName, value);
  }

  /**
   * Returns the same class, so the cast holds.
   */
  @Override
  public CollectionResponseVibe clone() {
    return (CollectionResponseVibe) super.clone();
  }

}
