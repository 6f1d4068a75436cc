/*
 * A Marker singleton with no members of its own; use INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultMarker implements Marker {
    public static final DefaultMarker INSTANCE = new DefaultMarker();
}
