/*
 * Presents one key's values in a MultimapBase as a live List, forwarding to a delegate list while
 * keeping the multimap's totalSize and its key-to-collection map in step. Accessors first call
 * refreshDelegate. Adding into an empty list registers the key through addToMap, and emptying the
 * list unregisters it through removeIfEmpty. Views made by subList share the key and point at the
 * top-level list as ancestor, so map updates and staleness checks go through that list.
 */
package com.evrimex.colors.oppo.engine;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class WrappedList extends AbstractCollection implements List {
    /**
     * Not final, because refreshDelegate can swap an empty top-level delegate for the collection
     * found in the owner's map.
     */
    public Collection delegate;
    public final Object key;
    public final MultimapBase owner;
    public final WrappedList ancestor;
    /**
     * The ancestor's delegate as captured at construction; refreshDelegate compares it with the
     * ancestor's current delegate to see whether the ancestor switched collections.
     */
    public final Collection ancestorDelegate;
    public final MultimapBase multimap;

    /**
     * multimap and owner are set from the same argument. ancestor is null for a top-level list,
     * and subList passes the top-level list.
     */
    public WrappedList(MultimapBase wrappedCollection, Object object, List list, WrappedList wrappedCollection2) {
        super();
        this.multimap = wrappedCollection;
        this.owner = wrappedCollection;
        this.key = object;
        this.delegate = list;
        this.ancestor = wrappedCollection2;
        this.ancestorDelegate = wrappedCollection2 == null ? null : wrappedCollection2.delegate;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean add(Object object) {
        refreshDelegate();
        // Emptiness is sampled before the add so that the first element triggers addToMap.
        boolean isEmpty = this.delegate.isEmpty();
        boolean add = this.delegate.add(object);
        if (add) {
            this.owner.totalSize++;
            if (isEmpty) {
                addToMap();
            }
        }
        return add;
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // The size before and after the bulk insert gives the change to totalSize: 2 elements
        // before and 5 after raise it by 3.
        int size = size();
        boolean addAll = ((List) this.delegate).addAll(i, collection);
        if (addAll) {
            this.multimap.totalSize += this.delegate.size() - size;
            if (size == 0) {
                addToMap();
            }
        }
        return addAll;
    }

    /**
     * Only the top-level list writes to the map, putting its own delegate under the key; sublists
     * pass the call up.
     */
    public final void addToMap() {
        WrappedList wrappedCollection = this.ancestor;
        if (wrappedCollection != null) {
            wrappedCollection.addToMap();
        } else {
            this.owner.map.put(this.key, this.delegate);
        }
    }

    @Override
    public final void clear() {
        int size = size();
        if (size == 0) {
            return;
        }
        this.delegate.clear();
        WrappedList.this.owner.totalSize -= size;
        removeIfEmpty();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object object) {
        refreshDelegate();
        return this.delegate.contains(object);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean containsAll(Collection collection) {
        refreshDelegate();
        return this.delegate.containsAll(collection);
    }

    /**
     * Equality and hashing follow the delegate, so this list equals any List holding the same
     * elements in the same order.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        refreshDelegate();
        return this.delegate.equals(object);
    }

    @Override
    public final Object get(int i) {
        refreshDelegate();
        return ((List) this.delegate).get(i);
    }

    @Override
    public final int hashCode() {
        refreshDelegate();
        return this.delegate.hashCode();
    }

    @Override // java.util.List
    public final int indexOf(Object object) {
        refreshDelegate();
        return ((List) this.delegate).indexOf(object);
    }

    @Override
    public final Iterator iterator() {
        refreshDelegate();
        return new WrappedIterator(this);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object object) {
        refreshDelegate();
        return ((List) this.delegate).lastIndexOf(object);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        refreshDelegate();
        return new WrappedListIterator(this);
    }

    /**
     * On a bad index the delegate's remove throws before totalSize changes, so the unconditional
     * decrement only follows a real removal.
     */
    @Override // java.util.List
    public final Object remove(int i) {
        refreshDelegate();
        Object remove = ((List) this.delegate).remove(i);
        this.multimap.totalSize--;
        removeIfEmpty();
        return remove;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object object) {
        refreshDelegate();
        boolean remove = this.delegate.remove(object);
        if (remove) {
            WrappedList.this.owner.totalSize--;
            removeIfEmpty();
        }
        return remove;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean removeAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean removeAll = this.delegate.removeAll(collection);
        if (removeAll) {
            // The difference is negative here: going from 4 elements to 1 lowers totalSize by 3.
            this.owner.totalSize += this.delegate.size() - size;
            removeIfEmpty();
        }
        return removeAll;
    }

    /**
     * For a sublist, refreshes up the ancestor chain and calls
     * ErrorReporter4.reportConcurrentModification if the ancestor now holds a different delegate
     * than when this view was built.
     */
    public final void refreshDelegate() {
        Collection collection;
        WrappedList wrappedCollection = this.ancestor;
        if (wrappedCollection != null) {
            wrappedCollection.refreshDelegate();
            if (wrappedCollection.delegate != this.ancestorDelegate) {
                ErrorReporter4.reportConcurrentModification();
                return;
            }
            return;
        }
        // A top-level list left empty adopts the key's collection if one is now in the map, so a
        // view taken before the key existed sees elements added later through other paths.
        if (this.delegate.isEmpty() && (collection = (Collection) this.owner.map.get(this.key)) != null) {
            this.delegate = collection;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean retainAll(Collection collection) {
        // A null collection throws a NullPointerException here.
        collection.getClass();
        int size = size();
        boolean retainAll = this.delegate.retainAll(collection);
        if (retainAll) {
            this.owner.totalSize += this.delegate.size() - size;
            removeIfEmpty();
        }
        return retainAll;
    }

    /**
     * Drops the key once the top-level delegate is empty, so removals through this view leave no
     * empty collection under the key.
     */
    public final void removeIfEmpty() {
        WrappedList wrappedCollection = this.ancestor;
        if (wrappedCollection != null) {
            wrappedCollection.removeIfEmpty();
        } else if (this.delegate.isEmpty()) {
            this.owner.map.remove(this.key);
        }
    }

    /**
     * Replaces an element in place, so neither totalSize nor the map changes.
     */
    @Override // java.util.List
    public final Object set(int i, Object object) {
        refreshDelegate();
        return ((List) this.delegate).set(i, object);
    }

    @Override
    public final int size() {
        refreshDelegate();
        return this.delegate.size();
    }

    @Override // java.util.List
    public final List subList(int i, int i2) {
        WrappedList wrappedCollection;
        refreshDelegate();
        List subList = ((List) this.delegate).subList(i, i2);
        // Nesting collapses: a sublist of a sublist still takes the top-level list as its
        // ancestor, never an intermediate view.
        WrappedList wrappedCollection2 = this.ancestor;
        if (wrappedCollection2 == null) {
            wrappedCollection2 = this;
        }
        MultimapBase MultimapBase = this.multimap;
        Object obj = this.key;
        // The RandomAccess subclass is chosen when the delegate's sublist supports random access.
        if (subList instanceof RandomAccess) {
            wrappedCollection = (WrappedList) new WrappedRandomAccessList(MultimapBase, obj, subList, wrappedCollection2);
        } else {
            wrappedCollection = (WrappedList) new WrappedList(MultimapBase, obj, subList, wrappedCollection2);
        }
        return wrappedCollection;
    }

    @Override
    public final String toString() {
        refreshDelegate();
        return this.delegate.toString();
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        refreshDelegate();
        return new WrappedListIterator(this, i);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean addAll(Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = size();
        boolean addAll = this.delegate.addAll(collection);
        if (addAll) {
            this.owner.totalSize += this.delegate.size() - size;
            if (size == 0) {
                addToMap();
            }
        }
        return addAll;
    }

    /**
     * Emptiness is read first, so inserting into an empty list registers the key. On an
     * out-of-range index the delegate throws before totalSize changes.
     */
    @Override // java.util.List
    public final void add(int i, Object object) {
        refreshDelegate();
        boolean isEmpty = this.delegate.isEmpty();
        ((List) this.delegate).add(i, object);
        this.multimap.totalSize++;
        if (isEmpty) {
            addToMap();
        }
    }
}
