/*
 * PaintSource wrapping an Android Uri. It equals another UriSource exactly when their Uris are
 * equal, and its hash and text follow the Uri.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class UriSource implements PaintSource {
    public final Uri uri;

    public UriSource(Uri uri) {
        // Null is rejected here, so hashCode never sees a null uri.
        uri.getClass();
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof UriSource) && Intrinsics.areEqual(uri, ((UriSource) other).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return Strings.concat("Image(uri=", uri, ")");
    }
}
