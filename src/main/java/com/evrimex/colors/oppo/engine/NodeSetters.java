/*
 * Reads the Compose UI node factory, four node setters and one node block from
 * ComposeUiNode.Companion once, when NodeSetters is initialized, and copies each reference into
 * many alias fields. Static methods then pass their arguments unchanged to NodeUpdater.
 * Three-argument methods take a Function2 setter and its value, two-argument methods take a
 * Function1 block, and five-argument methods take a key hash, a Function2 setter and a block.
 * Static members are inherited, so a name read through a subclass is the same reference unless
 * that subclass declares its own field of that name, as NodeKeys does.
 */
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
 * What the decompiled node emitters read and call, each body once. NodeUpdaters, Updaters,
 * NodeUpdates, UiNodeSetters, UiNodeOps, ComposeSetters, ComposeUiNodeSetters, SlotWriter,
 * NodeHelpers, NodeKeys, LayoutHelpers, LayoutNodeSetters, LayoutNodeOps, UiNodeProperties,
 * UiNodeSlots, UiNodeCompanion, NodeOps, NodeAppliers, NodeSlots, IndexHolder, SlotIndex, Slots,
 * SetterKeys, ComposeNodeKeys, ComposeUiNodeKeys, KernelHolder, LayoutNodeFactory, NodeWriter,
 * SlotUpdater, SlotUpdates, SlotHelpers and the Kotlin object Updater extend this class, so the
 * names their callers use (UiNodeOps.setLocalMap, SlotWriter.writeSlot, ...) are the members here.
 * - ComposeUiNode.Companion itself, which the emitters read before the node factory.
 * - The node factory and property setters of androidx.compose.ui.node.ComposeUiNode.Companion, under
 *   the names the emitters read them by. Each name stands for the setter that its callers apply it
 *   as: the value it is set with, or its place in the emitter's sequence (constructor; measure
 *   policy, composition locals, composite key hash, reconcile, modifier). The first name of each
 *   group reads the setter; the others are the same setter.
 * - The Updater calls that apply them, passed on to NodeUpdater (Updater's members are inline, so
 *   Java cannot call them): (composer, setter, value) is Updater.set; (composer, block) is
 *   Updater.reconcile of the node block; (keyHash, composer, setKeyHash, composer, block) sets the
 *   composite key hash, then reconciles (NodeUpdater.setKeyHashAndReconcile).
 */
public class NodeSetters {
   // ComposeUiNode.Companion itself, read for its class's initialisation (`KernelHolder.Companion.getClass();`)
   public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

   // ComposeUiNode.Constructor: makes the layout node
   public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
   /**
    * Every alias in this group holds the very reference CONSTRUCTOR holds, so an == test between
    * any two of them is true, and the factory is fetched from ComposeUiNode.Companion only once.
    * An alias must stay below the field it copies, because Java rejects a forward reference by
    * simple name in a static initializer.
    */
   public static final Function0<ComposeUiNode> Constructor = CONSTRUCTOR;
   public static final Function0<ComposeUiNode> Default = CONSTRUCTOR;
   /**
    * This EMPTY is the factory, a Function0. NodeKeys declares its own EMPTY, the Composer
    * sentinel, which hides this one, so NodeKeys.EMPTY and NodeOps.EMPTY are different objects of
    * different types.
    */
   public static final Function0<ComposeUiNode> EMPTY = CONSTRUCTOR;
   public static final Function0<ComposeUiNode> FACTORY = CONSTRUCTOR;
   public static final Function0<ComposeUiNode> Factory = CONSTRUCTOR;
   public static final Function0<ComposeUiNode> NODE_CONSTRUCTOR = CONSTRUCTOR;
   public static final Function0<ComposeUiNode> NODE_CREATOR = CONSTRUCTOR;
   public static final Function0<ComposeUiNode> NODE_FACTORY = CONSTRUCTOR;
   public static final Function0<ComposeUiNode> REUSABLE_CONSTRUCTOR = CONSTRUCTOR;
   /**
    * SETTER, applier and setNode take no argument and yield a ComposeUiNode when invoked, so they
    * fit only where a Function0 factory is expected.
    */
   public static final Function0<ComposeUiNode> SETTER = CONSTRUCTOR;
   public static final Function0<ComposeUiNode> anamorphicArray = CONSTRUCTOR;
   public static final Function0<ComposeUiNode> applier = CONSTRUCTOR;
   public static final Function0<ComposeUiNode> constructor = CONSTRUCTOR;
   public static final Function0<ComposeUiNode> create = CONSTRUCTOR;
   public static final Function0<ComposeUiNode> createNode = CONSTRUCTOR;
   public static final Function0<ComposeUiNode> emptyContent = CONSTRUCTOR;
   public static final Function0<ComposeUiNode> factory = CONSTRUCTOR;
   public static final Function0<ComposeUiNode> nodeConstructor = CONSTRUCTOR;
   public static final Function0<ComposeUiNode> nodeFactory = CONSTRUCTOR;
   public static final Function0<ComposeUiNode> setNode = CONSTRUCTOR;
   public static final Function0<ComposeUiNode> setNodeFactory = CONSTRUCTOR;
   /**
    * Invoking supplier, or any factory alias, builds a node on each call, so two invocations give
    * two distinct nodes, never a shared one.
    */
   public static final Function0<ComposeUiNode> supplier = CONSTRUCTOR;

