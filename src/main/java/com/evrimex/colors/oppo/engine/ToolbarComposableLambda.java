/*
 * Two-argument lambda that captures toolbar arguments and, when invoked with a Composer and an
 * int, forwards them to one of two composable functions chosen by id. Id 0 calls
 * Tier2FloatingToolbarKt.anamorphicArray, and every other id calls
 * UndoRedoIconButtonKt.anamorphic. Both calls receive the captured fields in constructor order,
 * followed by the composer and the int.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.clone.ui.components.Tier2FloatingToolbarKt;
import renrevik.ui.image.clone.ui.components.UndoRedoIconButtonKt;
import androidx.compose.runtime.Composer;

public final class ToolbarComposableLambda implements BinaryLambda {
    public final byte id;
    public final EffectSettings effectSettings;
    public final String name;
    public final boolean enabled;
    public final Supplier2 supplier;
    public final Modifier modifier;
    public final int index;
    public final int count;

    public ToolbarComposableLambda(EffectSettings effectSettings,
                                   String name,
                                   boolean enabled,
                                   Supplier2 supplier,
                                   Modifier modifier,
                                   int index,
                                   int count,
                                   byte id) {
        this.id = id;
        this.effectSettings = effectSettings;
        this.name = name;
        this.enabled = enabled;
        this.supplier = supplier;
        this.modifier = modifier;
        this.index = index;
        this.count = count;

    }

    /**
     * Returns whatever the chosen composable returns.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (id) {
            case 0: {
                Composer composer = (Composer) p0;
                // p1 must be an Integer: null fails with NullPointerException on unboxing, and any
                // other type fails with ClassCastException.
                int intValue = (Integer) p1;
                return Tier2FloatingToolbarKt.anamorphicArray(this.effectSettings,
                        this.name,
                        this.enabled,
                        this.supplier,
                        this.modifier,
                        this.index,
                        this.count,
                        composer,
                        intValue);
            }
            // Catches every id except 0, for example 1 or -5, so every id leads to a call.
            default: {
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                return UndoRedoIconButtonKt.anamorphic(this.effectSettings,
                        this.name,
                        this.enabled,
                        this.supplier,
                        this.modifier,
                        this.index,
                        this.count,
                        composer,
                        intValue);
            }
        }
    }
}
