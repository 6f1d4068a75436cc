/*
 * Builds magnifier modifiers by replacing each argument that the bit mask marks as omitted with
 * its default, then appending a MagnifierElement. The short overload fills in zoom, size and
 * corner radius, then delegates with mask 512 so that the host is defaulted too.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.MagnifierElement;
import androidx.compose.ui.Modifier;

public abstract class MagnifierModifiers {
    public static final AccessibilityKey MAGNIFIER_POSITION_IN_ROOT = new AccessibilityKey("MagnifierPositionInRoot");

    public static Modifier magnifier$default(Modifier modifier, UnaryFunction calculateLambda, UnaryFunction unaryFunction, long size, int mask) {
        float cornerRadius = Float.NaN;
        // Example: mask 24 sets bits 8 and 16, giving a NaN zoom and an unspecified size; bit 32
        // is clear, so cornerRadius becomes 50.
        float zoom = (mask & 8) != 0 ? Float.NaN : 2.0f;
        if ((mask & 16) != 0) {
            // Unspecified size: both packed halves are NaN.
            size = 9205357640488583168L;
        }
        if ((mask & 32) == 0) {
            cornerRadius = 50.0f;
        }
        return magnifier$default(modifier, calculateLambda, unaryFunction, null, zoom, false, size, cornerRadius, null, 512);
    }

    /**
     * Each bit set in mask replaces one argument: 2 replaces the second function, 8 the zoom, 32
     * the size, 64 the corner radius and 512 the host.
     */
    public static Modifier magnifier$default(Modifier modifier, UnaryFunction calculateLambda, UnaryFunction unaryFunction, DensityPxMapper densityPxMapper, float zoom, boolean useTextDefault, long size, float cornerRadius, ViewInteropHost viewInteropHost, int mask) {
        if ((mask & 2) != 0) {
            unaryFunction = null;
        }
        if ((mask & 8) != 0) {
            zoom = Float.NaN;
        }
        float resolvedZoom = zoom;
        if ((mask & 32) != 0) {
            // Unspecified size: both packed halves are NaN.
            size = 9205357640488583168L;
        }
        long resolvedSize = size;
        if ((mask & 64) != 0) {
            cornerRadius = Float.NaN;
        }
        float resolvedCornerRadius = cornerRadius;
        if ((mask & 512) != 0) {
            viewInteropHost = null;
        }
        // A null host falls back to the default even when bit 512 is clear.
        if (viewInteropHost == null) {
            viewInteropHost = ViewInteropHostDefaults.defaultHost();
        }
        return modifier.then(new MagnifierElement(calculateLambda, unaryFunction, densityPxMapper, resolvedZoom, useTextDefault, resolvedSize, resolvedCornerRadius, Float.NaN, true, viewInteropHost, null));
    }
}
