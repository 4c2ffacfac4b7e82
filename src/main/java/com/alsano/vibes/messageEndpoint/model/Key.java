package com.alsano.vibes.messageEndpoint.model;

/**
 * Model definition for Key: a datastore key as the endpoint sends it.
 * Nothing reads its members, so whatever the JSON holds stays in the generic map.
 */
public final class Key extends com.google.api.client.json.GenericJson {
}
