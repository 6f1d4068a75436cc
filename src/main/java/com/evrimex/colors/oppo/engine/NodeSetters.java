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
public final class NodeSetters {
   // ComposeUiNode.Constructor: makes the layout node
   public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> Constructor = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> Default = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> Factory = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> NODE_FACTORY = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> REUSABLE_CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> setNodeFactory = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> supplier = ComposeUiNode.Companion.getConstructor();

   // ComposeUiNode.SetMeasurePolicy
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_LAYOUT_RULE = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> cell = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> policyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();

   // ComposeUiNode.SetResolvedCompositionLocals: the composition locals at the node
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_COMPOSITION_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_RESOLVED_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> buffer = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> localMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> locals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> scopeKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setDensity = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

   // ComposeUiNode.SetCompositeKeyHash
   public static final Function2<ComposeUiNode, Integer, Unit> SET_COMPOSITE_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> SET_COMPOSITE_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> SET_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> SetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> channel = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> compositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> hashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> keyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

   // ComposeUiNode.ApplyOnDeactivatedNodeAssertion: the block reconciled on every composition
   public static final Function1<ComposeUiNode, Unit> APPLY_COMPOSITE_HASH = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> APPLY_COMPOSITE_KEY_HASH = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> APPLY_HASH = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> APPLY_KEY_HASH = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> APPLY_NODE = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> APPLY_UPDATE = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> AfterKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> KEY_HASH_ACTION = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> KEY_HASH_HOOK = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> KEY_HASH_UPDATE = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> KeyHashCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> NODE_CHECK = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> NODE_INIT = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> NodeBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> RECONCILE = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> Reconcile = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> SetSkipping = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> UPDATE_HASH = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> afterKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> applyCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> applySkip = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> codec = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> deactivationCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> finalizeNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> hashApplier = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> initBlock = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> keyHashApplier = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> keyHashCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> keyHashCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> keyHashHandler = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> keyHashHook = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> keyHashUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> keyHashUpdater = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> materialize = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> nodeCallback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> nodeInit = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> nodeInitializer = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> nodeUpdate = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> onDeactivatedCheck = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> reconcileHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> skipSetter = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> textStyleKey = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> updateAction = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();

   // ComposeUiNode.SetModifier: the materialized modifier
   public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
   public static final Function2<ComposeUiNode, Modifier, Unit> SetModifier = ComposeUiNode.Companion.getSetModifier();
   public static final Function2<ComposeUiNode, Modifier, Unit> block = ComposeUiNode.Companion.getSetModifier();
   public static final Function2<ComposeUiNode, Modifier, Unit> modifier = ComposeUiNode.Companion.getSetModifier();
   public static final Function2<ComposeUiNode, Modifier, Unit> modifierKey = ComposeUiNode.Companion.getSetModifier();
   public static final Function2<ComposeUiNode, Modifier, Unit> modifierSetter = ComposeUiNode.Companion.getSetModifier();
   public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();

   private NodeSetters() {
   }
}
