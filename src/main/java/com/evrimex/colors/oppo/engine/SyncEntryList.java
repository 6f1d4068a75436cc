/*
 * Serves as one of two lists, picked by the constructor and kept for the object's lifetime. The
 * no-argument form keeps (index, waiter, sink) entries under its own lock. visit wakes the waiters
 * that match, and flush delivers null to every sink, wakes each waiter and then empties the list.
 * The form that takes a lock object instead collects key=value strings through put, and toString
 * prints them after the lock's class name.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SyncEntryList implements VibranceCallback {
    // 0: list of pending waiters guarded by lock, 1: "key=value" entries shown by toString
    public final byte kind;
    public final Object lock;
    public final ArrayList entries;

    public void put(Object value, String key) {
        // String.valueOf turns a null value into the text null, so put(null, "a") stores a=null.
        String entry = key + "=" + String.valueOf(value);
        entries.add(entry);
    }

    @Override // VibranceCallback
    public void visit(Waiter waiter) {
        synchronized (lock) {
            // Entries stay in the list after waking, and a waiter added twice is woken twice.
            for (ConfiguredOutput entry : (ArrayList<ConfiguredOutput>) entries) {
                entry.getClass();
                if (Intrinsics.areEqual(entry.waiter, waiter)) {
                    waiter.wake();
                }
            }
        }
    }

    @Override // VibranceCallback
    public void flush() {
        synchronized (lock) {
            // Each entry gets null at its index before its waiter is woken, so a woken waiter
            // finds its slot filled. The list is cleared only after all entries are handled.
            for (ConfiguredOutput entry : (ArrayList<ConfiguredOutput>) entries) {
                ResultSink sink = entry.sink;
                int index = entry.index;
                IndexedResultSink indexedSink = (IndexedResultSink) sink;
                indexedSink.deliver(index, null);
                entry.waiter.wake();
            }
            entries.clear();
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1: {
                StringBuilder builder = new StringBuilder(100);
                // For a lock of class Foo holding entries a=1 and b=2, the text is Foo{a=1, b=2}.
                // With no entries it is Foo{}.
                builder.append(lock.getClass().getSimpleName());
                builder.append('{');
                ArrayList entries = this.entries;
                for (int i = 0, size = entries.size(); i < size; i++) {
                    builder.append((String) entries.get(i));
                    // The separator goes only between entries and never after the last one.
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }
                builder.append('}');
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }

    // constructor
    public SyncEntryList() {
        this.kind = 0;
        this.lock = new Object();
        this.entries = new ArrayList();
    }

    // constructor
    public SyncEntryList(Object lock) {
        this.kind = 1;
        this.lock = lock;
        this.entries = new ArrayList();
    }

    @Override // VibranceCallback
    public void add(int index, Waiter waiter, ResultSink sink) {
        // A null waiter throws here, before the lock is taken, so no entry is stored.
        waiter.getClass();
        synchronized (lock) {
            entries.add(new ConfiguredOutput(index, waiter, sink));
        }
    }
}
