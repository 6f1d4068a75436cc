/*
 * Immutable value that holds a list of colors as a GradientSource. Equality, hash code and string
 * form all come from that list, so gradients with equal lists are interchangeable as map keys.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ColorGradient implements GradientSource {
    public final List colors;

    public ColorGradient(List colors) {
        // Rejects a null list at construction, because getClass on null throws
        // NullPointerException.
        colors.getClass();
        this.colors = colors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorGradient)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colors, ((ColorGradient) obj).colors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.colors.hashCode();
    }

    @Override
    public final String toString() {
        return EngineHelpers.build("Gradient(colors=", ")", this.colors);
    }
}
