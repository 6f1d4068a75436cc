/*
 * Frame for Synchronizer.awaitResult. It holds the label, the resumed result and the owning
 * synchronizer, and each resumption calls awaitResult again through it.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SynchronizerAwaitContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final Synchronizer synchronizer;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // 0x80000000 equals Integer.MIN_VALUE, the same sign bit the other frames set.
        this.label |= 0x80000000;
        // Re-enters awaitResult with 0 and this continuation. The flagged label marks it as a
        // resumption.
        return this.synchronizer.awaitResult(0, this);
    }

    public SynchronizerAwaitContinuation(Synchronizer synchronizer, Continuation engine) {
        // The engine argument is the completion that receives awaitResult's final outcome.
        super(engine);
        this.synchronizer = synchronizer;
    }

}
