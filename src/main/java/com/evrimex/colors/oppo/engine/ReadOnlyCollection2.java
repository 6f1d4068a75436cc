/*
 * Collection backed by an ItemStore created at construction, with queries and most changes going
 * straight to that store. Iteration wraps the store in an ObjectSetAdapter and a
 * PersistentCollectionIterator. Array conversion goes through the CollectionArrays helpers. addAll
 * and removeIf throw UnsupportedOperationException.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyCollection2 implements Collection, KMappedMarker {
    public final ItemStore store;

    public ReadOnlyCollection2() {
        super();
        this.store = ItemStores.create();
    }

    @Override
    public int size() {
        // Size comes straight from the store's size field, so size and isEmpty read the same
        // value.
        return store.size;
    }

    @Override
    public boolean isEmpty() {
        return store.size == 0;
    }

    @Override
    public boolean contains(Object o) {
        return store.contains(o);
    }

    @Override
    public Iterator iterator() {
        return new PersistentCollectionIterator(new ObjectSetAdapter(store));
    }

    @Override
    public Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        return CollectionArrays.fillArray(this, array);
    }

    @Override
    public boolean add(Object o) {
        return store.add(o);
    }

    @Override
    public boolean remove(Object o) {
        return store.remove(o);
    }

    @Override
    public boolean containsAll(Collection elements) {
        // Checks each element against the store and stops at the first miss. An empty argument
        // returns true.
        for (Object element : elements) {
            if (!this.store.contains(element)) return false;
        }
        return true;
    }

    @Override
    public boolean addAll(Collection elements) {
        // Throws on every call whatever the argument, including an empty collection.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

 public boolean removeAll(Collection elements) {
       return this.store.removeAll(elements);
        }

    @Override
    public boolean retainAll(Collection elements) {
        return store.retainAll(elements);
    }

    @Override
    public void clear() {
        this.store.clear();
    }
    
  @Override
    public boolean removeIf(Predicate filter) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
