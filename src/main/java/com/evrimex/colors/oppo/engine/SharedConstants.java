/*
 * Holds one shared PlaceholderHolder2 instance, created at class initialization, as Companion.
 */
package com.evrimex.colors.oppo.engine;

public abstract class SharedConstants {
    public static final PlaceholderHolder2 Companion = new PlaceholderHolder2();
}
