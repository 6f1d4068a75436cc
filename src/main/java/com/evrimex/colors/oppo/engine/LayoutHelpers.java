/*
 * Offers weight modifiers as static calls that take the weight and fill first and the modifier
 * last, next to the node helpers inherited from NodeSetters. weighted and anamorphicBlock only
 * delegate to weight.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * Steps of the layout emitters that R8 outlined, under the names the decompiled callers use:
 * - (keyHash, composer, setKeyHash, composer, block): the node's composite key hash is set, then the
 *   node is reconciled with the block; these spellings are NodeSetters' members, which this class
 *   extends (NodeUpdater.setKeyHashAndReconcile: Updater.set and Updater.reconcile, inline members
 *   Java cannot call);
 * - (weight, fill, modifier): RowScope/ColumnScope's Modifier.weight(weight, fill) (both scopes
 *   make the same LayoutWeightElement), this class's own.
 */
public final class LayoutHelpers extends NodeSetters {
   private LayoutHelpers() {
   }

   public static Modifier weight(float weight, boolean fill, Modifier modifier) {
      // Compose requires a weight above zero and throws IllegalArgumentException otherwise. With
      // fill true, the child takes its whole share of the space.
      return ColumnScopeInstance.INSTANCE.weight(modifier, weight, fill);
   }

   public static Modifier weighted(float weight, boolean fill, Modifier modifier) {
      return weight(weight, fill, modifier);
   }

   public static Modifier anamorphicBlock(float weight, boolean fill, Modifier modifier) {
      return weight(weight, fill, modifier);
   }
}
