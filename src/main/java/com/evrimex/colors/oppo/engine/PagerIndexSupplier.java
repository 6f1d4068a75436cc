/*
 * Supplies a page index from a CursorController, choosing how to read it from the kind byte. Kinds
 * 2 and 3 use the scroll state, and kind 3 also decides whether a drag has gone far enough to
 * count as moving to the next page.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.pager.PagerStateKt$UnitDensity$1;
import androidx.compose.ui.unit.Density;

public final class PagerIndexSupplier implements Supplier2 {
    public final byte kind;
    public final CursorController controller;

    public PagerIndexSupplier(CursorController cursorController, byte b) {
        this.kind = b;
        this.controller = cursorController;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        byte b = this.kind;
        CursorController cursorController = this.controller;
        // Kinds 0, 1 and any unlisted value all return the controller's current index.
        switch (b) {
            case 0:
                return Integer.valueOf(cursorController.currentIndex());
            case 1:
                return Integer.valueOf(cursorController.currentIndex());
            case 2:
                // While scrolling, the target page is reported; at rest, the settled page.
                return Integer.valueOf(cursorController.scrollTracker.isScrolling() ? cursorController.targetState.intValue() : cursorController.sampleState.pageState.intValue());
            case 3: {
                FinalState finalState = cursorController.finalState;
                boolean scrolling = cursorController.scrollTracker.isScrolling();
                SampleState sampleState = cursorController.sampleState;
                int index;
                if (!scrolling) {
                    index = sampleState.pageState.intValue();
                } else if (finalState.intValue() != -1) {
                    index = finalState.intValue();
                } else {
                    float offset = Math.abs(sampleState.offsetState.floatValue());
                    Density density = cursorController.density;
                    PagerStateKt$UnitDensity$1 unitDensity = PagerConstants.unitDensity;
                    // The threshold is the smaller of 56 dp in pixels and half a page, as a
                    // fraction of the page size; with a 1000-pixel page at density 2.5, 56 dp is
                    // 140 pixels, so an offset of 0.14 or more counts as a move.
                    if (offset >= Math.abs(Math.min(density.toPx_0680j_4(56.0f), cursorController.pageSize() / 2.0f) / cursorController.pageSize())) {
                        boolean forward = ((Boolean) cursorController.forwardFlag.getValue()).booleanValue();
                        int baseIndex = cursorController.baseIndex;
                        // A move counts one page past the base index when going forward; otherwise
                        // it stays at the base index.
                        index = forward ? baseIndex + 1 : baseIndex;
                    } else {
                        index = sampleState.pageState.intValue();
                    }
                }
                // Every result of this branch passes through clampIndex.
                return Integer.valueOf(cursorController.clampIndex(index));
            }
            default:
                return Integer.valueOf(cursorController.currentIndex());
        }
    }
}
