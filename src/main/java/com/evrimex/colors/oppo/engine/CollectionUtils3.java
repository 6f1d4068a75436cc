package com.evrimex.colors.oppo.engine;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

public abstract class CollectionUtils3 {
    /**
     * Returns the union of both collections. An existing LinkedHashSet is extended in place,
     * any other collection is copied into a new LinkedHashSet first.
     */
    public static final Collection mergeCollections(Collection collection, Collection collection1) {
        // When collection1 is empty the first collection is returned unchanged, even if it is
        // null. collection1 must not be null, since isEmpty is called on it before any null check.
        if (collection1.isEmpty()) {
            return collection;
        }
        if (collection == null) {
            // A null first collection yields collection1 itself, not a copy, so later changes to
            // the result also change the caller's collection.
            return collection1;
        }
        if (collection instanceof LinkedHashSet) {
            ((LinkedHashSet) collection).addAll(collection1);
            return collection;
        }
        // Any other collection type is copied so the caller's collection is left untouched.
        // Duplicates are dropped and first-seen order is kept.
        LinkedHashSet linkedHashSet = new LinkedHashSet(collection);
        linkedHashSet.addAll(collection1);
        return linkedHashSet;
    }

    /** Tells whether one of the constructor's parameter types is the marker class. */
    public static final boolean hasMarkerParameter(Constructor constructor) {
        Class[] parameterTypes = constructor.getParameterTypes();
        for (Class parameterType : parameterTypes) {
            // Matched by class name string, not by Class identity, so the same name from another
            // class loader still counts.
            if (parameterType.getName().equals(MarkerTypes.registry.marker.className)) {
                return true;
            }
        }
        return false;
    }

    /** Copies the list, leaving out null entries and the empty entry. */
    public static final EntryList withoutEmpty(ArrayList list) {
        EntryList entryList = new EntryList();
        for (Object item : list) {
            ListEntry entry = (ListEntry) item;
            // Identity check: an entry that equals EmptyEntry.INSTANCE but is a different object
            // is kept.
            if (entry != null && entry != EmptyEntry.INSTANCE) {
                entryList.add(item);
            }
        }
        return entryList;
    }
}
