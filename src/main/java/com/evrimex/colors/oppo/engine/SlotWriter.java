/*
 * Has no members of its own: calls made through this class name reach the static members it
 * inherits from NodeSetters, and the private constructor prevents instances.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Compose's Updater as the decompiled node emitters call it under this name: with three arguments
 * (composer, setter, value) a member sets a node property through Updater.set; with two
 * (composer, block) it reconciles the node with the block through Updater.reconcile. The members
 * are NodeSetters', which this class extends (they pass on to NodeUpdater; Updater's members are
 * inline, so Java cannot call them).
 */
public final class SlotWriter extends NodeSetters {
   private SlotWriter() {
   }
}
