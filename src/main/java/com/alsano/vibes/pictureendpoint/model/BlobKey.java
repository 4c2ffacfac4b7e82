package com.alsano.vibes.pictureendpoint.model;

/**
 * Model definition for BlobKey: the key of a stored blob (an uploaded picture).
 * Nothing reads its members, so whatever the JSON holds stays in the generic map.
 */
public final class BlobKey extends com.google.api.client.json.GenericJson {
}
