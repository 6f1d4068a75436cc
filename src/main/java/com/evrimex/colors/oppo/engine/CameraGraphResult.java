/*
 * Pairs a CameraConfig with a stream configuration map as a value object; equality and hash use
 * both fields, with the config's hash multiplied by 31, and neither field is null-checked.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;

public final class CameraGraphResult {
    public final CameraConfig config;
    public final Map streamConfigMap;

    public CameraGraphResult(CameraConfig cameraConfig, Map map) {
        this.config = cameraConfig;
        this.streamConfigMap = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraGraphResult)) {
            return false;
        }
        CameraGraphResult cameraGraphResult = (CameraGraphResult) obj;
        return this.config.equals(cameraGraphResult.config) && this.streamConfigMap.equals(cameraGraphResult.streamConfigMap);
    }

    @Override
    public final int hashCode() {
        return (this.config.hashCode() * 31) + this.streamConfigMap.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is CameraGraphCreationResult, not the class name, so log searches must
        // use that text.
        return "CameraGraphCreationResult(config=" + this.config + ", streamConfigMap=" + this.streamConfigMap + ")";
    }
}
