/*
 * Metadata format named PSD Header whose tag-name table is filled once in a static block and
 * shared by all instances; getTagNames hands out that same mutable map.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

public final class PsdHeaderInfo extends MetadataFormat {
    public static final HashMap labels = new HashMap();

    static {
        DeviceInfoCollector.putPair(1, labels, "Channel Count", 2, "Image Height");
        DeviceInfoCollector.putPair(3, labels, "Image Width", 4, "Bits Per Channel");
        labels.put(5, "Color Mode");
    }

    @Override
    public final String getName() {
        return "PSD Header";
    }

    @Override
    public final HashMap getTagNames() {
        return labels;
    }
}
