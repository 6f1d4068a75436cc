/*
 * Exposes an animation's current segment as a transition scope, reading initial and target state
 * from the segment on every call rather than caching them. It also holds a settable alignment, a
 * size state that starts at PackedSize(0), and the ListBuilder from which DisposeAction kind 0
 * removes keys.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

public final class TransitionScopeImpl implements TransitionScope {
    public final AnimationObject animation;
    public Alignment binder;
    public final ListBuilder list;
    public final MutableState state;

    public TransitionScopeImpl(AnimationObject animation, Alignment binder) {
        this.animation = animation;
        this.binder = binder;
        PackedSize.Companion companion = PackedSize.Companion;
        companion.getClass();
        this.state = StateFactory.create(new PackedSize(0L));
        long[] groups = MapDefaults.GROUPS;
        this.list = new ListBuilder();
    }

    @Override
    public final Object getInitialState() {
        return this.animation.getSegment().getInitialState();
    }

    @Override
    public final ContentTransition withSizeTransform(ContentTransition contentTransition, ClipSizeTransform clipSizeTransform) {
        // Mutates the caller's ContentTransition and returns that same object, so the size
        // transform stays attached to it.
        contentTransition.sizeTransform = clipSizeTransform;
        return contentTransition;
    }

    @Override
    public final Object getTargetState() {
        return this.animation.getSegment().getTargetState();
    }
}
