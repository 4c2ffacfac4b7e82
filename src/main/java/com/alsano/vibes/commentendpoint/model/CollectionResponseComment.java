package com.alsano.vibes.commentendpoint.model;

/**
 * Model definition for CollectionResponseComment.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the comment endpoint API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseComment extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Comment> items;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String nextPageToken;

  static {
    // hack to force ProGuard to consider Comment used, since otherwise it would be stripped out
    com.google.api.client.util.Data.nullOf(Comment.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Comment> getItems() {
    // The list itself is returned, not a copy, so changes made through it show up when this object
    // is serialized again.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseComment setItems(java.util.List<Comment> items) {
    this.items = items;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getNextPageToken() {
    return nextPageToken;
  }

  /**
   * @param nextPageToken nextPageToken or {@code null} for none
   */
  public CollectionResponseComment setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseComment set(String fieldName, Object value) {
    // Overridden only to narrow the return type so chained calls keep this class; names with no
    // declared field go into the generic map.
    return (CollectionResponseComment) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseComment clone() {
    // The cast holds because clone keeps the runtime class.
    return (CollectionResponseComment) super.clone();
  }

}
