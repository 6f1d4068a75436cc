/*
 * Fans pointer events out to registered PointerCallbacks, each paired with the executor that must
 * run it. register and unregister change callbacks while holding its lock, then reassign the
 * volatile snapshot from it. Every dispatch method reads snapshot once without locking. For each
 * entry it hands the paired executor a Runnable that makes the same call on that callback. The
 * registry itself implements PointerCallbacks, so it can stand in wherever a single
 * PointerCallbacks is accepted.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class CallbackRegistry implements PointerCallbacks {

    /**
     * Insertion-ordered map from callback to its executor; in this class it is written only inside
     * register and unregister, while holding its own lock.
     */
    public final LinkedHashMap callbacks;
    /**
     * Rebuilt from callbacks after each change; dispatch and the duplicate check read it without
     * the lock. It starts as ConstantsHolder.EMPTY.
     */
    public volatile Map snapshot;

    public CallbackRegistry() {
        this.callbacks = new LinkedHashMap();
        this.snapshot = ConstantsHolder.EMPTY;
    }

    /**
     * executor.getClass() throws NullPointerException on a null executor before anything changes.
     * A callback already in snapshot raises IllegalStateException, so a callback can be added only
     * once until it is unregistered.
     */
    public final void register(PointerCallbacks callback, DispatchingExecutor executor) {
        executor.getClass();
        if (snapshot.containsKey(callback)) {
            throw new IllegalStateException(callback + " was already registered!".toString());
        } else {
            synchronized (callbacks) {
                callbacks.put(callback, executor);
                snapshot = MapUtils.copyOf(callbacks);
            }

        }
    }

    /**
     * A null callback fails at getClass() with NullPointerException. Removing an unknown callback
     * leaves the map as it was, but snapshot is still reassigned.
     */
    public final void unregister(PointerCallbacks callback) {
        callback.getClass();
        synchronized (callbacks) {
            callbacks.remove(callback);
            this.snapshot = MapUtils.copyOf(callbacks);
        }

    }

    public void anamorphicHolder(final PropertyHolder property, final long x, final int y, int width) {
        // One read of the volatile snapshot: a register or unregister that reassigns the field
        // while this loop runs does not change which entries are walked here.
        Set events = (Set)snapshot.entrySet();
        Iterator iterator = events.iterator();

        while(iterator.hasNext()) {
            // The key is the callback and the value is the executor it was registered with; the
            // Runnable forwards the arguments captured from this call.
            final Map.Entry entry = (Map.Entry)iterator.next();
            final PointerCallbacks callback = (PointerCallbacks)entry.getKey();
            ((Executor)entry.getValue()).execute((Runnable)(new Runnable() {
                public final void run() {
                    callback.anamorphicHolder(property, x, y, width);
                }
            }));
        }

    }

    public void anamorphicProcessor(PropertyHolder property, long dragId, chromaSampler firstEvent) {
        Set events = (Set)snapshot.entrySet();

        for (Object o : events) {
            Map.Entry entry = (Map.Entry) o;
            PointerCallbacks callback = (PointerCallbacks) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            // Kind 0 makes SamplerRunnable call anamorphicProcessor on the callback;
            // anamorphicNode below uses kind 1 to reach the other method.
            executor.execute(new SamplerRunnable(callback, property, dragId, firstEvent, (byte) 0));
        }

    }

    public void anamorphicNode(PropertyHolder property, long dragId, chromaSampler lastEvent) {
        Set events = (Set)snapshot.entrySet();

        for (Object o : events) {
            Map.Entry entry = (Map.Entry) o;
            PointerCallbacks callback = (PointerCallbacks) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            executor.execute(new SamplerRunnable(callback, property, dragId, lastEvent, (byte) 1));
        }

    }

    public void anamorphicEngine(CaptureFrame event) {
        chromaEngine task;
        Set events = (Set)snapshot.entrySet();

        for (Object o : events) {
            Map.Entry entry = (Map.Entry) o;
            PointerCallbacks callback = (PointerCallbacks) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            // A new chromaEngine task with kind 21 is built for each callback and queued on that
            // callback's own executor.
            task = new chromaEngine(callback, event, (byte) 21);
            executor.execute((Runnable) task);
        }
    }

    public void anamorphicOperator(PropertyHolder property, long dragId) {
        Set events = (Set)snapshot.entrySet();

        for (Object o : events) {
            Map.Entry entry = (Map.Entry) o;
            PointerCallbacks callback = (PointerCallbacks) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            executor.execute(new hessianNode((byte) 1, dragId, callback, property));
        }

    }

    public void anamorphicChannel(final PropertyHolder property, final long dragId, final long position) {
        Set events = (Set)snapshot.entrySet();

        for (Object o : events) {
            Map.Entry entry = (Map.Entry) o;
            final PointerCallbacks callback = (PointerCallbacks) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    callback.anamorphicChannel(property, dragId, position);
                }
            });
        }

    }

    public void anamorphicIndex(PropertyHolder property, long dragId, AttenuationProbe scopeEvent) {
        Set events = (Set)snapshot.entrySet();

        for (Object o : events) {
            Map.Entry entry = (Map.Entry) o;
            PointerCallbacks callback = (PointerCallbacks) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            // Kind 0 makes ScopeRunnable cast the event back to AttenuationProbe and call
            // anamorphicIndex; anamorphicBuffer passes kind 1 for the chromaScalar path.
            executor.execute(new ScopeRunnable(callback, property, dragId, scopeEvent, (byte) 0));
        }

    }

    public void anamorphicBuffer(PropertyHolder property, long dragId, chromaScalar mouseEvent) {
        Set events = (Set)snapshot.entrySet();

        for (Object o : events) {
            Map.Entry entry = (Map.Entry) o;
            PointerCallbacks callback = (PointerCallbacks) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            executor.execute(new ScopeRunnable(callback, property, dragId, mouseEvent, (byte) 1));
        }

    }

    public void anamorphicDetector(PropertyHolder property) {
        Set events = (Set)snapshot.entrySet();

        for (Object o : events) {
            Map.Entry entry = (Map.Entry) o;
            PointerCallbacks callback = (PointerCallbacks) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            // ScalarRunnable kinds 0, 1 and 2 route to anamorphicDetector, anamorphicCodec and
            // anamorphicMatrix, matching this method and the two below.
            executor.execute(new ScalarRunnable(callback, property, (byte) 0));
        }

    }

    public void anamorphicCodec(PropertyHolder property) {
        Set events = (Set)snapshot.entrySet();

        for (Object o : events) {
            Map.Entry entry = (Map.Entry) o;
            PointerCallbacks callback = (PointerCallbacks) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            executor.execute(new ScalarRunnable(callback, property, (byte) 1));
        }

    }

    public void anamorphicMatrix(PropertyHolder property) {
        Set events = (Set)snapshot.entrySet();

        for (Object o : events) {
            Map.Entry entry = (Map.Entry) o;
            PointerCallbacks callback = (PointerCallbacks) entry.getKey();
            Executor executor = (Executor) entry.getValue();
            executor.execute(new ScalarRunnable(callback, property, (byte) 2));
        }

    }
}
