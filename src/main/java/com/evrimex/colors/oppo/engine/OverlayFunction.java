/*
 * Builds three kinds of callback around one DragState, chosen by kind. Kind 0 wraps the state in a
 * ManagerCallback, and kind 1 shows the menu when given an Offset. Any other kind computes a
 * root-space rectangle spanning both selection handles and passes it, with the owner's layout node
 * and the argument node, to anamorphicBlock. The rectangle falls back to BoundsRect.ZERO when the
 * editor state is missing or hidden, and the result is null when the owner has no layout node.
 */
package com.evrimex.colors.oppo.engine;

public final class OverlayFunction implements UnaryFunction {
    public final byte kind;
    public final DragState dragState;

    public OverlayFunction(DragState dragState, byte kind) {
        this.kind = kind;
        this.dragState = dragState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        DragState dragState = this.dragState;
        switch (kind) {
            case 0:
                {
                    ModifierScope scope = (ModifierScope) obj;
                    return new ManagerCallback(dragState, (byte) 7);
                }
            case 1:
                {
                    androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) obj;
                    dragState.showMenu();
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    ModifierNode modifierNode = (ModifierNode) obj;
                    EditorStateHolder editorStateHolder = dragState.editorState;
                    BoundsRect bounds;
                    if (editorStateHolder != null) {
                        // A hidden editor is treated like a missing one and yields
                        // BoundsRect.ZERO.
                        if (editorStateHolder.hidden) {
                            editorStateHolder = null;
                        }
                        if (editorStateHolder != null) {
                            OffsetMapper mapper = dragState.mapper;
                            // The selection packs the start in the high 32 bits and the end in the
                            // low 32 bits. For start 3 and end 7 the value is (3L << 32) | 7, so
                            // the shift yields 3 and the mask yields 7. Each is then mapped to a
                            // transformed offset.
                            long packedSelectionValue = dragState.currentValue().selection;
                            PackedTextRangeCompanion rangeCompanion = PackedTextRange.Companion;
                            int startOffset = mapper.originalToTransformed((int) (packedSelectionValue
                                    >> 32));
                            int endOffset = dragState.mapper.originalToTransformed((int) (dragState.currentValue().selection
                                    & 0xffffffffL));
                            EditorStateHolder startState = dragState.editorState;
                            // endPosition stays 0L, the zero Offset, when the end handle has no
                            // layout node; startPosition gets the same fallback.
                            long endPosition = 0L;
                            ModifierNode startNode;
                            long startPosition;
                            if (startState != null && (startNode = startState.getLayoutNode()) != null) {
                                startPosition = startNode.localToRoot_MK_Hz9U(dragState.handlePosition(true));
                            } else {
                                androidx.compose.ui.geometry.Offset.Companion.getClass();
                                startPosition = 0L;
                            }
                            EditorStateHolder endState = dragState.editorState;
                            ModifierNode endNode;
                            if (endState != null && (endNode = endState.getLayoutNode()) != null) {
                                endPosition = endNode.localToRoot_MK_Hz9U(dragState.handlePosition(false));
                            } else {
                                androidx.compose.ui.geometry.Offset.Companion.getClass();
                            }
                            EditorStateHolder startLineState = dragState.editorState;
                            float endBottom = 0.0F;
                            ModifierNode startLineNode;
                            float startBottom;
                            if (startLineState != null && (startLineNode = startLineState.getLayoutNode()) != null) {
                                PositionClamper positionClamper = editorStateHolder.getPositionClamper();
                                float localBottom = positionClamper != null
                                        ? positionClamper.layoutResult.cursorRect(startOffset).bottom : 0.0F;
                                // An Offset packs the x bits high and the y bits low. This builds
                                // the point (0, localBottom), maps it to root space and keeps only
                                // y. Example: a cursor bottom of 40 in a node placed 100 below the
                                // root top gives 140.
                                startBottom = Float.intBitsToFloat((int) (startLineNode.localToRoot_MK_Hz9U((long) Float.floatToRawIntBits(0.0F)
                                        << 32 | Float.floatToRawIntBits(localBottom) & 0xffffffffL) & 0xffffffffL));
                            } else {
                                startBottom = 0.0F;
                            }
                            EditorStateHolder endLineState = dragState.editorState;
                            if (endLineState != null) {
                                ModifierNode endLineNode = endLineState.getLayoutNode();
                                if (endLineNode != null) {
                                    PositionClamper positionClamper = editorStateHolder.getPositionClamper();
                                    float localBottom = positionClamper != null
                                            ? positionClamper.layoutResult.cursorRect(endOffset).bottom
                                            : 0.0F;
                                    endBottom = Float.intBitsToFloat((int) (endLineNode.localToRoot_MK_Hz9U((long) Float.floatToRawIntBits(0.0F)
                                            << 32 | Float.floatToRawIntBits(localBottom) & 0xffffffffL) & 0xffffffffL));
                                }
                            }
                            int startX = (int) (startPosition >> 32);
                            // Left and right are the smaller and larger handle x. Top is the
                            // higher of the two cursor-line bottoms, meaning the smaller y. The
                            // bottom edge starts from the lower handle y.
                            float startLeft = Float.intBitsToFloat(startX);
                            int endX = (int) (endPosition >> 32);
                            float fMin = Math.min(startLeft, Float.intBitsToFloat(endX));
                            float fMax = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                            float fMin2 = Math.min(startBottom, endBottom);
                            float fMax2 = Math.max(Float.intBitsToFloat((int) (startPosition & 0xffffffffL)),
                                    Float.intBitsToFloat((int) (endPosition & 0xffffffffL)));
                            // Bottom edge: lowest handle plus 25 density-scaled units
                            float bottom = editorStateHolder.textDelegate.density.getDensity() * 25.0F + fMax2;
                            // Example: handles at x 30 and 80 with y 50 and 90, line bottoms 48
                            // and 88, and density 2 give the rectangle (30, 48, 80, 140).
                            bounds = new BoundsRect(fMin, fMin2, fMax, bottom);
                        } else {
                            BoundsRect.Companion.getClass();
                            bounds = BoundsRect.ZERO;
                        }
                    } else {
                        BoundsRect.Companion.getClass();
                        bounds = BoundsRect.ZERO;
                    }
                    EditorStateHolder ownerState = dragState.editorState;
                    if (ownerState != null) {
                        ModifierNode ownerNode = ownerState.getLayoutNode();
                        if (ownerNode != null) {
                            // The rectangle is used only when the owner has a layout node;
                            // otherwise null is returned.
                            return androidx.compose.foundation.text.contextmenu.modifier.anamorphicCell.anamorphicBlock(bounds,
                                    ownerNode, modifierNode);
                        }
                    }
                    return null;
                }
        }
    }
}
