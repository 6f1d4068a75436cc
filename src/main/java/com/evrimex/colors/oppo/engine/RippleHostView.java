/*
 * A zero-sized view that hosts a ProjectionRippleDrawable as its background and drives it through
 * drawable states. startRipple creates the drawable or reuses it, sets its radius, colour and
 * bounds through updateRipple, places the hotspot and applies the pressed state. exitRipple clears
 * that state, delaying the clear when it comes too soon after the last state change, and
 * cancelRipple flushes any delayed clear and hides the drawable. Drawable invalidations go to
 * invalidateCallback instead of the view.
 */
package com.evrimex.colors.oppo.engine;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AnimationUtils;
import kotlin.math.MathKt;
import androidx.compose.foundation.interaction.PressInteraction;

public final class RippleHostView extends View {
    public static final RippleHostCompanion Companion = new RippleHostCompanion();
    /**
     * This is the state set applied while the ripple is pressed; EMPTY_STATE clears it.
     */
    public static final int[] STATE_PRESSED_ENABLED = {16842919, 16842910};
    public static final int[] EMPTY_STATE = new int[0];
    public ProjectionRippleDrawable rippleDrawable;
    public InvalidateCallback invalidateCallback;
    /**
     * Holds the delayed release posted by setRippleState until it runs or is flushed.
     */
    public RippleRunnable pendingRunnable = null;
    /**
     * Records when setRippleState last ran, for a press or a release, so a fast release can be
     * detected.
     */
    public Long lastPressTime = null;
    public Boolean bounded = null;

    public RippleHostView(Context context) {
        super(context);
    }

    /**
     * Gives the private reset a static entry point that code outside this class can call.
     */
    public static void runResetRippleState(RippleHostView view) {
        resetRippleState(view);
    }

    /**
     * Any delayed release is removed and run at once first, so an earlier pending clear is applied
     * before the new state.
     */
    private final void setRippleState(boolean pressed) {
        long now = AnimationUtils.currentAnimationTimeMillis();
        RippleRunnable pending = this.pendingRunnable;
        if (pending != null) {
            removeCallbacks(pending);
            pending.run();
        }
        Long lastTime = this.lastPressTime;
        // With no earlier call, last is 0 and elapsed equals the current time, so the first
        // release is applied at once.
        long last = lastTime != null ? lastTime.longValue() : 0L;
        long elapsed = now - last;
        // For example, a press at 1000 ms followed by a release at 1003 ms gives elapsed 3, which
        // is below 5, so the release is posted 50 ms later.
        if (pressed || elapsed >= 5) {
            int[] states = pressed ? STATE_PRESSED_ENABLED : EMPTY_STATE;
            Drawable drawable = this.rippleDrawable;
            if (drawable != null) {
                drawable.setState(states);
            }
        } else {
            // A release right after a press is delayed so the press state is still shown
            this.pendingRunnable = new RippleRunnable(this, (byte) 15);
            postDelayed(this.pendingRunnable, 50L);
        }
        this.lastPressTime = Long.valueOf(now);
    }

    private static final void resetRippleState(RippleHostView view) {
        Drawable drawable = view.rippleDrawable;
        if (drawable != null) {
            drawable.setState(EMPTY_STATE);
        }
        view.pendingRunnable = null;
    }

