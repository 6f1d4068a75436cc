/*
 * Runs each time a layout node is delivered. It stores the node on the editor holder and its
 * PositionClamper, and when enabled refreshes selection UI state and forwards the text layout to
 * the input session. In Selection mode it shows or hides the menu and sets cutEnabled, copyEnabled
 * and frameState; in Cursor mode it sets only frameState. It then calls anamorphicCell. If the
 * editor is focused with a session, an attached node and a decoration node, it calls
 * updateTextLayoutResult, but only while the session is still the one FocusStage recorded in
 * pairArray.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionStream implements UnaryFunction {
    public final EditorStateHolder editorState;
    public final boolean enabled;
    public final WindowState windowState;
    public final DragState dragState;
    public final TextValue textState;
    public final OffsetMapper coordinateMapper;

    public SelectionStream(EditorStateHolder editorState, boolean enabled, WindowState windowState, DragState dragState,
            TextValue textState, OffsetMapper coordinateMapper) {
        this.editorState = editorState;
        this.enabled = enabled;
        this.windowState = windowState;
        this.dragState = dragState;
        this.textState = textState;
        this.coordinateMapper = coordinateMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        EditorStateHolder editorStateHolder = this.editorState;
        androidx.compose.runtime.State frameState = editorStateHolder.frameState;
        // The node is stored before the enabled check, so a disabled field still tracks its latest
        // layout node.
        ModifierNode modifierNode = editorStateHolder.windowNode = (ModifierNode) obj;
        PositionClamper positionClamper = editorStateHolder.getPositionClamper();
        if (positionClamper != null) {
            positionClamper.modifierNode = modifierNode;
        }
        if (enabled) {
            SelectionMode mode = editorStateHolder.getSelectionMode();
            SelectionMode selectionMode = SelectionMode.Selection;
            DragState dragState = this.dragState;
            TextValue textState = this.textState;
            if (mode == selectionMode) {
                // The menu is shown only when the toolbar flag is set and the window has focus; if
                // either is false, the menu is hidden.
                if ((Boolean) editorStateHolder.showToolbar.getValue() && windowState.isWindowFocused()) {
                    dragState.showMenu();
                } else {
                    dragState.hideMenu();
                }
                boolean idInRegion = androidx.compose.foundation.text.selection.anamorphicBlock.anamorphicArray(dragState,
                        true);
                // cutEnabled and copyEnabled come from the same check, called with true and with
                // false as its second argument.
                editorStateHolder.cutEnabled.setValue(idInRegion);
                boolean idInRegion2 = androidx.compose.foundation.text.selection.anamorphicBlock.anamorphicArray(dragState,
                        false);
                editorStateHolder.copyEnabled.setValue(idInRegion2);
                // frameState becomes true exactly when the selection start equals its end.
                frameState.setValue(PackedTextRange.isCollapsed(textState.selection));
            } else if (editorStateHolder.getSelectionMode() == SelectionMode.Cursor) {
                frameState.setValue(androidx.compose.foundation.text.selection.anamorphicBlock.anamorphicArray(dragState,
                        true));
            }
            OffsetMapper coordinateMapper = this.coordinateMapper;
            androidx.compose.foundation.text.anamorphicCodec.anamorphicCell(editorStateHolder, textState,
                    coordinateMapper);
            PositionClamper positionClamper2 = editorStateHolder.getPositionClamper();
            if (positionClamper2 != null) {
                SourcePair sessionHandle = editorStateHolder.sourcePair;
                // Layout is forwarded only with a session, focus, an attached window node and a
                // decoration node. If any of these is missing, the pass ends without sending
                // anything.
                if (sessionHandle != null && editorStateHolder.isFocusedValue()) {
                    TextInputHelper.Companion.getClass();
                    ModifierNode modifierNode2 = positionClamper2.modifierNode;
                    if (modifierNode2 != null && modifierNode2.isAttached()) {
                        ModifierNode decorationNode = positionClamper2.decorationNode;
                        if (decorationNode != null) {
                            LayoutResultHolder layoutResult = positionClamper2.layoutResult;
                            TextOperator textOperator = new TextOperator(modifierNode2, (byte) 3);
                            // Both rectangles are taken from the window node: its visible bounds,
                            // and the decoration node's box in the window node's coordinates.
                            BoundsRect visibleBounds = ScalarUtils.visibleBoundsOf(modifierNode2);
                            BoundsRect boundsInRoot = modifierNode2.localBoundingBoxOf(decorationNode, false);
                            // Only the session that is still the active one gets the new layout
                            if (Intrinsics.areEqual((SourcePair) sessionHandle.owner.pairArray.get(),
                                    sessionHandle)) {
                                sessionHandle.inputService.updateTextLayoutResult(textState,
                                        coordinateMapper, layoutResult, textOperator, visibleBounds, boundsInRoot);
                            }
                        }
                    }
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
