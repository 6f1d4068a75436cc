package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The node factory and property setters of androidx.compose.ui.node.ComposeUiNode.Companion (and
 * the companion itself), under the names the decompiled node emitters read them by; each name
 * stands for the setter its callers apply it as (the value it is set with, its place in the
 * emitter's sequence). The key-hash step the emitters call through this class is
 * ComposeHelpers.setKeyHashAndReconcile.
 */
public final class NodeKeys {
   public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

   // ComposeUiNode.Constructor: makes the layout node
   public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> Constructor = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();

   // ComposeUiNode.SetMeasurePolicy
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SetAlignment = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();

   // ComposeUiNode.SetResolvedCompositionLocals
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetLocalScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

   // ComposeUiNode.SetCompositeKeyHash
   public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> SetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

   // ComposeUiNode.ApplyOnDeactivatedNodeAssertion: the block the node is reconciled with
   public static final Function1<ComposeUiNode, Unit> APPLY_KEY_HASH = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> SetRoot = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> applyCompositeKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> initialize = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();

   // ComposeUiNode.SetModifier
   public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
   public static final Function2<ComposeUiNode, Modifier, Unit> SetModifier = ComposeUiNode.Companion.getSetModifier();
   public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();

   // ComposeUiNode.SetDensity, SetLayoutDirection, SetViewConfiguration
   public static final Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.getSetDensity();
   public static final Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.getSetLayoutDirection();
   public static final Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.getSetViewConfiguration();

   // Composer.Empty: the remembered-slot sentinel
   public static final Object EMPTY = Composer.Companion.getEmpty();
   public static final Object empty = Composer.Companion.getEmpty();

   private NodeKeys() {
   }

   /** The key-hash step of the emitters: ComposeHelpers.setKeyHashAndReconcile. */
   public static void writeKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void updateKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void applyKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void setKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void updateCompositeKey(int keyHash, Composer composer, Function2 setKeyHash,
         Composer reconcileComposer, Function1 block) {
      ComposeHelpers.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }
}
