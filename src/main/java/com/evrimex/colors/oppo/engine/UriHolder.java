/*
 * Immutable holder wrapping one `Uri` given at construction.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

public final class UriHolder {

    public final Uri uri;

    public UriHolder(Uri uri) {
        this.uri = uri;
    }

}
