/*
 * Value wrapper around one Uri, with equality, hashing and the Edit(uri=...) text all taken from
 * that Uri.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

public final class UriEdit implements InternalMarker {
    public final Uri uri;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two edits are equal exactly when their uris are equal.
            return (obj instanceof UriEdit) && this.uri.equals(((UriEdit) obj).uri);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "Edit(uri=" + this.uri + ")";
    }

    public UriEdit(Uri uri) {
        this.uri = uri;
    }
}
