/*
 * Exposes one shared DefaultProvider instance, typed as EmptyMarkerTwo.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultProvider implements EmptyMarkerTwo {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
