/*
 * Registers display names for three video metadata tags, creation time, modification time and
 * duration, in a caller-supplied map.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

public abstract class VideoMetadataDirectory extends MetadataDirectory {
    public static void addTagNames(HashMap hashMap) {
        DirectoryTags.putPairs(20481, hashMap, "Creation Time", 20482, "Modification Time");
        hashMap.put(20483, "Duration");
    }
}
