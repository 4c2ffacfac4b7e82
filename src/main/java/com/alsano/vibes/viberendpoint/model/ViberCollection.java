/*
 * Wraps a list of Viber records under the JSON key "items"; when parsed, each array element
 * becomes a Viber object.
 */
package com.alsano.vibes.viberendpoint.model;

import com.google.api.client.json.GenericJson;

import java.util.List;

public final class ViberCollection extends GenericJson {

  @com.google.api.client.util.Key
  private List<Viber> items;

  public List<Viber> getItems() {
    return items;
  }
  /**
   * Keeps the given list reference rather than a copy and returns this for chaining.
   */
  public ViberCollection setItems(List<Viber> items) {
    this.items = items;
    return this;
  }

  @Override
  public ViberCollection set(String fieldName, Object value) {
    return (ViberCollection) super.set(fieldName, value);
  }
  @Override
  public ViberCollection clone() {
    return (ViberCollection) super.clone();
  }

}
