/*
 * A ShaderEffect whose draw only resets the given output and ignores every other argument; DEFAULT
 * is built with start 0, end 0 and mode 3.
 */
package com.evrimex.colors.oppo.engine;

public final class MaskEffect extends ShaderEffect {
    public static final MaskEffect DEFAULT = new MaskEffect(0, 0, 3);

    public MaskEffect(int start, int end, int mode) {
        super(start, end, mode);
    }

    @Override
    public final void draw(Shader player, Range rect, Output canvas, ColorEventListener paint, ListIndexSource bitmap) {
        canvas.reset();
    }
}
