/*
 * Immutable set of layout and transform values whose constructor takes a bitmask as its last
 * argument. Bit 1 resets the name to an empty string, and bits 2, 4, 8, 64 and 128 reset
 * containerId, y, translationZ, rotation and alpha to 0. Bits 16 and 32 reset scaleX and scaleY to
 * 1, and bit 256 swaps in a shared default transform list.
 */
package com.evrimex.colors.oppo.engine;

import java.util.ArrayList;
import java.util.List;

public final class RenderStyle {
    public final float alpha;
    public final float containerId;
    public final ArrayList entries;
    public final String name;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;
    public final float translationZ;
    public final float y;
    public final List transforms;

    public RenderStyle(String workSpaceName, float x, float y, float z, float scaleX, float scaleY,
                       float rotationLeft, float rotationRight, List transforms, int valueChanged) {
        // Each set bit of valueChanged replaces the matching argument with its default.
        this.name = (valueChanged & 1) != 0 ? "" : workSpaceName;
        // For example, valueChanged 48 (16 | 32) keeps every argument except the two scales, which
        // become 1.
        this.containerId = (valueChanged & 2) != 0 ? 0.0f : x;
        this.y = (valueChanged & 4) != 0 ? 0.0f : y;
        this.translationZ = (valueChanged & 8) != 0 ? 0.0f : z;
        this.scaleX = (valueChanged & 16) != 0 ? 1.0f : scaleX;
        this.scaleY = (valueChanged & 32) != 0 ? 1.0f : scaleY;
        this.rotation = (valueChanged & 64) != 0 ? 0.0f : rotationLeft;
        this.alpha = (valueChanged & 128) != 0 ? 0.0f : rotationRight;
        this.transforms = (valueChanged & 256) != 0 ? AppStartupTraceTagBinder.DEFAULT_LIST : transforms;
        // entries is not taken from the arguments; each instance starts with its own empty list.
        this.entries = new ArrayList();
    }

}
