/*
 * Gives the emitters one more class name for NodeSetters' inherited statics. It adds no code, and
 * its private constructor prevents instances.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The node factory and property setters of ComposeUiNode.Companion, and the Updater calls that
 * the node emitters make through NodeUpdaters ((composer, setter, value) is Updater.set,
 * (composer, block) is Updater.reconcile), under the names the emitters use: all of them are
 * NodeSetters' members, which this class extends.
 */
public final class NodeUpdaters extends NodeSetters {
   private NodeUpdaters() {
   }
}
