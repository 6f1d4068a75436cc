/*
 * Suspend lambda that writes a fixed value into a ValueSetter, with the value chosen by mode:
 * modes 0, 2 and 3 write TRUE, mode 1 writes null and any other mode writes FALSE. invoke first
 * builds a new copy through create, bound to the caller's continuation, then runs that copy's
 * invokeSuspend once with Unit. The body never suspends, so each invoke returns Unit directly.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class AttributeSetCoroutine extends ArityContinuation implements BinaryLambda {
    public final byte mode;
    public final ValueSetter setter;

    public AttributeSetCoroutine(ValueSetter valueSetter, Continuation continuation, byte b) {
        // Arity 2 matches the two arguments invoke receives: the PacketScope receiver and the
        // continuation.
        super(2, continuation);
        this.mode = b;
        this.setter = valueSetter;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each copy keeps the same setter and mode, and the receiver object is not stored. Modes
        // outside 0 to 3 become 4, which still reaches the FALSE branch.
        switch (this.mode) {
            case 0: {
                return new AttributeSetCoroutine(this.setter, continuation, (byte) 0);
            }
            case 1: {
                return new AttributeSetCoroutine(this.setter, continuation, (byte) 1);
            }
            case 2: {
                return new AttributeSetCoroutine(this.setter, continuation, (byte) 2);
            }
            case 3: {
                return new AttributeSetCoroutine(this.setter, continuation, (byte) 3);
            }
        }
        return new AttributeSetCoroutine(this.setter, continuation, (byte) 4);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        // These casts throw ClassCastException if the receiver is not a PacketScope or the second
        // argument is not a Continuation.
        PacketScope packetScope = (PacketScope)object;
        Continuation continuation = (Continuation)object2;
        switch (b) {
            case 0: {
                ((AttributeSetCoroutine) this.create(packetScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((AttributeSetCoroutine) this.create(packetScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((AttributeSetCoroutine) this.create(packetScope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ((AttributeSetCoroutine) this.create(packetScope, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
        ((AttributeSetCoroutine) this.create(packetScope, continuation)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        ValueSetter valueSetter = this.setter;
        switch (b) {
            case 0: {
                // Rethrows when the resumed value carries a failure, so the setter is left
                // untouched in that case.
                ResultKt.throwOnFailure(object);
                valueSetter.setValue(Boolean.TRUE);
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(object);
                valueSetter.setValue(null);
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(object);
                valueSetter.setValue(Boolean.TRUE);
                return unit;
            }
            case 3: {
                ResultKt.throwOnFailure(object);
                valueSetter.setValue(Boolean.TRUE);
                return unit;
            }
        }
        // Reached for mode 4 and for any other value outside 0 to 3.
        ResultKt.throwOnFailure(object);
        valueSetter.setValue(Boolean.FALSE);
        return unit;
    }
}
