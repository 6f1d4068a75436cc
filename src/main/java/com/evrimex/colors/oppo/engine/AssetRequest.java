/*
 * Pairs a NamedStrings value with an open asset file descriptor in one immutable object, passed
 * along as a FlowCollector2.
 */
package com.evrimex.colors.oppo.engine;

import android.content.res.AssetFileDescriptor;

public final class AssetRequest extends FlowCollector2 {
    public final AssetFileDescriptor descriptor;
    public final NamedStrings strings;

    public AssetRequest(NamedStrings namedStrings, AssetFileDescriptor assetFileDescriptor) {
        this.strings = namedStrings;
        this.descriptor = assetFileDescriptor;
    }
}
