/*
 * Gives NodeSetters' static members another class name; its five-argument methods reach
 * NodeUpdater.setKeyHashAndReconcile, and the private constructor allows only static use.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The key-hash step of the decompiled node emitters under the names they call it by: set the
 * node's composite key hash (when inserting or when it changed) and run the node block. Every
 * spelling takes (keyHash, composer, setKeyHash, composer, block); they are NodeSetters' members,
 * which this class extends (NodeUpdater.setKeyHashAndReconcile).
 */
public final class NodeHelpers extends NodeSetters {
   private NodeHelpers() {
   }
}
