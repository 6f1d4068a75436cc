/*
 * Clears a named system property and, when ScopeFlags reports the scope enabled and
 * PropertyAccessorFactory reports availability, deletes a matching file under external storage.
 * The file's relative path is built by EngineHelpers.joinPath from the separator, the name and
 * ".SystemConfig".
 */
package com.evrimex.colors.oppo.engine;

import android.os.Environment;

import java.io.File;

/** Clears stored system configuration entries. */
public abstract class ConfigFileUtil {
    public static EffectSettings settings;

    public static final FixedList asFixedList(Object[] values) {
        // Dereferences the array so that a null argument throws NullPointerException before the
        // list is built.
        values.getClass();
        return new FixedList(values);
    }
    public static String deleteConfig(String name) {
        String result;
        String relativePath;
        String absolutePath;
        File file;
        try {
            System.clearProperty(name);
        } catch (Throwable ignored) {
        }
        // The result is "" when the scope is off or the file existed, and null when the scope is
        // on but the file was absent, the accessor was unavailable, or an exception occurred.
        result = "";
        if (ScopeFlags.isEnabled("")) {
            relativePath = EngineHelpers.joinPath(File.separator,
                    name, new StringBuilder(".SystemConfig"));
            try {
                if (PropertyAccessorFactory.isAvailable()) {
                    absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                    file = new File(absolutePath, relativePath);
                    if (file.exists()) {
                        file.delete();
                        return result;
                    }
                }
            } catch (Exception e) {
            }
            // Nothing was deleted.
            result = null;
        }
        return result;
    }
}
