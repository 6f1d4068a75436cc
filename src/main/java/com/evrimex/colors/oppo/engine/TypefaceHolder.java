/*
 * Holds either a Typeface or a resource id, never both: the id constructor leaves typeface null
 * and the Typeface constructor leaves resourceId 0.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Typeface;

public final class TypefaceHolder {
   public final Typeface typeface;
   public final int resourceId;

   public TypefaceHolder(int resourceId) {
      this.resourceId = resourceId;
      this.typeface = null;
   }

   public TypefaceHolder(Typeface typeface) {
      this.typeface = typeface;
      this.resourceId = 0;
   }
}
