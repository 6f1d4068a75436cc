/*
 * Value object for a denied permission that records whether a rationale should be shown. Equality
 * and hash code depend only on that flag, so any two instances holding the same flag are equal.
 */
package com.evrimex.colors.oppo.engine;

public final class PermissionDenied implements DeclarationMarker {
    public final boolean shouldShowRationale;

    public PermissionDenied(boolean shouldShowRationale) {
        this.shouldShowRationale = shouldShowRationale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PermissionDenied) {
            PermissionDenied permissionDenied = (PermissionDenied) obj;
            if (this.shouldShowRationale == permissionDenied.shouldShowRationale) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so only two hash values can
        // occur.
        return Boolean.hashCode(this.shouldShowRationale);
    }

    @Override
    public final String toString() {
        // The text comes from FieldFormatter, given the prefix, the suffix and the flag.
        return FieldFormatter.format("Denied(shouldShowRationale=", ")", this.shouldShowRationale);
    }
}
