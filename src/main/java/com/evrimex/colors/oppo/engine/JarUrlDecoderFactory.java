/*
 * Builds a JarUrlDecoder only for models whose scheme equals "jar:file" and returns null
 * otherwise; a model that is not a NamedStrings fails the cast.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class JarUrlDecoderFactory implements FrameProcessor.Factory {
    @Override
    public final FrameProcessor create(Object model, FetchOptions options, LoadContext loadData) {
        NamedStrings details = (NamedStrings) model;

        if (!Intrinsics.areEqual(details.scheme, "jar:file")) {
            return null;
        }

        return new JarUrlDecoder(details, options, (byte) 2);
    }
}
