/*
 * Decoder factory that returns an SvgImageDecoder for fetch results it recognises as SVG and null
 * for everything else. A result counts as SVG when its mime type is exactly image/svg+xml.
 * Otherwise its source must match the leading signature at offset 0, and the indexOf search with
 * 1024 must also find the second signature.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class SvgDecoderFactory implements ContentDecoder.Factory {
    public final UnaryFunction loader;

    public SvgDecoderFactory() {
        Sentinel sentinel = ServiceHolder2.Companion;
        this.loader = SvgImageDecoder.DEFAULT_LOADER;
    }

    @Override // com.evrimex.colors.oppo.engine.ContentDecoder.Factory
    public final ContentDecoder create(j27 fetchResult, RequestOptions requestOptions, LoadContext loadContext) {
        String mimeType = fetchResult.mimeType;
        DocumentSession documentSession = fetchResult.source;
        // Without an SVG mime type, sniff the leading bytes for SVG content.
        if (!Intrinsics.areEqual(mimeType, "image/svg+xml")) {
            ByteInput offset = documentSession.source();
            // Both byte checks must pass: a matching start with no later signature match still
            // returns null.
            if (!offset.matchesAt(0L, SvgSignatures.LEADING_PATTERN) || offset.indexOf(1024L, SvgSignatures.SEARCH_PATTERN) == -1L) {
                return null;
            }
        }
        // The decoder reads from the same document session whose bytes were checked above.
        return new SvgImageDecoder(documentSession, requestOptions, this.loader);
    }
}
