/*
 * A tag directory named "MP4 Text" whose tag-name map is one shared static HashMap, filled once at
 * class load by MediaTagDirectory.addMediaTags.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

public final class Mp4TextFormat extends MediaTagDirectory {

    public static final HashMap FORMATS = new HashMap<>();

    static {
        MediaTagDirectory.addMediaTags(FORMATS);
    }

    @Override
    public final String getName() {
        return "MP4 Text";
    }

    @Override
    public final HashMap getTagNameMap() {
        return FORMATS;
    }
}
