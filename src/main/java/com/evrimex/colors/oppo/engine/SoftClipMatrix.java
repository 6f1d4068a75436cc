/*
 * Returns offset minus a target: container minus size when size is above 70% of container and at
 * most container, otherwise 30% of container; e.g. offset 10, size 50 and container 200 give -50.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

public final class SoftClipMatrix implements BringIntoViewSpec {
    @Override
    public final float calculateScrollDistance(float offset, float size, float container) {
        float abs = Math.abs(size + offset - offset);
        float pivot = 0.3f * container - 0.0f * abs;
        return offset - (abs <= container && container - pivot < abs ? container - abs : pivot);
    }
}
