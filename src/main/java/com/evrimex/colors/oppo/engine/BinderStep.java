/*
 * Implements a shader-effect step whose apply only forwards the first argument, cast to
 * ColorEvent, to the tracking listener; BINDER is a shared instance.
 */
package com.evrimex.colors.oppo.engine;

public final class BinderStep extends ShaderEffect {
    public static final BinderStep BINDER = new BinderStep(0, 1, 1);

    public BinderStep(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void apply(ArgumentSource arguments, TargetRange range, Output output, ColorEventListener tracking, ListIndexSource model) {
        tracking.handle((ColorEvent) arguments.objectAt(0));
    }
}
