/*
 * A metadata directory named "QuickTime Music". Its tag-name map is one static HashMap, created at
 * class load and handed to VideoMetadataDirectory.addTagNames.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

public final class QuickTimeMusicFormat extends MetadataDirectory {

    public static final HashMap descriptions;

    @Override
    public String getName() {
        return "QuickTime Music";
    }

    @Override
    public HashMap getTagNameMap() {
        return descriptions;
    }

    static {
        descriptions = new HashMap();

        VideoMetadataDirectory.addTagNames(descriptions);
    }
}
