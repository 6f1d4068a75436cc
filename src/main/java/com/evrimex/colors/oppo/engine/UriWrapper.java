/*
 * Wraps a Uri as a key whose equality and hash come from the Uri alone.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

public final class UriWrapper implements UriKeyed {
    public final Uri uri;

    public UriWrapper(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UriWrapper) {
            UriWrapper uriWrapper = (UriWrapper) obj;
            // A null uri makes equals and hashCode throw NullPointerException, so a non-null Uri
            // is required.
            if (this.uri.equals(uriWrapper.uri)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is a fixed name followed by the Uri.
        return "PDFToImages(uri=" + this.uri + ")";
    }
}
