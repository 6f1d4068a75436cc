/*
 * Abstract FrameRecord subtype adding one mutable editingImage slot, null until assigned.
 */
package com.evrimex.colors.oppo.engine;

public abstract class BaseCacheHolder extends FrameRecord {

    public PaintServer editingImage = null;
}
