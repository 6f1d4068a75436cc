/*
 * Has no members of its own and cannot be instantiated; every static member it offers comes from
 * NodeSetters.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The decompiled node emitters' read of ComposeUiNode.Companion before they take its node factory
 * (`LayoutNodeFactory.Companion.getClass();`): NodeSetters' Companion, which this class extends.
 */
public final class LayoutNodeFactory extends NodeSetters {
   private LayoutNodeFactory() {
   }
}
