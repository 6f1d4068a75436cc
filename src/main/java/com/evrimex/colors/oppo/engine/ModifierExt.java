/*
 * Non-instantiable holder whose one method forwards to ClipKt.clip, returning a new chain and
 * leaving the passed modifier unchanged.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Compose's Modifier.clip(shape) for the Java callers. */
public final class ModifierExt {
    private ModifierExt() {
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }
}
