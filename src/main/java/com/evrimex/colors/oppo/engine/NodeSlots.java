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
public final class NodeSlots {
   // ComposeUiNode.Constructor: makes the layout node
   public static final Function0<ComposeUiNode> nodeConstructor = ComposeUiNode.Companion.getConstructor();
   public static final Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();

   // ComposeUiNode.SetMeasurePolicy
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> alignmentSlot = ComposeUiNode.Companion.getSetMeasurePolicy();
   public static final Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicySlot = ComposeUiNode.Companion.getSetMeasurePolicy();

   // ComposeUiNode.SetResolvedCompositionLocals: the composition locals at the node
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> channelSlot = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> localMapSlot = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

   // ComposeUiNode.SetCompositeKeyHash
   public static final Function2<ComposeUiNode, Integer, Unit> hashSlot = ComposeUiNode.Companion.getSetCompositeKeyHash();
   public static final Function2<ComposeUiNode, Integer, Unit> keyHashSlot = ComposeUiNode.Companion.getSetCompositeKeyHash();

   // ComposeUiNode.ApplyOnDeactivatedNodeAssertion: the block reconciled on every composition
   public static final Function1<ComposeUiNode, Unit> flagSlot = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
   public static final Function1<ComposeUiNode, Unit> keyHashEffect = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();

   // ComposeUiNode.SetModifier: the materialized modifier
   public static final Function2<ComposeUiNode, Modifier, Unit> modifierSlot = ComposeUiNode.Companion.getSetModifier();

   private NodeSlots() {
   }
}
