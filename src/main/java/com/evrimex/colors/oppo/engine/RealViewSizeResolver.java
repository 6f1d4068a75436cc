/*
 * A Coil ViewSizeResolver for one View, with subtractPadding fixed at true. Equality and the hash
 * depend only on the view, and the constant flag appears in toString and as a fixed hash term.
 */
package com.evrimex.colors.oppo.engine;

import coil3.size.ViewSizeResolver;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class RealViewSizeResolver implements ViewSizeResolver {
    public final View view;

    public RealViewSizeResolver(View view) {
        this.view = view;
    }

    public final View getView() {
        return this.view;
    }

    @Override
    public final String toString() {
        return "RealViewSizeResolver(view=" + this.view + ", subtractPadding=true)";
    }

    @Override
    public final int hashCode() {
        // Equals view.hashCode() × 31 + 1231, since Boolean.hashCode(true) is 1231.
        return Boolean.hashCode(true) + (this.view.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; otherwise the other object must be a
        // RealViewSizeResolver whose view is equal to this one's.
        if (this != other) {
            if (other instanceof RealViewSizeResolver) {
                RealViewSizeResolver that = (RealViewSizeResolver) other;
                if (Intrinsics.areEqual(this.view, that.view)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