   // ComposeUiNode.SetMeasurePolicy
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
   /**
    * Every alias here is the measure-policy setter, a Function2 over MeasurePolicy. Names such as
    * SET_ALIGNMENT, cell or setAlignment carry no alignment or cell value of their own, and the
    * value applied with any of them must be a MeasurePolicy; any other type throws
    * ClassCastException when the setter is invoked.
    */
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> CELL = SET_MEASURE_POLICY;
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> POLICY = SET_MEASURE_POLICY;
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_ALIGNMENT = SET_MEASURE_POLICY;
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_LAYOUT = SET_MEASURE_POLICY;
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_LAYOUT_RULE = SET_MEASURE_POLICY;
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_POLICY = SET_MEASURE_POLICY;
   /**
    * Java names are case-sensitive, so SetAlignment and setAlignment, like SetMeasurePolicy and
    * setMeasurePolicy, are separate fields holding one reference; renaming either leaves the other
    * in place for its callers.
    */
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SetAlignment = SET_MEASURE_POLICY;
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy = SET_MEASURE_POLICY;
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> alignmentSlot = SET_MEASURE_POLICY;
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> anamorphicCell = SET_MEASURE_POLICY;
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> cell = SET_MEASURE_POLICY;
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> cellSlot = SET_MEASURE_POLICY;
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicy = SET_MEASURE_POLICY;
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicySetter = SET_MEASURE_POLICY;
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicySlot = SET_MEASURE_POLICY;
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> policyKey = SET_MEASURE_POLICY;
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> policySlot = SET_MEASURE_POLICY;
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setAlignment = SET_MEASURE_POLICY;
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = SET_MEASURE_POLICY;
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = SET_MEASURE_POLICY;

   // ComposeUiNode.SetResolvedCompositionLocals: the composition locals at the node
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   /**
    * Every alias here is the composition-locals setter, typed over CompositionLocalMap. BUFFER,
    * DENSITY, SET_STATE and setArrangement also take that map, not a buffer, density, state or
    * arrangement, and a value of any other type fails with ClassCastException when the setter is
    * invoked.
    */
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> BUFFER = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> DENSITY = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> LOCALS = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_COMPOSITION_LOCAL_MAP = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCAL_MAP = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCAL_SCOPE = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCAL_VALUES = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_MAP = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_RESOLVED_LOCALS = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_SCOPE = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_STATE = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetCompositionLocalMap = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetCompositionLocals = SET_LOCALS;
   /**
    * NodeKeys declares only a lowercase setDensity, so this uppercase SetDensity, read as
    * NodeKeys.SetDensity, is still the composition-locals setter, while NodeKeys.setDensity is the
    * Density setter; the two names differ only in the case of one letter.
    */
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetDensity = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetLocalMap = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetLocalScope = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetLocals = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetResolvedCompositionLocals = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetScope = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> anamorphicBuffer = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> buffer = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> bufferSlot = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> channelStateKey = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> localMap = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> localMapSetter = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> localMapSlot = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> locals = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> localsSetter = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> resamplerSlot = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> scopeKey = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setArrangement = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocalMap = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocals = SET_LOCALS;
   /**
    * Read through NodeSetters or any subclass other than NodeKeys, setDensity is this
    * composition-locals setter, so the class name a caller writes decides which value type it must
    * pass.
    */
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setDensity = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalState = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalValues = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setResolvedCompositionLocals = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setResolvedLocals = SET_LOCALS;
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> stateKey = SET_LOCALS;

