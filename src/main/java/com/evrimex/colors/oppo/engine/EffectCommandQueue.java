/*
 * Buffers effect commands and applies them to a shared collector. enqueue wraps each command in a
 * StateHolder and appends it to pending. flush walks pending under lock, renders RenderResult
 * entries and stages StateHolder entries into collector, then empties the list. submit records the
 * command in sinks, enqueues it and flushes at once. The constructor registers a snapshot observer
 * tied to this queue, and release disposes it before clearing every buffer.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.NoWhenBranchMatchedException;

public final class EffectCommandQueue extends FactorBase {
    public final PoolCollector collector = LottieCompositionUtils.createCollector();
    public final ArrayList pending = new ArrayList<>();
    public final PoolCollector sinks = new PoolCollector();
    public final Disposable disposable;

    public EffectCommandQueue() {
        super((byte) 2);
        SnapshotManager manager = Snapshot.Companion;
        ColorsSwitchLambda observer = new ColorsSwitchLambda(this, (byte) 3);
        manager.getClass();
        disposable = SnapshotManager.createObserver(observer);
    }

    @Override
    public final void enqueue(EffectChannel command) {
        StateHolder holder = new StateHolder(command);
        pending.add(holder);
    }

    @Override
    public final void flush() {
        synchronized (lock) {
            ArrayList pending = this.pending;
            int size = pending.size();
            for (int i = 0; i < size; i++) {
                ColorPointSource effect = (ColorPointSource) pending.get(i);
                // An entry that is neither a RenderResult nor a StateHolder aborts the flush with
                // NoWhenBranchMatchedException, and pending is not cleared.
                if (effect instanceof RenderResult) {
                    LottieCompositionUtils.render(collector, ((RenderResult) effect).target, ((RenderResult) effect).options);
                } else {
                    if (!(effect instanceof StateHolder)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    LottieCompositionUtils.stage(collector, ((StateHolder) effect).channel);
                }
            }
        }
        this.pending.clear();
    }

    @Override
    public final void release() {
        disposable.dispose();
        pending.clear();
        sinks.clear();
        synchronized (lock) {
            collector.clear();
        }
    }

    @Override
    public final UnaryFunction getSink(EffectChannel command) {
        PoolCollector sinks = this.sinks;
        UnaryFunction sink = (UnaryFunction) sinks.get(command);
        // Builds one ActionDispatcher6 for each command and caches it, so later calls for the same
        // command return the same sink.
        if (sink == null) {
            sink = new ActionDispatcher6(this, command, (byte) 12);
            int index = sinks.findInsertIndex(command);
            // A negative result is the inverted slot index
            if (index < 0) {
                // For example, a result of -3 becomes 2, the slot where the new key and sink are
                // written.
                index ^= 0xffffffff;
            }
            Object[] values = sinks.values;
            Object previous = values[index];
            sinks.keys[index] = command;
            values[index] = sink;
        }
        return sink;
    }

    @Override
    public final void submit(ChannelCommand command) {
        sinks.add(command);
        enqueue(command);
        flush();
    }
}
