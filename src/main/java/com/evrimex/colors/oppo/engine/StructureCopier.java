/*
 * Copies an ItemStore by following its linked entries from head. Each value is added to a new
 * store of the same size in link order.
 */
package com.evrimex.colors.oppo.engine;

public abstract class StructureCopier {

    public static ItemStore copy(ItemStore src) {
        ItemStore dest;
        int size = src.size;
        // An empty source returns the shared SpecFactory.empty instance instead of a new store.
        if (size == 0) {
            ItemStore empty = SpecFactory.empty;
            empty.getClass();
            return empty;
        } else {
            dest = new ItemStore(size);
            Object[] dest_items = src.values;
            long[] dest_links = src.links;
            int mask;
            int dest_stamp = src.head;
            while (dest_stamp != Integer.MAX_VALUE) {
                // The next index sits in bits 31 and up of the link word, shifted down and masked
                // to 31 bits. A link of 5L<<31 gives next index 5, and Integer.MAX_VALUE, with all
                // 31 bits set, ends the loop.
                mask = (int) (dest_links[dest_stamp] >> 31 & 0x7FFFFFFFL);
                dest.add(dest_items[dest_stamp]);
                dest_stamp = mask;
            }
        }
        return dest;
    }
	
    public static EffectSettings settings;
}
