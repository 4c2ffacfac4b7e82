package com.alsano.vibes;

import com.alsano.vibes.viberendpoint.model.Viber;
import com.google.android.gms.maps.model.Marker;

public class MapViberMarker {
  // ViberMarker should have two markers in one: the marker thats when viber is
  // inside vibe, and when he isn't

  private Viber viber;
  /**
   * One marker per state, inside or outside a vibe. This class only stores them and does not
   * decide which one is shown.
   */
  private Marker markerInVibe;
  private Marker markerNotInVibe;

  public Marker getMarkerInVibe() {
    return markerInVibe;
  }

  public void setMarkerInVibe(Marker markerInVibe) {
    this.markerInVibe = markerInVibe;
  }

  public Viber getViber() {
    return viber;
  }

  public void setViber(Viber viber) {
    this.viber = viber;
  }

  public Marker getMarkerNotInVibe() {
    return markerNotInVibe;
  }

  public void setMarkerNotInVibe(Marker markerNotInVibe) {
    this.markerNotInVibe = markerNotInVibe;
  }

}