    public final void startRipple(PressInteraction.Press position, boolean bounded, long size, int cornerRadius, long color, float alpha, InvalidateCallback invalidateCallback) {
        ProjectionRippleDrawable drawable = this.rippleDrawable;
        // A new drawable is built when none exists or when bounded differs from the stored flag;
        // the stored flag starts null and equals neither value, so the first call always builds
        // one.
        if (drawable == null || !Boolean.valueOf(bounded).equals(this.bounded)) {
            ProjectionRippleDrawable drawable2 = new ProjectionRippleDrawable(bounded);
            setBackground(drawable2);
            this.rippleDrawable = drawable2;
            this.bounded = Boolean.valueOf(bounded);
            drawable = drawable2;
        }
        ProjectionRippleDrawable drawable3 = drawable;
        drawable3.getClass();
        this.invalidateCallback = invalidateCallback;
        // updateRipple runs before the hotspot is placed, because the unbounded branch reads the
        // bounds it sets.
        updateRipple(alpha, cornerRadius, size, color);
        if (bounded) {
            // The press position packs x as a float in the high 32 bits and y in the low 32 bits.
            drawable3.setHotspot(Float.intBitsToFloat((int) (position.packedPosition >> 32)),
                    Float.intBitsToFloat((int) (position.packedPosition & 0xffffffffL)));
        } else {
            drawable3.setHotspot(drawable3.getBounds().centerX(), drawable3.getBounds().centerY());
        }
        setRippleState(true);
    }

    /**
     * Clearing the callback first means invalidateDrawable forwards nothing until startRipple
     * supplies a new callback.
     */
    public final void cancelRipple() {
        this.invalidateCallback = null;
        RippleRunnable pending = this.pendingRunnable;
        if (pending != null) {
            removeCallbacks(pending);
            RippleRunnable runnable = this.pendingRunnable;
            // The pending release runs at once instead of after its delay; with none pending, the
            // state is cleared directly.
            runnable.getClass();
            runnable.run();
        } else {
            Drawable drawable = this.rippleDrawable;
            if (drawable != null) {
                drawable.setState(EMPTY_STATE);
            }
        }
        Drawable drawable2 = this.rippleDrawable;
        if (drawable2 != null) {
            drawable2.setVisible(false, false);
            unscheduleDrawable(drawable2);
        }
    }

    public final void exitRipple() {
        setRippleState(false);
    }

    public final void updateRipple(float alpha, int cornerRadius, long size, long color) {
        float maxAlpha;
        ProjectionRippleDrawable drawable = this.rippleDrawable;
        if (drawable == null) {
            return;
        }
        // The radius is set only when it has changed.
        if (drawable.getRadius() != cornerRadius) {
            drawable.setRadius(cornerRadius);
        }
        // Alpha is capped at 1 before it is combined with the colour.
        if (alpha > 1.0f) {
            maxAlpha = 1.0f;
        } else {
            maxAlpha = alpha;
        }
        long alphaColor = ColorValue.withAlpha(maxAlpha, color);
        // The ColorStateList is rebuilt only when no colour is stored yet or the alpha-adjusted
        // colour differs from the stored one.
        boolean shouldUpdateColor = drawable.color == null;
        if (!shouldUpdateColor) {
            shouldUpdateColor = !UnsignedLong.areEqual(drawable.color.value, alphaColor);
        }
        if (shouldUpdateColor) {
            drawable.color = ColorValue.box(alphaColor);
            drawable.setColor(ColorStateList.valueOf(ObjectEquality.toColorInt(alphaColor)));
        }
        // The size is packed as two floats: width in the high bits, height in the low bits
        Rect bounds = new Rect(0, 0, MathKt.roundToInt(Float.intBitsToFloat((int) (size >> 32))),
                MathKt.roundToInt(Float.intBitsToFloat((int) (size & 0xffffffffL))));
        // The view is placed at 0,0 with the drawable's size, because layout gives it no size of
        // its own.
        setLeft(bounds.left);
        setTop(bounds.top);
        setRight(bounds.right);
        setBottom(bounds.bottom);
        drawable.setBounds(bounds);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measurement always yields zero; the real extent comes from the setRight and setBottom
        // calls in updateRipple.
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public final void draw(Canvas canvas) {
        // A view that is no longer attached cancels its ripple instead of drawing it.
        if (!isAttachedToWindow()) {
            cancelRipple();
        } else {
            super.draw(canvas);
        }
    }

    @Override
    public final void invalidateDrawable(Drawable drawable) {
        InvalidateCallback callback = this.invalidateCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void refreshDrawableState() {
    }
}
