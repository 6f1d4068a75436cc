/*
 * Presents a ChannelMap as a live collection view: of its entries when kind is 0, and of its keys
 * for any other kind. Size, emptiness and clear go straight to the map. contains and remove locate
 * a key with indexOf and, for entries, compare the value stored at that index of table. Iterators
 * are MapIterator instances over the same map. Neither view accepts additions. remove, removeAll
 * and retainAll call markModified on the map before doing their work.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class MapViewCollection extends BaseCollection {
    public final ChannelMap map;
    public final byte kind;

    public MapViewCollection(ChannelMap pathMap, byte kind) {
        super(0);
        this.kind = kind;
        this.map = pathMap;
    }

    /**
     * Both views reject additions with UnsupportedOperationException, whatever the argument.
     */
    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return this.map.size;
            default:
                return this.map.size;
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0: {
                // A non-entry argument is never contained. Otherwise the key must exist, and the
                // value at its index must match under Intrinsics.areEqual, which treats two nulls
                // as equal, so an entry (k, null) matches only if k maps to null.
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                ChannelMap pathMap = this.map;
                int index = pathMap.indexOf(entry.getKey());
                if (index < 0) {
                    return false;
                }
                Object[] table = pathMap.table;
                return Intrinsics.areEqual(table[index], entry.getValue());
            }
            default:
                // The key view delegates containment to containsKey.
                return this.map.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.kind) {
            case 0:
                // The entry view hands the whole check to the map's containsAllEntries; the key
                // view uses the inherited containsAll.
                return this.map.containsAllEntries(collection);
            default:
                return super.containsAll(collection);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // The two views build MapIterator through different constructors, one given false
                // and the other the byte 1.
                return new MapIterator(this.map, false);
            default:
                return new MapIterator(this.map, (byte) 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        boolean z = true;
        switch (this.kind) {
            case 0: {
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                ChannelMap pathMap = this.map;
                // markModified runs before the lookup, so it is called even when nothing is
                // removed.
                pathMap.markModified();
                int index = pathMap.indexOf(entry.getKey());
                if (index < 0) {
                    return false;
                }
                Object[] table = pathMap.table;
                // The entry is removed only if its key is present and the stored value equals the
                // entry's value. A matching key with a different value leaves the map unchanged
                // and returns false.
                if (Intrinsics.areEqual(table[index], entry.getValue())) {
                    pathMap.removeAt(index);
                    return z;
                }
                return false;
            }
            default: {
                ChannelMap pathMap = this.map;
                pathMap.markModified();
                // The key view removes by key alone, whatever value the key maps to.
                int index = pathMap.indexOf(obj);
                if (index < 0) {
                    return false;
                }
                pathMap.removeAt(index);
                return z;
            }
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // Both views mark the map modified once and then defer to the inherited bulk removal.
        ChannelMap pathMap = this.map;
        switch (this.kind) {
            case 0:
                pathMap.markModified();
                return super.removeAll(collection);
            default:
                pathMap.markModified();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                this.map.markModified();
                return super.retainAll(collection);
            default:
                this.map.markModified();
                return super.retainAll(collection);
        }
    }
}
