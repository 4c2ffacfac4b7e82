package com.alsano.vibes.vibeendpoint.model;

/**
 * Model definition for ServerResults.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Vibeendpoint.
 * </p>
 *
 */
public final class ServerResults extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String message;

  /**
   * @return value or {@code null} for none
   */
  public String getMessage() {
    // Null when the response carried no message member.
    return message;
  }

  /**
   * @param message message or {@code null} for none
   */
  public ServerResults setMessage(String message) {
    this.message = message;
    return this;
  }

  /**
   * A known name sets the field; others stay as extra JSON members.
   */
  @Override
  public ServerResults set(String fieldName, Object value) {
    return (ServerResults) super.set(fieldName, value);
  }

  @Override
  public ServerResults clone() {
    return (ServerResults) super.clone();
  }

}
