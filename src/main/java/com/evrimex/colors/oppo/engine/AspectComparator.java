/*
 * Orders aspect ratios by how well they fit a reference box. rectFor fits each ratio inside the
 * target ratio's numerator-by-denominator box. compare then prefers ratios whose rectangle covers
 * the bounds rectangle built from the first constructor argument.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.RectF;
import android.util.Rational;

import java.util.Comparator;

public final class AspectComparator implements Comparator {
    public final Rational target;
    public final RectF bounds;

    public AspectComparator(Rational rational, Rational rational2) {
        if (rational2 == null) {
            rational2 = new Rational(4, 3);
        }
        // A null second argument means a 4:3 target. target is assigned before bounds because
        // rectFor reads it.
        this.target = rational2;
        this.bounds = rectFor(rational);
    }

    /**
     * Both rectangles start at the origin, so the smaller width times the smaller height is their
     * intersection area. For example, 4×2.25 and 3×3 give 3×2.25 = 6.75.
     */
    public static float overlapArea(RectF rectF, RectF rectF2) {
        float width = (rectF.width() < rectF2.width() ? rectF.width() : rectF2.width()) * (rectF.height() < rectF2.height() ? rectF.height() : rectF2.height());
        return width;
    }

    /**
     * Wider ratios keep the target's width and narrower ones keep its height. With target 4:3,
     * 16:9 gives 4×2.25 and 1:1 gives 3×3.
     */
    public final RectF rectFor(Rational rational) {
        if (rational.floatValue() == this.target.floatValue()) {
            return new RectF(0.0f, 0.0f, (float) this.target.getNumerator(), (float) this.target.getDenominator());
        } else if (rational.floatValue() > this.target.floatValue()) {
            return new RectF(0.0f, 0.0f, (float) this.target.getNumerator(), (((float) this.target.getNumerator()) * ((float) rational.getDenominator())) / ((float) rational.getNumerator()));
        } else {
            return new RectF(0.0f, 0.0f, (((float) this.target.getDenominator()) * ((float) rational.getNumerator())) / ((float) rational.getDenominator()), (float) this.target.getDenominator());
        }
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        boolean firstCovers = false;
        Rational rational = (Rational) obj;
        Rational rational2 = (Rational) obj2;
        if (rational.equals(rational2)) {
            return 0;
        }
        RectF rectFor = rectFor(rational);
        RectF rectFor2 = rectFor(rational2);
        // A ratio covers the bounds when its rectangle is at least as wide and as tall. With
        // bounds 4×2.25, 4:3 (4×3) covers and 1:1 (3×3) does not, so 4:3 sorts first.
        if (((rectFor.width() >= this.bounds.width() ? 1 : 0) & (rectFor.height() >= this.bounds.height() ? 1 : 0)) != 0) {
            firstCovers = true;
        }
        boolean secondCovers = (rectFor2.width() >= this.bounds.width()) & (rectFor2.height() >= this.bounds.height());
        if (firstCovers && secondCovers) {
            // Both cover the bounds: the smaller area comes first
            return (int) Math.signum((rectFor.width() * rectFor.height()) - (rectFor2.width() * rectFor2.height()));
        } else if (firstCovers) {
            return -1;
        } else {
            if (secondCovers) {
                return 1;
            }
            // Neither covers the bounds: the larger overlap comes first
            return -((int) Math.signum(overlapArea(rectFor, this.bounds) - overlapArea(rectFor2, this.bounds)));
        }
    }
}