   // ComposeUiNode.SetCompositeKeyHash
   public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
   /**
    * Every alias here is the composite-key-hash setter, a Function2 whose value type is Integer,
    * so an int passed as value to the three-argument methods is boxed on the way; CHANNEL, channel
    * and channelSlot carry no channel value of their own.
    */
   public static final Function2<ComposeUiNode, Integer, Unit> CHANNEL = SET_KEY_HASH;
   public static final Function2<ComposeUiNode, Integer, Unit> HASH = SET_KEY_HASH;
   public static final Function2<ComposeUiNode, Integer, Unit> KEY_HASH = SET_KEY_HASH;
   public static final Function2<ComposeUiNode, Integer, Unit> SET_COMPOSITE_HASH = SET_KEY_HASH;
   public static final Function2<ComposeUiNode, Integer, Unit> SET_COMPOSITE_KEY = SET_KEY_HASH;
   public static final Function2<ComposeUiNode, Integer, Unit> SET_COMPOSITE_KEY_HASH = SET_KEY_HASH;
   public static final Function2<ComposeUiNode, Integer, Unit> SET_COMPOUND_KEY = SET_KEY_HASH;
   public static final Function2<ComposeUiNode, Integer, Unit> SET_HASH = SET_KEY_HASH;
   public static final Function2<ComposeUiNode, Integer, Unit> SetCompositeKeyHash = SET_KEY_HASH;
   public static final Function2<ComposeUiNode, Integer, Unit> SetHash = SET_KEY_HASH;
   public static final Function2<ComposeUiNode, Integer, Unit> SetKeyHash = SET_KEY_HASH;
   public static final Function2<ComposeUiNode, Integer, Unit> anamorphicChannel = SET_KEY_HASH;
   public static final Function2<ComposeUiNode, Integer, Unit> channel = SET_KEY_HASH;
   public static final Function2<ComposeUiNode, Integer, Unit> channelSlot = SET_KEY_HASH;
   public static final Function2<ComposeUiNode, Integer, Unit> compositeKey = SET_KEY_HASH;
   public static final Function2<ComposeUiNode, Integer, Unit> compositeKeyHash = SET_KEY_HASH;
   public static final Function2<ComposeUiNode, Integer, Unit> hashKey = SET_KEY_HASH;
   public static final Function2<ComposeUiNode, Integer, Unit> hashSetter = SET_KEY_HASH;
   public static final Function2<ComposeUiNode, Integer, Unit> hashSlot = SET_KEY_HASH;
   public static final Function2<ComposeUiNode, Integer, Unit> keyHash = SET_KEY_HASH;
   public static final Function2<ComposeUiNode, Integer, Unit> keyHashSetter = SET_KEY_HASH;
   public static final Function2<ComposeUiNode, Integer, Unit> keyHashSlot = SET_KEY_HASH;
   public static final Function2<ComposeUiNode, Integer, Unit> keySlot = SET_KEY_HASH;
   public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKey = SET_KEY_HASH;
   public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = SET_KEY_HASH;
   public static final Function2<ComposeUiNode, Integer, Unit> setCompoundKey = SET_KEY_HASH;
   public static final Function2<ComposeUiNode, Integer, Unit> setHash = SET_KEY_HASH;
   /**
    * A field and a static method may share a name in Java. setKeyHash without parentheses reads
    * this Function2, while setKeyHash with five arguments calls the forwarding method further
    * down; setCompositeKey is the same pairing.
    */
   public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = SET_KEY_HASH;

