package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The key-hash step of the decompiled node emitters under the names they call it by: set the
 * node's composite key hash (when inserting or when it changed) and run the node block, which is
 * ComposeHelpers.setKeyHashAndReconcile, as NodeKeys passes it on. Every spelling here takes
 * (keyHash, composer, setKeyHash, composer, block).
 */
public final class NodeHelpers {
   private NodeHelpers() {
   }

   public static void setKeyHashAndApply(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void updateKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void updateCompositeKeyHash(int keyHash, Composer composer, Function2 setKeyHash,
         Composer reconcileComposer, Function1 block) {
      ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void updateCompoundKey(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void setKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void setHashAndInit(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void setKeyHashAndInit(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void applyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }
}
