/*
 * Holds what a suspended emit on the wrapped FlowCollector needs in order to resume: the value
 * passed back in, a label, and saved locals such as a page target, a PdfDocument, an iterator and
 * two saved ints.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.pdf.PdfDocument;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

// Continuation state for a suspended emit call.
public final class ContinuationState6 extends ContinuationImpl {
    public Object result;
    public int label;
    public PageTarget target;
    public int savedIndex;
    public PdfDocument document;
    public Iterator iterator;
    public int savedCount;
    public final FlowCollector parallel;

    public ContinuationState6(FlowCollector self, Continuation $completion) {
        super($completion);
        this.parallel = self;
    }

    @java.lang.Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        // Setting the top bit of label while keeping the other bits lets the re-entered emit,
        // which gets this object and a null value, continue from its saved state.
        this.label |= java.lang.Integer.MIN_VALUE;
        return this.parallel.emit(((java.lang.Object) (null)), this);
    }
}
