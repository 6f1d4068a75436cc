/*
 * Adapter that captures fifteen screen values and, when invoked with a Composer, renders
 * ColorProcessScreen with all of them in a fixed argument order. It returns the unit singleton.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

import renrevik.ui.image.colors.core.model.state.ColorProcessType;
import androidx.compose.runtime.Composer;

public final class ColorProcessInvoker implements BinaryLambda {
    public final float codec;
    public final boolean collector;
    public final ColorProcessType detector;
    public final UnaryFunction engine;
    public final UnaryFunction estimator;
    public final UnaryFunction factor;
    public final UnaryFunction filter;
    public final Action frame;
    public final Action grid;
    public final UnaryFunction holder;
    public final UnaryFunction index;
    public final UnaryFunction kernel;
    public final UnaryFunction lookup;
    public final List mapper;
    public final Action matrix;

    /**
     * Parameters are stored by position, not by name. For example, blur goes to codec, remove to
     * collector and onBlurChanged to kernel, so the argument order must match the render call
     * below.
     */
    public ColorProcessInvoker(float blur, boolean remove,
                               ColorProcessType type, UnaryFunction colorPicker,
                               UnaryFunction onHolePunchColorChanged, UnaryFunction onIntensityChanged,
                               UnaryFunction onPositionChanged, Action onEraseChanged,
                               Action onClearErase, UnaryFunction onColorChanged, UnaryFunction onSurfaceChanged, UnaryFunction onBlurChanged,
                               UnaryFunction onOpenPickImageResult, List pipeline, Action beforeSaveAction,int i) {
        this.codec = blur;
        this.collector = remove;
        this.detector = type;
        this.engine = colorPicker;
        this.estimator = onHolePunchColorChanged;
        this.factor = onIntensityChanged;
        this.filter = onPositionChanged;
        this.frame = onEraseChanged;
        this.grid = onClearErase;
        this.holder = onColorChanged;
        this.index = onSurfaceChanged;
        this.kernel = onBlurChanged;
        this.lookup = onOpenPickImageResult;
        this.mapper = pipeline;
        this.matrix = beforeSaveAction;
    }

    @Override
    public final Object invoke(Object renderer, Object framesCount) {
        Composer view = (Composer) renderer;
        ((Integer) framesCount).getClass();
        // Change flags are always derived from the constant 1, not from the passed count.
        int changedFlags = ChangeFlags.update(1);
        ColorProcessScreen.render(this.codec, this.collector, this.detector, this.engine, this.estimator, this.factor, this.filter, this.frame, this.grid, this.holder, this.index, this.kernel, this.lookup, this.mapper, this.matrix, view, changedFlags);
        return UnitValue.INSTANCE;
    }
}
