/*
 * Dispatches on caseId. Values 0 to 2 hand the shared holder and the argument to a
 * HoverIconModifierNode helper and return its result; any other value stores the argument as the
 * holder's bitmap.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.HoverIconModifierNode;

public final class BitmapCallback implements UnaryFunction {
   public final ValueHolder2 holder;
   public final byte caseId;

   @Override
   public final Object invoke(Object value) {
      switch (this.caseId) {
         case 0:
            return HoverIconModifierNode.anamorphicBlock(this.holder, (HoverIconModifierNode)value);
         case 1:
            return HoverIconModifierNode.anamorphicBuffer(this.holder, (HoverIconModifierNode)value);
         case 2:
            return HoverIconModifierNode.anamorphicBinder(this.holder, (HoverIconModifierNode)value);
         // Storing replaces any earlier bitmap in the holder and yields UnitValue.VALUE.
         default:
            this.holder.bitmap = (Bitmap)value;
            return UnitValue.VALUE;
      }
   }

   public BitmapCallback(ValueHolder2 holder, byte caseId) {
      super();
      this.caseId = caseId;
      this.holder = holder;
   }
}
