/*
 * Pairs a count with an items array that the constructor sets to an empty array whatever count is.
 */
package com.evrimex.colors.oppo.engine;

public final class IndexedItems implements PanelLabel {
    public final int count;
    public final Object[] items;

    public IndexedItems(final int count) {
        final Object[] items = new Object[0];
        this.count = count;
        this.items = items;
    }
}
