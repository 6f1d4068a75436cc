/*
 * Implements a three-argument suspend step whose behavior is chosen by the variant byte. Variants
 * 0 to 2 take a throwable, log it through TaggedLogger in the scope of their SuspendContext, and
 * finish with the unit value. Variant 3 takes a DataProducer and a FallbackConfig and builds a
 * FallbackModifier. invoke always creates a fresh step, stores the arguments in its payload and
 * context, and runs invokeSuspend on it, so this instance serves only as a template.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;

public final class SuspendStep extends ArityContinuation implements Function3 {

    /**
     * Holds the throwable for variants 0 to 2 and the DataProducer for variant 3.
     */
    public Object payload;
    public final byte variant;
    /**
     * Holds the SuspendContext for variants 0 to 2 and the FallbackConfig for variant 3.
     */
    public Object context;

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte b = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (b) {
            // Cases 0 to 2 differ only in the variant copied to the new step. The result of
            // invokeSuspend is discarded and unit is returned.
            case 0:
                FlowCollector flowCollector = (FlowCollector) first;
                Throwable th = (Throwable) second;
                Continuation callback = (Continuation) third;
                SuspendStep suspendStep = new SuspendStep((SuspendContext) this.context, callback, (byte) 0);
                suspendStep.payload = th;
                suspendStep.invokeSuspend(unitValue);
                return unitValue;
            case 1:
                FlowCollector flowCollector2 = (FlowCollector) first;
                Throwable th2 = (Throwable) second;
                Continuation callback2 = (Continuation) third;
                SuspendStep suspendStep2 = new SuspendStep((SuspendContext) this.context, callback2, (byte) 1);
                suspendStep2.payload = th2;
                suspendStep2.invokeSuspend(unitValue);
                return unitValue;
            case 2:
                FlowCollector flowCollector3 = (FlowCollector) first;
                Throwable th3 = (Throwable) second;
                Continuation callback3 = (Continuation) third;
                SuspendStep suspendStep3 = new SuspendStep((SuspendContext) this.context, callback3, (byte) 2);
                suspendStep3.payload = th3;
                suspendStep3.invokeSuspend(unitValue);
                return unitValue;
            // Any variant other than 0 to 2 lands here. Unlike the other cases, it returns what
            // invokeSuspend produces, which may be null.
            default:
                DataProducer dataProducer = (DataProducer) first;
                FallbackConfig fallbackConfig = (FallbackConfig) second;
                Continuation callback4 = (Continuation) third;
                SuspendStep suspendStep4 = new SuspendStep(3, callback4);
                suspendStep4.payload = dataProducer;
                suspendStep4.context = fallbackConfig;
                return suspendStep4.invokeSuspend(unitValue);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte variant = this.variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (variant) {
            case 0:
                Throwable th = (Throwable) this.payload;
                // throwOnFailure rethrows when the resumed result holds a failure, so nothing is
                // logged in that case.
                ResultKt.throwOnFailure(result);
                // The tag bytes 7, 8 and 9 tell the three logging variants apart inside the
                // callable.
                TaggedLogger.log(((SuspendContext) this.context).scope, null, new FailureResultCallable(th, (byte) 7), 1);
                return unitValue;
            case 1:
                Throwable th2 = (Throwable) this.payload;
                ResultKt.throwOnFailure(result);
                TaggedLogger.log(((SuspendContext) this.context).scope, null, new FailureResultCallable(th2, (byte) 8), 1);
                return unitValue;
            case 2:
                Throwable th3 = (Throwable) this.payload;
                ResultKt.throwOnFailure(result);
                TaggedLogger.log(((SuspendContext) this.context).scope, null, new FailureResultCallable(th3, (byte) 9), 1);
                return unitValue;
            default:
                DataProducer dataProducer = (DataProducer) this.payload;
                FallbackConfig fallbackConfig = (FallbackConfig) this.context;
                ResultKt.throwOnFailure(result);
                // The modifier is built only when the producer's context holds an element under
                // ElementKey.KEY; otherwise the step returns null.
                EngineMarker11 engineMarker11 = (EngineMarker11) dataProducer.context.get(ElementKey.KEY);
                return engineMarker11 != null ? new FallbackModifier(fallbackConfig, dataProducer.output, engineMarker11) : null;
        }
    }

    /**
     * Always passes arity 3 to the superclass; invoke uses it for variants 0 to 2.
     */
    public SuspendStep(SuspendContext suspendContext, Continuation callback, byte b) {
        super(3, callback);
        this.variant = b;
        this.context = suspendContext;
    }

    /**
     * Fixes the variant at 3 and leaves context null until invoke assigns the FallbackConfig.
     */
    public SuspendStep(int i, Continuation callback) {
        super(i, callback);
        this.variant = (byte) 3;
    }
}
