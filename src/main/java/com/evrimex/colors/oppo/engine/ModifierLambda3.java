/*
 * Keeps a fixed set of arguments captured at construction. When invoked with an Operator and an
 * Integer, it calls anamorphicBinder again with those arguments, the operator and a flags value
 * derived from size, then returns UnitValue.INSTANCE. The Integer argument is unboxed and ignored,
 * and every field is final, so each call passes the same captured values.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

public final class ModifierLambda3 implements BinaryLambda {
    public final Marker15 marker;
    public final Modifier modifier;
    public final Shape pathProvider;
    public final long longArg1;
    public final long longArg2;
    public final long longArg3;
    public final long longArg4;
    public final long longArg5;
    public final int size;

    public ModifierLambda3(Marker15 marker,
                    Modifier modifier,
                    Shape pathProvider,
                    long longArg1,
                    long longArg2,
                    long longArg3,
                    long longArg4,
                    long longArg5,
                    int size) {
        this.marker = marker;
        this.modifier = modifier;
        this.pathProvider = pathProvider;
        this.longArg1 = longArg1;
        this.longArg2 = longArg2;
        this.longArg3 = longArg3;
        this.longArg4 = longArg4;
        this.longArg5 = longArg5;
        this.size = size;

    }

    @Override
    public final Object invoke(Object first, Object second) {
        Operator operator = (Operator) first;
        ((Integer) second).intValue();
        // The low bit of size is set before it goes through updateChangedFlags, so a stored 6
        // becomes 7, while a value that already has that bit is unchanged.
        int flags = size | 1;
        androidx.compose.material3.anamorphicSynthesizer.anamorphicBinder(marker, modifier, pathProvider,
                longArg1, longArg2, longArg3, longArg4, longArg5, operator, RecomposeScopeImplKt.updateChangedFlags(flags));
        return UnitValue.INSTANCE;
    }
}
