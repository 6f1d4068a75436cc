/*
 * Forwards each encoder callback it receives to every listener registered on the renderer, running
 * each delivery on that listener's own executor. Iterating the copy-on-write set walks a snapshot,
 * so listeners added or removed meanwhile cause no ConcurrentModificationException.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerBroadcaster implements VideoEncoder.Listener {
    public final FrameRenderer2 renderer;

    public ListenerBroadcaster(FrameRenderer2 frameRenderer2) {
        this.renderer = frameRenderer2;
    }

    @Override // com.evrimex.colors.oppo.engine.VideoEncoder.Listener
    public final void onStart() {
        for (Subscription subscription : (CopyOnWriteArraySet<Subscription>) this.renderer.listeners) {
            ListenerEntry entry = (ListenerEntry) subscription;
            VideoEncoder.Listener listener = entry.listener;
            entry.executor.execute(new TaskDispatcher2(listener, (byte) 2));
        }
    }

    @Override // com.evrimex.colors.oppo.engine.VideoEncoder.Listener
    public final void onStop() {
        for (Subscription subscription : (CopyOnWriteArraySet<Subscription>) this.renderer.listeners) {
            ListenerEntry entry = (ListenerEntry) subscription;
            VideoEncoder.Listener listener = entry.listener;
            entry.executor.execute(new TaskDispatcher2(listener, (byte) 1));
        }
    }

    @Override // com.evrimex.colors.oppo.engine.VideoEncoder.Listener
    public final void dispatch(Event event) {
        // The event object is shared: every listener gets the same instance.
        for (Subscription subscription : (CopyOnWriteArraySet<Subscription>) this.renderer.listeners) {
            ListenerEntry entry = (ListenerEntry) subscription;
            VideoEncoder.Listener listener = entry.listener;
            entry.executor.execute(new DispatchTask(listener, event, (byte) 22));
        }
    }

    @Override // com.evrimex.colors.oppo.engine.VideoEncoder.Listener
    public final void onError(CodecException2 event) {
        for (Subscription subscription : (CopyOnWriteArraySet<Subscription>) this.renderer.listeners) {
            // A new EncoderError is built for each listener inside the loop, so no two listeners
            // share an error object. The error task also gets the entry itself.
            EncoderError errorArg = EncoderError.create(-9223372036854775807L, event);
            ListenerEntry entry = (ListenerEntry) subscription;
            VideoEncoder.Listener listener = entry.listener;
            entry.executor.execute(new ErrorTask(entry, listener, errorArg, (byte) 14));
        }
    }
}
