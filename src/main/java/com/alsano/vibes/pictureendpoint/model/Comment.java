package com.alsano.vibes.pictureendpoint.model;

/**
 * Model definition for Comment: a comment nested in a Vibe.
 * Nothing reads its members, so whatever the JSON holds stays in the generic map.
 */
public final class Comment extends com.google.api.client.json.GenericJson {
}
