/*
 * Holds no state or members of its own, and the private constructor limits it to static access of
 * what NodeSetters declares.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The node factory and property setters of androidx.compose.ui.node.ComposeUiNode.Companion, under
 * the names the decompiled node emitters (Java and Kotlin) read them by through UiNodeProperties:
 * all of them are NodeSetters' members, which this class extends.
 */
public final class UiNodeProperties extends NodeSetters {
   private UiNodeProperties() {
   }
}
