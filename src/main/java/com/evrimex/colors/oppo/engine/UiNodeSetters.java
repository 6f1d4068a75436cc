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
public final class UiNodeSetters {
   // ComposeUiNode.Constructor: makes the layout node
   public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> Constructor = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> NODE_CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> NODE_CREATOR = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> create = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();

   // ComposeUiNode.SetMeasurePolicy
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SetAlignment = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setAlignment = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();

   // ComposeUiNode.SetResolvedCompositionLocals: the composition locals at the node
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCAL_SCOPE = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCAL_VALUES = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_RESOLVED_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> localMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> locals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setArrangement = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalValues = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

   // ComposeUiNode.SetCompositeKeyHash
   public static final Function2<ComposeUiNode, Integer, Unit> SET_COMPOSITE_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> compositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> keyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> setCompoundKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

   // ComposeUiNode.ApplyOnDeactivatedNodeAssertion: the block reconciled on every composition
   public static final Function1<ComposeUiNode, Unit> APPLY_KEY_HASH = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> DEFERRED_UPDATE = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> INIT = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> INIT_NODE = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> KEY_HASH_UPDATE = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> NODE_UPDATE = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> SET_DEFERRED = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> SetResolvedCompositionLocals = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> UPDATE = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> UPDATE_COMPOSITE_KEY = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> UPDATE_KEY_HASH = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> applyCompositeKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> applyHook = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> applyKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> hashUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> hashUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> init = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> initCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> initializer = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> keyHashAction = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> keyHashCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> keyHashUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> keyHashUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> keyUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> nodeCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> nodeHook = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> onAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> onCompositeKeyHashSet = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> onKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();

   // ComposeUiNode.SetModifier: the materialized modifier
   public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
   public static final Function2<ComposeUiNode, Modifier, Unit> SetModifier = ComposeUiNode.Companion.getSetModifier();
   public static final Function2<ComposeUiNode, Modifier, Unit> modifier = ComposeUiNode.Companion.getSetModifier();
   public static final Function2<ComposeUiNode, Modifier, Unit> modifierSetter = ComposeUiNode.Companion.getSetModifier();
   public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();

   private UiNodeSetters() {
   }
}
