/*
 * Creates twelve OffsetNode values for a UseCaseCameraConfig, one for each index 0 to 11, and
 * wraps each with Memoizer.memoize. Every node shares the same mapper, modifier and a
 * back-reference to this object, and each is stored in the field matching its index.
 */
package com.evrimex.colors.oppo.engine;

public final class CornerOffsets {
    public final UseCaseCameraConfig config;
    public final TypedValue4 offset0;
    public final TypedValue4 offset1;
    public final TypedValue4 offset10;
    public final TypedValue4 offset11;
    public final TypedValue4 offset2;
    public final TypedValue4 offset3;
    public final TypedValue4 offset4;
    public final TypedValue4 offset5;
    public final TypedValue4 offset6;
    public final TypedValue4 offset7;
    public final TypedValue4 offset8;
    public final TypedValue4 offset9;

    /**
     * Each node gets this object before all offset fields are set, so a node reading those fields
     * during its own construction would see null for the ones assigned later.
     */
    public CornerOffsets(OffsetMapper mapper, OffsetModifier modifier, UseCaseCameraConfig config) {
        this.config = config;
        this.offset1 = Memoizer.memoize(new OffsetNode(mapper, modifier, this, 1));
        this.offset2 = Memoizer.memoize(new OffsetNode(mapper, modifier, this, 2));
        this.offset7 = Memoizer.memoize(new OffsetNode(mapper, modifier, this, 7));
        this.offset8 = Memoizer.memoize(new OffsetNode(mapper, modifier, this, 8));
        this.offset6 = Memoizer.memoize(new OffsetNode(mapper, modifier, this, 6));
        this.offset9 = Memoizer.memoize(new OffsetNode(mapper, modifier, this, 9));
        this.offset5 = Memoizer.memoize(new OffsetNode(mapper, modifier, this, 5));
        this.offset11 = Memoizer.memoize(new OffsetNode(mapper, modifier, this, 11));
        this.offset10 = Memoizer.memoize(new OffsetNode(mapper, modifier, this, 10));
        this.offset4 = Memoizer.memoize(new OffsetNode(mapper, modifier, this, 4));
        this.offset3 = Memoizer.memoize(new OffsetNode(mapper, modifier, this, 3));
        this.offset0 = Memoizer.memoize(new OffsetNode(mapper, modifier, this, 0));
    }
}
