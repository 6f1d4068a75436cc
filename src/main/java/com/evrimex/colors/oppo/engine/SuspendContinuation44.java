/*
 * Continuation for the suspending update in ImageColorsStateUpdater. It keeps the resumed result
 * and the label between suspensions, then re-enters update with itself so execution continues from
 * the saved label.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.State;

public final class SuspendContinuation44 extends ContinuationImpl {
    public State state;
    public Object stateFlow;
    public int label;
    public final ImageColorsStateUpdater this$0;

    public SuspendContinuation44(ImageColorsStateUpdater updater, Continuation completion) {
        super(completion);
        this.this$0 = updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed result is stored before re-entry, so update can read it from this
        // continuation.
        this.stateFlow = obj;
        // The high bit tells update() that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.update(null, this);
    }
}
