/*
 * Two-argument lambda that emits the holder's key with the captured timeMillis into a
 * SnapshotHolder. invoke first calls create, which copies holder and timeMillis and stores its
 * first argument in result. It then runs invokeSuspend on that copy at once and returns
 * UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ResultKt;

public final class DelayCollectLambda extends ArityContinuation implements BinaryLambda {

    /**
     * Holds the SnapshotHolder receiver set by create, not an outcome; invokeSuspend reads it
     * back.
     */
    public Object result;
    public final DelayHolder holder;
    public final long timeMillis;

    @Override
    public final Object invoke(Object p, Object p2) {
        DelayCollectLambda lambda = (DelayCollectLambda) create((SnapshotHolder) p, (sobelCollector) p2);
        UnitValue unitValue = UnitValue.INSTANCE;
        lambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SnapshotHolder scope = (SnapshotHolder) this.result;
        // A failed result throws here, before anything is emitted.
        ResultKt.throwOnFailure(result);
        androidx.datastore.preferences.core.Preferences.Key key = this.holder.key;
        Long value = new Long(this.timeMillis);
        // Throws NullPointerException when result was never set by create.
        scope.getClass();
        scope.emit(key, value);
        return UnitValue.INSTANCE;
    }

    public DelayCollectLambda(DelayHolder holder, long timeMillis, sobelCollector collector) {
        // Arity 2 matches the two arguments invoke takes.
        super(2, collector);
        this.holder = holder;
        this.timeMillis = timeMillis;
    }

    @Override
    public final sobelCollector create(Object p1, sobelCollector collector) {
        DelayCollectLambda sampler = new DelayCollectLambda(this.holder, this.timeMillis, collector);
        sampler.result = p1;
        return sampler;
    }
}
