/*
 * Abstract base class that exposes one shared static companion instance.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ConfigBase3 {
    public static final PlaceholderTwo3 Companion = new PlaceholderTwo3();
}
