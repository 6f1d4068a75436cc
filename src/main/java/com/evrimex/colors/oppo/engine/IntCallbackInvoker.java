/*
 * Adapts a UnaryFunction into a no-argument Supplier2 that calls it with colorDot.index as an int
 * and returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

public final class IntCallbackInvoker implements Supplier2 {
    public final byte codec;
    public final UnaryFunction callback;
    public final ColorDot colorDot;

    public IntCallbackInvoker(UnaryFunction callback, ColorDot colorDot, byte codec) {
        this.codec = codec;
        this.callback = callback;
        this.colorDot = colorDot;
    }

    @Override
    public final Object invoke() {
        // Every codec value takes the same path.
        switch (codec) {
            case 0:
                callback.invoke((int) colorDot.index);
                return UnitValue.INSTANCE;
            default:
                callback.invoke((int) colorDot.index);
                return UnitValue.INSTANCE;
        }
    }
}
