package com.alsano.vibes.viberendpoint;

/**
 * Initializes the common parameters of every Viberendpoint request; the client's Builder takes one.
 */
public class ViberendpointRequestInitializer extends
    com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {
}
