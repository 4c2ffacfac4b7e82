/*
 * Pairs a Vibe from the endpoint model with the map Marker drawn for it.
 */
package com.alsano.vibes;

import com.alsano.vibes.vibeendpoint.model.Vibe;
import com.google.android.gms.maps.model.Marker;

public class MapVibeMarker {
  private Vibe vibe;
  private Marker marker;

  public Vibe getVibe() {
    return vibe;
  }

  public void setVibe(Vibe vibe) {
    this.vibe = vibe;
  }

  public Marker getMarker() {
    return marker;
  }

  public void setMarker(Marker marker) {
    this.marker = marker;
  }

}
