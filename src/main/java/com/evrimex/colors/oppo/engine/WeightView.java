/*
 * A Collection of map values that works in two modes. Kind 0 wraps a WeightMap and iterates its
 * backing map's values, or uses a WeightIterator of kind 2. Kind 1 wraps any AbstractMap, reads
 * through its entry set, and falls back to key-based removal when the inherited removal throws
 * UnsupportedOperationException.
 */
package com.evrimex.colors.oppo.engine;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class WeightView extends AbstractCollection {
    public final byte kind;
    public final AbstractMap map;

    /**
     * Overload resolution uses the argument's static type, so a WeightMap passed as an AbstractMap
     * reaches the kind 1 constructor instead.
     */
    public WeightView(WeightMap map) {
        this.kind = 0;
        this.map = map;
    }

    public WeightView(AbstractMap map) {
        this.kind = 1;
        this.map = map;
    }

    @Override
    public void clear() {
        switch (kind) {
            case 0:
                map.clear();
                return;
            default:
                map.clear();
                return;
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (kind) {
            case 1:
                // Kind 1 asks the map directly, while kind 0 uses AbstractCollection's linear scan
                // through iterator().
                return map.containsValue(obj);
            default:
                return super.contains(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (kind) {
            case 1:
                return map.isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            case 0:
                WeightMap weight = (WeightMap) map;
                Map backing = weight.backingMap();
                if (backing != null) {
                    return backing.values().iterator();
                }
                return new WeightIterator(weight, (byte) 2);
            default:
                Iterator base = map.entrySet().iterator();
                return new IteratorWrapper(base);
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (kind) {
            case 1:
                try {
                    return super.remove(obj);
                } catch (UnsupportedOperationException e) {
                    for (Object entryObj : map.entrySet()) {
                        Map.Entry entry = (Map.Entry) entryObj;
                        if (Objects.equals(obj, entry.getValue())) {
                            map.remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            default:
                return super.remove(obj);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (kind) {
            case 1:
                try {
                    // A null collection throws NullPointerException here, before any removal.
                    collection.getClass();
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException e) {
                    // The keys whose values appear in the collection are gathered first and
                    // removed through keySet afterwards, so the entry set is not changed while it
                    // is being walked.
                    HashSet set = new HashSet();
                    for (Object entryObj : map.entrySet()) {
                        Map.Entry entry = (Map.Entry) entryObj;
                        if (collection.contains(entry.getValue())) {
                            set.add(entry.getKey());
                        }
                    }
                    return map.keySet().removeAll(set);
                }
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (kind) {
            case 1:
                try {
                    collection.getClass();
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException e) {
                    // For the map {a=1, b=2} and the collection [2], the kept key set is {b}, so
                    // retainAll on keySet removes a.
                    HashSet set = new HashSet();
                    for (Object entryObj : map.entrySet()) {
                        Map.Entry entry = (Map.Entry) entryObj;
                        if (collection.contains(entry.getValue())) {
                            set.add(entry.getKey());
                        }
                    }
                    return map.keySet().retainAll(set);
                }
            default:
                return super.retainAll(collection);
        }
    }

    @Override
    public int size() {
        switch (kind) {
            case 0:
                // Kind 0 reads the size from the WeightMap itself, and kind 1 reads it from the
                // wrapped map.
                return ((WeightMap) map).size();
            default:
                return map.size();
        }
    }
}
