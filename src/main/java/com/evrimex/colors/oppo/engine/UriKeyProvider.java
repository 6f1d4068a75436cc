package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import java.util.UUID;

/**
 * Supplier that builds a string key from a URI, with kind choosing whether the key is stable or
 * unique on each call.
 */
public final class UriKeyProvider implements Supplier2 {
    public final byte kind;
    public final Uri uri;

    public UriKeyProvider(Uri uri, byte kind) {
        this.kind = kind;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kind 0 returns the URI's own string, so equal URIs give equal keys; this call
                // needs a non-null uri.
                return uri.toString();
            case 1:
                // Appends an underscore and a new random UUID, so two calls on the same URI never
                // return the same key. A null uri concatenates as "null".
                return this.uri + "_" + UUID.randomUUID();
            default:
                return this.uri + "_" + UUID.randomUUID();
        }
    }
}
