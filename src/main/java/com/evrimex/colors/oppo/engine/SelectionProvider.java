/*
 * Supplies values and actions for a text selection state, with a stored kind byte picking one
 * branch per instance. Kinds 0, 1 and 4 read state: the bounds, the visual text, and whether the
 * state is not hidden. Kind 3 dismisses the menu, kind 5 selects all text, and any other kind runs
 * the optional onAction callback. Kind 2 works out the toolbar rectangle in root coordinates, or
 * null when no toolbar should show.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.MutableState;

public final class SelectionProvider implements Supplier2 {
    public final byte kind;
    public final TextSelectionState state;

    public SelectionProvider(TextSelectionState state, byte kind) {
        super();
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        final UnitValue unitValue = UnitValue.INSTANCE;
        TextSelectionState state = this.state;
        switch (kind) {
            case 0:
                return (BoundsRect) state.boundsState.getValue();
            case 1:
                return state.textState.visualText();
            case 2: {
                MutableState toolbarModeState = state.toolbarModeState;
                TransformedTextState textState = state.textState;
                boolean collapsed = TextRanges.isCollapsed(textState.visualText().selection);
                BoundsRect toolbarRect = null;
                // The toolbar rectangle is computed only when three things hold: the toolbar mode
                // matches the selection shape (Cursor for a collapsed selection, Selection
                // otherwise), activeHandle() is null, and the toolbar is flagged shown. Otherwise
                // the result stays null.
                if ((collapsed && (SelectionMode) toolbarModeState.getValue() == SelectionMode.Cursor
                        || !collapsed && (SelectionMode) toolbarModeState.getValue() == SelectionMode.Selection)
                        && state.activeHandle() == null
                        && (Boolean) state.toolbarShownState.getValue()) {
                    LayoutCoords coordinates = state.textLayoutCoordinates();
                    if (coordinates != null) {
                        BoundsRect visible = ScalarUtils.visibleBounds(coordinates);
                        // The visible part of the text layout is moved into root coordinates so it
                        // can be compared with the content rectangle below.
                        BoundsRect visibleInRoot = RectFactory.fromOffsetAndSize(coordinates.localToRoot_MK_Hz9U(visible.getTopLeft()),
                                visible.getSize());
                        LayoutCoords layoutCoordinates = state.textLayoutCoordinates();
                        if (layoutCoordinates != null) {
                            long selection = textState.visualText().selection;
                            BoundsRect contentRect;
                            // A collapsed selection anchors the toolbar on the cursor rectangle,
                            // mapped to root.
                            if (TextRanges.isCollapsed(selection)) {
                                BoundsRect cursorRect = state.cursorRect();
                                contentRect = RectFactory.fromOffsetAndSize(layoutCoordinates.localToRoot_MK_Hz9U(cursorRect.getTopLeft()),
                                        cursorRect.getSize());
                            } else {
                                long startHandle = layoutCoordinates.localToRoot_MK_Hz9U(state.handlePosition(true));
                                long endHandle = layoutCoordinates.localToRoot_MK_Hz9U(state.handlePosition(false));
                                TextLayout layout = state.layoutState.layoutResult();
                                if (layout == null) {
                                    contentRect = BoundsRect.ZERO;
                                } else {
                                    // The high 32 bits of the selection give the offset used for
                                    // startTop, and the low 32 bits give the offset for endTop.
                                    float startTop = layout.cursorRectAt((int) (selection >> 32)).top;
                                    long zeroBits = Float.floatToRawIntBits(0.0F);
                                    // Offsets are packed as (x bits << 32) | y bits; only the y part is read back
                                    float startY = Float.intBitsToFloat((int) (layoutCoordinates.localToRoot_MK_Hz9U(Float.floatToRawIntBits(startTop)
                                            & 0xffffffffL | zeroBits << 32) & 0xffffffffL));
                                    float endTop = layout.cursorRectAt((int) (selection
                                            & 0xffffffffL)).top;
                                    float endY = Float.intBitsToFloat((int) (layoutCoordinates.localToRoot_MK_Hz9U((long) Float.floatToRawIntBits(0.0F)
                                            << 32 | Float.floatToRawIntBits(endTop) & 0xffffffffL)
                                            & 0xffffffffL));
                                    // Handle positions are packed offsets with x in the high half
                                    // and y in the low half. Left and right come from the two x
                                    // values, and bottom from the larger of the two handle y
                                    // values.
                                    int startXBits = (int) (startHandle >> 32);
                                    float startX = Float.intBitsToFloat(startXBits);
                                    int endXBits = (int) (endHandle >> 32);
                                    float left = Math.min(startX, Float.intBitsToFloat(endXBits));
                                    float right = Math.max(Float.intBitsToFloat(startXBits), Float.intBitsToFloat(endXBits));
                                    // Equal x values would give a zero-width rectangle, so one
                                    // unit is added: handles both at x = 40 give left 40 and right
                                    // 41.
                                    float adjustedRight = left == right ? right + 1.0F : right;
                                    // Top uses the cursor tops mapped to root, while bottom uses
                                    // the handle y values, so the rectangle spans from the upper
                                    // line's top down to the lower handle.
                                    float top = Math.min(startY, endY);
                                    float bottom = Math.max(Float.intBitsToFloat((int) (startHandle
                                            & 0xffffffffL)),
                                            Float.intBitsToFloat((int) (endHandle & 0xffffffffL)));
                                    contentRect = new BoundsRect(left, top, adjustedRight, bottom);
                                }
                            }
                            // A content rectangle fully outside the visible area leaves the result
                            // null; otherwise only the visible part is kept.
                            if (contentRect.overlaps(visibleInRoot)) {
                                toolbarRect = contentRect.intersect(visibleInRoot);
                            }
                        } else {
                            // The same coordinates were non-null just above; this branch reports
                            // an illegal state through Checks.
                            Checks.illegalState("textLayoutCoordinates should not be null.");
                            Failures.unreachable();
                        }
                    }
                }
                return toolbarRect;
            }
            case 3:
                state.dismissMenu();
                return unitValue;
            case 4:
                return !(Boolean) state.hiddenState.getValue();
            case 5: {
                TransformedTextState textState = state.textState;
                EditableTextState editState = textState.editState;
                InputFilter inputFilter = textState.inputFilter;
                // Recorded changes are cleared first. The selection then covers the whole text
                // from 0 to its length, and only afterwards is the edit committed with the input
                // filter, ended, and its pending changes applied. Empty text yields the range 0 to
                // 0.
                editState.buffer.changes().clear();
                EditBuffer buffer = editState.buffer;
                BufferSelections.select(buffer, 0, buffer.text.length());
                editState.commitEdit(inputFilter, true, MergePolicy.MergeIfPossible);
                editState.endEdit(true);
                editState.applyChanges(editState.buffer.pendingChanges);
                return unitValue;
            }
            default: {
                Supplier2 action = state.onAction;
                if (action != null) {
                    // Skipped when no action is set; the unit instance is returned either way.
                    action.invoke();
                }
                return unitValue;
            }
        }
    }
}
