/*
 * Holds one image Uri as an AttenuationMarker2 value, with equality and hashing based only on that
 * Uri and text in the form Passed(imageUri=...).
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

public final class PassedImageUri implements AttenuationMarker2 {
    public final Uri imageUri;

    public PassedImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null imageUri makes this throw NullPointerException.
        if (obj instanceof PassedImageUri && imageUri.equals(((PassedImageUri) obj).imageUri)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return imageUri.hashCode();
    }

    public final String toString() {
        return Strings.concat("Passed(imageUri=", imageUri, ")");
    }
}
