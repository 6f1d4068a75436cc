/*
 * Adapts a two-argument lambda call into a render call over items, supplier and modifier, and
 * picks the renderer by variant.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModifierBlockLambda implements BinaryLambda {
    /**
     * 0 selects ImageScreens.renderBlock; any other value selects ScreenRenderer.render.
     */
    public final byte variant;
    public final List items;
    public final Supplier2 supplier;
    public final Modifier modifier;

    public ModifierBlockLambda(List list, Supplier2 supplier, Modifier modifier, int i, byte b) {
        this.variant = b;
        this.items = list;
        this.supplier = supplier;
        this.modifier = modifier;
    }

    @Override // com.evrimex.colors.oppo.engine.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0:
                ImageScreens.renderBlock(this.items, this.supplier, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(433));
                return unitValue;
            default:
                ScreenRenderer.render(this.items, this.supplier, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(433));
                return unitValue;
        }
    }
}
