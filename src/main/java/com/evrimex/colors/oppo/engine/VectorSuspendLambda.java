/*
 * A suspend lambda that starts a ValueTransformer, runs the captured target through it, and writes
 * the result to both the primary output and the transformer's cell. invoke uses create to make a
 * copy tied to the given completion and runs its body at once, returning the unit value. The body
 * never suspends.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.coroutines.Continuation;

public final class VectorSuspendLambda extends ArityContinuation implements UnaryFunction
{
    public final ValueTransformer owner;
    public final Object target;
    
    public VectorSuspendLambda(final ValueTransformer owner, final Object target, final Continuation continuation) {
        super(1, continuation);
        this.owner = owner;
        this.target = target;
    }
    
    @Override
    public final Continuation create(final Continuation continuation) {
        return new VectorSuspendLambda(this.owner, this.target, continuation);
    }
    
    @Override
    public final Object invoke(final Object o) {
        final VectorSuspendLambda vectorSuspendLambda = (VectorSuspendLambda)this.create((Continuation)o);
        final UnitValue instance = UnitValue.INSTANCE;
        vectorSuspendLambda.invokeSuspend(instance);
        return instance;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        FrameProcessor.throwOnFailure(o);
        final ValueTransformer owner = this.owner;
        owner.start();
        // start is called before invoke, and both stores below receive the same result object.
        final Object invoke = owner.invoke(this.target);
        owner.outputs.primary.setValue(invoke);
        owner.cell.setValue(invoke);
        return UnitValue.INSTANCE;
    }
}
