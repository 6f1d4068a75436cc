package com.evrimex.colors.oppo.engine;

public final class Dimensions {

    /**
     * Zero width and zero height, with flag false.
     */
    public static final Dimensions DEFAULT = new Dimensions(0, 0, false);
    public final boolean flag;

    public final int width;
    public final int height;

    public Dimensions(int width, int height, boolean flag) {
        this.flag = flag;
        this.width = width;
        this.height = height;
    }
}
