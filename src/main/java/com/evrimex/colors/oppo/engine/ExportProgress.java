/*
 * Value object for an export in progress, holding a single float progress.
 */
package com.evrimex.colors.oppo.engine;

public final class ExportProgress implements AssetSource2 {
    public final float progress;

    public ExportProgress(float f) {
        this.progress = f;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportProgress)) {
            return false;
        }
        ExportProgress exportProgress = (ExportProgress) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, which matches
        // Float.hashCode, so equal instances always hash alike.
        return Float.compare(this.progress, exportProgress.progress) == 0;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.hashCode(this.progress);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Exporting(progress=" + this.progress + ")";
    }
}
