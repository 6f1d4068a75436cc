/*
 * Describes one camera output surface as a type, size and stream use case, and derives its image
 * format code from a fixed type-to-code table. A static reverse table mapping each code back to
 * its type is built once in the static initializer from that table. Equality and hashing cover
 * type, size and use case only, since the format code follows from the type.
 */
package com.evrimex.colors.oppo.engine;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public final class SurfaceConfig {
    public static final SurfaceConfigCompanion Companion = new SurfaceConfigCompanion();
    public static final ConfigSize[] configSizes = {ConfigSize.S720P_16_9, ConfigSize.S1080P_4_3, ConfigSize.S1080P_16_9, ConfigSize.S1440P_16_9, ConfigSize.UHD, ConfigSize.X_VGA};
    public static final StreamUseCase defaultStreamUseCase = StreamUseCase.DEFAULT;
    public static final Map formatCodes = MapCopier.mapOf(new Pair[]{new Pair(ConfigType.YUV, 35), new Pair(ConfigType.JPEG, 256), new Pair(ConfigType.JPEG_R, 4101), new Pair(ConfigType.RAW, 32), new Pair(ConfigType.PRIV, 34)});
    public static final LinkedHashMap typeByFormatCode;
    public final ConfigSize configSize;
    public final ConfigType configType;
    public final int formatCode;
    public final StreamUseCase streamUseCase;

    static {
        Iterable<Map.Entry> entries = formatCodes.entrySet();
        // Capacity is computed from the entry count, using 10 if the size is unknown, and raised
        // to at least 16.
        int mapCapacity = CapacityCalculator.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        // Inverts formatCodes; with a repeated code, the later type in iteration order would
        // replace the earlier one.
        for (Map.Entry entry : entries) {
            linkedHashMap.put(Integer.valueOf(((Number) entry.getValue()).intValue()), (ConfigType) entry.getKey());
        }
        typeByFormatCode = linkedHashMap;
    }

    public SurfaceConfig(ConfigType configType, ConfigSize configSize, StreamUseCase streamUseCase) {
        // getClass() calls reject a null size or use case with NullPointerException; configType is
        // not checked here.
        configSize.getClass();
        streamUseCase.getClass();
        this.configType = configType;
        this.configSize = configSize;
        this.streamUseCase = streamUseCase;
        // A type absent from formatCodes gets format code 0.
        Integer num = (Integer) formatCodes.get(configType);
        this.formatCode = num != null ? num.intValue() : 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SurfaceConfig) && this.configType == ((SurfaceConfig) obj).configType && this.configSize == ((SurfaceConfig) obj).configSize && this.streamUseCase == ((SurfaceConfig) obj).streamUseCase;
        }
        return true;
    }

    /**
     * Combines type, size and use case with multiplier 31, matching the fields that equals
     * compares.
     */
    public final int hashCode() {
        return this.streamUseCase.hashCode() + ((this.configSize.hashCode() + (this.configType.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "SurfaceConfig(configType=" + this.configType + ", configSize=" + this.configSize + ", streamUseCase=" + this.streamUseCase + ")";
    }
}
