/*
 * An immutable holder of an int width and height plus a boolean flag; DEFAULT is one shared
 * instance that callers can reuse instead of allocating.
 */
package com.evrimex.colors.oppo.engine;

public final class FlaggedDimensions {

    /**
     * Zero width and zero height, with flag false.
     */
    public static final FlaggedDimensions DEFAULT = new FlaggedDimensions(0, 0, false);
    public final boolean flag;

    public final int width;
    public final int height;

    public FlaggedDimensions(int width, int height, boolean flag) {
        this.flag = flag;
        this.width = width;
        this.height = height;
    }
}
