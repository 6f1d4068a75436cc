/*
 * Binds a media3 effect target to an executor, a listener and a stage so dispatch can route work
 * by the target's current anamorphicNode flag. The flag is read on every call, not fixed at
 * construction, so one instance can take either branch over time.
 */
package com.evrimex.colors.oppo.engine;

import java.util.concurrent.Executor;

public final class TracedProcessingStage {
    public final androidx.media3.effect.anamorphicMapper target;
    public final Executor executor;
    public final PluginRegistry.Listener listener;
    public final androidx.media3.effect.anamorphicStage stage;
    public final androidx.media3.effect.anamorphicQuantizer quantizer;

    public TracedProcessingStage(final androidx.media3.effect.anamorphicMapper target, final Executor executor, final PluginRegistry.Listener listener, final androidx.media3.effect.anamorphicStage stage, final androidx.media3.effect.anamorphicQuantizer quantizer) {
        this.target = target;
        this.executor = executor;
        this.listener = listener;
        this.stage = stage;
        this.quantizer = quantizer;
    }

    /**
     * When target.anamorphicNode is set, the listener is queued on executor as a tagged task, and
     * a trace mark is made on the calling thread. Otherwise a holder for target goes to the stage
     * with true. Exactly one branch runs per call.
     */
    public final void dispatch() {
        if (this.target.anamorphicNode) {
            this.executor.execute(new TaggedRunnable(this.listener, (byte) 20));
            // The mark runs right after execute returns, so it may come before the queued task
            // itself runs.
            ProcessingTrace.mark();
        }
        else {
            this.stage.anamorphicCell(new androidx.media3.effect.anamorphicHolder(this.target, (byte) 3), true);
        }
    }
}