   // ComposeUiNode.ApplyOnDeactivatedNodeAssertion: the block reconciled on every composition
   public static final Function1<ComposeUiNode, Unit> APPLY_KEY_HASH = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   /**
    * Every alias here is one Function1 over ComposeUiNode, read from
    * ApplyOnDeactivatedNodeAssertion. Because it takes only the node, it fits the two-argument
    * block methods and the block parameter of the five-argument ones; passing it as the setter of
    * a three-argument method does not compile, since its type is Function1, not Function2.
    */
   public static final Function1<ComposeUiNode, Unit> APPLY_COMPOSITE_HASH = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> APPLY_COMPOSITE_KEY_HASH = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> APPLY_HASH = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> APPLY_NODE = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> APPLY_NODE_CHECK = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> APPLY_UPDATE = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> AfterKeyHash = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> ApplyDeferredKeyHash = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> CODEC = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> DEFAULTS = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> DEFERRED_UPDATE = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> INIT = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> INIT_BLOCK = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> INIT_NODE = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> Initializer = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> KEY_HASH_ACTION = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> KEY_HASH_APPLIER = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> KEY_HASH_HOOK = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> KEY_HASH_UPDATE = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> KeyHashCheck = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> MODIFIER_MARK = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> NODE_CHECK = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> NODE_INIT = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> NODE_UPDATE = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> NodeBlock = APPLY_KEY_HASH;
   /**
    * RECONCILE and Reconcile are this block, held in a field; lowercase reconcile is the method
    * further down that takes a composer and a block, so reconcile(composer, RECONCILE) pairs the
    * two.
    */
   public static final Function1<ComposeUiNode, Unit> RECONCILE = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> Reconcile = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> SET_DEFERRED = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> SET_KEY_HASH_BLOCK = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> SET_UPDATE = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> SetReconciler = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> SetRoot = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> SetSkipping = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> SetUpdater = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> UPDATE = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> UPDATE_COMPOSITE_KEY = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> UPDATE_HASH = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> UPDATE_KEY_HASH = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> UPDATE_NODE = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> afterKeyHash = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> anamorphicCodec = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> applyAction = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> applyAssertion = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> applyCheck = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> applyCompositeKeyHash = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> applyHook = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> applyKey = APPLY_KEY_HASH;
   /**
    * Several names in this group are also method names below: applyKeyHash, applyAction, init,
    * initNode, initialize, updateKey and updateKeyHash. Without parentheses each reads this
    * Function1; called with arguments, each runs one of the forwarding methods instead.
    */
   public static final Function1<ComposeUiNode, Unit> applyKeyHash = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> applyNode = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> applyPending = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> applySkip = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> attach = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> attachNode = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> checkNode = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> codec = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> deactivationCheck = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> finalizeNode = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> flagKey = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> flagSlot = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> hashApplier = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> hashUpdate = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> hashUpdater = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> init = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> initBlock = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> initCallback = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> initKeyHash = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> initNode = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> initialize = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> initializer = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> keyCheck = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> keyHashAction = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> keyHashApplier = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> keyHashCallback = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> keyHashCheck = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> keyHashEffect = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> keyHashHandler = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> keyHashHook = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> keyHashUpdate = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> keyHashUpdater = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> keyUpdate = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> materialize = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> nodeAction = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> nodeCallback = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> nodeHook = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> nodeInit = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> nodeInitializer = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> nodeUpdate = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> nodeUpdater = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> onAttach = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> onCompositeKeyHashSet = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> onDeactivatedCheck = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> onInit = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> onKeyHash = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> rangeSlot = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> reconcileHash = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> setFlag = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> setInit = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> skipSetter = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> sourceCallback = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> textStyleKey = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> updateAction = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> updateKey = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> updateKeyHash = APPLY_KEY_HASH;
   public static final Function1<ComposeUiNode, Unit> updateNode = APPLY_KEY_HASH;

