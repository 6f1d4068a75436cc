/*
 * empty is assigned from EMPTY rather than from a second getEmpty() call, so the two fields are
 * one reference. The private constructor leaves the class static-only.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;

/**
 * The value an empty remembered slot holds (Compose's Composer.Empty): callers compare the
 * composer's rememberedValue() with it before computing and storing a new value.
 */
public final class RememberSentinel {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object empty = EMPTY;

    private RememberSentinel() {
    }
}
