/*
 * Cannot be instantiated; it only gives NodeSetters' static members another class name to be
 * called by.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The node factory and property setters of ComposeUiNode.Companion under the names the decompiled
 * node emitters read them by: all of them are NodeSetters' members, which this class extends.
 */
public final class UiNodeOps extends NodeSetters {
   private UiNodeOps() {
   }
}
