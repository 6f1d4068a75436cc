/*
 * Exposes one shared PlaceholderHolder5 instance as the static Companion.
 */
package com.evrimex.colors.oppo.engine;

public abstract class Defaults7 {

    public static final PlaceholderHolder5 Companion = new PlaceholderHolder5();
}
