/*
 * A static Java entry to Compose's alpha modifier; the returned modifier keeps the given chain and
 * adds the alpha layer after it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

/** Modifier.alpha(alpha): draws the content with the given opacity. */
public final class AlphaModifiers {
    private AlphaModifiers() {
    }

    public static final Modifier alpha(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }
}
