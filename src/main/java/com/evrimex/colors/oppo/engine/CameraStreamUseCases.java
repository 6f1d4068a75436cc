/*
 * Maps camera stream use-case ordinals to the sets of use cases allowed to carry them, and builds
 * session config that tags a stream with an ordinal. The static block fills two tables only on API
 * 33 and later, and leaves them empty on older versions. isSupported reads those tables,
 * createConfig writes the ordinal under the metadata key only when it changes, and
 * isLegacyVideoUseCase combines a forcing flag with the hardware level.
 */
package com.evrimex.colors.oppo.engine;

import android.os.Build;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public abstract class CameraStreamUseCases {
    /**
     * Key under which the stream use-case ordinal is stored as a long; createConfig both compares
     * against it and writes it.
     */
    public static final MetadataKey STREAM_USE_CASE_KEY;
    public static final ChannelMap SUPPORTED_COMBINATIONS;
    public static final ChannelMap SUPPORTED_COMBINATIONS_ALT;

    static {
        Class<Long> valueType = long.class;
        valueType.getClass();
        STREAM_USE_CASE_KEY = new MetadataKey("camera2.streamSpec.streamUseCase", valueType, null);
        ChannelMap builder = new ChannelMap();
        UseCase useCasePreview = UseCase.PREVIEW;
        UseCase useCaseImageCapture = UseCase.IMAGE_CAPTURE;
        UseCase useCaseVideoCapture = UseCase.VIDEO_CAPTURE;
        // Below API 33 nothing is put, so the built table is empty and containsKey fails for every
        // ordinal.
        if (Build.VERSION.SDK_INT >= 33) {
            UseCase useCaseMeteringRepeating = UseCase.METERING_REPEATING;
            UseCase useCaseImageAnalysis = UseCase.IMAGE_ANALYSIS;
            // Ordinals 4 and 1 accept the same three use cases, 2 accepts only image capture, and
            // 3 accepts only video capture.
            builder.put(4L, ArrayUtils.setOf((Object[]) new UseCase[]{useCasePreview, useCaseMeteringRepeating, useCaseImageAnalysis}));
            builder.put(1L, ArrayUtils.setOf((Object[]) new UseCase[]{useCasePreview, useCaseMeteringRepeating, useCaseImageAnalysis}));
            builder.put(2L, SetsKt.setOf(useCaseImageCapture));
            builder.put(3L, SetsKt.setOf(useCaseVideoCapture));
        }
        ChannelMap list = builder.build();
        SUPPORTED_COMBINATIONS = list;
        ChannelMap builder2 = new ChannelMap();
        if (Build.VERSION.SDK_INT >= 33) {
            // Table used only for stream sharing, where the whole attached set must match an entry
            // rather than a single use case.
            builder2.put(4L, ArrayUtils.setOf((Object[]) new UseCase[]{useCasePreview, useCaseImageCapture, useCaseVideoCapture}));
            builder2.put(3L, ArrayUtils.setOf((Object[]) new UseCase[]{useCasePreview, useCaseVideoCapture}));
        }
        ChannelMap list2 = builder2.build();
        SUPPORTED_COMBINATIONS_ALT = list2;
    }

    public static ConfigResult createConfig(SettingsReader useCaseQuirks, Long streamUseCaseOrdinal) {
        MetadataKey key = STREAM_USE_CASE_KEY;
        // Returns null when the key already holds the same ordinal, so a config is produced only
        // when the value would change; areEqual also treats two nulls as equal.
        if (useCaseQuirks.hasKey(key) && Intrinsics.areEqual(useCaseQuirks.get(key), streamUseCaseOrdinal)) {
            return null;
        }
        SessionBuilder mutableConfigBuilder = SessionBuilder.create(useCaseQuirks);
        mutableConfigBuilder.set(key, streamUseCaseOrdinal);
        ConfigResult build = new ConfigResult(mutableConfigBuilder);
        return build;
    }

    public static boolean isLegacyVideoUseCase(SettingsReader useCaseQuirks, UseCase useCase) {
        // A missing forcing flag counts as false.
        Object forceLegacy = useCaseQuirks.getOrDefault(SharedStateOwner.FORCE_LEGACY, Boolean.FALSE);
        forceLegacy.getClass();
        if (!(Boolean) forceLegacy) {
            MetadataKey hardwareLevelKey = CameraKeys.HARDWARE_LEVEL;
            if (useCaseQuirks.hasKey(hardwareLevelKey)) {
                Object okVal = useCaseQuirks.get(hardwareLevelKey);
                okVal.getClass();
                int hardwareLevel = ((Number) okVal).intValue();
                int ordinal = useCase.ordinal();
                // True only when forcing is off, the hardware level key is present with value 2,
                // and the use case has ordinal 0; every other path returns false.
                if (ordinal == 0 && hardwareLevel == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isSupported(UseCase useCase, long streamUseCaseOrdinal, List<UseCase> attachedUseCases) {
        if (Build.VERSION.SDK_INT < 33) {
            return false;
        }
        if (useCase == UseCase.STREAM_SHARING) {
            ChannelMap map = SUPPORTED_COMBINATIONS_ALT;
            // Requires equal sizes and every attached use case in the set; for ordinal 3,
            // [PREVIEW, VIDEO_CAPTURE] passes while [PREVIEW] fails on size.
            return map.containsKey(Long.valueOf(streamUseCaseOrdinal)) && attachedUseCases.size() == ((Set) map.get(Long.valueOf(streamUseCaseOrdinal))).size() && ((Set) map.get(Long.valueOf(streamUseCaseOrdinal))).containsAll(attachedUseCases);
        }
        ChannelMap map2 = SUPPORTED_COMBINATIONS;
        // Any other use case needs only to be a member of the set for that ordinal.
        return map2.containsKey(Long.valueOf(streamUseCaseOrdinal)) && ((Set) map2.get(Long.valueOf(streamUseCaseOrdinal))).contains(useCase);
    }
}
