/*
 * Holds one child for layout: its Measurable, the min and max width and height it was given, and
 * its alignment. It also has mutable slots for its Placeable and for cached width, height and
 * flags, all empty or zero at construction.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.Alignment;

public final class MeasuredChild {
    public Placeable placeable;
    public final Measurable measurable;
    public final Alignment parentData;
    public final int minWidth;
    public final int maxWidth;
    public final int minHeight;
    public final int maxHeight;
    public int cachedWidth;
    public int cachedHeight;
    public int cachedFlags;

    public MeasuredChild(Measurable measurable, int minWidth, int maxWidth, int minHeight, int maxHeight, Alignment parentData) {
        this.measurable = measurable;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.parentData = parentData;
        // The constructor does not measure, so the placeable starts null.
        this.placeable = null;
        this.cachedWidth = 0;
        this.cachedHeight = 0;
        this.cachedFlags = 0;
    }
}
