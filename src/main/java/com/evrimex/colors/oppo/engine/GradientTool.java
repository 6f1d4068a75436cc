/*
 * Stateless singleton image tool for gradient generation, identified by the key
 * image_tools_gradient, with a display name, a short toString and a serializer obtained through
 * SERIALIZER.
 */
package com.evrimex.colors.oppo.engine;

@ProviderHint()
public final class GradientTool implements ImageTools.Tool {
    public static final GradientTool INSTANCE = new GradientTool();

    public static final SignalSource SERIALIZER = EngineUtils.lazy(ThreadSafetyMode.PUBLICATION, new GradientInit((byte) 0));

    @java.lang.Override
    public final java.lang.String getKey() {
        return "image_tools_gradient";
    }

    @java.lang.Override
    public final java.lang.String getName() {
        return "渐变生成";
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "Gradient";
    }

    /**
     * A fixed value keeps hashCode consistent with equals, which treats every GradientTool
     * instance as equal.
     */
    @java.lang.Override
    public final int hashCode() {
        return -1978963337;
    }

    /**
     * Each call reads SERIALIZER's current value and casts it to TypeSerializer without a check,
     * so that value must be a serializer for this type.
     */
    public final TypeSerializer<GradientTool> serializer() {
        return (TypeSerializer) SERIALIZER.getValue();
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof com.evrimex.colors.oppo.engine.GradientTool)) {
            return false;
        }
        return true;
    }
}
