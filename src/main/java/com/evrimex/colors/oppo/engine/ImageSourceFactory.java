package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

public final class ImageSourceFactory implements AnimationParser.Factory {
    // Handles only file requests whose first path segment is android_asset
    @Override
    public final AnimationParser create(Object data, ConfigLoader iInflaterPool, ConfigHandler iSourceFactory) {
        ImageRequest imageRequest = (ImageRequest) data;
        Bitmap.Config[] configs = ConfigTable.BITMAP_CONFIGS;
        // The scheme and the first path segment must both match exactly. Any mismatch returns
        // null.
        if (!Equality.areEqual(imageRequest.scheme, "file") || !Equality.areEqual(ListUtils.firstOrNull(StateFactory2.pathSegments(imageRequest)), "android_asset")) {
            return null;
        }
        return new AssetSourceParser(imageRequest, iInflaterPool, (byte) 0);
    }
}
