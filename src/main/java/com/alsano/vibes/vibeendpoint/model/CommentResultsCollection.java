package com.alsano.vibes.vibeendpoint.model;

/**
 * Model definition for CommentResultsCollection.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Vibeendpoint.
 * </p>
 *
 */
public final class CommentResultsCollection extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<CommentResults> items;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<CommentResults> getItems() {
    // Null when the JSON lacks items; check before iterating.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CommentResultsCollection setItems(java.util.List<CommentResults> items) {
    this.items = items;
    return this;
  }

  /**
   * Unmatched names are kept as extra JSON members.
   */
  @Override
  public CommentResultsCollection set(String fieldName, Object value) {
    return (CommentResultsCollection) super.set(fieldName, value);
  }

  @Override
  public CommentResultsCollection clone() {
    return (CommentResultsCollection) super.clone();
  }

}
