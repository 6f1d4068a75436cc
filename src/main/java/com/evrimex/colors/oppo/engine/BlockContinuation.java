/*
 * Coroutine frame for BlockHandler.process that keeps the packet, items and name across
 * suspension. When resumed, it records the resumed value and re-enters process with null
 * arguments.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class BlockContinuation extends ContinuationImpl {
    public BlockPayload packet;
    public List items;
    public String name;
    public final BlockHandler handler;
    public Object result;
    public int label;

    public BlockContinuation(BlockHandler blockHandler, Continuation continuation) {
        super(continuation);
        this.handler = blockHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells process that it is resuming this existing frame rather than
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.handler.process(null, null, null, null, this);
    }
}
