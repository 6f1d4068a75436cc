/*
 * Mutable holder pairing a layer binding with offset, size and depth integers.
 */
package com.evrimex.colors.oppo.engine;

public final class FrameSettings {
    public LayerBinding layer;
    public int offsetX;
    public int offsetY;
    public int width;
    public int height;
    public int depth;
}
