/*
 * One frame of a scroll-to-item animation: each call reads the tracker's animated value, scrolls
 * the list by the part not yet applied, and then cancels, jumps nearer, snaps or keeps going. The
 * previousValue, loop and loops holders are shared with the code that drives the animation, so
 * applied scroll and the continue flag persist across frames. Once the target item is visible, the
 * call ends by throwing TaskCancellationException with the item's offset rather than by returning.
 */
package com.evrimex.colors.oppo.engine;

public final class AttenuateStep implements UnaryFunction {
    public final IndexedValues scrollScope;
    public final int index;
    public final float target;
    /**
     * Total scroll already applied in earlier frames; each frame scrolls only the difference to
     * the new animated value.
     */
    public final FloatHolder previousValue;
    /**
     * Continue flag shared with the caller; this step clears it when the list hits an edge or
     * overshoots the item.
     */
    public final ExportConfig loop;
    public final boolean forward;
    public final float boundDistance;
    public final Callback2 loops;
    public final int teleportItemCount;
    public final ValueHolder2 animationRef;

    public AttenuateStep(
            IndexedValues scrollScope, int index, float target, FloatHolder previousValue,
            ExportConfig loop, boolean forward, float boundDistance, Callback2 loops,
            int teleportItemCount, ValueHolder2 animationRef) {

        this.scrollScope = scrollScope;
        this.index = index;
        this.target = target;
        this.previousValue = previousValue;
        this.loop = loop;
        this.forward = forward;
        this.boundDistance = boundDistance;
        this.loops = loops;
        this.teleportItemCount = teleportItemCount;
        this.animationRef = animationRef;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimationTracker tracker = (AnimationTracker) obj;
        IndexedValues scope = this.scrollScope;
        int index = this.index;
        boolean itemVisible = AttenuateUtil.isItemVisible(scope, index);
        ExportConfig loop = this.loop;
        boolean forward = this.forward;
        UnitValue unitValue = UnitValue.INSTANCE;
        if (!itemVisible) {
            float target = this.target;
            float currentValue = ((Number) tracker.valueState.getValue()).floatValue();
            // The animation may overshoot, so the value is clamped to the target.
            float coercedValue = target > 0.0f ? (currentValue > target ? target : currentValue) : (currentValue < target ? target : currentValue);
            FloatHolder previousValue = this.previousValue;
            // Example: with previousValue 250 and a clamped value of 300, the list is asked to
            // scroll 50, and scrollBy returns how much it actually moved.
            float delta = coercedValue - previousValue.value;
            float consumed = scope.scrollBy(delta);
            if (!AttenuateUtil.isItemVisible(scope, index) && !AttenuateUtil.isOvershot(forward, scope, index)) {
                // A shortfall means the list could not move the full delta, so the animation is
                // cancelled and loop.value is set to false.
                if (delta != consumed) {
                    tracker.cancelAnimation();
                    loop.value = false;
                    return unitValue;
                }
                previousValue.value += delta;
                float boundDistance = this.boundDistance;
                // Passing boundDistance in the scroll direction cancels this run of the animation;
                // unlike the shortfall case above, loop.value is left unchanged.
                if (forward) {
                    if (((Number) tracker.valueState.getValue()).floatValue() > boundDistance) {
                        tracker.cancelAnimation();
                    }
                } else if (((Number) tracker.valueState.getValue()).floatValue() < (-boundDistance)) {
                    tracker.cancelAnimation();
                }
                int loopCount = this.loops.value;
                int teleportItemCount = this.teleportItemCount;
                // After two loops, jump closer to the target item.
                if (forward) {
                    // Example: moving forward to item 100 with item 20 last visible and
                    // teleportItemCount 3, the gap of 80 exceeds 3, so the list snaps to item 97.
                    if (loopCount >= 2 && index - scope.lastVisibleItemIndex() > teleportItemCount) {
                        scope.snapToItem(index - teleportItemCount);
                    }
                } else if (loopCount >= 2 && scope.firstVisibleItemIndex() - index > teleportItemCount) {
                    scope.snapToItem(index + teleportItemCount);
                }
            }
        }
        // Overshooting past the item snaps straight to it, clears the loop flag and stops the
        // animation.
        if (AttenuateUtil.isOvershot(forward, scope, index)) {
            scope.snapToItem(index);
            loop.value = false;
            tracker.cancelAnimation();
            return unitValue;
        }
        if (AttenuateUtil.isItemVisible(scope, index)) {
            // The exception carries the item's current offset and the animation state held in
            // animationRef to the code that catches it.
            throw new TaskCancellationException(scope.targetItemOffset(index), (ScrollAnimationState) this.animationRef.value);
        }
        return unitValue;
    }
}
