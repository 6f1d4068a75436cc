/*
 * Exposes one shared companion instance through the static Companion field.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ServiceHolder {
    public static final UnusedMarkerB Companion = new UnusedMarkerB();
}
