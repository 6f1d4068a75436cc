/*
 * Two shared StateMarker constants with no fields, told apart only by identity.
 */
package com.evrimex.colors.oppo.engine;

public final class MarkerPair implements StateMarker {
    public static final MarkerPair Primary = new MarkerPair();
    public static final MarkerPair Secondary = new MarkerPair();
}
