/*
 * EMPTY is read once at class initialisation and holds the object that Composer.Empty returns.
 * Compare slots against it with ==, not equals.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;

/**
 * Compose's remembered-slot sentinel (Composer.Empty) as its readers spell it: a slot that still holds
 * it has no remembered value yet. Compared by identity only.
 */
public final class EmptyAnchors {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private EmptyAnchors() {
    }
}
