/*
 * Wraps a delegate TraceSection with a mapping and holds one link on that delegate from
 * construction until dispose releases it. map builds a new wrapper over the same id, set and
 * delegate, which takes another link, so each wrapper must be disposed on its own.
 */
package com.evrimex.colors.oppo.engine;

public final class ChainedLifecycle extends TraceSection {
    public final UnaryFunction mapping;
    public final TraceSection delegate;

    public ChainedLifecycle(long j, PersistentLongSet persistentLongSet, UnaryFunction unaryFunction, TraceSection traceSection) {
        super(j, persistentLongSet);
        this.mapping = unaryFunction;
        this.delegate = traceSection;
        traceSection.link();
    }

    @Override
    public final void dispose() {
        TraceSection traceSection = this.delegate;
        // Repeat calls stop here, so each wrapper releases the delegate at most once.
        if (this.disposed) {
            return;
        }
        if (this.id != traceSection.getId()) {
            unlink();
        }
        traceSection.release();
        this.disposed = true;
        synchronized (ReflectionHelper.lock) {
            removeFromSet();
        }
    }

    @Override
    public final UnaryFunction getMapping() {
        return this.mapping;
    }

    @Override
    public final boolean isChained() {
        return true;
    }

    @Override
    public final TraceSection map(UnaryFunction unaryFunction) {
        return new ChainedLifecycle(this.id, this.set, ReflectionHelper.createMapping(unaryFunction, true, this.mapping), this.delegate);
    }
}
