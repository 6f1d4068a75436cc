/*
 * Replays a drawBox call with the stored arguments and the composer that invoke receives as its
 * first argument; the second argument is ignored.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DrawBoxAction implements BinaryLambda {
   public final int code;
   public final String name;
   public final boolean enabled;
   public final long flags;
   public final short width;
   public final byte style;

   @Override
   public final Object invoke(Object lastInputFlow, Object stateHolder) {
      Operator operator = (Operator) lastInputFlow;
      // The short width serves only as the changed-flags word, with bit 0 set. It is sign-extended
      // first, so a stored 0x8000 gives -32768 | 1.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.width | 1);
      ComposeWidgetsKt.drawBox(this.code, this.name, this.enabled, this.flags, operator, updatedFlags, this.style);
      return UnitValue.VALUE;
   }

   public DrawBoxAction(int code, String name, boolean enabled, long flags, int width, int style) {
      super();
      this.code = code;
      this.name = name;
      this.enabled = enabled;
      this.flags = flags;
      this.width = ((short) width);
      this.style = ((byte) style);
   }
}
