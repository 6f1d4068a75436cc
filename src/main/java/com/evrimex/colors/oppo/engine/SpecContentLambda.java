/*
 * Holds one of two composable calls until the composer invokes it. Each constructor records a
 * mode, a modifier, five untyped argument slots, a changed mask and engineMode. invoke takes the
 * Composer as its first argument. It passes the stored slots and a recomputed mask to
 * SpecComposables.content for mode 0, or to VideoSurfaceLayout.content otherwise. Because the
 * slots are typed Object, the mode and the slot types must always agree, or invoke fails with
 * ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/**
 * A single class covers two composable calls. The constructor sets mode, and invoke casts the
 * generic fields back to that constructor's types.
 */
public final class SpecContentLambda implements BinaryLambda {
    /**
     * Set to 0 by the first constructor and to 1 by the second. invoke sends every value other
     * than 0 to the layout call.
     */
    public final byte mode;
    public final Modifier modifier;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Callback2 fifth;
    /**
     * Stored changed flags from the caller. invoke never reads its own second argument and builds
     * the flags from this field only.
     */
    public final int mask;
    /**
     * Narrowed to a byte on construction, so only the low eight bits of the int survive. For
     * example, 257 is stored as 1.
     */
    public final byte engineMode;

    public SpecContentLambda(Modifier modifier, Shape pathProvider, QuadLongKey quadLongKey, FloatSpec dimensions, ClipSpec clip, ProjectionSpec projection, int mask, int engineMode) {
        this.mode = 0;
        this.modifier = modifier;
        this.first = pathProvider;
        this.second = quadLongKey;
        this.third = dimensions;
        this.fourth = clip;
        this.fifth = projection;
        this.mask = mask;
        this.engineMode = (byte) engineMode;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        byte mode = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        // Bit 0 is set before conversion. For example, a mask of 6 becomes 7 before it is passed
        // to updateChangedFlags.
        int updatedMask = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
        Callback2 callback2 = fifth;
        Object fourthArg = fourth;
        Object thirdArg = third;
        Object secondArg = second;
        Object firstArg = first;
        switch (mode) {
            case 0:
                // These casts only hold for objects built by the first constructor.
                SpecComposables.content(modifier, (Shape) firstArg, (QuadLongKey) secondArg, (FloatSpec) thirdArg, (ClipSpec) fourthArg, (ProjectionSpec) callback2, (Composer) obj, updatedMask, engineMode);
                break;
            default:
                VideoSurfaceLayout.content((AnamorphicEvents) firstArg, modifier, (UnaryFunction) secondArg, (BinaryLambda) thirdArg, (BinaryLambda) fourthArg, (UnaryFunction) callback2, (Composer) obj, updatedMask, engineMode);
                break;
        }
        return unitValue;
    }

    /**
     * For mode 1, the events object is stored in first and the modifier in its own field, even
     * though the layout call takes them in the reverse order.
     */
    public SpecContentLambda(AnamorphicEvents events, Modifier modifier, UnaryFunction callback, BinaryLambda firstContent, BinaryLambda secondContent, UnaryFunction secondCallback, int mask, int engineMode) {
        this.mode = 1;
        this.first = events;
        this.modifier = modifier;
        this.second = callback;
        this.third = firstContent;
        this.fourth = secondContent;
        this.fifth = secondCallback;
        this.mask = mask;
        this.engineMode = (byte) engineMode;
    }
}
