/*
 * A two-argument coroutine lambda whose kind byte selects one of five behaviours. create copies
 * the captured fields into a fresh instance bound to the given continuation. invoke builds that
 * copy and runs its invokeSuspend once. invokeSuspend does the work: kind 0 writes value to the
 * property when the ValueSetter holds false, kinds 1 to 3 write it when the stored Job is null or
 * inactive, and kind 4 passes value and the screen density to a callback.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Density;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class DensityAction extends ArityContinuation implements BinaryLambda {
    /**
     * Set to 0 by the first constructor and 4 by the callback constructor, and copied from the
     * byte argument of the third; create passes 1 to 3 through that argument.
     */
    public final byte kind;
    /**
     * Holds a ValueSetter for kinds 0 to 3 and a BinaryLambda callback for kind 4.
     */
    public final Object target;
    /**
     * Holds a FloatProperty2, cast to AngleHolder when written, for kinds 0 to 3, and a Density
     * for kind 4.
     */
    public final Object subject;
    /**
     * Written to the property, or passed to the callback as its first argument.
     */
    public final float value;

    public DensityAction(float density, ValueSetter isToggleable, FloatProperty2 interactionSource, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.value = density;
        this.target = isToggleable;
        this.subject = interactionSource;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each case rebuilds with the same kind, so a copy behaves like its source; the argument
        // order differs per constructor, and default covers kind 4 and any other byte.
        switch (kind) {
            case 0:
                return new DensityAction(this.value, (ValueSetter) this.target, (FloatProperty2) this.subject, continuation);
            case 1:
                return new DensityAction((FloatProperty2) this.subject, this.value, (ValueSetter) this.target, continuation, (byte) 1);
            case 2:
                return new DensityAction((FloatProperty2) this.subject, this.value, (ValueSetter) this.target, continuation, (byte) 2);
            case 3:
                return new DensityAction((FloatProperty2) this.subject, this.value, (ValueSetter) this.target, continuation, (byte) 3);
            default:
                return new DensityAction((BinaryLambda) this.target, this.value, (Density) this.subject, continuation);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // All cases are the same: create ignores the scope argument, the copy runs invokeSuspend
        // with UnitValue, and its result is dropped, so invoke always returns UnitValue.
        switch (kind) {
            case 0:
                ((DensityAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 1:
                ((DensityAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 2:
                ((DensityAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 3:
                ((DensityAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                ((DensityAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        Object unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                // throwOnFailure rethrows when outcome holds a failed Result, so a failed
                // resumption never writes anything.
                ResultKt.throwOnFailure(outcome);
                // Writes only when the setter holds false; a null held value fails the unboxing
                // with NullPointerException.
                if (!((Boolean) ((ValueSetter) this.target).getValue()).booleanValue()) {
                    ((AngleHolder) ((FloatProperty2) this.subject)).setValue(value);
                }
                return unit;
            case 1:
                ResultKt.throwOnFailure(outcome);
                Job job = (Job) ((ValueSetter) this.target).getValue();
                // A missing Job and a finished Job both count as idle, so the value is written;
                // while the Job is active the write is skipped.
                if (job == null || !job.isActive()) {
                    ((AngleHolder) ((FloatProperty2) this.subject)).setValue(value);
                }
                return unit;
            case 2:
                ResultKt.throwOnFailure(outcome);
                Job job2 = (Job) ((ValueSetter) this.target).getValue();
                // Same rule as kind 1.
                if (job2 == null || !job2.isActive()) {
                    ((AngleHolder) ((FloatProperty2) this.subject)).setValue(value);
                }
                return unit;
            case 3:
                ResultKt.throwOnFailure(outcome);
                Job job3 = (Job) ((ValueSetter) this.target).getValue();
                // Same rule as kind 1.
                if (job3 == null || !job3.isActive()) {
                    ((AngleHolder) ((FloatProperty2) this.subject)).setValue(value);
                }
                return unit;
            default:
                ResultKt.throwOnFailure(outcome);
                BinaryLambda callback = (BinaryLambda) this.target;
                // A null callback skips the call; the density is read at run time, not at
                // construction.
                if (callback != null) {
                    // Both arguments are boxed as Float; for example, value 12f on a density of
                    // 2.75 calls the callback with 12.0 and 2.75.
                    callback.invoke(new Float(value), new Float(((Density) this.subject).getDensity()));
                }
                return unit;
        }
    }

    public DensityAction(BinaryLambda callback, float density, Density screenDensity, Continuation continuation) {
        super(2, continuation);
        this.kind = 4;
        this.target = callback;
        this.value = density;
        this.subject = screenDensity;
    }

    /**
     * Unlike the kind 0 constructor, this one takes the property first and the setter last, and
     * stores the byte as kind unchanged.
     */
    public DensityAction(FloatProperty2 property, float f, ValueSetter setter, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.subject = property;
        this.value = f;
        this.target = setter;
    }
}
