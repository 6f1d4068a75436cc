/*
 * Supplies one shared ItemStore built with 0, and fresh ones built with 6.
 */
package com.evrimex.colors.oppo.engine;

public abstract class SpecFactory {
    public static final ItemStore DEFAULT = new ItemStore(0);

    public static final ItemStore create() {
        return new ItemStore(6);
    }
}
