/*
 * Static holder that is never instantiated and adds one field to what it inherits from
 * NodeSetters.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The node factory and property setters of ComposeUiNode.Companion under the names the decompiled
 * node emitters read them by: NodeSetters' members, which this class extends. Its callers apply
 * SetResolvedCompositionLocals as the reconcile block (ComposeUiNode.ApplyOnDeactivatedNodeAssertion),
 * not as NodeSetters' composition-locals setter of that name, so this class keeps its own.
 */
public final class UiNodeSetters extends NodeSetters {
   /**
    * Because it is declared here, this field hides any inherited static of the same name when read
    * as UiNodeSetters.SetResolvedCompositionLocals. It holds the same object as APPLY_KEY_HASH.
    */
   public static final Function1<ComposeUiNode, Unit> SetResolvedCompositionLocals = APPLY_KEY_HASH;

   private UiNodeSetters() {
   }
}
