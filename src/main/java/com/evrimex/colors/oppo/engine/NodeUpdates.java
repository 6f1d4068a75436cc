/*
 * Declares nothing of its own, so a call through NodeUpdates runs exactly NodeSetters' code. The
 * private constructor prevents instances.
 */
package com.evrimex.colors.oppo.engine;

/**
 * An R8-merged holder read by the node emitters: the node factory and property setters of
 * ComposeUiNode.Companion, and the Updater calls that apply them (set, the reconcile spellings, and
 * the 5-argument (keyHash, composer, setter, composer, block) spellings that set the composite key
 * hash, then reconcile). All of them are NodeSetters' members, which this class extends.
 */
public final class NodeUpdates extends NodeSetters {
   private NodeUpdates() {
   }
}
