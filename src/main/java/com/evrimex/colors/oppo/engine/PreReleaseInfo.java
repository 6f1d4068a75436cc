/*
 * Immutable value holding a visibility flag and a feature list, which the constructor always sets
 * to the shared empty list. Equality, hashing and text form all use both fields.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.collections.EmptyList;

public final class PreReleaseInfo {

    public final boolean isInvisible;
    public final List poisoningFeatures;

    public static final PreReleaseInfoCompanion Companion = new PreReleaseInfoCompanion();

    public PreReleaseInfo(boolean isInvisible) {
        this.isInvisible = isInvisible;
        this.poisoningFeatures = EmptyList.INSTANCE;
    }

    @Override
    public final boolean equals(Object any) {
        if (this != any) {
            if (any instanceof PreReleaseInfo) {
                PreReleaseInfo label = (PreReleaseInfo) any;
                // Equal only when the flags match and the two lists are equal by List.equals.
                return this.isInvisible == label.isInvisible && this.poisoningFeatures.equals(label.poisoningFeatures);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 combination. For example, false hashes to 1237, and 1237
        // times 31 is 38347. Adding the empty list's hash of 1 gives 38348.
        int value = Boolean.hashCode(this.isInvisible) * 31;
        return value + this.poisoningFeatures.hashCode();
    }

    @Override
    public final String toString() {
        return "PreReleaseInfo(isInvisible=" + this.isInvisible + ", poisoningFeatures=" + this.poisoningFeatures + ")";
    }
}
