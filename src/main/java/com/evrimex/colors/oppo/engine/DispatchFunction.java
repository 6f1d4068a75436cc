/*
 * Deferred composable call that passes a stored Modifier and description string to one of five
 * composables chosen by kind, taking the Composer from invoke's first argument. The first
 * constructor always uses kind 1, which is TextBlocks.showText. The second constructor takes the
 * kind from its caller: 0 to 3 map to fixed targets, and any other value falls through to
 * FilterPanels.showPanel.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.aigc.widget.AigcWidgets;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DispatchFunction implements Function2 {
    public final byte kind;
    public final Modifier modifier;
    public final String description;

    public DispatchFunction(final Modifier modifier, final String description, final int n) {
        this.kind = 1;
        this.modifier = modifier;
        this.description = description;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        // Each branch passes its own fixed constant through updateChangedFlags rather than
        // anything stored in the object, and invoke's second argument is never read.
        switch (this.kind) {
            case 0:
                final String function1 = this.description;
                final CompositionHandle composer2 = (CompositionHandle)object;
                AigcWidgets.textLabel(RecomposeScopeImplKt.updateChangedFlags(7), this.modifier, composer2, function1);
                break;
            case 1:
                final String function2 = this.description;
                final CompositionHandle composer3 = (CompositionHandle)object;
                TextBlocks.showText(RecomposeScopeImplKt.updateChangedFlags(0x1), this.modifier, composer3, function2);
                break;
            case 2:
                final String function3 = this.description;
                final CompositionHandle composer4 = (CompositionHandle)object;
                PopoutGridContent.showGrid(RecomposeScopeImplKt.updateChangedFlags(0x1), this.modifier, composer4, function3);
                break;
            case 3:
                final String function4 = this.description;
                final CompositionHandle composer5 = (CompositionHandle)object;
                MineScreens.showScreen(RecomposeScopeImplKt.updateChangedFlags(0x31), this.modifier, composer5, function4);
                break;
            default:
                final String function5 = this.description;
                final CompositionHandle composer6 = (CompositionHandle)object;
                FilterPanels.showPanel(RecomposeScopeImplKt.updateChangedFlags(0x1), this.modifier, composer6, function5);
                break;
        }
        // Every branch ends here, so the caller always gets the same Unit value whichever
        // composable ran.
        return UnitValue.INSTANCE;
    }

    public DispatchFunction(final String description, final Modifier modifier, final int flags, final byte kind) {
       this.kind = kind;
       this.description = description;
       this.modifier = modifier;
    }
}
