/*
 * Reacts to each emitted value in one of two ways chosen by the mode fixed at construction. Mode 0
 * resets the shared TextSelectionState, and every other mode shows or hides the context menu
 * toolbar held by that state. Every call returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuToolbarHandlerNode;
import kotlin.coroutines.Continuation;

/**
 * Collects values that either reset the selection state or show/hide the text context menu toolbar.
 */
public final class ToolbarVisibilityEmitter implements EmitCollector {
    public final byte mode;
    public final TextSelectionState state;

    public ToolbarVisibilityEmitter(TextSelectionState state, byte mode) {
        super();
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Mode 0 ignores the emitted value's content and always clears handle dragging and sets
        // the selection mode to None.
        switch (mode) {
            case 0: {
                CylindricalHolder holder = (CylindricalHolder) value;
                state.setHandleDragging(false);
                state.setMode(SelectionMode.None);
                break;
            }
            default:
                // A non-null rectangle shows the toolbar and null hides it; only the show path
                // requires an initialized ToolbarRequester.
                if ((FloatRect2) value != null) {
                    ToolbarHolder toolbarHolder = (ToolbarRequesterImpl) state.toolbarHolder;
                    // An uninitialized requester is reported as an illegal state before its
                    // toolbar node is used.
                    if (toolbarHolder.initState == ToolbarInitState.Uninitialized) {
                        PreconditionUtils.throwIllegalState("ToolbarRequester is not initialized.");
                    }
                    TextContextMenuToolbarHandlerNode toolbarNode = toolbarHolder.toolbarNode;
                    if (toolbarNode != null) {
                        toolbarNode.show();
                    }
                } else {
                    TextContextMenuToolbarHandlerNode toolbarNode = ((ToolbarRequesterImpl) state.toolbarHolder).toolbarNode;
                    if (toolbarNode != null) {
                        toolbarNode.hide();
                    }
                }
                break;
        }
        return UnitValue.INSTANCE;
    }
}
