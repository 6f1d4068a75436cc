/*
 * Coroutine lambda that sets a boolean state. invoke builds a new instance with the supplied
 * continuation, the same target and a fixed mode, then runs its body at once. Mode 0 expects an
 * Offset as the second argument and sets the target to true; any other mode expects a Number and
 * sets it to false. The second argument's value is never used.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;

public final class StateToggle extends ArityContinuation implements Function3 {
    // 0 sets the target to true, any other value sets it to false
    public final byte mode;
    public final ValueSetter target;

    public StateToggle(ValueSetter target, CoroutineContinuation continuation, byte mode) {
        // The arity passed to the superclass matches the three arguments that invoke takes.
        super(3, continuation);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CoroutineScope scope = (CoroutineScope) obj;
        switch (this.mode) {
            case 0:
                long position = ((Offset) obj2).packedValue;
                CoroutineContinuation continuation = (CoroutineContinuation) obj3;
                StateToggle stateToggle = new StateToggle(this.target, continuation, (byte) 0);
                // invokeSuspend runs synchronously and never suspends, so invoke can return Unit
                // directly.
                stateToggle.invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                ((Number) obj2).floatValue();
                CoroutineContinuation continuation2 = (CoroutineContinuation) obj3;
                StateToggle stateToggle2 = new StateToggle(this.target, continuation2, (byte) 1);
                stateToggle2.invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                // A failed result passed in is rethrown before the target is touched.
                ResultKt.throwOnFailure(obj);
                this.target.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                this.target.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
        }
    }
}
