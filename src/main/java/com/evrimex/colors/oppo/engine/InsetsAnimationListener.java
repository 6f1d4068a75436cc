/*
 * Watches the window insets applied to a view and starts an InsetsAnimation when some inset types
 * move in one direction only. The constructor seeds lastInsets from the view's root insets.
 * onApplyWindowInsets compares each new set with lastInsets, sorts the changed types into grown
 * and shrunk masks, and builds an animation whose interpolator and duration depend on those masks.
 * It dispatches prepare, wires a 0-to-1 ValueAnimator to update and end listeners, and hands a
 * runner to a listener registered for pre-draw and attach-state events. On nearly every path
 * lastInsets becomes the new insets, and unless the view carries tag_on_apply_window_listener, the
 * insets then go to the view's own onApplyWindowInsets.
 */
package com.evrimex.colors.oppo.engine;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import com.evrimex.colors.R;

import java.lang.reflect.Field;
import java.util.Objects;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsAnimationListener implements View.OnApplyWindowInsetsListener {
    /**
     * Baseline from the previous call or the constructor; null while no root insets have been
     * found.
     */
    public WindowInsetsCompat lastInsets;
    public final InsetsTag tag;

    public InsetsAnimationListener(View view, InsetsTag insetsTag) {
        this.tag = insetsTag;
        WindowInsetsCompat contextData = null;
        Field field = ViewFields.INSETS_FIELD;
        WindowInsetsCompat contextDataRootWindowInsets = WindowInsetsHelper.rootWindowInsets(view);
        if (contextDataRootWindowInsets != null) {
            // Passes the root insets through the builder class for the running API level (36, 35,
            // 34, 31, 30, 29, or a base class below 29) and keeps what toContextData returns.
            contextData = (Build.VERSION.SDK_INT >= 36 ? new WrappedThrowable(contextDataRootWindowInsets) : Build.VERSION.SDK_INT >= 35 ? new ScreenStateAdapter(contextDataRootWindowInsets) : Build.VERSION.SDK_INT >= 34 ? new WriterAdapter(contextDataRootWindowInsets) : Build.VERSION.SDK_INT >= 31 ? new DefaultBase(contextDataRootWindowInsets) : Build.VERSION.SDK_INT >= 30 ? new AbstractBase3(contextDataRootWindowInsets) : Build.VERSION.SDK_INT >= 29 ? new InsetsImpl29(contextDataRootWindowInsets) : new InsetsImplBase(contextDataRootWindowInsets)).toContextData();
        }
        this.lastInsets = contextData;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Before the view has been laid out, no animation starts; the insets only become the new
        // baseline.
        if (!view.isLaidOut()) {
            this.lastInsets = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
            // With this tag present, the insets are returned unchanged instead of going through
            // the view's own handler; every branch below ends with the same check.
            if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
                return windowInsets;
            }
            return view.onApplyWindowInsets(windowInsets);
        }
        WindowInsetsCompat contextDataWrap2 = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);
        InsetsPolicy insetsPolicy = contextDataWrap2.policy;
        WindowInsetsCompat _lastRootWindowsInsets = this.lastInsets;
        // Fills a missing baseline from the root insets on demand.
        if (_lastRootWindowsInsets == null) {
            Field field2 = ViewFields.INSETS_FIELD;
            _lastRootWindowsInsets = WindowInsetsHelper.rootWindowInsets(view);
            this.lastInsets = _lastRootWindowsInsets;
        }
        // Still no baseline: record the current insets and skip animating.
        if (_lastRootWindowsInsets == null) {
            this.lastInsets = contextDataWrap2;
            if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                return view.onApplyWindowInsets(windowInsets);
            }
            return windowInsets;
        }
        InsetsTag tag = InsetsAnimationCompat.getTag(view);
        // The view's tag already holds equal insets, so nothing is animated, and lastInsets is
        // deliberately left as it was.
        if (tag != null && Objects.equals((WindowInsetsCompat) tag.insets, contextDataWrap2)) {
            if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                return view.onApplyWindowInsets(windowInsets);
            }
            return windowInsets;
        }
        int[] iArr = {0};
        int[] iArr2 = {0};
        WindowInsetsCompat lastInsets = this.lastInsets;
        // Sort each inset type into growing (iArr) or shrinking (iArr2) ones.
        for (int i = 1; i <= 512; i <<= 1) {
            EdgeInsets insets = insetsPolicy.getInsets(i);
            EdgeInsets insets2 = lastInsets.policy.getInsets(i);
            boolean z = (insets.left > insets2.left || insets.top > insets2.top || insets.right > insets2.right || insets.bottom > insets2.bottom) ? true : false;
            boolean z2 = (insets.left < insets2.left || insets.top < insets2.top || insets.right < insets2.right || insets.bottom < insets2.bottom) ? true : false;
            if (z != z2) {
                if (z) {
                    iArr[0] = i | iArr[0];
                } else {
                    iArr2[0] = i | iArr2[0];
                }
            }
        }
        int changedTypes = iArr[0] | iArr2[0];
        // No type moved in exactly one direction, so the new insets are just recorded.
        if (changedTypes == 0) {
            this.lastInsets = contextDataWrap2;
            if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                return view.onApplyWindowInsets(windowInsets);
            }
            return windowInsets;
        }
        WindowInsetsCompat contextData = this.lastInsets;
        // Priority order: bit 8 grown, bit 8 shrunk, any of bits 1, 2, 4 or 512 (mask 519) grown,
        // then shrunk; otherwise the interpolator is null.
        Interpolator interpolator = (iArr[0] & 8) != 0 ? InsetsAnimationCompat.imeShow : (iArr2[0] & 8) != 0 ? InsetsAnimationCompat.imeHide : (iArr[0] & 519) != 0 ? InsetsAnimationCompat.barsShow : (iArr2[0] & 519) != 0 ? InsetsAnimationCompat.barsHide : null;
        // The duration is 160 ms when bit 8 is among the changed types, and 250 ms otherwise.
        InsetsAnimation insetsAnimation = new InsetsAnimation(changedTypes, interpolator, (changedTypes & 8) != 0 ? 160L : 250L);
        insetsAnimation.controller.setFraction(0.0f);
        ValueAnimator duration = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(insetsAnimation.controller.getDurationMillis());
        EdgeInsets insets3 = insetsPolicy.getInsets(changedTypes);
        EdgeInsets insets4 = contextData.policy.getInsets(changedTypes);
        // Lower and upper bounds are the per-side minimum and maximum of new and old insets. For
        // example, an old bottom of 0 and a new bottom of 300 give 0 and 300.
        AnimationBounds animationBounds = new AnimationBounds(EdgeInsets.of(Math.min(insets3.left, insets4.left), Math.min(insets3.top, insets4.top), Math.min(insets3.right, insets4.right), Math.min(insets3.bottom, insets4.bottom)), EdgeInsets.of(Math.max(insets3.left, insets4.left), Math.max(insets3.top, insets4.top), Math.max(insets3.right, insets4.right), Math.max(insets3.bottom, insets4.bottom)));
        // Prepare goes out with the target insets before any animator update can run.
        InsetsAnimationCompat.dispatchPrepare(view, insetsAnimation, contextDataWrap2, false);
        duration.addUpdateListener(new AnimatorUpdater(insetsAnimation, contextDataWrap2, contextData, changedTypes, view));
        duration.addListener(new FadeOutAnimatorListener(view, insetsAnimation));
        AnimationRunner animationRunner = new AnimationRunner(view, insetsAnimation, animationBounds, duration, (byte) 0);
        if (view != null) {
            AttachDrawListener attachDrawListener = new AttachDrawListener(view, animationRunner);
            view.getViewTreeObserver().addOnPreDrawListener(attachDrawListener);
            view.addOnAttachStateChangeListener(attachDrawListener);
        } else {
            EngineDispatcher.report("view == null");
        }
        // The new insets become the baseline for the next call.
        this.lastInsets = contextDataWrap2;
        if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
            return view.onApplyWindowInsets(windowInsets);
        }
        return windowInsets;
    }
}
