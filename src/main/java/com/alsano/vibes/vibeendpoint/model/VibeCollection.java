package com.alsano.vibes.vibeendpoint.model;

/**
 * Model definition for VibeCollection.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Vibeendpoint.
 * </p>
 *
 */
public final class VibeCollection extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Vibe> items;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Vibe> getItems() {
    // Null when the JSON has no items member.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public VibeCollection setItems(java.util.List<Vibe> items) {
    this.items = items;
    return this;
  }

  /**
   * A known name sets the field; other names are kept as extra JSON members.
   */
  @Override
  public VibeCollection set(String fieldName, Object value) {
    return (VibeCollection) super.set(fieldName, value);
  }

  /**
   * The cast holds because the superclass clone keeps this class.
   */
  @Override
  public VibeCollection clone() {
    return (VibeCollection) super.clone();
  }

}
