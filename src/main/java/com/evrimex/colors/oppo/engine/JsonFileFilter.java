/*
 * Accepts only file names ending in .json and ignores the directory argument.
 */
package com.evrimex.colors.oppo.engine;

import java.io.File;
import java.io.FilenameFilter;
import kotlin.text.StringsKt;

public final class JsonFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        // ignoreCase is false, so data.json passes but data.JSON is rejected.
        return StringsKt.endsWith(name, ".json", false);
    }
}
