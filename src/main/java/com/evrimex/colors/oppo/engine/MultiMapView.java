/*
 * Multimap over a given map whose per-key value collections are Lists made by the supplier field.
 * Its key-set and asMap views keep the sorted or navigable features of the backing map.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class MultiMapView extends MapBasedMultimap {
    public transient ArrayListSupplier supplier;

    @Override
    public final Set createKeySet() {
        Map wrapped = this.backingMap;
        // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap;
        // in the other order, navigable maps would only get the sorted view.
        if (wrapped instanceof NavigableMap) {
            return new NavigableMultimapKeySet(this, (NavigableMap) wrapped);
        }
        if (wrapped instanceof SortedMap) {
            return new SortedMultimapKeySet(this, (SortedMap) wrapped);
        }
        return new MultimapKeySet(this, wrapped);
    }

    @Override
    public final Collection createCollection() {
        // Each call makes a fresh value collection. supplier is transient, so Java serialization
        // does not write it, and a null supplier makes this throw NullPointerException.
        return (List) this.supplier.get();
    }

    @Override
    public final Map createAsMap() {
        Map wrapped = this.backingMap;
        if (wrapped instanceof NavigableMap) {
            return new NavigableMultimapAsMap(this, (NavigableMap) wrapped);
        }
        if (wrapped instanceof SortedMap) {
            return new SortedMultimapAsMap(this, (SortedMap) wrapped);
        }
        return new MultimapAsMap(this, wrapped);
    }

    public MultiMapView(Map map) {
        super(map);
    }
}
