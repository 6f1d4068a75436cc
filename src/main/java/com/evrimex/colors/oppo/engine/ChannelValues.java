/*
 * Immutable holder of five int channel values, set once in the constructor and read directly
 * through public final fields.
 */
package com.evrimex.colors.oppo.engine;

public final class ChannelValues {
    public final int r;
    public final int g;
    public final int b;
    public final int a;
    public final int ex;

    public ChannelValues(int r, int g, int b, int a, int ex) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
        this.ex = ex;
    }
}
