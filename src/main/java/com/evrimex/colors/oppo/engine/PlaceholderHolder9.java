/*
 * Exposes one shared instance of an otherwise empty class.
 */
package com.evrimex.colors.oppo.engine;

public final class PlaceholderHolder9 {
    public static final PlaceholderHolder9 INSTANCE = new PlaceholderHolder9();
}
