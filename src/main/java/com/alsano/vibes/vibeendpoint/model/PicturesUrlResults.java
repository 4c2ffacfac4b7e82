package com.alsano.vibes.vibeendpoint.model;

/**
 * Model definition for PicturesUrlResults.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Vibeendpoint.
 * </p>
 *
 */
public final class PicturesUrlResults extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<String> urls;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getUrls() {
    // Null, not empty, when the JSON had no urls member.
    return urls;
  }

  /**
   * @param urls urls or {@code null} for none
   */
  public PicturesUrlResults setUrls(java.util.List<String> urls) {
    this.urls = urls;
    return this;
  }

  /**
   * Names without a matching field are kept as extra JSON members.
   */
  @Override
  public PicturesUrlResults set(String fieldName, Object value) {
    return (PicturesUrlResults) super.set(fieldName, value);
  }

  @Override
  public PicturesUrlResults clone() {
    return (PicturesUrlResults) super.clone();
  }

}
