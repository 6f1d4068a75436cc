/*
 * Delivers inset animation events depth-first through a view tree, to scopes stored in a view tag.
 * setScope wraps a scope in an InsetsAnimationListener under the callback tag, and getScope reads
 * it back. Each dispatch method calls the current view's scope, then recurses into ViewGroup
 * children in index order. A scope with dispatchMode 0 keeps the event from its subtree, except
 * that dispatchEnd still visits the subtree to record insets.
 */
package com.evrimex.colors.oppo.engine;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.evrimex.colors.R;

import java.util.List;
import androidx.compose.animation.core.AnimationScope;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsAnimationCompat extends AnimationTimeline {
    public static final AccelerateInterpolator ACCELERATE = new AccelerateInterpolator(1.5f);
    public static final FastOutSlowInInterpolator FAST_OUT_SLOW_IN = new FastOutSlowInInterpolator();
    public static final DecelerateInterpolator DECELERATE = new DecelerateInterpolator(1.5f);
    public static final PathInterpolator PATH_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);

    public InsetsAnimationCompat(int i, Interpolator interpolator, long j) {
        super(i, interpolator, j);
    }

    // A dispatch mode of 0 stops the walk into child views.
    public static void dispatchPrepare(View view, InsetsAnimation insetsAnimation, AnimationBounds animationBounds) {
        AnimationScope scope = getScope(view);
        if (scope != null) {
            scope.onPrepare(insetsAnimation, animationBounds);
            if (scope.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchPrepare(viewGroup.getChildAt(i), insetsAnimation, animationBounds);
            }
        }
    }

    public static void dispatchProgress(View view, WindowInsetsCompat contextData, List list) {
        AnimationScope scope = getScope(view);
        if (scope != null) {
            // Each scope may replace the insets, and its children receive the replaced value, so a
            // parent's changes flow down while each sibling subtree starts from what its parent
            // produced.
            contextData = scope.onProgress(contextData, list);
            if (scope.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgress(viewGroup.getChildAt(i), contextData, list);
            }
        }
    }

    public static void dispatchStart(View view, InsetsAnimation insetsAnimation) {
        // Here a stopping scope clears this flag instead of returning early, which also skips the
        // children.
        boolean dispatchChildren = true;
        AnimationScope scope = getScope(view);
        if (scope != null) {
            scope.onStart(insetsAnimation);
            if (scope.dispatchMode == 0) {
                dispatchChildren = false;
            }
        }
        if (dispatchChildren && (view instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchStart(viewGroup.getChildAt(i), insetsAnimation);
            }
        }
    }

    public static AnimationScope getScope(View view) {
        // Returns null when the tag is unset or holds any other object, so dispatch skips this
        // view's own callback but still walks its children.
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof InsetsAnimationListener) {
            return ((InsetsAnimationListener) tag).scope;
        }
        return null;
    }

    public static void setScope(View view, AnimationScope scope) {
        InsetsAnimationListener insetsAnimationListener = null;
        if (scope != null) {
            insetsAnimationListener = new InsetsAnimationListener(view, scope);
        }
        view.setTag(R.id.tag_window_insets_animation_callback, insetsAnimationListener);
        // The listener is installed only when neither the compat dispatch tag nor an apply-window
        // listener tag is set, so an existing insets handler keeps the view; a null scope then
        // clears the listener.
        if (view.getTag(R.id.tag_compat_insets_dispatch) == null && view.getTag(R.id.tag_on_apply_window_listener) == null) {
            view.setOnApplyWindowInsetsListener(insetsAnimationListener);
        }
    }

    public static void dispatchEnd(View view, InsetsAnimation insetsAnimation, WindowInsetsCompat contextData, boolean stopDispatch) {
        AnimationScope scope = getScope(view);
        if (scope != null) {
            // Every scope in the walk records the final insets, even below a stopping scope,
            // because recursion continues with stopDispatch set.
            scope.dispatchedInsets = contextData;
            if (!stopDispatch) {
                scope.onEnd(insetsAnimation);
                // Example: a root scope with dispatchMode 0 gets onEnd, then its children are
                // visited with stopDispatch true, so they store the insets but skip onEnd.
                if (scope.dispatchMode == 0) {
                    stopDispatch = true;
                } else {
                    stopDispatch = false;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchEnd(viewGroup.getChildAt(i), insetsAnimation, contextData, stopDispatch);
            }
        }
    }
}
