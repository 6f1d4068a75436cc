/*
 * A singleton editor tool entry with a fixed key, display name and toString. Its serializer is
 * built lazily on first request and then reused. Every CameraEditorPreset equals every other one,
 * which matches the constant hash code.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;
import kotlinx.serialization.Serializable;

@Serializable
public final class CameraEditorPreset implements EditorEntry.Tool {
    public static final CameraEditorPreset INSTANCE = new CameraEditorPreset();
    /**
     * Built once in the static block. It is only read through serializer().
     */
    public static final Lazy $cachedSerializer$delegate;

    static {
        EndpointScreens endpointScreens = new EndpointScreens((byte) 4);
        $cachedSerializer$delegate = EngineUtils.lazy(ThreadSafetyMode.PUBLICATION, endpointScreens);
    }

    @Override
    public final String getKey() {
        return "image_editor_camera";
    }

    @Override
    public final String getName() {
        return "专业相机";
    }

    @Override
    public final int hashCode() {
        // The hash is a constant, which stays consistent with equals because all instances compare
        // equal.
        return -985115680;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CameraEditorPreset;
    }

    @Override
    public final String toString() {
        return "Camera";
    }

    public final SignalSource<CameraEditorPreset> serializer() {
        // The first call builds the serializer through the lazy delegate. Later calls return the
        // same cached value.
        return (SignalSource) $cachedSerializer$delegate.getValue();
    }
}
