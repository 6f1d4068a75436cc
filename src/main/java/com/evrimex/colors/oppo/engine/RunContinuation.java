package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentRunner runner;

    public RunContinuation(ContentRunner VideoCore, ContinuationImpl continuation) {
        super(continuation);
        this.runner = VideoCore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so run continues from label instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.runner.run(null, this);
    }
}
