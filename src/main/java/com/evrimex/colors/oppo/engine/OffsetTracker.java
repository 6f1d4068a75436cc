/*
 * Works out how far a value source's position must move to settle on a target, given the input f.
 * When f is zero it takes the nearest target. When |f| reaches the fallback's value it takes the
 * next target in f's direction. Otherwise it compares the distance to a neighbour with a threshold
 * derived from the gap between the two neighbouring targets. The source's predicate must accept
 * the chosen target, or the end state is used instead. The result is the target's offset minus the
 * current position, and slope is always 0.
 */
package com.evrimex.colors.oppo.engine;

public final class OffsetTracker implements FloatMapper {
    public final ValueSource source;
    public final UnaryFunction threshold;
    public final SwitchAction fallback;

    public OffsetTracker(ValueSource transition, UnaryFunction threshold, SwitchAction fallback) {
        this.source = transition;
        this.threshold = threshold;
        this.fallback = fallback;
    }

    @Override
    public final float map(float f) {
        ValueSource valueSource = this.source;
        float positionSource = valueSource.position();
        Slot slot = valueSource.slot();
        // A NaN position is reported through Checks.illegalArgument and yields 0.
        if (Float.isNaN(positionSource)) {
            Checks.illegalArgument("The offset provided to computeTarget must not be NaN.");
            return 0.0F;
        }
        boolean moving = false;

        Object newTarget;
        // Any nonzero f counts as moving, and its sign sets the direction. A NaN f fails this
        // test, so it is treated as no movement and the nearest target is used.
        if (Math.abs(f) > 0.0f) {
            moving = true;
        }
        boolean forward = moving && f > 0.0f;

        if (!moving) {
            newTarget = ((Interpolator) slot).nearestTarget(positionSource);
        } else {
            SwitchAction switchAction = this.fallback;
            // The fallback is invoked on every call, and only the magnitude of its Number result
            // matters. For example, with a fallback of 300 and f = -500, the next target below the
            // position is chosen.
            if (Math.abs(f) >= Math.abs(((Number) switchAction.invoke()).floatValue())) {
                newTarget = ((Interpolator) slot).nearestTargetInDirection(positionSource, forward);
            } else {
                Interpolator pathNearestApproximation2 = (Interpolator) slot;
                Object lower = pathNearestApproximation2.nearestTargetInDirection(positionSource, false);
                float lowerOffset = pathNearestApproximation2.positionOf(lower);

                Object upper = pathNearestApproximation2.nearestTargetInDirection(positionSource, true);
                float upperOffset = pathNearestApproximation2.positionOf(upper);

                // The spacing between the two neighbouring targets is passed to the threshold
                // function, whose result's magnitude becomes the cutoff.
                Float lowerTarget = Math.abs(lowerOffset - upperOffset);

                f = Math.abs(((Number) this.threshold.invoke(lowerTarget)).floatValue());
                // Moving forward, the distance is measured back to the lower target. If it reaches
                // the cutoff, the upper target is chosen; otherwise the position snaps back. For
                // example, with lower = 0, upper = 100, cutoff = 50 and f = +10: a position of 60
                // gives |0 - 60| = 60 ≥ 50, so upper is chosen; a position of 30 gives 30 < 50, so
                // lower is chosen.
                float targetDistance = (forward ? lowerOffset : upperOffset) - positionSource;
                Comparable locatorTracker = Boolean.valueOf(Math.abs(targetDistance) >= f);
                if (Boolean.TRUE.equals(locatorTracker)) {
                    newTarget = forward ? upper : lower;
                } else if (Boolean.FALSE.equals(locatorTracker)) {
                    newTarget = forward ? lower : upper;
                } else {
                    Checks.unreachable();
                    return 0.0f;
                }
            }
        }

        Object finalTarget;
        // When the source's predicate rejects the candidate, the target becomes the value of
        // endState.
        Boolean snapFlag = (Boolean) valueSource.predicate.invoke(newTarget);

        if (snapFlag == true) {
            finalTarget = newTarget;
        } else {
            finalTarget = valueSource.endState.getValue();
        }

        // The offset is relative to the current position. For example, target 100 minus position
        // 60 gives 40.
        return ((Interpolator) valueSource.slot()).positionOf(finalTarget) - positionSource;
    }

    @Override
    public final float slope(float first, float second) {
        return 0.0F;
    }
}
