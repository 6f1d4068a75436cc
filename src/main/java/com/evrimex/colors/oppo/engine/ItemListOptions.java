/*
 * An immutable pairing of an enabled flag with an item list. DEFAULT is disabled and has an empty
 * list built from a four-slot array with count 0.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;

public final class ItemListOptions {
    public static final ItemListOptions DEFAULT;
    public final boolean enabled;
    public final ImmutableItemList items;

    static {
        Object[] emptyItems = new Object[4];
        DEFAULT = new ItemListOptions(false, ImmutableItemList.fromArray(emptyItems, 0));
        Object[] defaultItems = new Object[4];
        DefaultItem item = new DefaultItem();
        int length = defaultItems.length;
        if (length < 1) {
            defaultItems = Arrays.copyOf(defaultItems, CapacityHelper.expandedCapacity(length, 1));
        }
        int count = 1 + 0;
        defaultItems[0] = item;
        ImmutableItemList.fromArray(defaultItems, count);
        ImmutableItemList.fromArray(new Object[4], 0);
    }

    public ItemListOptions(boolean enabled, RegularItemList items) {
        this.enabled = enabled;
        this.items = items;
    }
}
