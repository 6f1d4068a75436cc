/*
 * Every alias is assigned from EMPTY, which is read once at class initialisation, so identity
 * checks against any of them agree. The private constructor keeps the class free of instances.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;

/**
 * Compose's remembered-slot sentinel (Composer.Empty) under the spellings its readers use: a slot
 * that still holds it has no remembered value yet. Compared by identity only.
 */
public final class EmptyMarkers {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object empty = EMPTY;
    public static final Object Empty = EMPTY;
    public static final Object NO_VALUE = EMPTY;
    public static final Object emptyValue = EMPTY;
    public static final Object emptyMarker = EMPTY;
    public static final Object anchor = EMPTY;

    private EmptyMarkers() {
    }
}
