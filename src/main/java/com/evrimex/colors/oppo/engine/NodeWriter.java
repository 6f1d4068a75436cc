/*
 * Every call through NodeWriter resolves to an inherited NodeSetters static. No instance can be
 * made.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The Updater calls that the node emitters make through NodeWriter: (composer, setter, value) is
 * Updater.set (set, write), (composer, block) is Updater.reconcile (update); all of them are
 * NodeSetters' members, which this class extends, each passing on to NodeUpdater.
 */
public final class NodeWriter extends NodeSetters {
   private NodeWriter() {
   }
}
