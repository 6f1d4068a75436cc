/*
 * Static helper that discards a render node's recorded display list.
 */
package com.evrimex.colors.oppo.engine;

import android.view.RenderNode;

public abstract class RenderNodes {
    public static void discard(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
