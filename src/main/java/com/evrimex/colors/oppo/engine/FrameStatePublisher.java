/*
 * accept records each result with the tracker, advances the request's shared phase by
 * compare-and-set, then notifies the request's listeners once or twice depending on the phase
 * reached.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FrameStatePublisher extends ImageBoxParser implements Sink {
    public final FrameRequest request;

    public FrameStatePublisher(FrameRequest frameRequestImpl) {
        super();
        this.request = frameRequestImpl;
    }

    @Override
    public final void accept(Object obj) {
        StreamPhase streamPhase;
        ((FrameTracker) this.tracker).track(new TrackedResult(obj));
        FrameRequest request2 = this.request;
        CopyOnWriteArrayList copyOnWriteArrayList = request2.listeners;
        StateHolder stateHolder = request2.stateHolder;
        // The loop retries if another thread changed the phase between get and compareAndSet; from
        // ordinal 0 it moves to FRAME_INFO_COMPLETE, from ordinal 2 to COMPLETE, and any other
        // phase throws.
        do {
            Object value = stateHolder.get();
            StreamPhase framePhase = (StreamPhase) value;
            int ordinal = framePhase.ordinal();
            if (ordinal == 0) {
                streamPhase = StreamPhase.FRAME_INFO_COMPLETE;
            } else if (ordinal == 2) {
                streamPhase = StreamPhase.COMPLETE;
            } else {
                throw new IllegalStateException("Unexpected frame state for " + request2 + "! State is " + framePhase + " ");
            }
            if (stateHolder.compareAndSet(value, streamPhase)) {
                break;
            }
        } while (true);
        Iterator it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            it.next().getClass();
            ListenerSupport.dispatch();
        }
        // Reaching COMPLETE triggers a second listener pass; each pass walks a snapshot of the
        // copy-on-write list, so listeners added during dispatch are not seen.
        if (streamPhase == StreamPhase.COMPLETE) {
            Iterator it2 = copyOnWriteArrayList.iterator();
            while (it2.hasNext()) {
                it2.next().getClass();
                ListenerSupport.dispatch();
            }
        }
    }
}
