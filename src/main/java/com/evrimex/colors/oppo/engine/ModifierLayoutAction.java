/*
 * Calls ScrollableListLayout.render with the arguments captured at construction and the Composer
 * passed as p1. Before the call, bit 0 is set on the first changed-flag word, and both
 * changed-flag words go through RecomposeScopeImplKt.updateChangedFlags. The default flags are
 * passed as stored. The result is always UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModifierLayoutAction implements BinaryLambda {

    public final LayoutScope layoutScope;
    public final Modifier modifier;
    public final LazyListStateHolder listStateHolder;
    public final ValueSource valueSource;
    public final TextureParams texture;
    public final TableParams table;
    public final ItemFilter filter;
    public final boolean enabled;
    public final LayoutDirectionRef layoutDirection;
    public final SnapPolicy snapPolicy;
    public final UnaryFunction unaryFunction;
    public final int changedFlags;
    public final byte changedFlagsHigh;
    public final short defaultFlags;


    public ModifierLayoutAction(LayoutScope layoutScope,
                                Modifier modifier,
                                LazyListStateHolder listStateHolder,
                                ValueSource valueSource,
                                TextureParams texture,
                                TableParams table,
                                ItemFilter filter,
                                boolean enabled,
                                LayoutDirectionRef layoutDirection,
                                SnapPolicy snapPolicy,
                                UnaryFunction unaryFunction,
                                int changedFlags,
                                int changedFlagsHigh,
                                int defaultFlags) {

        this.layoutScope = layoutScope;
        this.modifier = modifier;
        this.listStateHolder = listStateHolder;
        this.valueSource = valueSource;
        this.texture = texture;
        this.table = table;
        this.filter = filter;
        this.enabled = enabled;
        this.layoutDirection = layoutDirection;
        this.snapPolicy = snapPolicy;
        this.unaryFunction = unaryFunction;
        this.changedFlags = changedFlags;
        // Narrowing keeps only the low 8 bits, so 200 is stored as -56 and is sign-extended back
        // to an int when passed to updateChangedFlags.
        this.changedFlagsHigh = (byte) changedFlagsHigh;
        // Likewise only the low 16 bits survive, so 70000 is stored as 4464.
        this.defaultFlags = (short) defaultFlags;

    }

    @Override
    public final Object invoke(Object p1, Object p2) {


        UnitValue unitValue;
        Composer host;
        int composerId;
        int imageComposition;

        unitValue = UnitValue.INSTANCE;
        host = (Composer) p1;


        // Setting bit 0 before the update means that stored flags of 6, for example, reach
        // updateChangedFlags as 7, while flags that are already odd are unchanged.
        composerId = RecomposeScopeImplKt.updateChangedFlags((this.changedFlags | 1));
        imageComposition =
                RecomposeScopeImplKt.updateChangedFlags(changedFlagsHigh);

        // Arguments are forwarded in constructor order, with the host composer inserted before the
        // three flag values.
        ScrollableListLayout.render(
                layoutScope, this.modifier, this.listStateHolder, valueSource,
                texture, this.table, this.filter, this.enabled, this.layoutDirection,
                this.snapPolicy, this.unaryFunction, host, composerId,
                imageComposition,  defaultFlags);

        return unitValue;

    }
}
