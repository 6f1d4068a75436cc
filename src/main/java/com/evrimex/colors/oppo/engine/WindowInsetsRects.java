/*
 * Answers bounding-rectangle queries by turning the compat type mask into platform insets types
 * and querying the wrapped platform insets. Two constructors build it from compat data together
 * with either another instance of this class or platform insets.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsRects extends WindowInsetsCompatImpl {
    public WindowInsetsRects(WindowInsetsCompat data, WindowInsetsRects other) {
        super(data, other);
    }

    public WindowInsetsRects(WindowInsetsCompat data, WindowInsets insets) {
        super(data, insets);
    }

    @Override
    public List<Rect> getBoundingRectsForType(int typeMask) {
        // platformInsets comes from the superclass; EventCode.toPlatformType converts the mask
        // before the query.
        return platformInsets.getBoundingRects(EventCode.toPlatformType(typeMask));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibilityForType(int typeMask) {
        // Same lookup, but it also returns rectangles for insets that are currently hidden.
        return platformInsets.getBoundingRectsIgnoringVisibility(EventCode.toPlatformType(typeMask));
    }

    @Override
    public void resetCutout() {
    }
}
