/*
 * A CursorController whose item count comes from a Supplier2 held in Compose state. itemCount
 * reads the current supplier on each call and converts its result to an int, so putting a
 * different supplier in that state changes the count.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.MutableState;

public final class RasterPipeline
extends CursorController {
    public static final PipelineCompanion Companion = new PipelineCompanion();
    public static final PathParser sampler = AttenuateUtil.of(new FunctionGroup((byte)9), new TransformGroup((byte)17));
    public final MutableState rasterState;

    public RasterPipeline(int n, float f, Supplier2 supplier) {
        super(n, f);
        this.rasterState = StateFactory.createState(supplier);
    }

    @Override
    public final int itemCount() {
        // The supplier must return a Number, or the cast fails.
        return ((Number)((Supplier2)this.rasterState.getValue()).invoke()).intValue();
    }
}
