/*
 * Holds Compose's empty-slot sentinel in two static fields that point to one object, read once
 * when the class loads.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;

/**
 * Compose's remembered-slot sentinel (Composer.Empty) under the spellings its readers use (as
 * EmptyMarkers): a slot that still holds it has no remembered value yet. Compared by identity only.
 */
public final class SlotDefaults {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    /**
     * Same reference as EMPTY.
     */
    public static final Object empty = EMPTY;

    private SlotDefaults() {
    }
}
