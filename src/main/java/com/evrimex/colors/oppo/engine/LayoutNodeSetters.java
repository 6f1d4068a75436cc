/*
 * Adds no members and has only a private constructor; what callers reach through it is exactly
 * NodeSetters' static surface.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The node factory and property setters of androidx.compose.ui.node.ComposeUiNode.Companion, under
 * the names the decompiled node emitters read them by through LayoutNodeSetters (the anamorphic*
 * names among them): all of them are NodeSetters' members, which this class extends.
 */
public final class LayoutNodeSetters extends NodeSetters {
   private LayoutNodeSetters() {
   }
}
