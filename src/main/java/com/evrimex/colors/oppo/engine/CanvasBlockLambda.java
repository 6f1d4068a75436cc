/*
 * Stores the arguments for a media picker content call and replays them when invoked with a
 * Composer. This makes it usable as a restart lambda for that composable.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CanvasBlockLambda implements BinaryLambda {
    public final Supplier2 action;
    public final UnaryFunction consumer;
    public final Modifier modifier;
    public final MediaFilter resource;
    /**
     * spacing, ssb and verticalArrangement are narrowed to byte and type to short, so the
     * constructor ints must fit those ranges or they wrap; for example 200 becomes -56.
     */
    public final byte spacing;
    public final byte ssb;
    public final short type;
    public final byte verticalArrangement;

    public CanvasBlockLambda(Supplier2 supplier2, UnaryFunction unaryFunction, Modifier modifier, int i, int i2, MediaFilter mediaFilter, int i3, int i4) {
        this.action = supplier2;
        this.consumer = unaryFunction;
        this.modifier = modifier;
        this.spacing = (byte) i;
        this.verticalArrangement = (byte) i2;
        this.resource = mediaFilter;
        this.type = (short) i3;
        this.ssb = (byte) i4;
    }

    @Override // com.evrimex.colors.oppo.engine.BinaryLambda
    public final Object invoke(Object obj, Object obj2) {
        Composer composeHost = (Composer) obj;
        ((Number) obj2).intValue();
        // Setting the low bit of the saved flags asks the callee's shouldExecute check to run its
        // body even when its arguments look unchanged.
        MediaPickerContent2.content(this.action, this.consumer, this.modifier, this.spacing, this.verticalArrangement, this.resource, composeHost, RecomposeScopeImplKt.updateChangedFlags(this.type | 1), this.ssb);
        return UnitValue.INSTANCE;
    }
}
