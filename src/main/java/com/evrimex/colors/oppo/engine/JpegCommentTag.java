/*
 * Metadata directory description for JPEG comments, naming the directory and mapping its tag ids
 * to display names.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

public final class JpegCommentTag extends MetadataFormat {
    public static final HashMap NAMES;

    static {
        HashMap hashMap = new HashMap();
        NAMES = hashMap;
        // Tag id 0 is the only entry; tagNames returns this same static map, so any change a
        // caller makes is seen by every instance.
        hashMap.put(0, "JPEG Comment");
    }

    @Override
    public final String directoryName() {
        return "JpegComment";
    }

    @Override
    public final HashMap tagNames() {
        return NAMES;
    }
}
