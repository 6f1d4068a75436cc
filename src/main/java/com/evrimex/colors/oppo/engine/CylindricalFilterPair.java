/*
 * Duration-and-count provider whose filter and frame calls pass their arguments unchanged to a
 * ShaderRenderer. That renderer is built over a KeyframeTrack made from the same duration, count
 * and raw filter.
 */
package com.evrimex.colors.oppo.engine;

public final class CylindricalFilterPair implements DurationProvider {
    public final int durationMillis;
    public final int count;
    public final ShaderRenderer shader;

    public CylindricalFilterPair(int durationMillis, int count, FloatTransform rawFilter) {
        this.durationMillis = durationMillis;
        this.count = count;
        // The track reads the fields after they are assigned, so getDurationMillis and getCount
        // report exactly the values it was built with.
        KeyframeTrack keyframeTrack = new KeyframeTrack(this.durationMillis, this.count, rawFilter);
        this.shader = new ShaderRenderer(keyframeTrack);
    }

    @Override
    public final int getDurationMillis() {
        return this.durationMillis;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    @Override
    public final CylindricalValue filter(long pos, CylindricalValue center, CylindricalValue left, CylindricalValue right) {
        return this.shader.filter(pos, center, left, right);
    }

    @Override
    public final CylindricalValue frame(long pos, CylindricalValue center, CylindricalValue left, CylindricalValue right) {
        return this.shader.frame(pos, center, left, right);
    }
}
