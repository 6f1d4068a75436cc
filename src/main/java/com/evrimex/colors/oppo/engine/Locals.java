/*
 * Reads each Compose UI composition local once into a static field and gives it several alias
 * fields. Every alias in a group holds the very same ProvidableCompositionLocal object. Because
 * the fields are static, every subclass shares them. Reading or providing any alias is therefore
 * the same as using the local directly, and two aliases always compare equal by identity.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Compose UI's composition locals that the Java callers consume or provide, each read once, under the
 * names the callers use: each name stands for the local its consumer's cast or call shows. The first
 * name of each group reads the local; the others are the same local. LocalKeys, PlatformLocals,
 * LocalProviders, ViewKeys and the Kotlin objects HapticLocals and ContextLocals extend this class, so
 * the names their callers use (HapticLocals.current, ContextLocals.LOCAL_CONTEXT, ...) are the members
 * here.
 */
public class Locals {
    // androidx.compose.ui.platform.LocalDensity (cast to Density)
    public static final ProvidableCompositionLocal<Density> density = CompositionLocalsKt.getLocalDensity();
    /**
     * Static initialisers run from top to bottom, so each alias must stay below the field it
     * copies.
     */
    public static final ProvidableCompositionLocal<Density> DENSITY = density;
    public static final ProvidableCompositionLocal<Density> DensityLocal = density;
    public static final ProvidableCompositionLocal<Density> LocalDensity = density;
    public static final ProvidableCompositionLocal<Density> densityKey = density;

    // androidx.compose.ui.platform.LocalLayoutDirection
    public static final ProvidableCompositionLocal<LayoutDirection> layoutDirection = CompositionLocalsKt.getLocalLayoutDirection();

    // androidx.compose.ui.platform.LocalContext (cast to Context)
    public static final ProvidableCompositionLocal<Context> LocalContext = AndroidCompositionLocals_androidKt.getLocalContext();
    /**
     * CONTEXT, LOCAL_CONTEXT and localContext hold the same object as LocalContext, so a value
     * provided through one is read through all of them.
     */
    public static final ProvidableCompositionLocal<Context> CONTEXT = LocalContext;
    public static final ProvidableCompositionLocal<Context> LOCAL_CONTEXT = LocalContext;
    public static final ProvidableCompositionLocal<Context> localContext = LocalContext;

    // androidx.compose.ui.platform.LocalHapticFeedback (cast to HapticFeedback)
    public static final ProvidableCompositionLocal<HapticFeedback> HAPTICS = CompositionLocalsKt.getLocalHapticFeedback();
    /**
     * Each of the fourteen names from here down holds the HAPTICS reference, whatever the name
     * says, and is typed HapticFeedback.
     */
    public static final ProvidableCompositionLocal<HapticFeedback> HAPTIC_FEEDBACK = HAPTICS;
    public static final ProvidableCompositionLocal<HapticFeedback> HapticViewKey = HAPTICS;
    public static final ProvidableCompositionLocal<HapticFeedback> HapticViewLocal = HAPTICS;
    public static final ProvidableCompositionLocal<HapticFeedback> LOCAL_HAPTIC = HAPTICS;
    public static final ProvidableCompositionLocal<HapticFeedback> LocalHapticView = HAPTICS;
    public static final ProvidableCompositionLocal<HapticFeedback> current = HAPTICS;
    public static final ProvidableCompositionLocal<HapticFeedback> hapticFeedback = HAPTICS;
    public static final ProvidableCompositionLocal<HapticFeedback> hapticKey = HAPTICS;
    public static final ProvidableCompositionLocal<HapticFeedback> localHaptic = HAPTICS;
    public static final ProvidableCompositionLocal<HapticFeedback> localHapticFeedback = HAPTICS;
    public static final ProvidableCompositionLocal<HapticFeedback> localHapticView = HAPTICS;
    public static final ProvidableCompositionLocal<HapticFeedback> localHaptics = HAPTICS;
    public static final ProvidableCompositionLocal<HapticFeedback> localView = HAPTICS;
    public static final ProvidableCompositionLocal<HapticFeedback> view = HAPTICS;

    // androidx.compose.ui.platform.LocalWindowInfo (isWindowFocused())
    public static final ProvidableCompositionLocal<WindowInfo> WINDOW_KEY = CompositionLocalsKt.getLocalWindowInfo();

    // androidx.compose.ui.platform.LocalFocusManager (clearFocus(force) on the value read at a modifier node)
    public static final ProvidableCompositionLocal<FocusManager> focus = CompositionLocalsKt.getLocalFocusManager();

    /**
     * Protected rather than private, so the subclasses can extend the class.
     */
    protected Locals() {
    }
}
