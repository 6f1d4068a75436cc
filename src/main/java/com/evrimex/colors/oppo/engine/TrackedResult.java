/*
 * Wraps one value of any type so it can be compared, hashed and printed as a unit. equals goes
 * through Intrinsics.areEqual, a null-aware call to the result's own equals, and hashCode uses the
 * result's own hashCode, so two wrappers match exactly when their results do.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash depend only on result. A null result is allowed.
 */
public final class TrackedResult {
    public final Object result;
    public static final EmptyMarker23 Companion = new EmptyMarker23();

    public TrackedResult(Object result) {
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        // Anything else, null included, falls through to false.
        if (other instanceof TrackedResult) {
            Object otherResult = ((TrackedResult) other).result;
            if (Intrinsics.areEqual(this.result, otherResult)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("TrackedResult(result=");
        // StringBuilder.append(Object) uses String.valueOf, so a null result prints as null.
        builder.append(this.result);
        builder.append(')');
        return builder.toString();
    }


    @Override
    public final int hashCode() {
        Object value = this.result;

        int hash;
        // A null result hashes to 0, which keeps this consistent with areEqual treating two nulls
        // as equal.
        if (value == null) {
            hash = 0;
        } else {
            hash = value.hashCode();
        }

        return hash;
    }
}
