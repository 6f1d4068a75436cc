/*
 * A mutable holder that pairs a pointer change with a start time and an active flag; its fields
 * are public and unguarded.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.input.pointer.PointerInputChange;

/**
 * Plain holder. Until set, scope is null, startTime 0 and active false.
 */
public final class ActiveSessionState extends PlaceholderBase3 {
    public PointerInputChange scope;
    public long startTime;
    public boolean active;
}
