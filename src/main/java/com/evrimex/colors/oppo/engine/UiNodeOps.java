package com.evrimex.colors.oppo.engine;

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
 */
public final class UiNodeOps {
   // ComposeUiNode.Constructor: makes the layout node
   public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> NODE_FACTORY = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();

   // ComposeUiNode.SetMeasurePolicy
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_LAYOUT = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();

   // ComposeUiNode.SetResolvedCompositionLocals: the composition locals at the node
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_SCOPE = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_STATE = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalState = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalValues = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

   // ComposeUiNode.SetCompositeKeyHash
   public static final Function2<ComposeUiNode, Integer, Unit> SET_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> keyHashSlot = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

   // ComposeUiNode.ApplyOnDeactivatedNodeAssertion: the block reconciled on every composition
   public static final Function1<ComposeUiNode, Unit> APPLY_HASH = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> APPLY_KEY_HASH = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> APPLY_NODE_CHECK = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> KEY_HASH_UPDATE = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> NODE_UPDATE = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> SET_KEY_HASH_BLOCK = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> SET_UPDATE = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> applyAction = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> applyAssertion = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> applyCompositeKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> attach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> checkNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> keyCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> keyHashAction = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> keyHashUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> keyHashUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> nodeInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> onInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();

   // ComposeUiNode.SetModifier: the materialized modifier
   public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
   public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();

   private UiNodeOps() {
   }
}
