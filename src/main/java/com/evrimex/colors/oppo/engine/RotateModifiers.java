/*
 * Static bridge to Compose's Modifier.rotate; positive degrees turn the drawn content clockwise
 * around its centre, and its measured size stays the same.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;

/** Compose's Modifier.rotate(degrees) for the Java callers. */
public final class RotateModifiers {
    private RotateModifiers() {
    }

    public static Modifier rotate(Modifier modifier, float degrees) {
        return RotateKt.rotate(modifier, degrees);
    }
}
