/*
 * A three-argument suspend function that takes a flow collector, a Throwable and a continuation.
 * It decrements the owner's shared counter and calls the owner's anamorphicBuffer once the count
 * drops to zero or below.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;

public final class CounterReleaseContinuation extends ArityContinuation implements Function3 {
    public final MediaPickerObserver owner;

    public CounterReleaseContinuation(MediaPickerObserver mediaPickerObserver, sobelCollector sobelcollector) {
        super(3, sobelcollector);
        this.owner = mediaPickerObserver;
    }

    @Override // com.evrimex.colors.oppo.engine.GestureHandler
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        sobelCollector sobelcollector = (sobelCollector) obj3;
        CounterReleaseContinuation counterReleaseContinuation = new CounterReleaseContinuation(this.owner, sobelcollector);
        UnitValue unit = UnitValue.anamorphic;
        counterReleaseContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If obj is a failure result, its exception is rethrown before the counter is touched.
        ResultKt.throwOnFailure(obj);
        // Release once the last holder is gone
        if (this.owner.anamorphicCodec.decrementAndGet() <= 0) {
            this.owner.anamorphicBuffer();
        }
        return UnitValue.anamorphic;
    }
}
