/*
 * A one-argument suspend lambda whose body is picked by caseId: case 0 starts a ValueTransformer,
 * and any other case sets a text-field selection state's value to false. invoke uses create to
 * build a fresh copy tied to the given completion, runs that copy's invokeSuspend at once and
 * returns the unit value. Neither body suspends, so the work is done by the time invoke returns.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode;
import kotlin.coroutines.Continuation;

public final class SuspendLambdaDispatch extends ArityContinuation implements UnaryFunction
{
    /**
     * 0 means target is a ValueTransformer. Any other value casts target to
     * TextFieldCoreModifierNode, so the constructor's target must match the chosen case.
     */
    public final byte caseId;
    public final Object target;

    public SuspendLambdaDispatch(final Object target, final Continuation continuation, final byte caseId) {
        super(1, continuation);
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Continuation create(final Continuation continuation) {
        final byte caseId = this.caseId;
        final Object target = this.target;
        switch (caseId) {
            case 0: {
                return new SuspendLambdaDispatch((ValueTransformer)target, continuation, (byte)0);
            }
            default: {
                return new SuspendLambdaDispatch((TextFieldCoreModifierNode)target, continuation, (byte)1);
            }
        }
    }

    @Override
    public final Object invoke(final Object o) {
        final byte caseId = this.caseId;
        final UnitValue instance = UnitValue.INSTANCE;
        final Continuation completion = (Continuation)o;
        switch (caseId) {
            case 0: {
                ((SuspendLambdaDispatch)this.create(completion)).invokeSuspend(instance);
                return instance;
            }
            default: {
                ((SuspendLambdaDispatch)this.create(completion)).invokeSuspend(instance);
                return instance;
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final byte caseId = this.caseId;
        final UnitValue instance = UnitValue.INSTANCE;
        final Object target = this.target;
        switch (caseId) {
            case 0: {
                // A failed resume value is propagated before the body does any work.
                FrameProcessor.throwOnFailure(o);
                ((ValueTransformer)target).start();
                return instance;
            }
            default: {
                FrameProcessor.throwOnFailure(o);
                ((TextFieldCoreModifierNode)target).textFieldSelectionState.anamorphicMapper
                        .setValue(Boolean.FALSE);
                return instance;
            }
        }
    }
}
