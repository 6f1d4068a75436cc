/*
 * ShaderEffect whose apply copies the shader's value at index 0 to the output and uses no other
 * argument; DEFAULT is built with 0, 1, 1.
 */
package com.evrimex.colors.oppo.engine;

public final class TransformBinder extends ShaderEffect {
    public static final TransformBinder DEFAULT = new TransformBinder(0, 1, 1);

    public TransformBinder(int first, int second, int third) {
        super(first, second, third);
    }

    @Override
    public final void apply(ShaderReader shader, RangeContext range, Output output, ColorEventListener listener, ListIndexSource source) {
        output.write(shader.valueAt(0));
    }
}
