/*
 * One BinaryLambda class stands in for four different composable call sites. Each constructor
 * stores its captured arguments in the shared Object fields under a different layout and sets
 * arity to a tag from 0 to 3. invoke switches on that tag, casts the fields back, and calls the
 * matching composable with the Composer taken from p1. Every branch passes the stored flags, with
 * the lowest bit set, through updateChangedFlags and returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.lut.domain.engine.ILutEngine;
import renrevik.ui.image.colors.lut.presentation.mvi.LutColoringState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposableDispatchLambda implements BinaryLambda {
    /**
     * Tag chosen by the constructor, 0 to 3, that picks the invoke branch; it counts nothing.
     */
    public final byte arity;
    /**
     * The Object fields change meaning by tag: for example, factor is a CopyHelper for tag 0, a
     * LutColoringState for 1, a String for 2 and an EditTool for 3.
     */
    public final Object factor;
    public final Object collector;
    public final Object filter;
    public final Supplier2 action;
    public final Modifier $modifier;
    public final Object frame;
    public final Object grid;
    /**
     * Change flags of the captured call, replayed on every invoke.
     */
    public final int flags;

    /**
     * Tag 2: four strings go in factor, collector, filter and frame, and grid holds the second
     * supplier; flags comes first in this signature but is stored the same way.
     */
    public ComposableDispatchLambda(int i, Modifier $modifier, Supplier2 action, Supplier2 grid, String factor, String collector, String filter, String frame) {
        this.arity = 2;
        this.factor = factor;
        this.collector = collector;
        this.filter = filter;
        this.action = action;
        this.$modifier = $modifier;
        this.frame = frame;
        this.grid = grid;
        this.flags = i;
    }

    /**
     * Tag 0: frame holds a BinaryLambda and grid an EdgeTracker.
     */
    public ComposableDispatchLambda(CopyHelper helper, UnaryFunction collector, UnaryFunction filter, BinaryLambda frame, Supplier2 action, EdgeTracker edgeTracker, Modifier $modifier, int i) {
        this.arity = 0;
        this.factor = helper;
        this.collector = collector;
        this.filter = filter;
        this.frame = frame;
        this.action = action;
        this.grid = edgeTracker;
        this.$modifier = $modifier;
        this.flags = i;
    }

    /**
     * Tag 3: frame holds the ConfigHolder2 and grid the ColorVertex.
     */
    public ComposableDispatchLambda(Modifier $modifier, EditTool editTool, ConfigHolder2 config, Supplier2 action, ColorVertex colorVertex, UnaryFunction collector, UnaryFunction filter, int i) {
        this.arity = 3;
        this.$modifier = $modifier;
        this.factor = editTool;
        this.frame = config;
        this.action = action;
        this.grid = colorVertex;
        this.collector = collector;
        this.filter = filter;
        this.flags = i;
    }

    /**
     * Tag 1: the ILutEngine goes into filter, not collector, which holds the callback.
     */
    public ComposableDispatchLambda(LutColoringState lutColoringState, ILutEngine iLutEngine, UnaryFunction collector, Supplier2 action, Supplier2 frame, Supplier2 grid, Modifier $modifier, int i) {
        this.arity = 1;
        this.factor = lutColoringState;
        this.filter = iLutEngine;
        this.collector = collector;
        this.action = action;
        this.frame = frame;
        this.grid = grid;
        this.$modifier = $modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte arity = this.arity;
        UnitValue unit = UnitValue.INSTANCE;
        int $changed = this.flags;
        Object filter = this.filter;
        Object collector = this.collector;
        Object grid = this.grid;
        Object frame = this.frame;
        Object factor = this.factor;
        switch (arity) {
            case 0:
                CopyHelper copyHelper = (CopyHelper) factor;
                UnaryFunction collectorCallback = (UnaryFunction) collector;
                UnaryFunction filterCallback = (UnaryFunction) filter;
                BinaryLambda content = (BinaryLambda) frame;
                EdgeTracker edgeTracker = (EdgeTracker) grid;
                ((Integer) p2).getClass();
                // $changed | 1 sets the lowest flag bit, and the composable receives the result of
                // updateChangedFlags.
                RenderHelper.render(copyHelper, collectorCallback, filterCallback, content, this.action, edgeTracker, this.$modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return unit;
            case 1:
                LutColoringState lutColoringState = (LutColoringState) factor;
                ILutEngine iLutEngine = (ILutEngine) filter;
                UnaryFunction callback = (UnaryFunction) collector;
                Supplier2 frameAction = (Supplier2) frame;
                Supplier2 gridAction = (Supplier2) grid;
                ((Integer) p2).getClass();
                LutColoringUiKt.LutColoringUi(lutColoringState, iLutEngine, callback, this.action, frameAction, gridAction, this.$modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return unit;
            case 2:
                String text1 = (String) factor;
                String text2 = (String) collector;
                String text3 = (String) filter;
                String text4 = (String) frame;
                Supplier2 gridSupplier = (Supplier2) grid;
                ((Integer) p2).getClass();
                // PermissionGuard.check takes the flags first and the four strings last, unlike
                // the other branches.
                PermissionGuard.check(RecomposeScopeImplKt.updateChangedFlags($changed | 1), this.$modifier, (Composer) p1, this.action, gridSupplier, text1, text2, text3, text4);
                return unit;
            // Reached for tag 3; no other value can occur because each constructor sets a tag from
            // 0 to 3.
            default:
                EditTool editTool = (EditTool) factor;
                ConfigHolder2 config = (ConfigHolder2) frame;
                ColorVertex colorVertex = (ColorVertex) grid;
                UnaryFunction collectorHandler = (UnaryFunction) collector;
                UnaryFunction filterHandler = (UnaryFunction) filter;
                ((Integer) p2).getClass();
                EffectRenderer.render(this.$modifier, editTool, config, this.action, colorVertex, collectorHandler, filterHandler, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return unit;
        }
    }
}
