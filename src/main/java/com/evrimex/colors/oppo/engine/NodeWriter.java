package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The Updater calls that the node emitters make through NodeWriter: (composer, setter, value) is
 * Updater.set, (composer, block) is Updater.reconcile; both pass on to NodeUpdater.
 */
public final class NodeWriter {
   public static final <T, V> void set(Composer composer, Function2<? super T, ? super V, Unit> setter, V value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static final <T> void update(Composer composer, Function1<? super T, Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T, V> void write(Composer composer, Function2<? super T, ? super V, Unit> setter, V value) {
      NodeUpdater.set(composer, setter, value);
   }

   private NodeWriter() {
   }
}
