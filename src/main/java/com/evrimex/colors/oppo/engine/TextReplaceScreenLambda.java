/*
 * Stores the full argument list of TextReplaceScreen.render and replays it unchanged each time the
 * lambda is invoked with a composer. Nothing is copied or validated on the way in: lists,
 * callbacks and state objects are held by reference. As a result, render sees whatever a captured
 * list holds when invoke runs, not what it held at construction. The value passed to invoke only
 * has to be a non-null Integer, because the flags render receives are rebuilt from a constant.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import java.util.List;

import renrevik.ui.image.textreplace.model.TextReplaceMode;
import renrevik.ui.image.textreplace.ui.TextReplaceScreen;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

/**
 * Captures every argument of TextReplaceScreen.render so the call can run later as a composable
 * lambda. Fields are passed on in declaration order. Adding, removing or reordering a parameter
 * means changing the field list, the constructor and invoke together, or values land in the wrong
 * position.
 */
public final class TextReplaceScreenLambda implements BinaryLambda {
    /**
     * The 41 captured values, declared in render's parameter order. render also takes the composer
     * and the changed flags, which are not stored.
     */
    public final m31 kind;
    public final long collector;
    public final Supplier2 detector;
    public final Supplier2 engine;
    public final TextReplaceMode estimator;
    public final List factor;
    /**
     * filter, holder, mapper and matrix are primitive booleans, so none of them can be null.
     */
    public final boolean filter;
    public final List frame;
    public final int grid;
    public final boolean holder;
    /**
     * index, kernel, factor and frame are raw Lists, so element types are not checked when they
     * are captured or passed on.
     */
    public final List index;
    public final List kernel;
    public final float lookup;
    public final boolean mapper;
    public final boolean matrix;
    public final Color modifier;
    public final Color node;
    public final ViewState offset;
    public final UnaryFunction operator;
    public final UnaryFunction packet;
    public final UnaryFunction patch;
    public final Supplier2 pipeline;
    public final td0 pixel;
    public final rd0 point;
    public final rd0 processor;
    public final UnaryFunction quantizer;
    public final UnaryFunction range;
    public final BinaryLambda raster;
    public final rd0 sampler;
    public final UnaryFunction scalar;
    public final UnaryFunction scope;
    public final Supplier2 shader;
    public final UnaryFunction solver;
    public final Supplier2 stage;
    public final Supplier2 stream;
    public final UnaryFunction synthesizer;
    public final UnaryFunction table;
    public final Supplier2 target;
    public final BinaryLambda tensor;
    public final UnaryFunction texture;
    /**
     * tracker is the last captured value and is passed to render just before the composer.
     */
    public final Modifier tracker;

    /**
     * flags is accepted but not stored. The changed bits that reach render always come from
     * IntMath.changedFlags(1) instead.
     */
    public TextReplaceScreenLambda(m31 kind, long collector, Supplier2 detector, Supplier2 engine, TextReplaceMode estimator, List factor, boolean filter, List frame, int grid, boolean holder, List index, List kernel, float lookup, boolean mapper, boolean matrix, Color modifier, Color node, ViewState offset, UnaryFunction operator, UnaryFunction packet, UnaryFunction patch, Supplier2 pipeline, td0 pixel, rd0 point, rd0 processor, UnaryFunction quantizer, UnaryFunction range, BinaryLambda raster, rd0 sampler, UnaryFunction scalar, UnaryFunction scope, Supplier2 shader, UnaryFunction solver, Supplier2 stage, Supplier2 stream, UnaryFunction synthesizer, UnaryFunction table, Supplier2 target, BinaryLambda tensor, UnaryFunction texture, Modifier tracker, int flags) {
        // Each parameter lands in the field of the same name and in the same order, which invoke
        // relies on when it reads them back.
        this.kind = kind;
        this.collector = collector;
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
        this.modifier = modifier;
        this.node = node;
        this.offset = offset;
        this.operator = operator;
        this.packet = packet;
        this.patch = patch;
        this.pipeline = pipeline;
        this.pixel = pixel;
        this.point = point;
        this.processor = processor;
        this.quantizer = quantizer;
        this.range = range;
        this.raster = raster;
        this.sampler = sampler;
        this.scalar = scalar;
        this.scope = scope;
        this.shader = shader;
        this.solver = solver;
        this.stage = stage;
        this.stream = stream;
        this.synthesizer = synthesizer;
        this.table = table;
        this.target = target;
        this.tensor = tensor;
        this.texture = texture;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast requires a Composer. The unboxing check after it makes a null or non-Integer
        // changedArg throw before render runs.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Because the argument is the constant 1, the result is the same on every invocation,
        // whatever changedArg held.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // collector goes through as a long and lookup as a float, unboxed. Every other field is
        // passed by reference exactly as captured.
        TextReplaceScreen.render(this.kind, this.collector, this.detector, this.engine, this.estimator, this.factor, this.filter, this.frame, this.grid, this.holder, this.index, this.kernel, this.lookup, this.mapper, this.matrix, this.modifier, this.node, this.offset, this.operator, this.packet, this.patch, this.pipeline, this.pixel, this.point, this.processor, this.quantizer, this.range, this.raster, this.sampler, this.scalar, this.scope, this.shader, this.solver, this.stage, this.stream, this.synthesizer, this.table, this.target, this.tensor, this.texture, this.tracker, composer, changedFlags);
        // Reached only after render returns; an exception from render propagates to the caller.
        return UnitValue.INSTANCE;
    }
}
