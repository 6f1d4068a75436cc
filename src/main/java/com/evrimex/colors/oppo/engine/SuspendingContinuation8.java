/*
 * Coroutine frame for ContinuationStage.process. Its fields keep a charset, saved state, saved
 * entry and an iterator across suspensions, and invokeSuspend stores the resumed result and
 * re-enters process with this frame.
 */
package com.evrimex.colors.oppo.engine;

import java.nio.charset.Charset;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation8 extends ContinuationImpl {
    public Charset charset;
    public SavedState savedState;
    public SavedEntry savedEntry;
    public Iterator iterator;
    public Object result;
    public int label;
    public final ContinuationStage stage;

    public SuspendingContinuation8(ContinuationStage stage, Continuation continuation) {
        super(continuation);
        this.stage = stage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the frame as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        // On resume process receives null for its first three arguments; what it needs is held in
        // this frame's fields.
        return this.stage.process(null, null, null, this);
    }
}
