package com.evrimex.colors.oppo.engine;

public final class SoftClipMatrix implements ScrollSpec {
    @Override
    public final float calculateDistance(float offset, float size, float container) {
        // abs equals |size| up to float rounding, and pivot is 30% of container.
        float abs = Math.abs(size + offset - offset);
        float pivot = 0.3f * container - 0.0f * abs;
        return offset - (abs <= container && container - pivot < abs ? container - abs : pivot);
    }
}
