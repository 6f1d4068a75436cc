/*
 * Adapts the Java argument order to Compose's painterResource, which loads a drawable resource id
 * as a Painter during composition.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Compose's painterResource(id) for the Java callers, which pass the drawable id, the $changed
 * flags and then the composer.
 */
public final class PainterResources {
    private PainterResources() {
    }

    public static Painter painterResource(int id, int changed, Composer composer) {
        // The library takes the composer before changed, so the last two arguments swap places.
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