   // ComposeUiNode.SetModifier: the materialized modifier
   public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
   /**
    * Every alias here is the modifier setter, a Function2 over Modifier. BLOCK, block and
    * blockSlot here are setters that take a Modifier value, unlike the Function1 blocks above,
    * which the reconcile methods take.
    */
   public static final Function2<ComposeUiNode, Modifier, Unit> BLOCK = SET_MODIFIER;
   public static final Function2<ComposeUiNode, Modifier, Unit> MODIFIER = SET_MODIFIER;
   public static final Function2<ComposeUiNode, Modifier, Unit> SetModifier = SET_MODIFIER;
   public static final Function2<ComposeUiNode, Modifier, Unit> anamorphicBlock = SET_MODIFIER;
   public static final Function2<ComposeUiNode, Modifier, Unit> block = SET_MODIFIER;
   public static final Function2<ComposeUiNode, Modifier, Unit> blockSlot = SET_MODIFIER;
   public static final Function2<ComposeUiNode, Modifier, Unit> modifier = SET_MODIFIER;
   public static final Function2<ComposeUiNode, Modifier, Unit> modifierKey = SET_MODIFIER;
   public static final Function2<ComposeUiNode, Modifier, Unit> modifierSetter = SET_MODIFIER;
   public static final Function2<ComposeUiNode, Modifier, Unit> modifierSlot = SET_MODIFIER;
   public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = SET_MODIFIER;

   /**
    * Protected, which in Java admits subclasses and any class of this package; the subclasses
    * shown declare private constructors, so their names serve only to reach these static members.
    */
   protected NodeSetters() {
   }

   // Updater.set
   public static void anamorphicKernel(Composer composer, Function2 setter, Object value) {
      // Like every three-argument method down to the first writeSlot, this passes composer, setter
      // and value to NodeUpdater.set unchanged and in the same order, so choosing among them
      // changes only the name at the call site.
      NodeUpdater.set(composer, setter, value);
   }

