package com.alsano.vibes.vibeendpoint.model;

/**
 * Model definition for PictureResult.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Vibeendpoint.
 * </p>
 *
 */
public final class PictureResult extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String url;

  /**
   * @return value or {@code null} for none
   */
  public String getUrl() {
    // Null when the response had no url member.
    return url;
  }

  /**
   * @param url url or {@code null} for none
   */
  public PictureResult setUrl(String url) {
    this.url = url;
    return this;
  }

  /**
   * Unmatched names are stored as extra JSON members.
   */
  @Override
  public PictureResult set(String fieldName, Object value) {
    return (PictureResult) super.set(fieldName, value);
  }

  @Override
  public PictureResult clone() {
    return (PictureResult) super.clone();
  }

}
