/*
 * Reads a subtitle "Format:" line, a comma-separated list of column names, and records where the
 * layer, start, end, style and text columns sit, plus the total column count. parse returns null
 * when a required column is missing.
 */
package com.evrimex.colors.oppo.engine;

import android.text.TextUtils;
import com.google.common.base.Preconditions;

public final class SubtitleFormat {
    public final int layer;
    public final int start;
    public final int end;
    public final int style;
    public final int text;
    public final int fieldCount;

    /**
     * The arguments are, in order, the indexes of the layer, start, end, style and text columns,
     * then the column count. Layer and style may be -1.
     */
    public SubtitleFormat(int i, int i1, int i2, int i3, int i4, int i5) {

        this.layer = i;
        this.start = i1;
        this.end = i2;
        this.style = i3;
        this.text = i4;
        this.fieldCount = i5;
    }

    public static SubtitleFormat parse(String format) {
        // Guava's checkArgument throws IllegalArgumentException when the prefix is missing.
        Preconditions.checkArgument(format.startsWith("Format:"));
        String[] fields = TextUtils.split(format.substring("Format:".length()), ",");
        int layerIndex = -1;
        int startIndex = -1;
        int endIndex = -1;
        int styleIndex = -1;
        int textIndex = -1;
        for (int i = 0; i < fields.length; i++) {
            // Trimming and lower-casing let " Start" match "start". Example: "Format: Layer,
            // Start, End, Style, Text" gives layer 0, start 1, end 2, style 3, text 4 and
            // fieldCount 5.
            String key = StreamCloser.toLowerInvariant(fields[i].trim());
            switch (key) {
                case "layer":
                    // If a name appears more than once, the last index wins, because each match
                    // overwrites the earlier one.
                    layerIndex = i;
                    break;
                case "start":
                    startIndex = i;
                    break;
                case "end":
                    endIndex = i;
                    break;
                case "style":
                    styleIndex = i;
                    break;
                case "text":
                    textIndex = i;
                    break;
            }
        }
        // Start, end and text are required. Layer and style stay -1 when they are absent.
        if (startIndex == -1 || endIndex == -1 || textIndex == -1) {
            return null;
        }
        return new SubtitleFormat(layerIndex, startIndex, endIndex, styleIndex, textIndex, fields.length);
    }
}
