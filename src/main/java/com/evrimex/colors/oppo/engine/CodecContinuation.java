/*
 * Holds the state that awaitCodec keeps across a suspension: a list, a collector and two ints,
 * with the resumed value in result and the resume state in label.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CodecContinuation extends ContinuationImpl {
    public List savedList;
    public ResultCollector savedCollector;
    public int savedInt1;
    public int savedInt2;
    public Object result;
    public int label;
    public final CaptureController controller;

    public CodecContinuation(CaptureController controller, Continuation completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call below as a resumption, following the Kotlin
        // coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.controller.awaitCodec(null, 0, 0, 0, null, this);
    }
}
