/*
 * Metadata format named PrintIM, with a tag table that maps tag 0 to its version label.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

public final class PrintImMetadata extends MetadataFormat {
    /**
     * Built once in the static block; getTags returns this same map, so any change through it
     * affects every caller.
     */
    public static final HashMap TAGS;

    static {
        HashMap hashMap = new HashMap();
        Integer value = Integer.valueOf(0);
        String str1 = "PrintIM Version";
        hashMap.put(value, str1);
        TAGS = hashMap;
    }

    public final String getName() {
        return "PrintIM";
    }

    public final HashMap getTags() {
        return PrintImMetadata.TAGS;
    }
}
