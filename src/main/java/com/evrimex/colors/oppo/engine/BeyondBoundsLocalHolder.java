/*
 * Builds one static modifier local when the class loads, taking its default value from a factory
 * created with the byte argument 15.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.modifier.ProvidableModifierLocal;

public abstract class BeyondBoundsLocalHolder {
    public static final ProvidableModifierLocal beyondBoundsLocal;

    static {
        LocalDefaultFactory factory = new LocalDefaultFactory((byte) 15);
        beyondBoundsLocal = new ProvidableModifierLocal<>(factory);
    }
}
