/*
 * Keeps the suspended state of ImageAnalyzer.analyze between resumptions (a saved bitmap, the last
 * result and the state label) and re-enters analyze with itself when the coroutine resumes.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnalyzeContinuation extends ContinuationImpl {
    public Bitmap bitmap;
    public Object result;
    public int label;
    public final ImageAnalyzer this$0;

    public AnalyzeContinuation(ImageAnalyzer analyzer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = analyzer;
    }

    @Override // com.evrimex.colors.oppo.engine.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label before re-entering analyze, the usual Kotlin coroutine
        // mark for a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.analyze(null, this);
    }
}
