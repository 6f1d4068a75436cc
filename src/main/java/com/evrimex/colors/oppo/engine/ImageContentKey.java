/*
 * Value key for image content that combines a Uri, a packed image size and a ContentSource, with
 * equality, hashing and text all defined over these three fields.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;
import java.util.Objects;

public final class ImageContentKey implements StateMarker3 {
    public final Uri uri;
    public final long imageSize;
    public final ContentSource source;

    public ImageContentKey(Uri uri, long imageSize, ContentSource source) {
        this.uri = uri;
        this.imageSize = imageSize;
        this.source = source;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ImageContentKey) {
                ImageContentKey other = (ImageContentKey) o;
                // Size equality goes through PackedSize.areEqual rather than ==. A null uri or
                // source throws NullPointerException here.
                if (uri.equals(other.uri) && PackedSize.areEqual(imageSize, other.imageSize) && source.equals(other.source)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the usual 31-multiplier chain: (uri hash * 31 + size hash) * 31 + source hash.
        int result = (Objects.hashCode(imageSize) + uri.hashCode() * 31) * 31;
        return this.source.hashCode() + result;
    }

    @Override
    public final String toString() {
        String size = PackedSize.describe(imageSize);
        return "Content(uri=" + uri + ", imageSize=" + size + ", source=" + source + ")";
    }
}
