/*
 * The private constructor prevents instances. MARKER is read once when the class loads and is
 * compared with == against a slot's remembered value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;

/**
 * Compose's remembered-slot sentinel (Composer.Empty): MARKER is what a slot holds before anything
 * was remembered in it. Compared by identity only.
 */
public final class EmptySlot {
    public static final Object MARKER = Composer.Companion.getEmpty();

    private EmptySlot() {
    }
}
