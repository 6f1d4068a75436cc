/*
 * Both fields are read from Composer.Companion.getEmpty() when the class initialises, so EMPTY and
 * empty are two spellings of the same sentinel.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;

/** Compose's remembered-slot sentinel (Composer.Companion.getEmpty()), compared against rememberedValue(). */
public final class RememberDefaults {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object empty = Composer.Companion.getEmpty();

    private RememberDefaults() {
    }
}
