/*
 * Holds a Uri in a final field; the constructor's getClass() call rejects null with
 * NullPointerException. equals and hashCode depend only on the uri, and toString hands
 * "Done(uri=", the uri and ")" to StringHelpers.wrap.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class UriDoneResult implements AssetSource2 {
    public final Uri uri;

    public UriDoneResult(Uri uri) {
        uri.getClass();
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriDoneResult)) {
            return false;
        }
        UriDoneResult uriDoneResult = (UriDoneResult) obj;
        return Intrinsics.areEqual(this.uri, uriDoneResult.uri);
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.wrap("Done(uri=", this.uri, ")");
    }
}
