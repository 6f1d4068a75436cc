/*
 * Mutable holder of nullable measurement inputs, where width and index also have setters that lock
 * on the instance.
 */
package com.evrimex.colors.oppo.engine;

public final class MeasureInputs {
    public short kind;
    public Integer width;
    public Integer length;
    public Integer tag;
    public Integer index;
    public Integer depth;
    public Integer offset;

    public final synchronized void setWidth(int i) {
        this.width = i;
    }

    public final synchronized void setIndex(int i) {
        this.index = i;
    }
}
