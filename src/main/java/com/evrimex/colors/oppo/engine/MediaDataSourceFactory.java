/*
 * Factory that casts the data object to an Android MediaDataSource and wraps it, with the request
 * options, in a GuidedMediaSource; any other data type fails with ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

import android.media.MediaDataSource;

public final class MediaDataSourceFactory implements FrameProcessor.Factory {
    @Override
    public final FrameProcessor create(Object data, RequestOptions options, LoadContext context) {
        MediaDataSource source = (MediaDataSource) data;
        return new GuidedMediaSource(source, options, (byte) 3);
    }
}
