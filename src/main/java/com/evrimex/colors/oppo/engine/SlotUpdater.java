/*
 * Has no members of its own; it exposes NodeSetters' static node-update members under this name
 * and cannot be instantiated.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Updater's node calls under the names the decompiled node emitters use (see NodeUpdater):
 * (composer, setter, value) is Updater.set (set, updateSlot), and (composer, block) is
 * Updater.reconcile (runAction, recordUse, applyAction: ComposeUiNode.ApplyOnDeactivatedNodeAssertion
 * at the callers). All of them are NodeSetters' members, which this class extends.
 */
public final class SlotUpdater extends NodeSetters {
   private SlotUpdater() {
   }
}
