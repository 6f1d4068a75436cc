/*
 * Casts data to NamedStrings and returns an AndroidResourceFetcher only when its scheme equals
 * "android.resource"; any other scheme yields null.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class AndroidResourceFactory implements FrameProcessor.Factory {
    @Override
    public final FrameProcessor create(Object data, RequestOptions options, LoadContext context) {
        NamedStrings fetchRequest = (NamedStrings) data;
        return !Intrinsics.areEqual(fetchRequest.scheme, "android.resource") ? null : new AndroidResourceFetcher(fetchRequest, options, (byte) 3);
    }
}
