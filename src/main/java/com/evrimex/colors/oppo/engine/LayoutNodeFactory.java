package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * The decompiled node emitters' read of ComposeUiNode.Companion before they take its node factory
 * (`LayoutNodeFactory.Companion.getClass();`): the holder of that companion under this name.
 */
public final class LayoutNodeFactory {
   public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

   private LayoutNodeFactory() {
   }
}
