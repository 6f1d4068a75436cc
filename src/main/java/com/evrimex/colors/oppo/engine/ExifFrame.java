/*
 * Singleton frame kind keyed "image_frame_exif" with an empty name, whose serializer is built
 * lazily on first request and then shared.
 */
package com.evrimex.colors.oppo.engine;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.LazyThreadSafetyMode;

@ProviderHint
public final class ExifFrame implements FrameKinds.Keyed {
    public static final ExifFrame INSTANCE = new ExifFrame();
    /**
     * PUBLICATION mode lets concurrent first calls each run the initializer, but every caller then
     * sees the single value that was stored first.
     */
    public static final LazyValue LAZY_SERIALIZER = EngineUtils.createLazy(
            LazyThreadSafetyMode.PUBLICATION,
            new SerializerInitializer((byte) 13)
    );

    @NonNull
    @Override
    public String getKey() {
        return "image_frame_exif";
    }

    @NonNull
    @Override
    public String getName() {
        return "";
    }

    @NonNull
    public String toString() {
        return "ExifFrame";
    }

    @Override
    public int hashCode() {
        return 612157206;
    }

    @NonNull
    public SignalSource<ExifFrame> serializer() {
        return (SignalSource<ExifFrame>) LAZY_SERIALIZER.getValue();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // Every ExifFrame counts as equal, which stays consistent with the constant hashCode.
        if (!(other instanceof ExifFrame)) return false;
        else return true;
    }
}
