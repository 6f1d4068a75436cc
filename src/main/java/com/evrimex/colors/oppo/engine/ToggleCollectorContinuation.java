/*
 * A coroutine block that takes a scope and a continuation, reads a Boolean from the holder and
 * passes it to the callback. create makes a fresh instance bound to the new continuation and keeps
 * the callback, holder and kind. invoke calls create and runs invokeSuspend at once with unit, so
 * the body completes without suspending. All three kind branches run identical code.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ToggleCollectorContinuation extends ArityContinuation implements BinaryLambda {
    public final byte kind;
    public final UnaryFunction callback;
    public final ValueSetter holder;

    public ToggleCollectorContinuation(UnaryFunction unaryFunction, ValueSetter valueSetter, Continuation continuation, byte b) {
        // Arity 2 matches the scope and the continuation that invoke receives.
        super(2, continuation);
        this.kind = b;
        this.callback = unaryFunction;
        this.holder = valueSetter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ValueSetter holder = this.holder;
        UnaryFunction callback = this.callback;
        switch (this.kind) {
            case 0:
                return new ToggleCollectorContinuation(callback, holder, continuation, (byte) 0);
            case 1:
                return new ToggleCollectorContinuation(callback, holder, continuation, (byte) 1);
            default:
                return new ToggleCollectorContinuation(callback, holder, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                ((ToggleCollectorContinuation) create(scope, continuation)).invokeSuspend(unit);
                break;
            case 1:
                ((ToggleCollectorContinuation) create(scope, continuation)).invokeSuspend(unit);
                break;
            default:
                ((ToggleCollectorContinuation) create(scope, continuation)).invokeSuspend(unit);
                break;
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        ValueHolder4 holder = this.holder;
        UnaryFunction onStartSelect = this.callback;
        switch (this.kind) {
            case 0:
                // A failed result passed in is rethrown before the holder is read.
                ResultKt.throwOnFailure(obj);
                Boolean value = (Boolean) holder.getValue();
                // Unboxing throws NullPointerException if the holder holds null, so the callback
                // never receives null; it is passed the boxed Boolean itself.
                value.booleanValue();
                onStartSelect.invoke(value);
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                Boolean value2 = (Boolean) holder.getValue();
                value2.booleanValue();
                onStartSelect.invoke(value2);
                break;
            default:
                ResultKt.throwOnFailure(obj);
                Boolean value3 = (Boolean) holder.getValue();
                value3.booleanValue();
                onStartSelect.invoke(value3);
                break;
        }
        return unit;
    }
}
