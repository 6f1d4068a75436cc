/*
 * Wraps an optional Uri as an ImageSource value whose equality, hash and text form all come from
 * that Uri alone. A shared Cache is built once, when the class is first initialized.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class ImageData implements ImageSource {
    public static final ReservedPlaceholder Companion = new ReservedPlaceholder();
    public static final Cache cache;
    public final Uri uri;

    static {
        WindowExtensionsFactory windowExtensionsFactory = new WindowExtensionsFactory((byte) 0);
        cache = new Cache(windowExtensionsFactory);
    }

    public ImageData(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ImageData && Intrinsics.areEqual(this.uri, ((ImageData) obj).uri);
    }

    @Override
    public final int hashCode() {
        int i;
        Uri uri = this.uri;
        // A null uri hashes to 0, which matches equals: Intrinsics.areEqual treats two null uris
        // as equal.
        if (uri == null) {
            i = 0;
        } else {
            i = uri.hashCode();
        }
        return i;
    }

    @Override
    public final String toString() {
        return FormatHelper.concat("Image(imageData=", this.uri, ")");
    }
}
