/*
 * Accepts file names ending in lowercase ".json" and ignores the directory argument, so ".JSON" is
 * rejected.
 */
package renrevik.ui.image.colors.core.preset.repository;

import java.io.File;
import java.io.FilenameFilter;

public final class PresetFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String s) {
        return s.endsWith(".json");
    }
}
