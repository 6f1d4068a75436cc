/*
 * Immutable font request: a source Uri plus collection index, weight, italic flag, variation
 * settings and style.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import java.util.Objects;

public final class FontSpec {
   public final Uri uri;
   public final int ttcIndex;
   public final int weight;
   public final boolean italic;
   public final String variationSettings;
   public final int style;

   public FontSpec(String fontName, String variationSettings) {
      // Name-only form: builds a systemfont Uri with the font name as authority, and fixes index
      // 0, weight 400, upright and style 0.
      this.uri = (new Uri.Builder()).scheme("systemfont").authority(fontName).build();
      this.ttcIndex = 0;
      this.weight = 400;
      this.italic = false;
      this.variationSettings = variationSettings;
      this.style = 0;
   }

   public FontSpec(Uri uri, int ttcIndex, int weight, boolean italic, String variationSettings, int style) {
      // The full form rejects a null Uri with NullPointerException.
      Objects.requireNonNull(uri);
      this.uri = uri;
      this.ttcIndex = ttcIndex;
      this.weight = weight;
      this.italic = italic;
      this.variationSettings = variationSettings;
      this.style = style;
   }
}
