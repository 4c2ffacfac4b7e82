package com.alsano.vibes.pictureendpoint;

/**
 * Initializes the common parameters of every Pictureendpoint request; the client's Builder takes one.
 */
public class PictureendpointRequestInitializer extends
    com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {
}
