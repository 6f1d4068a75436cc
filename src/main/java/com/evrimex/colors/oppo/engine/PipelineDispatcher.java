/*
 * Defers one of eight action calls until a Composer is supplied. The constructor stores a
 * Modifier, a Supplier2 and a kind. invoke picks the target by kind and passes both values along
 * with a fixed flags constant for that kind.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PipelineDispatcher implements BinaryLambda {
    // Selects which composable invoke() renders.
    public final byte kind;
    public final Modifier modifier;
    public final Supplier2 supplier;

    /**
     * Always builds kind 3, which renders ActionTiles.
     */
    public PipelineDispatcher(Modifier modifier, Supplier2 supplier, int i) {
        this.kind = 3;
        this.modifier = modifier;
        this.supplier = supplier;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Modifier modifier = this.modifier;
        Supplier2 supplier2 = this.supplier;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        switch (this.kind) {
            case 0:
                AmbientComposables.actionIcon(supplier2, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 1:
                ActionChips.show(supplier2, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return UnitValue.INSTANCE;
            case 2:
                ActionRows.show(supplier2, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            case 3:
                ActionTiles.show(supplier2, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return UnitValue.INSTANCE;
            case 4:
                ActionLinks.show(supplier2, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return UnitValue.INSTANCE;
            case 5:
                ActionBadges.show(supplier2, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return UnitValue.INSTANCE;
            case 6:
                ActionCards.show(supplier2, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            // Handles kind 7 and any other value outside 0 to 6, including negative bytes.
            default:
                ActionBars.show(supplier2, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Takes the kind directly, so the caller chooses the target; unlike the other constructor, the
     * Supplier2 comes first.
     */
    public PipelineDispatcher(Supplier2 supplier, Modifier modifier, int i, byte kind) {
        this.kind = kind;
        this.supplier = supplier;
        this.modifier = modifier;
    }
}
