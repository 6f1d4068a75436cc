/*
 * Wraps an AnimationObject as a Compose tooling animation of the animated-visibility type. The
 * constructor builds a two-element list of Enter and Exit AnimatedVisibilityState values.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.ComposeAnimationType;
import androidx.compose.ui.tooling.animation.states.AnimatedVisibilityState;

public final class VisibilityAnimation implements ComposeAnimation {
    public final AnimationObject animation;

    public VisibilityAnimation(AnimationObject animationObject) {
        this.animation = animationObject;
        ComposeAnimationType composeAnimationType = ComposeAnimationType.ANIMATED_VISIBILITY;
        AnimatedVisibilityState.Companion companion = AnimatedVisibilityState.Companion;
        companion.getClass();
        ListHelpers.listOf(new AnimatedVisibilityState[]{AnimatedVisibilityState.box_impl(AnimatedVisibilityState._access$constructor_impl("Enter")), AnimatedVisibilityState.box_impl(AnimatedVisibilityState._access$constructor_impl("Exit"))});
    }

    /**
     * Returns the animation's first child when it is an AnimationObject; an empty child list, or a
     * first child of another type, gives null.
     */
    public final AnimationObject getChildTransition() {
        Object child = ListAccess.getOrNull(0, this.animation.children);
        if (child instanceof AnimationObject) {
            return (AnimationObject) child;
        }
        return null;
    }
}
