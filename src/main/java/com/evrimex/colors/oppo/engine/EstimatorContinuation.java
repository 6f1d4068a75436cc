/*
 * Holds the state of a suspended call to GestureDetection.detectGesture so that it can resume
 * after a pointer event. The pointer scope, change, detector, tracker and numeric fields keep
 * values across suspension points. invokeSuspend stores the delivered value and re-enters
 * detectGesture, passing this object.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EstimatorContinuation extends ContinuationImpl {
    public BinaryLambda codec;
    public AwaitPointerEventScope pointerScope;
    public PointerInputChange dragScope;
    public DetectorState detector;
    public OrientedOffsetTracker tracker;
    public long factor;
    public long filter;
    public long frame;
    public int grid;
    public int holder;
    public float index;
    public Object result;
    /**
     * Follows the Kotlin coroutine convention of recording which suspension point to resume from.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= 0x80000000;
        return GestureDetection.detectGesture(null, 0L, 0, null, this);
    }

    public EstimatorContinuation(CoroutineContinuation $completion) {
        super($completion);
    }
}
