package com.alsano.vibes.vibeendpoint.model;

/**
 * Model definition for CommentResults.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Vibeendpoint.
 * </p>
 *
 */
public final class CommentResults extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private com.google.api.client.util.DateTime createdAt;

  /**
   * @return value or {@code null} for none
   */
  public com.google.api.client.util.DateTime getCreatedAt() {
    // Parsed from and written as an RFC 3339 string.
    return createdAt;
  }

  /**
   * @param createdAt createdAt or {@code null} for none
   */
  public CommentResults setCreatedAt(com.google.api.client.util.DateTime createdAt) {
    this.createdAt = createdAt;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String message;

  /**
   * @return value or {@code null} for none
   */
  public String getMessage() {
    return message;
  }

  /**
   * @param message message or {@code null} for none
   */
  public CommentResults setMessage(String message) {
    this.message = message;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key
  private Long userId;

  /**
   * @return value or {@code null} for none
   */
  public Long getUserId() {
    // @JsonString: the id is a quoted string in JSON, e.g. 42 travels as "42". A bare number in
    // the input fails parsing.
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public CommentResults setUserId(Long userId) {
    this.userId = userId;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String userName;

  /**
   * @return value or {@code null} for none
   */
  public String getUserName() {
    // Kept beside userId; nothing here checks that the two describe the same user.
    return userName;
  }

  /**
   * @param userName userName or {@code null} for none
   */
  public CommentResults setUserName(String userName) {
    this.userName = userName;
    return this;
  }

  @Override
  public CommentResults set(String fieldName, Object value) {
    return (CommentResults) super.set(fieldName, value);
  }

  /**
   * The cast holds because the superclass clone keeps this class.
   */
  @Override
  public CommentResults clone() {
    return (CommentResults) super.clone();
  }

}
