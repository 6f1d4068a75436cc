package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * An R8-merged holder read by the node emitters: the node factory and property setters of
 * androidx.compose.ui.node.ComposeUiNode.Companion (as NodeSetters), and the Updater calls that
 * apply them, passed on to NodeUpdater:
 * - set(composer, setter, value): Updater.set;
 * - apply/run/reset(composer, block): Updater.reconcile of the node block
 *   (ComposeUiNode.ApplyOnDeactivatedNodeAssertion);
 * - the 5-argument (keyHash, composer, setter, composer, block) spellings: set the composite key
 *   hash, then reconcile (NodeUpdater.setKeyHashAndReconcile).
 */
public final class NodeUpdates {
   // ComposeUiNode.Constructor: makes the layout node
   public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();

   // ComposeUiNode.SetMeasurePolicy
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();

   // ComposeUiNode.SetResolvedCompositionLocals
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

   // ComposeUiNode.SetCompositeKeyHash
   public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();

   // ComposeUiNode.ApplyOnDeactivatedNodeAssertion: the block run on every composition
   public static final Function1<ComposeUiNode, Unit> KEY_HASH_APPLIER = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();

   // ComposeUiNode.SetModifier
   public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();

   private NodeUpdates() {
   }

   // Updater.set
   public static void set(Composer composer, Function2 setter, Object value) {
      NodeUpdater.set(composer, setter, value);
   }

   // Updater.reconcile
   public static void apply(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   // Updater.reconcile
   public static void run(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   // Updater.reconcile
   public static void reset(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void applyKey(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void applyKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void setCompositeHash(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void setCompositeKey(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void setHashAndApply(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void setKeyHashAndCheck(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void updateCompositeKey(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void updateKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }
}
