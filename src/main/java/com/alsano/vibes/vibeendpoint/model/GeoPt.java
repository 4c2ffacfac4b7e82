package com.alsano.vibes.vibeendpoint.model;

/**
 * Model definition for GeoPt: a vibe's location point.
 * Nothing reads its members, so whatever the JSON holds stays in the generic map.
 */
public final class GeoPt extends com.google.api.client.json.GenericJson {
}
