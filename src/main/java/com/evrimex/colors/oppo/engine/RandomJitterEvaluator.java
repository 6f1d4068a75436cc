/*
 * Resolves point specifications to concrete coordinates and draws random scale factors, using one
 * unseeded Random per instance. evaluate handles absolute, size-relative and between-range points.
 * For a range, it resolves both ends first and then picks a random point between them.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Random;

public final class RandomJitterEvaluator {
    public float scratchA;
    public float scratchB;
    public final TimedSample sample;
    public final float scale;
    public final Random random = new Random();

    public RandomJitterEvaluator(TimedSample timedSample, float scale) {
        this.sample = timedSample;
        this.scale = scale;
    }

    public final ResolvedPoint evaluate(HsvColorPacker hsvColorPacker, SizeContext sizeContext) {
        if (hsvColorPacker instanceof ResolvedPoint) {
            ResolvedPoint point = (ResolvedPoint) hsvColorPacker;
            float x = point.x;
            float y = point.y;
            return new ResolvedPoint(x, y);
        } else if (hsvColorPacker instanceof RelativePoint) {
            // The size context must be a SizedContext. For width 400, height 300 and relative
            // point (0.5, 0.25), the result is (200, 75).
            SizedContext sizedContext = (SizedContext) sizeContext;
            float width = sizedContext.width;
            RelativePoint relativePoint = (RelativePoint) hsvColorPacker;
            return new ResolvedPoint(width * ((float) relativePoint.x), sizedContext.height * ((float) relativePoint.y));
        } else if (hsvColorPacker instanceof BetweenRange) {
            BetweenRange betweenRange = (BetweenRange) hsvColorPacker;
            ResolvedPoint evaluate = evaluate(betweenRange.start, sizeContext);
            ResolvedPoint evaluate2 = evaluate(betweenRange.end, sizeContext);
            // Pick a random point between the two ends, per axis
            float nextFloat = this.random.nextFloat();
            float endX = evaluate2.x;
            float startX = evaluate.x;
            float x = Interpolation.lerp(endX, startX, nextFloat, startX);
            float nextFloat2 = this.random.nextFloat();
            float endY = evaluate2.y;
            float startY = evaluate.y;
            return new ResolvedPoint(x, Interpolation.lerp(endY, startY, nextFloat2, startY));
        } else {
            // Any other subtype reaches noMatch; null is returned only if that call returns.
            WhenBranches.noMatch();
            return null;
        }
    }

    // Random factor in [0.5, 1.5)
    public final float nextScale(RotationConfig rotationConfig) {
        // The argument is not read. For example, a draw of 0.25 gives (0.5 - 1) * 0.5 + 1 = 0.75.
        return (this.random.nextFloat() * 2.0f - 1.0f) * 0.5f + 1.0f;
    }
}
