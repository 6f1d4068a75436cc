/*
 * Exposes Locals' static fields under this class name and passes a one-value
 * CompositionLocalProvider call on to Compose's runtime.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function2;

/**
 * CompositionLocalProvider with one provided value, and Compose UI's LocalDensity (LocalDensity,
 * densityKey) and LocalHapticFeedback (hapticKey, localView) under the names the decompiled callers
 * use: the locals are Locals' members, which this class extends.
 */
public final class LocalProviders extends Locals {
   private LocalProviders() {
   }

   // CompositionLocalProvider(value, content), as (value, content, composer, changed)
   public static void provide(ProvidedValue<?> value, Function2<? super Composer, ? super Integer, kotlin.Unit> content,
         Composer composer, int changed) {
      // changed holds Compose's change flags for this call and is passed on untouched; content
      // runs with value provided.
      CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
   }
}
