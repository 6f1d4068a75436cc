/*
 * Base for a named list of items; all subclasses share one Cache2, built once from an
 * EntryProvider when the class loads.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public abstract class NamedListBase {
    public static final PlaceholderMarker11 Companion = new PlaceholderMarker11();
    public static final Cache2 cache;
    public final String name;
    public final List items;

    static {
        EntryProvider entryProvider = new EntryProvider((byte) 11);
        cache = new Cache2(entryProvider);
    }

    public NamedListBase(String name, List items) {
        this.name = name;
        this.items = items;
    }
}
