/*
 * Provides one shared instance of a stateless PixelMarker.
 */
package com.evrimex.colors.oppo.engine;

public final class PixelToken implements PixelMarker {
    public static final PixelToken INSTANCE = new PixelToken();
}
