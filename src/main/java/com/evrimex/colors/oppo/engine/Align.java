/*
 * Three-valued enum that also exposes a shared companion object through a static field.
 */
package com.evrimex.colors.oppo.engine;

public enum Align {
   MustUse,
   ExplicitlyIgnorable,
   Unspecified;

   public static final AlignCompanion Companion = new AlignCompanion();
}
