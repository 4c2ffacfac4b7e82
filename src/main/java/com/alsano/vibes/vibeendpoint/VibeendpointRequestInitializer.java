package com.alsano.vibes.vibeendpoint;

/**
 * Initializes the common parameters of every Vibeendpoint request; the client's Builder takes one.
 */
public class VibeendpointRequestInitializer extends
    com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {
}
