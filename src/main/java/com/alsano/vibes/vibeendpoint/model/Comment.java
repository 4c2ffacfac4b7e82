/*
 * Typed JSON model for a comment. Each field annotated with the library's Key annotation maps to
 * the JSON key of the same name, and JSON keys without a field stay in the generic map. The
 * setters return this so calls can chain, and set and clone narrow the base class's return type.
 */
package com.alsano.vibes.vibeendpoint.model;

/**
 * Model definition for Comment: a message that a user left in a vibe.
 */
public final class Comment extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime createdAt;

  @com.google.api.client.util.Key
  private Key key;

  @com.google.api.client.util.Key
  private String message;

  /**
   * A quoted string in JSON, like the other ids.
   */
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key
  private Long userId;

  public com.google.api.client.util.DateTime getCreatedAt() {
    return createdAt;
  }

  public Comment setCreatedAt(com.google.api.client.util.DateTime createdAt) {
    this.createdAt = createdAt;
    return this;
  }

  public Key getKey() {
    return key;
  }

  public Comment setKey(Key key) {
    this.key = key;
    return this;
  }

  public String getMessage() {
    return message;
  }

  public Comment setMessage(String message) {
    this.message = message;
    return this;
  }

  public Long getUserId() {
    return userId;
  }

  public Comment setUserId(Long userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public Comment set(String fieldName, Object value) {
    // The cast holds because GenericJson.set returns the object it was called on.
    return (Comment) super.set(fieldName, value);
  }

  @Override
  public Comment clone() {
    return (Comment) super.clone();
  }

}
