package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.unit.Density;

/**
 * Compose UI's CompositionLocals under the names the decompiled screens read them by, each the
 * one its consumer's cast or call shows: LocalDensity (cast to Density), LocalHapticFeedback
 * (cast to HapticFeedback), LocalWindowInfo (isWindowFocused()), LocalFocusManager
 * (clearFocus(force) on the value read at a modifier node).
 */
public final class LocalKeys {
   // androidx.compose.ui.platform.LocalDensity
   public static final ProvidableCompositionLocal<Density> DensityLocal = CompositionLocalsKt.getLocalDensity();

   // androidx.compose.ui.platform.LocalHapticFeedback
   public static final ProvidableCompositionLocal<HapticFeedback> HAPTIC_FEEDBACK = CompositionLocalsKt.getLocalHapticFeedback();
   public static final ProvidableCompositionLocal<HapticFeedback> HapticViewLocal = CompositionLocalsKt.getLocalHapticFeedback();
   public static final ProvidableCompositionLocal<HapticFeedback> localHaptics = CompositionLocalsKt.getLocalHapticFeedback();

   // androidx.compose.ui.platform.LocalWindowInfo
   public static final ProvidableCompositionLocal<WindowInfo> WINDOW_KEY = CompositionLocalsKt.getLocalWindowInfo();

   // androidx.compose.ui.platform.LocalFocusManager
   public static final ProvidableCompositionLocal<FocusManager> focus = CompositionLocalsKt.getLocalFocusManager();

   private LocalKeys() {
   }
}
