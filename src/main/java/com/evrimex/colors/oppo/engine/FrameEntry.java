/*
 * Holds a DrawableSurface, a raw extras map and a frame id in final fields set once by the
 * constructor.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;

public final class FrameEntry {
    public final DrawableSurface drawable;
    public final long frameId;
    public final Map extras;

    public FrameEntry(DrawableSurface drawable, Map extras, long frameId) {
        this.drawable = drawable;
        this.extras = extras;
        this.frameId = frameId;
    }
}
