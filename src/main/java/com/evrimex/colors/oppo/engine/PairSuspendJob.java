/*
 * Suspending four-argument lambda that plays haptic feedback and reports the sizes of two items to
 * a callback. invoke ignores its first argument, builds a fresh instance bound to the continuation
 * passed as the fourth, stores the second and third arguments as first and second, and runs
 * invokeSuspend at once. invokeSuspend casts both items to ItemMetrics, so any other ItemInfo2
 * implementation throws ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

public final class PairSuspendJob extends ArityContinuation implements Function4 {
    public final BinaryLambda callback;
    public ItemInfo2 first;
    public final HapticFeedback haptic;
    public ItemInfo2 second;

    public PairSuspendJob(HapticFeedback hapticView, BinaryLambda binaryLambda, Continuation continuation) {
        super(4, continuation);
        this.haptic = hapticView;
        this.callback = binaryLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PairSuspendJob pairSuspendJob = new PairSuspendJob(this.haptic, this.callback, (Continuation) obj4);
        pairSuspendJob.first = (ItemInfo2) obj2;
        pairSuspendJob.second = (ItemInfo2) obj3;
        return pairSuspendJob.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ItemInfo2 first = this.first;
        ItemInfo2 second = this.second;
        // A failure result passed in as the resume value is rethrown here, before the haptic plays
        // or the callback runs.
        ResultKt.throwOnFailure(obj);
        HapticFeedbacks.perform(this.haptic, 9);
        int i = ((ItemMetrics) first).size;
        Integer num = new Integer(i);
        int i2 = ((ItemMetrics) second).size;
        Integer num2 = new Integer(i2);
        this.callback.invoke(num, num2);
        return UnitValue.INSTANCE;
    }
}
