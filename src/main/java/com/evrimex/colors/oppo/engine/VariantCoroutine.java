/*
 * One-argument suspend lambda with two variants that behave the same. create builds a new instance
 * with the given completion and the same variant, and invoke creates one and runs its body at
 * once. The body rethrows a failed result and otherwise returns UnitValue.INSTANCE. The
 * no-argument constructor gives variant 1 with no completion, so its create calls yield variant 1
 * instances.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class VariantCoroutine extends ArityContinuation implements UnaryFunction {
    public final byte variant;

    public VariantCoroutine() {
        super(1, null);
        this.variant = 1;
    }

    @Override
    public final Continuation create(Continuation collector) {
        switch (this.variant) {
            case 0:
                // Both branches use arity 1, matching invoke's single continuation argument.
                return new VariantCoroutine(1, collector, (byte) 0);
            default:
                return new VariantCoroutine(1, collector, (byte) 1);
        }
    }

    @Override
    public final Object invoke(final Object obj) {
        Continuation collector = (Continuation) obj;
        switch(this.variant) {
            case 0: {
                ((VariantCoroutine) create(collector)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            default: {
                ((VariantCoroutine) create(collector)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                ResultKt.throwOnFailure(obj);
                return UnitValue.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                return UnitValue.INSTANCE;
        }
    }

    public VariantCoroutine(int arity, Continuation completion, byte variant) {
        super(arity, completion);
        this.variant = variant;
    }

}
