/*
 * Another class name, with no members of its own, for reaching NodeSetters' static node factory
 * and property setters. The private constructor keeps it from being instantiated.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The node factory and property setters of androidx.compose.ui.node.ComposeUiNode.Companion, under
 * the names the decompiled node emitters read them by through ComposeUiNodeKeys (CONSTRUCTOR,
 * SET_MEASURE_POLICY, SET_RESOLVED_LOCALS, SET_COMPOSITE_KEY_HASH, INIT_BLOCK, SET_MODIFIER): all of
 * them are NodeSetters' members, which this class extends.
 */
public final class ComposeUiNodeKeys extends NodeSetters {
   private ComposeUiNodeKeys() {
   }
}
