/*
 * Two static forwarders to the Compose semantics modifier, so Java code can attach semantics
 * without Kotlin extension syntax. Each returns the chained modifier and keeps no state.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/**
 * Modifier.semantics(mergeDescendants, properties) under the names the decompiled callers use:
 * (modifier, mergeDescendants, properties), properties being the SemanticsPropertyReceiver block.
 */
public final class SemanticsModifiers {
    public static final Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    /**
     * Makes the same call as semantics, so either name gives an identical result.
     */
    public static final Modifier withSemantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    /**
     * Private, so the class is only a holder of static functions.
     */
    private SemanticsModifiers() {
    }
}
