/*
 * Zero-argument action with three behaviors chosen by variant. Variant 0 resets a scrolling node.
 * It remembers the marker position and pushes the source value into the kernel when a marker
 * exists. It then zeroes the offset, restores the filter position, clears the source, frame and
 * grid state, starts two reset coroutines and finally runs the callback passed as argument.
 * Variant 1 tests receiver against a query state, and any other variant divides one state value by
 * another.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SeekAndResetAction extends AbstractArityFunction implements Supplier2 {
    public final byte variant;
    public final Object receiver;
    public final Object argument;

    public SeekAndResetAction(Object receiver, Object argument, byte variant) {
        super(0);
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (variant) {
            case 0:
                {
                    ScrollingModifierNode node = ((ValueBinding) receiver).binding;
                    MutableState sourceState = node.sourceState;
                    MarkerEvents marker = node.getTimestampMarker();
                    IntOffsetPair previous;
                    // The position is captured before the states below are cleared, so filterState
                    // can be restored to it afterwards.
                    if (marker != null) {
                        long position = ((MediaMarker) marker).value();
                        previous = new IntOffsetPair(position);
                    } else {
                        previous = null;
                    }
                    MarkerEvents currentMarker = node.getTimestampMarker();
                    // This test is non-null whenever the second getTimestampMarker call returns a
                    // marker, so the kernel update runs exactly then.
                    if ((currentMarker != null ? Integer.valueOf(((MediaMarker) currentMarker).getState()) : null) != null) {
                        Object value = sourceState.getValue();
                        node.kernel.setValue(value);
                        long currentTime = node.currentTime();
                        BuildersKt.launch(node.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new KernelResetCoroutine(node, currentTime, null)));
                    }
                    Offset.Companion.getClass();
                    MutableState offsetState = node.offsetState;
                    long restored = 0L;
                    offsetState.setValue(new Offset(0L));
                    sourceState.setValue(null);
                    // Without a previous marker, the filter position falls back to 0.
                    if (previous != null) {
                        restored = previous.value;
                    } else {
                        IntOffsetPair.Companion.getClass();
                    }
                    node.filterState.setValue(new IntOffsetPair(restored));
                    RequestThrottler throttler = node.throttler;
                    BuildersKt.launch(throttler.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (new ThrottlerResetCoroutine(throttler, null, (byte) 1)));
                    node.frameState.setValue(null);
                    node.gridState.setValue(null);
                    ((Supplier2) argument).invoke();
                    return UnitValue.INSTANCE;
                }
            case 1:
                return Intrinsics.areEqual(receiver, ((StateSource) argument).query.getValue());
            default:
                // Divides the supplied value by the argument scaled down by 1000, so 500 / (2000 /
                // 1000) gives 250.
                return ((Number) ((Supplier2) ((ValueSetter) receiver).getValue()).invoke()).floatValue()
                        / (((Number) ((ValueSetter) argument).getValue()).floatValue() / 1000.0F);
        }
    }
}
