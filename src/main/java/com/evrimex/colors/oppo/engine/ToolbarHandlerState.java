/*
 * Holds a text context-menu toolbar handler node and its initialization state, which starts as
 * Uninitialized.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode;

public abstract class ToolbarHandlerState {
    public TextContextMenuToolbarHandlerNode node;
    public ToolbarInitState state = ToolbarInitState.Uninitialized;
}
