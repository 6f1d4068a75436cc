/*
 * Pushes each animated float from a ValueAnimator into the progress of the bottom sheet's
 * drawable. When the behavior has a drawable and the value differs, it sets the progress, marks
 * layout and draw as stale and invalidates the drawable. An equal value triggers no redraw.
 */
package com.evrimex.colors.oppo.engine;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public SheetAnimationListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Float values; any other type fails this cast.
        float progress = (Float) animation.getAnimatedValue();
        SheetDrawable sheet = this.behavior.anamorphicBlock;
        if (sheet != null) {
            DrawableState drawableState = sheet.state;
            if (drawableState.progress != progress) {
                drawableState.progress = progress;
                sheet.needsLayout = true;
                sheet.needsDraw = true;
                sheet.invalidateSelf();
            }
        }
    }
}
