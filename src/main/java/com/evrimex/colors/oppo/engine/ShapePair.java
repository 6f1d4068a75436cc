/*
 * Immutable pair of SizeFilter values, with a shared DEFAULT built from two SizeFilter instances.
 */
package com.evrimex.colors.oppo.engine;

public final class ShapePair {
    public static final EditorPlaceholder Companion = new EditorPlaceholder();
    /**
     * Created once at class initialization and shared by every caller that uses DEFAULT.
     */
    public static final ShapePair DEFAULT = new ShapePair(new SizeFilter((byte) 21), new SizeFilter((byte) 22));
    public final SizeFilter first;
    public final SizeFilter second;

    public ShapePair(SizeFilter first, SizeFilter second) {
        this.first = first;
        this.second = second;
    }
}
