/*
 * Continuation state for a suspended pointer-input routine: the fields carry scope, tracker, times
 * and offsets across suspension points. invokeSuspend records the resumed result and re-enters
 * awaitPointerEvent with this object, so the routine continues from its saved state.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.coroutines.Continuation;

public final class PointerInputCoroutine extends SuspendBlock {
    public BinaryLambda block;
    public AwaitPointerEventScope scope;
    public DetectorState state;
    public OrientedOffsetTracker tracker;
    public long deadline;
    public int label;

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the coroutine convention that the callee is being resumed
        // rather than started fresh.
        this.label |= Integer.MIN_VALUE;
        return CommonFunctions.awaitPointerEvent(null, 0L, null, this);
    }

    public PointerInputCoroutine(Continuation collector) {
        super(collector);
    }

    public long startTime;
    public long lastTime;
    public PointerInputChange dragScope;
    public Object result;
    public float offset;
    public int labelBits;
}
