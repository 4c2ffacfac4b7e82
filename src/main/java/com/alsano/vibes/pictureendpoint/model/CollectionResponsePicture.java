package com.alsano.vibes.pictureendpoint.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;

import java.util.List;

/**
 * Model definition for CollectionResponsePicture.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the pictureendpoint.
 * </p>
 *
 */
public final class CollectionResponsePicture extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private List<Picture> items;

  static {
    // Registers the null placeholder for Picture.
    Data.nullOf(Picture.class);
  }

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String nextPageToken;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Picture> getItems() {
    // Returns the stored list itself, so changes made through it change this object.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponsePicture setItems(java.util.List<Picture> items) {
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
  public CollectionResponsePicture setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponsePicture set(String fieldName, Object value) {
    // GenericJson.set returns the same object, so the cast always holds; it only narrows the type
    // so chained calls keep this class.
    return (CollectionResponsePicture) super.set(fieldName, value);
  }

  @Override
  public CollectionResponsePicture clone() {
    // Narrows the return type only; what gets copied is decided by GenericJson.clone.
    return (CollectionResponsePicture) super.clone();
  }

}
