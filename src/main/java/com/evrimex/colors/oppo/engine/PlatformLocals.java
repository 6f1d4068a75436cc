package com.evrimex.colors.oppo.engine;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Compose UI's platform CompositionLocals under the names the decompiled screens consume them by:
 * LocalContext (the value is cast to Context) and LocalHapticFeedback (cast to HapticFeedback).
 */
public final class PlatformLocals {
   // androidx.compose.ui.platform.LocalContext
   public static final ProvidableCompositionLocal<Context> LOCAL_CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();
   public static final ProvidableCompositionLocal<Context> LocalContext = AndroidCompositionLocals_androidKt.getLocalContext();
   public static final ProvidableCompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();

   // androidx.compose.ui.platform.LocalHapticFeedback
   public static final ProvidableCompositionLocal<HapticFeedback> HAPTIC_FEEDBACK = CompositionLocalsKt.getLocalHapticFeedback();
   public static final ProvidableCompositionLocal<HapticFeedback> hapticFeedback = CompositionLocalsKt.getLocalHapticFeedback();

   private PlatformLocals() {
   }
}
