/*
 * Stores the arguments of a composable call so it can be run again later as a two-argument lambda
 * that takes a Composer and an Integer. The constructor keeps all eight values, and invoke chooses
 * one of two targets by kind. Kind 0 casts the estimator, factor, filter and frame to
 * UnaryFunction and calls the viewinterop anamorphicArray entry. Any other kind calls
 * sphericalViewer.anamorphicArray with a ConvolutionTarget, a String and a ComposableLambdaImpl.
 * Both paths pass the stored flags through updateChangedFlags and return the shared UnitValue.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class DeferredCall implements BinaryLambda {
    public final Object estimator;
    public final Modifier modifier;
    public final Object factor;
    public final Object filter;
    public final ResultHolder4 frame;
    public final int flags;
    /**
     * The constructor narrows its int argument to a byte, so only the low eight bits survive; for
     * example 300 is stored as 44.
     */
    public final byte mode;
    public final byte kind;

    public DeferredCall(Object estimator, Modifier modifier, Object factor, Object filter, ResultHolder4 frame, int flags, int mode, byte kind) {
        this.kind = kind;
        this.estimator = estimator;
        this.modifier = modifier;
        this.factor = factor;
        this.filter = filter;
        this.frame = frame;
        this.flags = flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.anamorphic;
        int flags = this.flags;
        ResultHolder4 frame = this.frame;
        Object filter = this.filter;
        Object factor = this.factor;
        switch (kind) {
            case 0:
                UnaryFunction unaryFunction = (UnaryFunction) this.estimator;
                UnaryFunction unaryFunction2 = (UnaryFunction) factor;
                UnaryFunction unaryFunction3 = (UnaryFunction) filter;
                UnaryFunction unaryFunction4 = (UnaryFunction) frame;
                // The Integer argument is only null-checked by the getClass call after this line,
                // and its value is never read; a null second argument throws before any call is
                // made.
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Bit 0 is ORed into the stored flags before updateChangedFlags; for example
                // stored flags 6 enter as 7, and stored flags 7 are left as 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                byte mode = this.mode;
                androidx.compose.ui.viewinterop.anamorphic.anamorphicArray(unaryFunction, this.modifier, unaryFunction2, unaryFunction3, unaryFunction4, composer, changedFlags, mode);
                return unit;
            default:
                // The casts fix which argument types the default branch accepts, and a wrong type
                // throws ClassCastException before sphericalViewer is reached.
                ConvolutionTarget target = (ConvolutionTarget) factor;
                String text = (String) filter;
                ComposableLambdaImpl unit2 = (ComposableLambdaImpl) frame;
                Composer composer2 = (Composer) first;
                ((Integer) second).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                byte mode2 = this.mode;
                sphericalViewer.anamorphicArray(this.estimator, this.modifier, target, text, unit2, composer2, changedFlags2, mode2);
                return unit;
        }
    }
}