   /**
    * The raw Function2 parameter accepts any setter field above, so the compiler does not match
    * value to setter. A MeasurePolicy belongs with the measure-policy setter, a
    * CompositionLocalMap with the locals setter, an Integer with the key-hash setter and a
    * Modifier with the modifier setter. A mismatch surfaces as ClassCastException only when the
    * setter is invoked.
    */
   public static void set(Composer composer, Function2 setter, Object value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static void setValue(Composer composer, Function2 setter, Object value) {
      NodeUpdater.set(composer, setter, value);
   }

   /**
    * update is overloaded three ways and chosen by argument count and types: (composer, setter,
    * value) here, (composer, block) further down, and (keyHash, composer, setter, composer, block)
    * at the end.
    */
   public static void update(Composer composer, Function2 setter, Object value) {
      NodeUpdater.set(composer, setter, value);
   }

   /**
    * updateSlot has a five-argument overload further down that also takes a key hash; with three
    * arguments this one is chosen.
    */
   public static void updateSlot(Composer composer, Function2 setter, Object value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static void updateValue(Composer composer, Function2 setter, Object value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static void updateWithoutReplace(Composer composer, Function2 setter, Object value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static void write(Composer composer, Function2 setter, Object value) {
      NodeUpdater.set(composer, setter, value);
   }

   public static void writeKernel(Composer composer, Function2 setter, Object value) {
      NodeUpdater.set(composer, setter, value);
   }

   /**
    * writeSlot is overloaded: a Function2 with a value selects this method, and a lone Function1
    * selects the reconcile version below, since the two interfaces are unrelated types.
    */
   public static void writeSlot(Composer composer, Function2 setter, Object value) {
      NodeUpdater.set(composer, setter, value);
   }

   // Updater.reconcile
   public static void anamorphicHolder(Composer composer, Function1 block) {
      // Like every two-argument method down to writeValue, this passes composer and block
      // unchanged to NodeUpdater.reconcile. In Compose, Updater.reconcile applies its block to the
      // current node on every composition, whereas Updater.set applies a setter only when
      // inserting or when the value differs from the remembered one.
      NodeUpdater.reconcile(composer, block);
   }

   /**
    * block must accept a ComposeUiNode, as APPLY_KEY_HASH and its aliases do; the raw Function1
    * also lets a block for another receiver type compile, and such a block fails with
    * ClassCastException when invoked.
    */
   public static void apply(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void applyAction(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void applyCallback(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void applyDeferred(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   /**
    * applyHash is also a five-argument method further down; with (composer, block) this overload
    * passes only the block, with no key hash and no setter.
    */
   public static void applyHash(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   /**
    * applyKeyHash names three things: a Function1 field above, this two-argument method and a
    * five-argument method below. Only the five-argument form receives a key hash; this one
    * forwards just the block.
    */
   public static void applyKeyHash(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void applyRange(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void applySetter(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void applyUpdate(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void bindKey(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   /**
    * init, initNode and initialize are also Function1 fields above; written with (composer, block)
    * they call these methods, and written bare they read the block.
    */
   public static void init(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void initNode(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void initialize(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   /**
    * The plain name for this forwarding; the other two-argument methods make the same single call,
    * so replacing any of them with reconcile keeps behaviour unchanged.
    */
   public static void reconcile(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void recordUse(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void reset(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void run(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void runAction(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void runUpdate(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void setNoUpdate(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void setSource(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   /**
    * The second of the three update overloads; two arguments, the last a Function1, select it.
    */
   public static void update(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   /**
    * updateKey is also a field above holding the Function1 block, so updateKey(composer,
    * updateKey) passes that block here.
    */
   public static void updateKey(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void updateMarker(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   /**
    * updateKeyHash exists as a field, as this two-argument method and as a five-argument method
    * below; this form forwards only the block, while the five-argument form also takes the key
    * hash.
    */
   public static void updateKeyHash(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void writeHolder(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void writeRange(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   /**
    * The Function1 overload of writeSlot; the three-argument version above is the Function2 form.
    */
   public static void writeSlot(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void writeSlotHolder(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   public static void writeValue(Composer composer, Function1 block) {
      NodeUpdater.reconcile(composer, block);
   }

   // the composite key hash (Updater.set), then Updater.reconcile
   public static void anamorphicModifier(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      // Like every five-argument method down to writeKeyHash, this passes keyHash, composer,
      // setKeyHash, reconcileComposer and block unchanged and in order to
      // NodeUpdater.setKeyHashAndReconcile. The two Composer parameters are separate arguments, so
      // a call names a composer twice, once before the setter and once before the block. keyHash
      // is an int, while the key-hash setter types its value as Integer.
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   /**
    * The setKeyHash parameter is a raw Function2, so any setter compiles here; SET_KEY_HASH and
    * its aliases are the setters typed over Integer, matching the int keyHash.
    */
   public static void applyCompoundKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   /**
    * The five-argument overload of applyHash; the two-argument form above forwards only the block
    * to reconcile.
    */
   public static void applyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void applyKey(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   /**
    * The five-argument form of applyKeyHash; the field and the two-argument method above share its
    * name.
    */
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

   public static void setHashAndInit(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void setHashAndUpdater(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   /**
    * Shares its name with the setKeyHash field, which is the key-hash setter itself, so
    * setKeyHash(hash, composer, setKeyHash, composer, block) names both the method and the field
    * in one call; parentheses tell them apart.
    */
   public static void setKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void setKeyHashAndApply(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void setKeyHashAndCheck(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void setKeyHashAndInit(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   /**
    * Forwards exactly as its neighbours do and makes no comparison of its own before the call.
    */
   public static void setKeyHashIfChanged(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   /**
    * The third update overload, selected by five arguments that begin with an int.
    */
   public static void update(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void updateCompositeKey(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void updateCompositeKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void updateCompoundKey(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void updateHash(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   /**
    * The five-argument form of updateKeyHash; a field and a two-argument method share the name.
    */
   public static void updateKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void updateKeyedGroup(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   /**
    * The five-argument overload of updateSlot; the three-argument form above applies a setter
    * without a key hash or a block.
    */
   public static void updateSlot(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }

   public static void writeKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
         Function1 block) {
      // For example, writeKeyHash(7, c, SET_KEY_HASH, c, APPLY_KEY_HASH) hands 7, c, the key-hash
      // setter, c and the Function1 block to NodeUpdater in that order.
      NodeUpdater.setKeyHashAndReconcile(keyHash, composer, setKeyHash, reconcileComposer, block);
   }
}
