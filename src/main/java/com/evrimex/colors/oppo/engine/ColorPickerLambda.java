/*
 * Captures every argument of one anamorphicCollector.anamorphic call so the call can be replayed
 * later. invoke receives a Composer and an Integer, recomputes three flag words from the stored
 * packet, patch and pipeline values, and then calls anamorphic with all captured arguments. The
 * fields are final, so each replay uses exactly the values given to the constructor.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ColorPickerLambda implements BinaryLambda {
    public final Modifier modifier;
    public final PolarRange range;
    public final float detector;
    public final float engine;
    public final long estimator;
    public final float factor;
    public final long filter;
    public final float frame;
    public final ComposePaint grid;
    public final Orientation5 holder;
    public final BinaryLambda index;
    public final UnaryFunction kernel;
    public final Function4 lookup;
    public final BinaryLambda mapper;
    public final UnaryFunction matrix;
    public final Supplier2 modifierSupplier;
    public final Supplier2 nodeSupplier;
    public final UnaryFunction offset;
    public final UnaryFunction operator;
    public final int packet;
    public final int patch;
    public final byte pipeline;
    public final char pixel;
    /**
     * Keeps the untruncated pipeline value, because the byte field keeps only the low 8 bits.
     */
    private final int pipelineMask;

    public ColorPickerLambda(
        Modifier modifier,
        PolarRange range,
        float detector,
        float engine,
        long estimator,
        float factor,
        long filter,
        float frame,
        ComposePaint grid,
        Orientation5 holder,
        BinaryLambda index,
        UnaryFunction kernel,
        Function4 lookup,
        BinaryLambda mapper,
        UnaryFunction matrix,
        Supplier2 modifierSupplier,
        Supplier2 nodeSupplier,
        UnaryFunction offset,
        UnaryFunction operator,
        int packet,
        int patch,
        int pipeline,
        int pixel) {
        this.modifier = modifier;
        this.range = range;
        this.detector = detector;
        this.engine = engine;
        this.estimator = estimator;
        this.factor = factor;
        this.filter = filter;
        this.frame = frame;
        this.grid = grid;
        this.holder = holder;
        this.index = index;
        this.kernel = kernel;
        this.lookup = lookup;
        this.mapper = mapper;
        this.matrix = matrix;
        this.modifierSupplier = modifierSupplier;
        this.nodeSupplier = nodeSupplier;
        this.offset = offset;
        this.operator = operator;
        this.packet = packet;
        this.patch = patch;
        // Truncation example: pipeline 0x1FF stores byte -1 here, while pipelineMask keeps 511 for
        // the defaults flags. pixel likewise keeps only its low 16 bits as a char.
        this.pipeline = (byte)pipeline;
        this.pipelineMask = pipeline;
        this.pixel = (char)pixel;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        // firstArg must be a Composer and secondArg a non-null Integer; the Integer's value is not
        // used.
        Composer composer = (Composer) firstArg;
        ((Integer) secondArg).getClass();
        // ORing in 1 sets bit 0, the force bit, so the replayed call is treated as forced, just as
        // render passes its own bit 0 to shouldExecute.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.packet | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.patch);
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.pipelineMask);
        com.github.skydoves.colorpicker.compose.anamorphicCollector.anamorphic(
            this.modifier,
            this.range,
            this.detector,
            this.engine,
            this.estimator,
            this.factor,
            this.filter,
            this.frame,
            this.grid,
            this.holder,
            this.index,
            this.kernel,
            this.lookup,
            this.mapper,
            this.matrix,
            this.modifierSupplier,
            this.nodeSupplier,
            this.offset,
            this.operator,
            composer,
            changed,
            changed1,
            defaults,
            this.pixel);
        // Returns the shared unit value because BinaryLambda requires an Object result.
        return UnitValue.VALUE;
    }

}
