/*
 * Presents a MapHost as a collection whose behaviour depends on mode: mode 0 treats elements as
 * map entries matched by key and value, and any other mode treats them as keys. Size and clear go
 * straight to the host whatever the mode, and add always throws. Iteration builds a
 * DualModeIterator over the host for entries; otherwise it builds a LayoutSlots over the host with
 * eight fresh ReadOnlyIteratorImpl slots.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.Map;

public final class CollectionView extends BaseCollection {
    /**
     * 0 selects entry behaviour in add, contains, remove and iterator; every other value selects
     * key behaviour.
     */
    public final byte mode;
    public final MapHost host;

    public CollectionView(MapHost host, byte mode) {
        super(0);
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final int getSize() {
        byte mode = this.mode;
        MapHost host = this.host;
        // Both branches read the same host field, so the reported size is the same in every mode.
        switch (mode) {
            case 0: {
                return host.size;
            }
            default:
                return host.size;
        }
    }

    @Override
    public final void clear() {
        byte mode = this.mode;
        MapHost host = this.host;
        switch (mode) {
            case 0: {
                host.clear();
                return;
            }
            default: {
                host.clear();
                return;
            }
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.mode) {
            case 0: {
                // Adding is never supported, but in mode 0 a non-Map.Entry argument fails this
                // cast with ClassCastException before the UnsupportedOperationException is
                // reached.
                Map.Entry mapEntry = (Map.Entry) obj;
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0: {
                if (obj instanceof Map.Entry) {
                    Map.Entry mapEntry = (Map.Entry) obj;
                    Object key = mapEntry.getKey();
                    MapHost mapHost = this.host;
                    Object current = mapHost.get(key);
                    // A null from get means either an absent key or a key mapped to null, so only
                    // the second case is checked below: for host {a→null} and entry (a, null), get
                    // gives null, the value is null and containsKey(a) is true, so the result is
                    // true.
                    if (current != null) {
                        return current.equals(mapEntry.getValue());
                    }
                    if (mapEntry.getValue() == null && mapHost.containsKey(mapEntry.getKey())) {
                        return true;
                    }
                }
                return false;
            }
            default: {
                return this.host.containsKey(obj);
            }
        }
    }

    @Override
    public final boolean remove(Object obj) {
        byte mode = this.mode;
        MapHost mapHost = this.host;
        boolean removed = false;
        switch (mode) {
            case 0: {
                if (obj instanceof Map.Entry) {
                    Map.Entry mapEntry = (Map.Entry) obj;
                    Object key = mapEntry.getKey();
                    Object value = mapEntry.getValue();
                    // Delegates to the host's two-argument remove, and its result is returned
                    // unchanged; anything that is not a Map.Entry returns false.
                    removed = mapHost.remove(key, value);
                }
                return removed;
            }
            default: {
                // The result comes from containsKey rather than from remove's return value, so a
                // key is reported as removed exactly when it was present beforehand.
                if (mapHost.containsKey(obj)) {
                    mapHost.remove(obj);
                    removed = true;
                }
                return removed;
            }
        }
    }

    @Override
    public final Iterator iterator() {
        byte mode = this.mode;
        MapHost host = this.host;
        switch (mode) {
            case 0: {
                return new DualModeIterator(host);
            }
            default: {
                ReadOnlyArrayIterator[] slots = new ReadOnlyArrayIterator[8];
                for (int i = 0; i < 8; i++) {
                    slots[i] = new ReadOnlyIteratorImpl((byte) 1);
                }
                return new LayoutSlots(host, slots);
            }
        }
    }
}
