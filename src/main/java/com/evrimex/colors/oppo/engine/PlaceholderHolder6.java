/*
 * Stateless singleton type with no members, reached through INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

public final class PlaceholderHolder6 {
    public static final PlaceholderHolder6 INSTANCE = new PlaceholderHolder6();
}
