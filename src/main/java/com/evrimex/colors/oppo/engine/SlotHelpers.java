package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Code R8 outlined or merged into one class, under the names the Java callers use:
 * - Companion: ComposeUiNode.Companion (R8's null check before the node factory is read);
 * - updateKeyedGroup and updateHash (keyHash, composer, setKeyHash, composer, block): the composite
 *   key hash set, then the node reconciled (see ComposeHelpers);
 * - create(composer): the slot of `remember { MutableInteractionSource() }` when it is empty (see
 *   ComposeHelpers.createInteractionSource);
 * - format(value, suffix): the value's text with the suffix after it ("%" at the caller).
 */
public final class SlotHelpers {
   public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

   public static final <T> void updateKeyedGroup(int keyHash, Composer composer, Function2<T, Integer, Unit> setKeyHash,
         Composer reconcileComposer, Function1<T, Unit> block) {
      ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static final <T> void updateHash(int keyHash, Composer composer, Function2<T, Integer, Unit> setKeyHash,
         Composer reconcileComposer, Function1<T, Unit> block) {
      ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static final MutableInteractionSource create(Composer composer) {
      return ComposeHelpers.createInteractionSource(composer);
   }

   public static final String format(float value, String suffix) {
      return value + suffix;
   }

   private SlotHelpers() {
   }
}
