/*
 * Immutable editor action holding a bitmap compression format and a quality value, with
 * value-based equality and hashing so that two requests with the same format and quality are
 * interchangeable as map keys or in comparisons.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

public final class ExportRequest implements EditorAction {

    public final Bitmap.CompressFormat format;

    public final int quality;

    public ExportRequest(Bitmap.CompressFormat bitmap, int i) {
        this.format = bitmap;
        this.quality = i;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; otherwise both the enum format, compared by
        // reference, and the quality must match.
        if (this != obj) {
            if (obj instanceof ExportRequest) {
                ExportRequest export = (ExportRequest) obj;
                if (format == export.format && quality == export.quality) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31 * a + b pattern, so quality 90 hashes to format.hashCode() * 31 + 90; format
        // must not be null here.
        int i = format.hashCode() * 31;
        return Integer.hashCode(quality) + i;
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("RequestExport(format=");
        b.append(format);
        b.append(", quality=");
        b.append(quality);
        b.append(")");
        return b.toString();
    }
}
