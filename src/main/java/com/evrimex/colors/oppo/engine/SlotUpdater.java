package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Updater's node calls under the names the decompiled node emitters use (see NodeUpdater):
 * (composer, setter, value) is Updater.set (set, updateSlot), and (composer, block) is
 * Updater.reconcile (runAction, recordUse, applyAction: ComposeUiNode.ApplyOnDeactivatedNodeAssertion
 * at the callers).
 */
public final class SlotUpdater {
   public static final <T, V> void set(Composer composer, Function2<T, V, Unit> setter, V value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static final <T, V> void updateSlot(Composer composer, Function2<T, V, Unit> setter, V value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static final <T> void runAction(Composer composer, Function1<T, Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void recordUse(Composer composer, Function1<T, Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void applyAction(Composer composer, Function1<T, Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   private SlotUpdater() {
   }
}
