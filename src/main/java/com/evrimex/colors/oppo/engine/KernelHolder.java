/*
 * Holder class with nothing of its own beyond NodeSetters' inherited members; its private
 * constructor blocks instances.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The decompiled node emitters' read of ComposeUiNode.Companion before they take its node factory
 * (`KernelHolder.Companion.getClass();`): NodeSetters' Companion, which this class extends.
 */
public final class KernelHolder extends NodeSetters {
   private KernelHolder() {
   }
}
