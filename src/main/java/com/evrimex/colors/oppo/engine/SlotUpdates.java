package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Code R8 outlined into one class, under the names the Java callers use:
 * - updateSlot(composer, setter, value): Updater.set; updateMarker(composer, block): Updater.reconcile
 *   (see NodeUpdater);
 * - update(keyHash, composer, setKeyHash, composer, block): the composite key hash set, then the node
 *   reconciled (see ComposeHelpers);
 * - appendFloats(builder, value, label, value2, label2): part of a data class's toString, appending
 *   a value, a label, a second value and the next label in that order.
 */
public final class SlotUpdates {
   public static final <T, V> void updateSlot(Composer composer, Function2<T, V, Unit> setter, V value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static final <T> void updateMarker(Composer composer, Function1<T, Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void update(int keyHash, Composer composer, Function2<T, Integer, Unit> setKeyHash,
         Composer reconcileComposer, Function1<T, Unit> block) {
      ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static final void appendFloats(StringBuilder builder, float value, String label, float value2, String label2) {
      builder.append(value).append(label).append(value2).append(label2);
   }

   private SlotUpdates() {
   }
}
