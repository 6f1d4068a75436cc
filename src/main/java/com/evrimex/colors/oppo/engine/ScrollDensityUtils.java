/*
 * Provides a BringIntoViewSpec during composition that is rebuilt only when the density value
 * changes. It also reads the platform scroll friction once, when the class loads.
 */
package com.evrimex.colors.oppo.engine;

import android.view.ViewConfiguration;

import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.gestures.BringIntoViewSpec;

public abstract class ScrollDensityUtils {
    public static final float scrollFriction;

    public static final BringIntoViewSpec provideTransmittance(Composer composer) {
        boolean marker = ComposerKt.isTraceInProgress();

        ProvidableCompositionLocal densityKey = CommonLocals.LOCAL_DENSITY;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Density density = (Density) composerImpl.consume(densityKey);
        // changed returns true on first composition and whenever the density float differs from
        // the one stored last time. It runs on every call before rememberedValue, so the slot
        // reads stay in the same order.
        boolean densityChanged = composerImpl.changed(density.getDensity());

        Object remembered = composerImpl.rememberedValue();

        // Reuse the remembered spec unless the density changed or nothing was remembered yet.
        if (!densityChanged) {
            if (remembered != Composer.Companion.getEmpty()) {
                return (BringIntoViewSpec) remembered;
            }
        }

        // The new spec wraps an ExecutorHost built on the current density. It is stored so later
        // compositions with the same density get it back.
        ExecutorHost solver = new ExecutorHost(density);
        remembered = new DensityScrollSpec(solver);
        composerImpl.updateRememberedValue(remembered);
        return (BringIntoViewSpec) remembered;
    }

    static {
        float f;
        f = ViewConfiguration.getScrollFriction();
        scrollFriction = f;
    }
}
