/*
 * Stateless editor item for the light effect, used through the shared INSTANCE, with its
 * serializer created lazily on first request.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.Lazy;
import kotlinx.serialization.Serializable;

@Serializable
public final class LightFilterType implements EditorFeature.Item {
    public static final LightFilterType INSTANCE = new LightFilterType();

    /**
     * The constant hash agrees with equals, which treats every LightFilterType as equal to every
     * other.
     */
    public int hashCode() {
        return 1362239739;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LightFilterType)){
            return false;
        }
        return true;
    }

    public String toString() {
        return "Light";
    }

    public String getKey() {
        return "image_editor_light";
    }

    public String getName() {
        return "补光灯";
    }

    public final SignalSource<LightFilterType> serializer() {
        return (SignalSource) lazySerializer.getValue();
    }

    /**
     * Built by EngineUtils.lazy from an EntryProvider; serializer() casts the resulting value to
     * SignalSource.
     */
    public static final Lazy lazySerializer = EngineUtils.lazy(ThreadSafetyMode.PUBLICATION, new EntryProvider((byte) 7));
}
