/*
 * Supplies view outlines in one of three modes chosen by the byte given at construction. Mode 0
 * gives a full-size rectangle with zero alpha. Mode 1 copies an OutlineView's cached outline,
 * shifted by its offsets. Any other value copies the outline resolved by a ViewLayer.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.compose.ui.platform.ViewLayer;

public final class ModeOutlineProvider extends ViewOutlineProvider {
    public final byte $$delegate_type;

    public ModeOutlineProvider(byte b) {
        this.$$delegate_type = b;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (this.$$delegate_type) {
            case 0:
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                // With alpha 0 the rectangle keeps its shape but casts no visible shadow.
                outline.setAlpha(0.0f);
                return;
            case 1:
                if (view instanceof OutlineView) {
                    OutlineView outlineView = (OutlineView) view;
                    Outline outlineCache$delegate = outlineView.outlineCache;
                    // With no cached outline, the outline passed in is left as it was.
                    if (outlineCache$delegate != null) {
                        outline.set(outlineCache$delegate);
                        // Offsets are truncated toward zero, so 2.7 shifts by 2 pixels. The offset
                        // call is skipped when both offsets are zero.
                        if (!(outlineView.outlineOffsetX == 0.0f) || !(outlineView.outlineOffsetY == 0.0f)) {
                            outline.offset((int) outlineView.outlineOffsetX, (int) outlineView.outlineOffsetY);
                        }
                    }
                }
                return;
            default:
                view.getClass();
                // This mode requires the view to be a ViewLayer. Any other view fails the cast.
                Outline layerOutline = ((ViewLayer) view).outlineResolver.anamorphicArray();
                layerOutline.getClass();
                outline.set(layerOutline);
                return;
        }
    }
}
