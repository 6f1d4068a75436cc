/*
 * Inherits NodeSetters' static members and adds one field, EMPTY, which holds Compose's empty-slot
 * sentinel read once when the class loads. A slot is checked against it by identity.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.Composer;

/**
 * The node factory and property setters of androidx.compose.ui.node.ComposeUiNode.Companion, under
 * the names the decompiled node emitters read them by through Slots (the *Slot names and their
 * upper-case twins): NodeSetters' members, which this class extends. Its own: EMPTY, Composer.Empty
 * (the remembered-slot sentinel), not NodeSetters' node constructor of that name.
 */
public final class Slots extends NodeSetters {
   // Composer.Empty: the remembered-slot sentinel
   public static final Object EMPTY = Composer.Companion.getEmpty();

   private Slots() {
   }
}
