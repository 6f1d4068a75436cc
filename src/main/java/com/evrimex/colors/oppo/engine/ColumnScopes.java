/*
 * Gives Java code a static handle on foundation's shared ColumnScope object, the receiver for
 * scope modifiers such as weight and align.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** The ColumnScope a Column's content runs in (foundation-layout's ColumnScopeInstance). */
public final class ColumnScopes {
    public static final ColumnScope instance = ColumnScopeInstance.INSTANCE;

    private ColumnScopes() {
    }
}
