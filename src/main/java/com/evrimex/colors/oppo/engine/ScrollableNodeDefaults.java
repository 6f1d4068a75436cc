/*
 * Holds three shared defaults for scrollable nodes: a ScrollableNodeFunction created with selector
 * 0, a default scroll motion duration scale and a unity density. All are static finals created
 * once when the class initializes, so every caller gets the same instances.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.gestures.AbstractScrollableNodeKt$DefaultScrollMotionDurationScale$1;
import androidx.compose.foundation.gestures.AbstractScrollableNodeKt$UnityDensity$1;

public abstract class ScrollableNodeDefaults {
    public final static ScrollableNodeFunction defaultProcessor
            = new ScrollableNodeFunction((byte) 0);

    public static final AbstractScrollableNodeKt$DefaultScrollMotionDurationScale$1
            defaultScrollMotionDurationScale;

    public static final AbstractScrollableNodeKt$UnityDensity$1
            unityDensity;

    static {
        defaultScrollMotionDurationScale = new AbstractScrollableNodeKt$DefaultScrollMotionDurationScale$1();
        unityDensity = new AbstractScrollableNodeKt$UnityDensity$1();
    }
}
