package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function2;

/**
 * CompositionLocalProvider with one provided value, and Compose UI's LocalDensity and
 * LocalHapticFeedback, under the names the decompiled callers use (the consumers cast the values
 * to Density and HapticFeedback).
 */
public final class LocalProviders {
   // androidx.compose.ui.platform.LocalDensity
   public static final ProvidableCompositionLocal<Density> LocalDensity = CompositionLocalsKt.getLocalDensity();
   public static final ProvidableCompositionLocal<Density> densityKey = CompositionLocalsKt.getLocalDensity();

   // androidx.compose.ui.platform.LocalHapticFeedback
   public static final ProvidableCompositionLocal<HapticFeedback> hapticKey = CompositionLocalsKt.getLocalHapticFeedback();
   public static final ProvidableCompositionLocal<HapticFeedback> localView = CompositionLocalsKt.getLocalHapticFeedback();

   private LocalProviders() {
   }

   // CompositionLocalProvider(value, content), as (value, content, composer, changed)
   public static void provide(ProvidedValue<?> value, Function2<? super Composer, ? super Integer, kotlin.Unit> content,
         Composer composer, int changed) {
      CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
   }
}
