/*
 * Coroutine body that rounds a float to an int and, when the result differs from a shared counter,
 * sets the counter, first firing haptic feedback if the activation value is true. create copies
 * the captured values into a fresh instance bound to a new continuation, and invoke builds that
 * instance and runs its body once. The variant byte picks a branch, but every branch runs
 * identical steps. The counter both decides whether feedback fires and records the last value, so
 * feedback fires only once for each change of the rounded value.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.ResultKt;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlinx.coroutines.CoroutineScope;
import kotlin.math.MathKt;

public final class HapticTickEffect extends ArityContinuation implements BinaryLambda {
    public final ValueSetter activation;
    public final IntegerValueSource counter;
    public final float delta;
    public final HapticFeedback view;
    /**
     * Values 0 and 1 pick their own branches; any other value falls to the default branch.
     */
    public final byte variant;

    /**
     * Arity 2 matches the two arguments, a coroutine scope and a continuation, that invoke
     * receives.
     */
    public HapticTickEffect(float f, HapticFeedback view, IntegerValueSource counter, ValueSetter activation, CoroutineContinuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.delta = f;
        this.view = view;
        this.counter = counter;
        this.activation = activation;
    }

    /**
     * The scope argument is ignored; an unknown variant is copied as 2, which runs the same
     * default branch.
     */
    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        switch (this.variant) {
            case 0:
                return new HapticTickEffect(this.delta, this.view, this.counter, this.activation, continuation, (byte) 0);
            case 1:
                return new HapticTickEffect(this.delta, this.view, this.counter, this.activation, continuation, (byte) 1);
            default:
                return new HapticTickEffect(this.delta, this.view, this.counter, this.activation, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        CoroutineContinuation continuation = (CoroutineContinuation) obj2;
        switch (this.variant) {
            case 0:
                ((HapticTickEffect) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 1:
                ((HapticTickEffect) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                ((HapticTickEffect) create(scope, continuation)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure result.
                ResultKt.throwOnFailure(obj);
                // For example, with the counter at 2 a delta of 2.6 rounds to 3, so feedback may
                // fire and the counter becomes 3; a later delta of 3.2 rounds to 3 and does
                // nothing.
                int target = MathKt.roundToInt(this.delta);
                androidx.compose.runtime.MutableIntState counterValue = (androidx.compose.runtime.MutableIntState) this.counter;
                if (target != counterValue.getIntValue()) {
                    // Feedback is gated on activation, but the counter is written either way, so
                    // ticks skipped while inactive are not replayed later.
                    if ((Boolean) this.activation.getValue()) {
                        HapticFeedbacks.perform(this.view, 9);
                    }
                    counterValue.setIntValue(target);
                }
                return UnitValue.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                int target2 = MathKt.roundToInt(this.delta);
                androidx.compose.runtime.MutableIntState counterValue2 = (androidx.compose.runtime.MutableIntState) this.counter;
                if (target2 != counterValue2.getIntValue()) {
                    if ((Boolean) this.activation.getValue()) {
                        HapticFeedbacks.perform(this.view, 9);
                    }
                    counterValue2.setIntValue(target2);
                }
                return UnitValue.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                int target3 = MathKt.roundToInt(this.delta);
                androidx.compose.runtime.MutableIntState counterValue3 = (androidx.compose.runtime.MutableIntState) this.counter;
                if (target3 != counterValue3.getIntValue()) {
                    if ((Boolean) this.activation.getValue()) {
                        HapticFeedbacks.perform(this.view, 9);
                    }
                    counterValue3.setIntValue(target3);
                }
                return UnitValue.INSTANCE;
        }
    }
}
