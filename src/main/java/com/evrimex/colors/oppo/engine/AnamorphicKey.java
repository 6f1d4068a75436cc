/*
 * Holds six Compose Shape values as an immutable value object whose equality and hash code are
 * derived from all six, so two keys built from equal shapes compare equal and hash alike.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Shape;

public final class AnamorphicKey {
    public final Shape lensPath;
    public final Shape arrayPath;
    public final Shape binderPath;
    public final Shape blockPath;
    public final Shape bufferPath;
    public final Shape cellPath;

    /**
     * Arguments are stored by position: the first goes to lensPath, the second to arrayPath, and
     * so on until finalKey goes into cellPath. All six share the Shape type, so the compiler
     * cannot catch swapped arguments.
     */
    public AnamorphicKey(
            final Shape gaussianKey,
            final Shape bloomLowKey,
            final Shape bloomMidKey,
            final Shape bloomHighKey,
            final Shape bloomUltraKey,
            final Shape finalKey
    ) {
        this.lensPath = gaussianKey;
        this.arrayPath = bloomLowKey;
        this.binderPath = bloomMidKey;
        this.blockPath = bloomHighKey;
        this.bufferPath = bloomUltraKey;
        this.cellPath = finalKey;
    }

    @Override
    public final boolean equals(final Object obj) {
        // Compares the six fields in declaration order and stops at the first mismatch;
        // Intrinsics.areEqual treats two null fields as equal.
        if (this == obj) {
            return true;
        } else if ((obj == null) || !(obj instanceof AnamorphicKey)) {
            return false;
        } else {
            final AnamorphicKey lhs = (AnamorphicKey) obj;
            if (!Intrinsics.areEqual(this.lensPath, lhs.lensPath)) {
                return false;
            } else if (!Intrinsics.areEqual(this.arrayPath, lhs.arrayPath)) {
                return false;
            } else if (!Intrinsics.areEqual(this.binderPath, lhs.binderPath)) {
                return false;
            } else if (!Intrinsics.areEqual(this.blockPath, lhs.blockPath)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bufferPath, lhs.bufferPath)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.cellPath, lhs.cellPath);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals uses, with a multiplier of 31 and wrapping int
        // overflow, so equal keys hash equally; for example, field hashes 1,0,0,0,0,0 give 31^5 =
        // 28629151.
        return (31 * (31 * (31 * (31 * (31 * this.lensPath.hashCode() + this.arrayPath.hashCode()) + this.binderPath.hashCode()) + this.blockPath.hashCode()) + this.bufferPath.hashCode()) + this.cellPath.hashCode());
    }
}
