/*
 * A Set view over a snapshot-backed map store, where mode decides whether it shows entries, keys
 * or values. Lookups, size, isEmpty and clear go straight to the store, and adding is never
 * supported. Bulk removals either call store.remove once per key, or run an optimistic loop. That
 * loop reads the current map and its modification count under a lock and builds a copy without the
 * unwanted entries. It returns if nothing changed; otherwise it tries to install the copy with
 * attemptUpdate against that count, notifies the snapshot and retries if the update was refused.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.snapshots.Snapshot;

public final class MapView2 implements Set, ScopedMarker {
    /**
     * 0 is the entry view, 1 is the key view and any other value is the value view; every switch
     * below branches on it.
     */
    public final byte mode;

    public MapView2(FrameCacheStore frameCacheStore, byte b) {
        this.mode = b;
        this.store = frameCacheStore;
    }

    /**
     * The backing map. The view keeps no data of its own and asks the store on each call, so store
     * changes show through immediately.
     */
    public final FrameCacheStore store;

    // Keeps only the entries whose keys are in the collection.
    private final boolean retainKeys(Collection collection) {
        // The collection is converted to a set once, before the retry loop, so every retry reuses
        // it.
        Set keys = CollectionConversions.toSet((Iterable) collection);
        FrameCacheStore frameCacheStore = this.store;
        // Records whether any entry was dropped; once set, it stays true across retries.
        boolean z = false;
        boolean updated;
        do {
            MapWithBuilder mapWithBuilder;
            int modification;
            // The map and its modification count are read together under the lock, so the later
            // update can tell whether another write came in between.
            synchronized (ComposeGraphicsUtils.lock) {
                SnapshotStateRecord snapshotStateRecord = (SnapshotStateRecord) RecordAccess.read(frameCacheStore.firstRecord, frameCacheStore);
                mapWithBuilder = snapshotStateRecord.map;
                modification = snapshotStateRecord.modification;
            }
            mapWithBuilder.getClass();
            MapWithBuilder.Builder builder = mapWithBuilder.builder();
            // The removals go into the builder's copy, not the store, so iterating the store's
            // entries is not disturbed by them.
            Iterator it = frameCacheStore.entries.iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (!keys.contains(entry.getKey())) {
                    builder.remove(entry.getKey());
                    z = true;
                }
            }
            MapWithBuilder build = builder.build();
            // If the filtered map equals the original, there is nothing to write, and the record
            // is left untouched.
            if (Intrinsics.areEqual(build, mapWithBuilder)) {
                return z;
            }
            SnapshotStateRecord firstRecord = frameCacheStore.firstRecord;
            Snapshot channel;
            synchronized (RecordAccess.lock) {
                Snapshot.Companion.getClass();
                channel = RecordAccess.current();
                // attemptUpdate is given the modification count read earlier. A false result means
                // another write got in first, and the whole read, filter and write cycle repeats
                // with fresh data.
                updated = FrameCacheStore.attemptUpdate((SnapshotStateRecord) RecordAccess.writable(firstRecord, frameCacheStore, channel), modification, build);
            }
            // Runs after every attempt, failed ones included, and outside the lock, to report the
            // write to the current snapshot.
            RecordAccess.notifyWrite(channel, frameCacheStore);
        } while (!updated);
        return z;
    }

    /**
     * No mode supports adding. Each branch calls unsupported, and the throw null after it is only
     * reached if that call returns.
     */
    @Override
    public final boolean add(Object obj) {
        switch (this.mode) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                ComposeGraphicsUtils.unsupported();
                throw null;
            case 1:
                ComposeGraphicsUtils.unsupported();
                throw null;
            default:
                ComposeGraphicsUtils.unsupported();
                throw null;
        }
    }

    /**
     * Like add, bulk adding is refused in every mode.
     */
    @Override
    public final boolean addAll(Collection collection) {
        switch (mode) {
            case 0:
                ComposeGraphicsUtils.unsupported();
                throw null;
            case 1:
                ComposeGraphicsUtils.unsupported();
                throw null;
            default:
                ComposeGraphicsUtils.unsupported();
                throw null;
        }
    }

    @Override
    public final void clear() {
        this.store.clear();
    }

    /**
     * In entry mode, an entry matches only when the store's value for its key equals the entry's
     * value. Example: with store {a=1}, a=1 is contained and a=2 is not. A non-entry object gives
     * false. Key and value modes ask the store directly.
     */
    @Override
    public final boolean contains(Object obj) {
        byte b = mode;
        FrameCacheStore frameCacheStore = this.store;
        switch (b) {
            case 0:
                boolean z = TypeChecks.isMutableEntry(obj);
                boolean z2 = false;
                if (!z) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object obj2 = frameCacheStore.get(entry.getKey());
                if (Intrinsics.areEqual(obj2, entry.getValue())) {
                    z2 = true;
                }
                return z2;
            case 1:
                return frameCacheStore.containsKey(obj);
            default:
                return frameCacheStore.containsValue(obj);
        }
    }

    /**
     * An empty collection counts as contained in every mode; otherwise the first missing element
     * returns false. In entry mode each element is cast to Map.Entry before the check.
     */
    @Override
    public final boolean containsAll(Collection collection) {
        byte b = mode;
        FrameCacheStore frameCacheStore = this.store;
        boolean z = false;
        switch (b) {
            case 0:
                Iterable iterable = (Iterable) collection;
                if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                    return true;
                }
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    if (!contains((Map.Entry) it.next())) {
                        return false;
                    }
                }
                return true;
            case 1:
                Iterable iterable2 = (Iterable) collection;
                if ((iterable2 instanceof Collection) && ((Collection) iterable2).isEmpty()) {
                    return true;
                }
                Iterator it2 = iterable2.iterator();
                while (it2.hasNext()) {
                    if (!frameCacheStore.containsKey(it2.next())) {
                        return z;
                    }
                }
                return true;
            default:
                Iterable iterable3 = (Iterable) collection;
                if ((iterable3 instanceof Collection) && ((Collection) iterable3).isEmpty()) {
                    return true;
                }
                Iterator it3 = iterable3.iterator();
                while (it3.hasNext()) {
                    if (!frameCacheStore.containsValue(it3.next())) {
                        return z;
                    }
                }
                return true;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.store.isEmpty();
    }

    /**
     * Every mode iterates the entry set of the store's current readable record and passes a view
     * kind to EntryIterator. The kind matches mode for 0 and 1 and is 2 for every other mode.
     */
    @Override
    public final Iterator iterator() {
        byte b = mode;
        FrameCacheStore frameCacheStore = this.store;
        switch (b) {
            case 0:
                return new EntryIterator(frameCacheStore, ((SetView) ((MapBase) frameCacheStore.readableRecord().map).entrySet()).iterator(), (byte) 0);
            case 1:
                return new EntryIterator(frameCacheStore, ((SetView) ((MapBase) frameCacheStore.readableRecord().map).entrySet()).iterator(), (byte) 1);
            default:
                return new EntryIterator(frameCacheStore, ((SetView) ((MapBase) frameCacheStore.readableRecord().map).entrySet()).iterator(), (byte) 2);
        }
    }

    /**
     * Entry mode removes by key once the object is an entry, without comparing its value. Entry
     * and key modes return true only when store.remove returns non-null.
     */
    @Override
    public final boolean remove(Object obj) {
        byte b = mode;
        FrameCacheStore frameCacheStore = this.store;
        boolean z = false;
        switch (b) {
            case 0:
                return TypeChecks.isMutableEntry(obj) && frameCacheStore.remove(((Map.Entry) obj).getKey()) != null;
            case 1:
                if (frameCacheStore.remove(obj) != null) {
                    return true;
                }
                return z;
            default:
                // Removes the first entry holding the given value.
                Iterator it = frameCacheStore.entries.iterator();
                Object match;
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    if (Intrinsics.areEqual(((Map.Entry) match).getValue(), obj)) {
                        break;
                    }
                }
                Map.Entry entry = (Map.Entry) match;
                // Only the first match is removed. For example, {a=1, b=1} minus value 1 still
                // keeps one of the two entries.
                if (entry != null) {
                    frameCacheStore.remove(entry.getKey());
                    return true;
                }
                return false;
        }
    }

    /**
     * Key and entry modes remove one key at a time through the store, so each removal is its own
     * write, and entry mode ignores the entries' values. Value mode does a single filtered rewrite
     * in the retry loop.
     */
    @Override
    public final boolean removeAll(Collection collection) {
        byte b = mode;
        FrameCacheStore frameCacheStore = this.store;
        boolean z = false;
        switch (b) {
            case 0:
                Iterator it = collection.iterator();
                boolean z2 = false;
                while (it.hasNext()) {
                    boolean z3 = frameCacheStore.remove(((Map.Entry) it.next()).getKey()) != null;
                    if (z3) {
                        z = true;
                    }
                    // Turns true on the first successful removal and stays true, which makes it
                    // the result.
                    if (z3 || z2) {
                        z2 = true;
                    }
                }
                return z2;
            case 1:
                Iterator it2 = collection.iterator();
                boolean z4 = false;
                while (it2.hasNext()) {
                    boolean z5 = frameCacheStore.remove(it2.next()) != null;
                    if (z5) {
                        z = true;
                    }
                    if (z5 || z4) {
                        z4 = true;
                    }
                }
                return z4;
            default:
                // Every entry whose value is in the set is dropped, not only the first, unlike
                // single remove.
                Set values = CollectionConversions.toSet((Iterable) collection);
                boolean updated;
                // Retries until the new map is written without a conflicting update.
                do {
                    MapWithBuilder mapWithBuilder;
                    int modification;
                    synchronized (ComposeGraphicsUtils.lock) {
                        SnapshotStateRecord snapshotStateRecord = (SnapshotStateRecord) RecordAccess.read(frameCacheStore.firstRecord, frameCacheStore);
                        mapWithBuilder = snapshotStateRecord.map;
                        modification = snapshotStateRecord.modification;
                    }
                    mapWithBuilder.getClass();
                    MapWithBuilder.Builder builder = mapWithBuilder.builder();
                    Iterator it3 = frameCacheStore.entries.iterator();
                    while (it3.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) it3.next();
                        if (values.contains(entry2.getValue())) {
                            builder.remove(entry2.getKey());
                            z = true;
                        }
                    }
                    MapWithBuilder build = builder.build();
                    if (Intrinsics.areEqual(build, mapWithBuilder)) {
                        return z;
                    }
                    SnapshotStateRecord firstRecord = frameCacheStore.firstRecord;
                    Snapshot channel;
                    synchronized (RecordAccess.lock) {
                        Snapshot.Companion.getClass();
                        channel = RecordAccess.current();
                        updated = FrameCacheStore.attemptUpdate((SnapshotStateRecord) RecordAccess.writable(firstRecord, frameCacheStore, channel), modification, build);
                    }
                    RecordAccess.notifyWrite(channel, frameCacheStore);
                } while (!updated);
                return z;
        }
    }

    /**
     * Entry mode builds a map of the wanted key and value pairs, then keeps only store entries
     * that match one of them. Key mode uses retainKeys, and value mode keeps entries whose value
     * appears in the collection. All three use the same optimistic retry loop.
     */
    @Override
    public final boolean retainAll(Collection collection) {
        byte b = mode;
        FrameCacheStore frameCacheStore = this.store;
        boolean z = false;
        switch (b) {
            case 0:
                Iterable iterable = (Iterable) collection;
                // The capacity comes from the collection's size, with 10 passed as the default,
                // and is raised to at least 16.
                int capacity = CapacityCalculator.mapCapacity(IterableSizes.sizeOrDefault(iterable, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                Iterator it = iterable.iterator();
                while (true) {
                    boolean hasNext = it.hasNext();
                    if (hasNext) {
                        Map.Entry entry = (Map.Entry) it.next();
                        // A later entry with the same key overwrites an earlier one, so only the
                        // last value given for each key is retained.
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    } else {
                        break;
                    }
                }
                boolean updated;
                do {
                    MapWithBuilder mapWithBuilder;
                    int modification;
                    synchronized (ComposeGraphicsUtils.lock) {
                        SnapshotStateRecord snapshotStateRecord = (SnapshotStateRecord) RecordAccess.read(frameCacheStore.firstRecord, frameCacheStore);
                        mapWithBuilder = snapshotStateRecord.map;
                        modification = snapshotStateRecord.modification;
                    }
                    mapWithBuilder.getClass();
                    MapWithBuilder.Builder builder = mapWithBuilder.builder();
                    Iterator it2 = frameCacheStore.entries.iterator();
                    while (it2.hasNext()) {
                        Map.Entry entry2 = (Map.Entry) it2.next();
                        // An entry survives only if its key is wanted and its value equals the
                        // wanted value. Example: store {a=1, b=2} retained against [a=1, b=3]
                        // becomes {a=1}.
                        if (!linkedHashMap.containsKey(entry2.getKey()) || !Intrinsics.areEqual(linkedHashMap.get(entry2.getKey()), entry2.getValue())) {
                            builder.remove(entry2.getKey());
                            z = true;
                        }
                    }
                    MapWithBuilder build = builder.build();
                    if (Intrinsics.areEqual(build, mapWithBuilder)) {
                        return z;
                    }
                    SnapshotStateRecord firstRecord = frameCacheStore.firstRecord;
                    Snapshot channel;
                    synchronized (RecordAccess.lock) {
                        Snapshot.Companion.getClass();
                        channel = RecordAccess.current();
                        updated = FrameCacheStore.attemptUpdate((SnapshotStateRecord) RecordAccess.writable(firstRecord, frameCacheStore, channel), modification, build);
                    }
                    RecordAccess.notifyWrite(channel, frameCacheStore);
                } while (!updated);
                return z;
            case 1:
                return retainKeys(collection);
            default:
                Set values = CollectionConversions.toSet((Iterable) collection);
                boolean updated2;
                do {
                    MapWithBuilder mapWithBuilder2;
                    int modification2;
                    synchronized (ComposeGraphicsUtils.lock) {
                        SnapshotStateRecord snapshotStateRecord3 = (SnapshotStateRecord) RecordAccess.read(frameCacheStore.firstRecord, frameCacheStore);
                        mapWithBuilder2 = snapshotStateRecord3.map;
                        modification2 = snapshotStateRecord3.modification;
                    }
                    mapWithBuilder2.getClass();
                    MapWithBuilder.Builder builder2 = mapWithBuilder2.builder();
                    Iterator it3 = frameCacheStore.entries.iterator();
                    while (it3.hasNext()) {
                        Map.Entry entry3 = (Map.Entry) it3.next();
                        // Only the value matters here, so every key mapped to a listed value
                        // survives.
                        if (!values.contains(entry3.getValue())) {
                            builder2.remove(entry3.getKey());
                            z = true;
                        }
                    }
                    MapWithBuilder build2 = builder2.build();
                    if (Intrinsics.areEqual(build2, mapWithBuilder2)) {
                        return z;
                    }
                    SnapshotStateRecord firstRecord2 = frameCacheStore.firstRecord;
                    Snapshot channel2;
                    synchronized (RecordAccess.lock) {
                        Snapshot.Companion.getClass();
                        channel2 = RecordAccess.current();
                        updated2 = FrameCacheStore.attemptUpdate((SnapshotStateRecord) RecordAccess.writable(firstRecord2, frameCacheStore, channel2), modification2, build2);
                    }
                    RecordAccess.notifyWrite(channel2, frameCacheStore);
                } while (!updated2);
                return z;
        }
    }

    @Override
    public final int size() {
        return this.store.size();
    }

    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return CollectionArrays.toArray(this, objArr);
    }
}
