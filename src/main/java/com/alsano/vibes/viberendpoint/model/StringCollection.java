/*
 * JSON wrapper around a list of strings under the key "items", with a chaining setter and typed
 * set and clone.
 */
package com.alsano.vibes.viberendpoint.model;

/**
 * Model definition for StringCollection: the list of strings that getIds answers.
 */
public final class StringCollection extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.util.List<String> items;

  public java.util.List<String> getItems() {
    return items;
  }

  public StringCollection setItems(java.util.List<String> items) {
    this.items = items;
    return this;
  }

  @Override
  public StringCollection set(String fieldName, Object value) {
    return (StringCollection) super.set(fieldName, value);
  }

  @Override
  public StringCollection clone() {
    return (StringCollection) super.clone();
  }

}
