package com.evrimex.colors.oppo.engine;

import java.util.List;

/**
 * Frame kept across a suspension of awaitCodec, holding a list, collector and two ints for the
 * resume.
 */
public final class CodecContinuation extends ContinuationFrame {
    public List savedList;
    public ResultCollector savedCollector;
    public int savedInt1;
    public int savedInt2;
    public Object result;
    public int label;
    public final CaptureController controller;

    public CodecContinuation(CaptureController controller, ContinuationFrame completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the state number in the low bits is kept.
        this.label |= Integer.MIN_VALUE;
        return this.controller.awaitCodec(null, 0, 0, 0, null, this);
    }
}
