/*
 * Groups mutable display fields with a static helper that offsets a value only when a selected
 * name matches a target.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Set;

public final class DisplaySettings {
    public float scale;
    public int columns;
    public int padding;
    public int margin;
    public int width;
    public int height;
    public int gravity;
    public int alpha;
    public String text;
    public String hint;
    public int color;
    public boolean enabled;
    public boolean visible;
    public String label;
    public String summary;
    public Set tags;
    public boolean checked;

    /**
     * Example: match("a", 3, 2, "a") gives 5 and match("a", 3, 2, "b") gives -1. An empty selected
     * or a value of -1 passes the value through unchanged, and a null selected throws.
     */
    public static int match(String selected, int value, int selectedId, String targetName) {
        if (!selected.isEmpty() && value != -1) {
            return selected.equals(targetName) ? value + selectedId : -1;
        }
        return value;
    }
}
