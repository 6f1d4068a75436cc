/*
 * Reuses or rebuilds a ParagraphOffsetMapper for text layout. The cached instance is kept only
 * while the direction, resolved style, density, resource loader and fallback list all still match.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.TextStyle;

public final class LayoutCacheFactory {
   public static ParagraphOffsetMapper remember(ParagraphOffsetMapper textLayoutCache, TextDirection layoutDirection, TextStyle textStyle, Density density, TypefaceResolver resourceLoader, FontResolverHolder defaultFallbackList) {
      // A null cache or any single mismatch builds a new mapper. The resource loader is compared
      // by identity and the fallback list by null-safe equals. Density is compared by getDensity
      // only, so a change in font scale alone keeps the cache.
      return textLayoutCache == null
            || layoutDirection != textLayoutCache.layoutDirection
            || !ElementKind.resolve(textStyle, layoutDirection).equals(textLayoutCache.textStyle)
            || density.getDensity() != textLayoutCache.density.getDensity()
            || resourceLoader != textLayoutCache.resourceLoader
            || !Intrinsics.areEqual(defaultFallbackList, textLayoutCache.fallbackList)
         ? new ParagraphOffsetMapper(
            layoutDirection, ElementKind.resolve(textStyle, layoutDirection), androidx.compose.ui.unit.DensityKt.Density(density.getDensity(), density.getFontScale()), resourceLoader, defaultFallbackList
         )
         : textLayoutCache;
   }
}
