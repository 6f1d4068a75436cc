/*
 * Holds exactly one of a LottieComposition or a Throwable; each constructor sets one field and
 * leaves the other null. Two outcomes are equal when they are the same object, share the identical
 * composition instance, or both carry errors whose toString texts match. Outcomes with both fields
 * null are equal only to themselves.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Arrays;
import com.airbnb.lottie.LottieComposition;

public final class Outcome {

    public final LottieComposition value;

    public final Throwable error;

    public Outcome(LottieComposition animationComposition) {
        this.value = animationComposition;
        this.error = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Outcome) {
            Outcome outcome = (Outcome) obj;
            LottieComposition animationComposition = this.value;
            // Compares compositions by reference, so two distinct but identical compositions are
            // not equal here.
            if (animationComposition != null && animationComposition == outcome.value) {
                return true;
            }
            Throwable ownError = this.error;
            if (ownError != null && outcome.error != null) {
                // Errors compare by toString, so two different exception objects with the same
                // class and message are equal.
                return ownError.toString().equals(outcome.error.toString());
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.error});
    }

    public Outcome(Throwable error) {
        this.error = error;
        this.value = null;
    }
}
