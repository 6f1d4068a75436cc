/*
 * Static bridge to Compose's Modifier.scale; scale and anamorphicTexture make the same call. The
 * factors multiply the drawn size around the centre, so (2f, 1f) doubles the width only, and the
 * layout size stays the same.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;

/** Compose's Modifier.scale(scaleX, scaleY) for the Java callers (both factors passed, then clipped). */
public final class ScaleModifiers {
    private ScaleModifiers() {
    }

    public static Modifier scale(Modifier modifier, float scaleX, float scaleY) {
        return ScaleKt.scale(modifier, scaleX, scaleY);
    }

    public static Modifier anamorphicTexture(Modifier modifier, float scaleX, float scaleY) {
        return ScaleKt.scale(modifier, scaleX, scaleY);
    }
}
