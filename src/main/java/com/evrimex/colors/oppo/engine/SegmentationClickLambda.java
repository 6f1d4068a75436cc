/*
 * Suspend lambda that passes a tap position to LamaCleanerViewModel.processSegmentation. create
 * copies the model and coordinates into a fresh instance bound to the given continuation. invoke
 * builds that copy and runs it at once with Unit; the body calls the model directly and never
 * suspends.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.aigc.viewmodel.LamaCleanerViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SegmentationClickLambda extends SuspendLambdaBase implements Function2 {
    public final float x;
    public final float y;
    public final LamaCleanerViewModel model;

    public SegmentationClickLambda(LamaCleanerViewModel model, float x, float y, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        float x = this.x;
        float y = this.y;
        return new SegmentationClickLambda(this.model, x, y, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SegmentationClickLambda lambda = (SegmentationClickLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The copy runs the body, not this instance, so each invocation starts from its own frame.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, so the model is never called after a failure.
        ResultKt.throwOnFailure(obj);
        float x = this.x;
        float y = this.y;
        this.model.processSegmentation(x, y);
        return Unit.INSTANCE;
    }
}
