package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Steps of the layout emitters that R8 outlined, under the names the decompiled callers use:
 * - (keyHash, composer, setKeyHash, composer, block): the node's composite key hash is set, then the
 *   node is reconciled with the block (ComposeHelpers.setKeyHashAndReconcile: Updater.set and
 *   Updater.reconcile, inline members Java cannot call);
 * - (weight, fill, modifier): RowScope/ColumnScope's Modifier.weight(weight, fill) (both scopes
 *   make the same LayoutWeightElement).
 */
public final class LayoutHelpers {
   private LayoutHelpers() {
   }

   public static void setKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void updateKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void setHashAndUpdater(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void setKeyHashIfChanged(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void anamorphicModifier(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void applyCompoundKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void setKeyHashAndCheck(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void applyKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void writeKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static Modifier weight(float weight, boolean fill, Modifier modifier) {
      return ColumnScopeInstance.INSTANCE.weight(modifier, weight, fill);
   }

   public static Modifier weighted(float weight, boolean fill, Modifier modifier) {
      return ColumnScopeInstance.INSTANCE.weight(modifier, weight, fill);
   }

   public static Modifier anamorphicBlock(float weight, boolean fill, Modifier modifier) {
      return ColumnScopeInstance.INSTANCE.weight(modifier, weight, fill);
   }
}
