/*
 * Contract for a host bound to a MediaItem that accepts a FrameSource, binds one from a cache key,
 * shader params and a long, and can be invalidated; Listener creates hosts through attach.
 */
package com.evrimex.colors.oppo.engine;

public interface LayoutHost {

    public interface Listener {
        default void onStart() {
        }

        default void onStop() {
        }

        default void onAttach(ViewerHost host) {
        }

        LayoutHost attach(MediaItem item);
    }

    MediaItem getItem();

    default CodecBase cellValue() {
        return null;
    }

    default boolean hasBuffer() {
        return true;
    }

    void setFrameSource(FrameSource frameSource);

    FrameSource bind(CacheKey3 cacheKey3, ShaderParams params, long j);

    void invalidate();

    void setItem(MediaItem mediaItem);

    public interface Visitor {
        void visit(CellPosition cellPosition, CodecBase codecBase);
    }
}
