/*
 * Keeps CodecRegistry.process resumable. When the suspended call resumes, invokeSuspend stores the
 * value in result, flags label and calls process again with this continuation, passing null, null
 * and 0 for the other parameters. So only label and result carry what process needs to continue.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for a suspended process call.
 */
public final class CodecRegistryProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CodecRegistry registry;

    public CodecRegistryProcessContinuation(CodecRegistry registry, ContinuationImpl completion) {
        super(completion);
        this.registry = registry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The result of process is returned unwrapped, including the suspension marker.
        return this.registry.process(null, null, 0, this);
    }
}
