/*
 * Describes one image stream: output size, pixel format, optional camera id, and mirror,
 * dynamic-range, use-case, hint and sensor-pixel-mode settings. The constructor null-checks only
 * size and stores the rest as given. toString turns format and camera id into readable names
 * through StreamFormatNames and CameraIdNames.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Size;

import java.util.List;

public abstract class ImageConfig {
    public static final ImageConfigCompanion Companion = new ImageConfigCompanion();
    public final Size size;
    public final int format;
    public final String cameraId;
    public final MirrorMode mirrorMode;
    public final DynamicRangeProfile dynamicRangeProfile;
    public final StreamUseCase streamUseCase;
    public final StreamUseHint streamUseHint;
    /**
     * The caller's list reference is kept, so later changes to that list show up in this config.
     */
    public final List sensorPixelModes;

    public ImageConfig(Size size, int format, String cameraId, MirrorMode mirrorMode, DynamicRangeProfile dynamicRangeProfile, StreamUseCase streamUseCase, StreamUseHint streamUseHint, List list) {
        size.getClass();
        this.size = size;
        this.format = format;
        this.cameraId = cameraId;
        this.mirrorMode = mirrorMode;
        this.dynamicRangeProfile = dynamicRangeProfile;
        this.streamUseCase = streamUseCase;
        this.streamUseHint = streamUseHint;
        this.sensorPixelModes = list;
    }

    /**
     * cameraId is the only field checked for null. A null id prints as "null" instead of being
     * passed to CameraIdNames.describe, and timestampBase always prints as null.
     */
    public final String toString() {
        return "Config(" +
                "size=" + this.size +
                ", format=" + StreamFormatNames.describe(this.format) +
                ", " + "camera=" + (this.cameraId == null ? "null" : (Object) CameraIdNames.describe(this.cameraId)) +
                ", mirrorMode=" + this.mirrorMode +
                ", timestampBase=" + null +
                ", dynamicRangeProfile=" + this.dynamicRangeProfile +
                ", " + "streamUseCase=" + this.streamUseCase +
                ", streamUseHint=" + this.streamUseHint +
                ", sensorPixelModes=" + this.sensorPixelModes +
                ')';
    }
}
