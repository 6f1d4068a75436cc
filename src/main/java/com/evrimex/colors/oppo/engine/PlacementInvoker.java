/*
 * Stores a text-field node, an anchor, a Placeable and a MeasureScope, then runs one of two
 * TextFieldCoreModifierNode placement routines when given a PlacementScope. The variant byte,
 * fixed at construction, picks the routine, so one class serves both placement paths.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class PlacementInvoker implements UnaryFunction {
   /**
    * Routine selector: 0 picks anamorphicBlock and every other value picks anamorphicBuffer.
    */
   public final byte variant;
   public final TextFieldCoreModifierNode modifierNode;
   public final int anchor;
   public final Placeable placeable;
   public final MeasureScope scope;

   public PlacementInvoker(TextFieldCoreModifierNode modifierNode, int anchor, Placeable placeable, MeasureScope scope, byte variant) {
      this.variant = variant;
      this.modifierNode = modifierNode;
      this.anchor = anchor;
      this.placeable = placeable;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object o) {
      byte variant = this.variant;
      MeasureScope scope = this.scope;
      Placeable placeable = this.placeable;
      int anchor = this.anchor;
      TextFieldCoreModifierNode modifierNode = this.modifierNode;
      // The argument must be a Placeable.PlacementScope; anything else throws ClassCastException
      // before either routine runs.
      Placeable.PlacementScope placementScope = (Placeable.PlacementScope)o;
      // Both routines receive the same five values in the same order, so only the variant decides
      // the path.
      switch (variant) {
         case 0:
            return TextFieldCoreModifierNode.anamorphicBlock(modifierNode, anchor, placeable, scope, placementScope);
         default:
            return TextFieldCoreModifierNode.anamorphicBuffer(modifierNode, anchor, placeable, scope, placementScope);
      }
   }
}
