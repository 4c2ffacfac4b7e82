package com.alsano.vibes.scheduledvibeendpoint;

/**
 * Initializes the common parameters of every Scheduledvibeendpoint request; the client's Builder takes one.
 */
public class ScheduledvibeendpointRequestInitializer extends
    com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {
}
