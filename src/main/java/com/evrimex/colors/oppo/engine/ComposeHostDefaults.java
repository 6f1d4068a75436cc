/*
 * Holds the composer's empty-slot sentinel in two static fields, one for each spelling callers
 * use. Both are read from Composer.Companion when the class initialises, so an identity comparison
 * with either gives the same answer.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;

/**
 * Composer.Empty, the sentinel an empty remembered slot holds: the callers compare
 * rememberedValue() with it before they build and remember a value. Each field is that sentinel.
 */
public final class ComposeHostDefaults {
    public static final Object empty = Composer.Companion.getEmpty();
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposeHostDefaults() {
    }
}
