/*
 * Declares how an array of renderers is built from a Handler and four listeners, with an optional
 * per-renderer hook that does nothing by default.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Handler;

public interface RendererFactory {
    Renderer[] createRenderers(Handler handler, androidx.media3.exoplayer.anamorphic listener1, androidx.media3.exoplayer.anamorphic listener2, androidx.media3.exoplayer.anamorphic listener3, androidx.media3.exoplayer.anamorphic listener4);

    default void onRendererAdded(Renderer renderer) {
    }
}
