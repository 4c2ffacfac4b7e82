package com.alsano.vibes.messageEndpoint.model;

/**
 * Model definition for MessageData.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the message endpoint API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class MessageData extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Key key;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String message;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key
  private Long timestamp;

  /**
   * @return value or {@code null} for none
   */
  public Key getKey() {
    return key;
  }

  /**
   * @param key key or {@code null} for none
   */
  public MessageData setKey(Key key) {
    this.key = key;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMessage() {
    return message;
  }

  /**
   * @param message message or {@code null} for none
   */
  public MessageData setMessage(String message) {
    this.message = message;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getTimestamp() {
    // timestamp travels as a JSON string of digits because of JsonString and is parsed back to a
    // Long; this class does not fix its unit.
    return timestamp;
  }

  /**
   * @param timestamp timestamp or {@code null} for none
   */
  public MessageData setTimestamp(Long timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  @Override
  public MessageData set(String fieldName, Object value) {
    // Narrows the return type for chaining; names with no declared field go into the generic map.
    return (MessageData) super.set(fieldName, value);
  }

  @Override
  public MessageData clone() {
    // The cast holds because clone keeps the runtime class.
    return (MessageData) super.clone();
  }

}
