/*
 * Builds a CursorAnchorInfo for the input method from the current text layout, selection and
 * composition, with a matrix mapping the focused node's local coordinates to the screen.
 * createCursorAnchorInfo returns null unless the focused, root and inner nodes exist and are
 * attached and a layout result is available. The include flags choose which optional parts are
 * added: insertion marker, per-character bounds of the composing text, editor bounds, and line
 * bounds. One builder, one matrix and one value array are reused across calls, so each call
 * overwrites what the previous result was built from.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Matrix;
import android.os.Build;
import android.view.inputmethod.CursorAnchorInfo;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.ranges.RangesKt;

public final class CursorAnchorInfoProvider {
    public TaskHandle updateHandle;
    /**
     * Each include flag turns on one optional part of the info. They default to false, so a fresh
     * provider reports only the matrix and selection range.
     */
    public boolean includeInsertionMarker;
    public boolean includeCharacterBounds;
    public boolean includeEditorBounds;
    public boolean includeLineBounds;
    /**
     * Shared across calls and reset at the start of each build.
     */
    public final CursorAnchorInfo.Builder cursorAnchorBuilder = new CursorAnchorInfo.Builder();
    public final LayoutSource layoutSource;
    /**
     * Scratch transform values, refilled on every call and then copied into matrix.
     */
    public final float[] matrixValues;
    public final Matrix matrix;
    public final TextFieldState textFieldState;
    public final InputMethodHost inputMethodHost;
    public final CoroutineScope taskScope;

    public CursorAnchorInfoProvider(TextFieldState textFieldState, LayoutSource layoutSource,
            InputMethodHost inputMethodHost, CoroutineScope taskScope) {
        this.textFieldState = textFieldState;
        this.layoutSource = layoutSource;
        this.inputMethodHost = inputMethodHost;
        this.taskScope = taskScope;
        this.matrixValues = Matrix4.create();
        this.matrix = new Matrix();
    }

    /**
     * Walks a chain of guards: focused node, root node and inner node must each be non-null and
     * attached, and a layout result must exist. Any failure falls through to the final null.
     */
    public final CursorAnchorInfo createCursorAnchorInfo() {
        LayoutSource layoutSource = this.layoutSource;
        ModifierNode focusedNode = layoutSource.focusedNode();
        if (focusedNode != null) {
            // A detached node is treated the same as a missing one.
            if (!focusedNode.isAttached()) {
                focusedNode = null;
            }
            if (focusedNode != null) {
                ModifierNode rootNode = (ModifierNode) layoutSource.rootNodeHolder.getValue();
                if (rootNode != null) {
                    if (!rootNode.isAttached()) {
                        rootNode = null;
                    }
                    if (rootNode != null) {
                        ModifierNode innerNode = layoutSource.innerNode();
                        if (innerNode != null) {
                            if (!innerNode.isAttached()) {
                                innerNode = null;
                            }
                            if (innerNode != null) {
                                TextLayoutResult textLayoutResult = layoutSource.textLayoutResult();
                                if (textLayoutResult != null) {
                                    CharHashSet inputState = this.textFieldState.inputState();
                                    // Starts from identity so values from the previous call don't
                                    // carry into this call's transform.
                                    Matrix4.resetToIdentity(this.matrixValues);
                                    focusedNode.transformToScreen_58bKbWc(this.matrixValues);
                                    StreamCloser.setMatrixValues(this.matrix, this.matrixValues);
                                    // Root and inner bounds are shifted by their origin's position
                                    // relative to the focused node. This puts both rectangles in
                                    // the focused node's local space, which the matrix then maps
                                    // to the screen.
                                    FloatRect2 visibleBounds = ScalarUtils.boundsOf(rootNode).translate(focusedNode.localPositionOf_R5De75A(rootNode, 0L));
                                    FloatRect2 innerBounds = ScalarUtils.boundsOf(innerNode).translate(focusedNode.localPositionOf_R5De75A(innerNode, 0L));
                                    long selection = inputState.selection;
                                    PackedTextRange composition = inputState.composition;
                                    CursorAnchorInfo.Builder builder = this.cursorAnchorBuilder;
                                    // Clears the previous call's selection, marker and character
                                    // bounds from the shared builder.
                                    builder.reset();
                                    builder.setMatrix(this.matrix);
                                    // Selection is a packed range; min and max give start and end
                                    // in order even when the selection runs backwards.
                                    int selectionStart = PackedTextRange.getMin(selection);
                                    builder.setSelectionRange(selectionStart, PackedTextRange.getMax(selection));
                                    LayoutDirection layoutDirection = LayoutDirection.Rtl;
                                    // Flag bits: 1 = has visible region, 2 = has invisible region, 4 = right-to-left
                                    if (this.includeInsertionMarker && selectionStart >= 0) {
                                        FloatRect2 boundingBox = textLayoutResult.getBoundingBox(selectionStart);
                                        // The x position is clamped to [0, width], with the width
                                        // taken from the high 32 bits of the packed size. A left
                                        // of -3.5 in a 200-wide layout becomes 0.
                                        float clampedX = RangesKt.coerceIn(boundingBox.left, 0.0f, (int) (textLayoutResult.size >> 32));
                                        boolean topVisible = ChannelSenderKt.containsPoint(visibleBounds, clampedX, boundingBox.top);
                                        boolean bottomVisible = ChannelSenderKt.containsPoint(visibleBounds, clampedX, boundingBox.bottom);
                                        boolean rtl = textLayoutResult.getDirection(selectionStart) == layoutDirection;
                                        int flags = (topVisible || bottomVisible) ? 1 : 0;
                                        if (!topVisible || !bottomVisible) {
                                            flags |= 2;
                                        }
                                        if (rtl) {
                                            flags |= 4;
                                        }
                                        builder.setInsertionMarkerLocation(clampedX, boundingBox.top, boundingBox.bottom, boundingBox.bottom, flags);
                                    }
                                    if (this.includeCharacterBounds) {
                                        // With no composition both ends are -1, which fails the
                                        // check below, as does an empty range where start equals
                                        // end.
                                        int composingStart = composition != null ? PackedTextRange.getMin(composition.packed) : -1;
                                        int composingEnd = composition != null ? PackedTextRange.getMax(composition.packed) : -1;
                                        if (composingStart >= 0 && composingStart < composingEnd) {
                                            builder.setComposingText(composingStart, inputState.text.subSequence(composingStart, composingEnd));
                                            // Four floats per composing character (left, top,
                                            // right, bottom). For composition 5..8 this is 12
                                            // floats, and character 6 reads offsets 4 to 7.
                                            float[] bounds = new float[(composingEnd - composingStart) * 4];
                                            textLayoutResult.multiParagraph.fillBoundingBoxes(TextRangeFactory.create(composingStart, composingEnd), bounds);
                                            for (int i = composingStart; i < composingEnd; i++) {
                                                int offset = (i - composingStart) * 4;
                                                float left = bounds[offset];
                                                float top = bounds[offset + 1];
                                                float right = bounds[offset + 2];
                                                float bottom = bounds[offset + 3];
                                                // Strict comparisons mean a box that only touches
                                                // the visible edge does not count as overlapping.
                                                boolean overlaps = visibleBounds.left < right && left < visibleBounds.right && visibleBounds.top < bottom && top < visibleBounds.bottom;
                                                int flags = overlaps ? 1 : 0;
                                                // A character counts as partly hidden when either
                                                // its top-left or its bottom-right corner falls
                                                // outside the visible bounds.
                                                if (!ChannelSenderKt.containsPoint(visibleBounds, left, top) || !ChannelSenderKt.containsPoint(visibleBounds, right, bottom)) {
                                                    flags |= 2;
                                                }
                                                if (textLayoutResult.getDirection(i) == layoutDirection) {
                                                    flags |= 4;
                                                }
                                                builder.addCharacterBounds(i, left, top, right, bottom, flags);
                                            }
                                        }
                                    }
                                    // Editor bounds info needs API 33. The inner node's bounds
                                    // serve as both the editor and the handwriting area.
                                    if (Build.VERSION.SDK_INT >= 33 && this.includeEditorBounds) {
                                        builder.setEditorBoundsInfo(EditorBoundsFactory.builder().setEditorBounds(EngineUtils.toRectF(innerBounds)).setHandwritingBounds(EngineUtils.toRectF(innerBounds)).build());
                                    }
                                    // Visible line bounds need API 34 and are clipped against the
                                    // same visible bounds.
                                    if (Build.VERSION.SDK_INT >= 34 && this.includeLineBounds) {
                                        MathUtils.addVisibleLineBounds(builder, textLayoutResult, visibleBounds);
                                    }
                                    return builder.build();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any node is missing or detached, or no layout result exists yet.
        return null;
    }
}
