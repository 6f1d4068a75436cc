/*
 * Three interchangeable spellings of one BackHandler call, kept so Java callers reach it by
 * whichever name they use. None of them reads or changes its arguments, so the composer and both
 * masks reach BackHandler exactly as given.
 */
package com.evrimex.colors.oppo.engine;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * activity-compose's BackHandler(enabled, onBack) as the Java composables call it, with the
 * composer and the call's changed and default masks; the callers spell it three ways.
 */
public final class BackHandlers {
    private BackHandlers() {
    }

    /**
     * The bits in changed and defaults are passed through unmodified. The caller must build them
     * as BackHandler expects.
     */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    public static void handleBack(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    public static void handle(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }
}
