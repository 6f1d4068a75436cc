package com.evrimex.colors.oppo.engine;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** Compose's composition locals that the Java callers consume: density, layout direction, context, haptics. */
public final class Locals {
    public static final ProvidableCompositionLocal<Density> density = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal<Density> DENSITY = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal<LayoutDirection> layoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal<Context> LocalContext = AndroidCompositionLocals_androidKt.getLocalContext();
    public static final ProvidableCompositionLocal<HapticFeedback> HAPTICS = CompositionLocalsKt.getLocalHapticFeedback();

    private Locals() {
    }
}
