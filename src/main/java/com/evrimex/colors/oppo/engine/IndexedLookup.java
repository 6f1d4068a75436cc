/*
 * Pairs an engine lookup with a sample index as an immutable EntryCollector; construction stores
 * both references as given.
 */
package com.evrimex.colors.oppo.engine;

public final class IndexedLookup implements EntryCollector {
    public final EngineLookup lookup;
    public final SampleIndex index;

    public IndexedLookup(final EngineLookup lookup, final SampleIndex index) {
        this.lookup = lookup;
        this.index = index;
    }
}
