/*
 * Puts two tag-to-name entries into a map with boxed Integer keys. A tag already present is
 * overwritten, and two equal tags keep only the second name.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

/**
 * Fills two entries of a tag-name map (tag number to its name) in one step: MetadataTagNames puts
 * tags 1 and 2 through it and tag 3 on its own.
 */
public final class TagMapHelper {
    private TagMapHelper() {
    }

    public static void putPairs(int firstTag, HashMap map, String firstName, int secondTag, String secondName) {
        map.put(Integer.valueOf(firstTag), firstName);
        map.put(Integer.valueOf(secondTag), secondName);
    }
}
