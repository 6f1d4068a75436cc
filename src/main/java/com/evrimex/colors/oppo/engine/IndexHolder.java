/*
 * Holder class whose only content is what it inherits from NodeSetters; the private constructor
 * keeps it from being created.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The node factory and property setters of androidx.compose.ui.node.ComposeUiNode.Companion, under
 * the names the decompiled node emitters read them by through IndexHolder: all of them are
 * NodeSetters' members, which this class extends.
 */
public final class IndexHolder extends NodeSetters {
   private IndexHolder() {
   }
}
