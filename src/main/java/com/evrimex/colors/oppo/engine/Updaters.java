package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The node factory and property setters of androidx.compose.ui.node.ComposeUiNode.Companion, under
 * the names the decompiled node emitters read them by. Each name stands for the setter that its
 * callers apply it as: the value it is set with, or its place in the emitter's sequence
 * (constructor; measure policy, composition locals, composite key hash, reconcile, modifier).
 * The Updater calls that the node emitters make through Updaters: (composer, setter, value) is
 * Updater.set, (composer, block) is Updater.reconcile; both pass on to NodeUpdater.
 */
public final class Updaters {
   // ComposeUiNode.Constructor: makes the layout node
   public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();

   // ComposeUiNode.SetMeasurePolicy
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_ALIGNMENT = ComposeUiNode.Companion.getSetMeasurePolicy();

   // ComposeUiNode.SetResolvedCompositionLocals: the composition locals at the node
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

   // ComposeUiNode.SetCompositeKeyHash
   public static final Function2<ComposeUiNode, Integer, Unit> SET_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();

   // ComposeUiNode.ApplyOnDeactivatedNodeAssertion: the block reconciled on every composition
   public static final Function1<ComposeUiNode, Unit> APPLY_HASH = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();

   // ComposeUiNode.SetModifier: the materialized modifier
   public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();

   public static final <T> void apply(Composer composer, Function1<? super T, Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void applyUpdate(Composer composer, Function1<? super T, Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void init(Composer composer, Function1<? super T, Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T> void run(Composer composer, Function1<? super T, Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static final <T, V> void set(Composer composer, Function2<? super T, ? super V, Unit> setter, V value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static final <T> void update(Composer composer, Function1<? super T, Unit> block) {
      NodeUpdater.reconcile(composer, block);
   }

   private Updaters() {
   }
}
