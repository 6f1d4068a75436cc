/*
 * Captures the arguments of a ColorProcessor.draw call for a global color process and replays them
 * when invoked as a two-argument lambda with a Composer. The second argument is only cast to
 * Integer, and its value is unused. The changed flags get bit 0 set and pass through
 * updateChangedFlags.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ColorProcessInvoker2 implements BinaryLambda {
    public final ColorProcessType.Global type;
    public final UnaryFunction handler;
    public final Supplier2 supplier;
    public final boolean enabled;
    public final List items;
    public final int changedFlags;
    public final byte defaultFlags;

    public ColorProcessInvoker2(ColorProcessType.Global global, UnaryFunction handler, Supplier2 supplier, boolean enabled, List items, int changedFlags, int defaultFlags) {
        this.type = global;
        this.handler = handler;
        this.supplier = supplier;
        this.enabled = enabled;
        this.items = items;
        this.changedFlags = changedFlags;
        // The byte cast keeps only the low 8 bits, so 256 is stored as 0 and 255 as -1.
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ColorProcessor.draw(this.type, this.handler, this.supplier, this.enabled, this.items, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
