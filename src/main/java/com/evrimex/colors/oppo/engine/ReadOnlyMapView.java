/*
 * Wraps a builder's map view in a Map that can be read but not changed. The constructor takes the
 * view cached on the builder, or creates and caches one, so every wrapper built from the same
 * builder reads the same CodecMap. Lookups accept only String keys and List values, and answer
 * false or null for anything else without touching the delegate. Size, emptiness and the three
 * collection views pass straight through, and every mutating method throws
 * UnsupportedOperationException.
 */
package com.evrimex.colors.oppo.engine;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyMapView implements Map, Serializable, KMappedMarker {
    /**
     * The builder's cached view; every read goes to it.
     */
    public final Map delegate;

    public ReadOnlyMapView(MultiValueBuilder builder) {
        // The map view is created lazily and cached on the builder.
        CodecMap mapView = builder.mapView;
        // Only the first wrapper for a builder creates the view; later wrappers reuse the cached
        // one.
        if (mapView == null) {
            mapView = new CodecMap(builder);
            builder.mapView = mapView;
        }
        this.delegate = mapView;
    }

    @Override // java.util.Map
    public final void clear() {
        // Each mutator throws unconditionally, even when the call would change nothing, such as
        // clearing an empty map.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object compute(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object computeIfAbsent(Object obj, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object computeIfPresent(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        boolean z;
        // A non-String key cannot be present, so false is returned without asking the delegate; a
        // null key also fails the instanceof test.
        if (!(obj instanceof String)) {
            return false;
        }
        z = this.delegate.containsKey((String) obj);
        return z;
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        boolean z;
        // Any non-List argument, including null, answers false.
        if (!(obj instanceof List)) {
            return false;
        }
        z = this.delegate.containsValue((List) obj);
        return z;
    }

    @Override // java.util.Map
    public final Set entrySet() {
        // The entry set comes straight from the delegate with no read-only wrapper, so whether it
        // can be changed depends on the delegate.
        return this.delegate.entrySet();
    }

    @Override // java.util.Map
    public final Object get(Object obj) {
        Object obj2;
        // A non-String key, including null, gives null, the same result as an absent key.
        if (!(obj instanceof String)) {
            return null;
        }
        obj2 = this.delegate.get((String) obj);
        // The cast throws ClassCastException if the delegate holds a value that is not a List.
        return (List) obj2;
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override // java.util.Map
    public final Set keySet() {
        // Returned from the delegate as is, like the entry set and values.
        return this.delegate.keySet();
    }

    @Override // java.util.Map
    public final Object merge(Object obj, Object obj2, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object putIfAbsent(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final Object replace(Object obj, Object obj2) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final void replaceAll(BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final int size() {
        // Size and isEmpty come straight from the delegate.
        return this.delegate.size();
    }

    @Override // java.util.Map
    public final Collection values() {
        return this.delegate.values();
    }

    @Override // java.util.Map
    public final boolean remove(Object obj, Object obj2) {
        // The two-argument remove and three-argument replace overloads throw as well, so every
        // mutating Map method, including the default ones, is overridden here.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Map
    public final boolean replace(Object obj, Object obj2, Object obj3) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
