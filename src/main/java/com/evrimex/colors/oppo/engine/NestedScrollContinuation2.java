/*
 * Holds the suspended state of a coroutine call to a nested-scroll node's post-fling handler, so
 * that call can be resumed later with its result.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.input.nestedscroll.NestedScrollNode;

public final class NestedScrollContinuation2 extends ContinuationImpl {
    public int label;
    public final NestedScrollNode node;
    public Object result;
    public long savedLong1;
    public long savedLong2;
    public long savedLong3;

    public NestedScrollContinuation2(NestedScrollNode nestedScrollNode, Continuation continuation) {
        super(continuation);
        this.node = nestedScrollNode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention for marking a resumed call,
        // so the re-entered handler continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        // The handler receives this continuation and restores its own progress from it.
        return this.node.onPostFling_RZ2iAVY(0L, 0L, this);
    }
}
