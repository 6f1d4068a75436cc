/*
 * Everything here is inherited from NodeSetters except channelSlot. That field is bound to
 * SET_LOCALS once, when the class loads.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The node factory and property setters of androidx.compose.ui.node.ComposeUiNode.Companion, under
 * the names the decompiled node emitters read them by through NodeSlots (the *Slot names): NodeSetters'
 * members, which this class extends. Its own: channelSlot, which its callers set with the composition
 * locals (ComposeUiNode.SetResolvedCompositionLocals), not NodeSetters' key-hash setter of that name.
 */
public final class NodeSlots extends NodeSetters {
   /**
    * Code that reads NodeSlots.channelSlot gets this field, typed as a setter taking a
    * ComposeUiNode and a CompositionLocalMap.
    */
   public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> channelSlot = SET_LOCALS;

   private NodeSlots() {
   }
}
