/*
 * Static helpers that forward to Compose's LaunchedEffect, so that callers holding a Composer can
 * start a keyed coroutine effect. launchedEffect and launchEffect do exactly the same thing, and
 * launch takes two keys.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

/**
 * LaunchedEffect as R8 outlined it for these callers: the remembered suspend block runs in the
 * composition's scope, restarted when a key changes. The argument orders are the callers':
 * (composer, block, key) for one key, (key1, key2, block, composer) for two. The changed flags
 * are not passed on (0: the keys are compared).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class EffectLauncher {
    // The private constructor keeps the class to its static helpers.
    private EffectLauncher() {
    }

    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        // Must be called during composition, since LaunchedEffect stores its job in the composer's
        // current group.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchEffect(Composer composer, Function2 block, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launch(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }
}
