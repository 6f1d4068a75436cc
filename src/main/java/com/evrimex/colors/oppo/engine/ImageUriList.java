/*
 * Wraps a list of URIs as a value key. Equality and hash code delegate to the list, so two
 * instances holding equal lists with the same elements in the same order match.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class ImageUriList implements UriKeyed {
    public final List uris;

    public ImageUriList(List list) {
        this.uris = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ImageUriList) {
            return this.uris.equals(((ImageUriList) other).uris);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.uris.hashCode();
    }

    @Override
    public final String toString() {
        return EngineHelpers.concatList("ImagesToPDF(uris=", ")", this.uris);
    }
}
